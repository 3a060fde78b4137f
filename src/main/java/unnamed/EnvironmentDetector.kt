/*
 * Answers from build properties, su files on disk and a package-manager feature. Nothing is
 * cached, so every call checks again.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.io.File

/**
 * The device checks of the start: a rooted device or an emulator, the two device traits the
 * server's device parameters (AndroidAdsParam.isRoot, isEmulator) carry.
 */
object EnvironmentDetector {
    private val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su")

    fun isRiskEnvironment(context: Context): Boolean = isRoot() || isEmulator(context)

    /**
     * A null TAGS counts as not rooted. Either a test-keys build or an su file at any listed path
     * is enough.
     */
    fun isRoot(): Boolean = Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }

    /**
     * Any one matching build string, or the emulator system feature, is enough.
     */
    fun isEmulator(context: Context): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk_gphone") || context.packageManager.hasSystemFeature("android.hardware.type.emulator")
}

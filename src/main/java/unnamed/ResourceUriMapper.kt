/*
 * Maps a numeric drawable id to an android.resource URI built from the package name, or to null
 * when the id names no resource.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.net.toUri

class ResourceUriMapper : lk0 {
    /**
     * data must be a Number, and a Long is narrowed with toInt.
     */
    override fun a(data: Any, options: gv0): Uri? = toResourceUri((data as Number).toInt(), options)

    fun hasResource(@DrawableRes id: Int, context: Context): Boolean = try {
        context.resources.getResourceEntryName(id) != null
    } catch (e: Resources.NotFoundException) {
        false
    }

    fun toResourceUri(@DrawableRes id: Int, options: gv0): Uri? = if (!hasResource(id, options.g())) null else "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.g().packageName}/$id".toUri()
}

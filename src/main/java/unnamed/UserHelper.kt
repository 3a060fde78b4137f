/*
 * Answers two start-up questions: whether a session token is stored, and whether the app's data
 * folder is nested under another package's folder.
 */
package unnamed

import com.evrador.digthegemstone.app.App
import java.io.File

/** The player's session as the start sees it. */
object UserHelper {
    /** A player is signed in once a session token is stored. */
    fun isLogin(): Boolean = UserSessionManager.token.isNotEmpty()

    /**
     * Whether the app runs inside another app's virtual space (a cloner): its data folder then
     * lies inside that app's folder, whose name is another package.
     */
    fun isInVirtualSpace(): Boolean {
        val app = App.getInstance()
        // With no data folder the check answers false.
        val dataDir = File(app.applicationInfo.dataDir ?: return false)
        // Walks every ancestor folder up to the root; a dotted name that does not start with this
        // package counts as another app.
        return generateSequence(dataDir.parentFile) { it.parentFile }
            .any { it.name.contains('.') && !it.name.startsWith(app.packageName) }
    }
}

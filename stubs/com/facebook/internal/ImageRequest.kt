// Stand-in for Facebook's profile-picture address (see login/LoginManager.kt in stubs/): the
// stand-in knows only the signed-in account's picture, in the one size it was handed in with.
package com.facebook.internal

import android.net.Uri
import com.facebook.login.LoginManager

object ImageRequest {
    /**
     * Other ids give Uri.EMPTY and the sizes are ignored, while the SDK builds a Graph picture
     * address for any id.
     */
    @JvmStatic
    fun getProfilePictureUri(userId: String?, width: Int, height: Int, accessToken: String? = null): Uri =
        LoginManager.signedIn?.takeIf { it.id == userId }?.pictureUri ?: Uri.EMPTY
}

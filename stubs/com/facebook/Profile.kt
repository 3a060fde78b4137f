// Stand-in for a Facebook account's public profile (see login/LoginManager.kt in stubs/): the
// account that a test or a try hands in is one of these.
package com.facebook

import android.net.Uri
import com.facebook.internal.ImageRequest

class Profile(val id: String, val name: String?, internal val pictureUri: Uri? = null) {
    fun getProfilePictureUri(width: Int, height: Int): Uri =
        ImageRequest.getProfilePictureUri(id, width, height, AccessToken.getCurrentAccessToken()?.token)

    companion object {
        // Kept only in memory, unlike the SDK, which persists the current profile.
        private var current: Profile? = null

        @JvmStatic
        fun getCurrentProfile() = current

        @JvmStatic
        fun setCurrentProfile(profile: Profile?) {
            current = profile
        }
    }
}

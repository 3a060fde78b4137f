/*
 * setCancelable(false) means back cannot close the terms; only the button does, and pressing it is
 * what records the consent.
 */
package unnamed

import android.app.Activity
import com.evrador.digthegemstone.R

/**
 * The privacy terms: until the player has agreed, they are shown with the user agreement's address,
 * and agreeing stores the consent that AppConfig.appHasUserAgreed reads.
 */
object PrivacyHelper {
    fun setPrivacyContent(activity: Activity) {
        // Once the player has agreed, nothing is shown again.
        if (AppConfig.appHasUserAgreed()) return
        MessageDialog(activity, activity.getString(R.string.privacy_title), activity.getString(R.string.privacy_message, Urls.userAgreementUrl))
            .setOnConfirmListener { AppPreferences.setUmPermissionStatus(true) }
            .apply { setCancelable(false) }
            .show()
    }
}

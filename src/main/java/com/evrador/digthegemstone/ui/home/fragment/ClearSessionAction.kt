/*
 * Turns off the hint-dialog setting and resumes the shared countdown animation, and is handed to
 * showClearSessionDialog by ResetAndShowDialogAction.
 */
package com.evrador.digthegemstone.ui.home.fragment

import unnamed.AppPreferences
import unnamed.CountdownManager

object ClearSessionAction : () -> Unit {
    override fun invoke() {
        AppPreferences.setSettingShowHintDialog(false)
        CountdownManager.getInstance().resumeAnimation()
    }
}

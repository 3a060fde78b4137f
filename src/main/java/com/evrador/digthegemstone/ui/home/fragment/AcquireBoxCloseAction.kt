/*
 * Close handler for the acquired-box dialog; it clears the hint-dialog setting first.
 */
package com.evrador.digthegemstone.ui.home.fragment

import unnamed.AppPreferences
import unnamed.CountdownManager

object AcquireBoxCloseAction : () -> Unit {
    override fun invoke() {
        AppPreferences.setSettingShowHintDialog(false)
        // This is the same as isUserContinue() && !isMaxTreasureLevel(), so the countdown resumes
        // only for a continuing user below the top treasure level.
        if (!(!AppPreferences.isUserContinue() || AppPreferences.isMaxTreasureLevel())) {
            CountdownManager.instance.resumeAnimation()
        }
    }
}

/*
 * Reward-dialog dismiss handler. Unlike the acquire-box close action, it resumes the countdown
 * without conditions.
 */
package com.evrador.digthegemstone.ui.home.fragment

import unnamed.AppPreferences
import unnamed.CountdownManager

object OpenBoxDialogDismissAction : () -> Unit {
    override fun invoke() {
        CountdownManager.instance.resumeAnimation()
        AppPreferences.setSettingShowHintDialog(false)
    }
}

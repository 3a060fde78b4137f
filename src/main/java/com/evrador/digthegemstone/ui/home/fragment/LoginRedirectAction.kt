/*
 * Opens the login screen using the context of a BoxUpdateDialog.
 */
package com.evrador.digthegemstone.ui.home.fragment

import android.content.Intent
import com.evrador.digthegemstone.ui.home.dialog.BoxUpdateDialog
import com.evrador.digthegemstone.ui.login.activity.LoginActivity

class LoginRedirectAction(private val dialog: BoxUpdateDialog) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException if the dialog is no longer attached.
        val context = dialog.requireContext()
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP reuses an existing
        // login activity in the task and finishes those above it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }
}

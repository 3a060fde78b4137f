/*
 * Returns the support fragment manager of whatever activity is on top of ActivityStack at the
 * moment of each call.
 */
package com.evrador.digthegemstone.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import unnamed.ActivityStack

object ActivityFragmentManagerProvider : () -> FragmentManager {

    override fun invoke(): FragmentManager {
        // The cast fails if the top activity is not a FragmentActivity.
        val topActivity = ActivityStack.getInstance().getTopActivity() as FragmentActivity
        return topActivity.supportFragmentManager
    }
}

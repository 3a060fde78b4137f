/*
 * Fixes the orientation before the base setup runs and adds one final hook after it.
 */
package com.evrador.digthegemstone.base.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

/**
 * A BaseActivity held in portrait. Android 8.0 refuses a fixed orientation on translucent
 * activities, so there the current orientation is locked instead. initData runs after the other
 * hooks.
 */
abstract class BaseVerticalActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so it is in place before any hook runs.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_LOCKED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // By this point super.onCreate has already run every base hook, onViewReady included.
        initData()
    }

    open fun initData() {}
}

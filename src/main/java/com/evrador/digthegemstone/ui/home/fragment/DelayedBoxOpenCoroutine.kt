/*
 * Waits 200 ms on the caller's context, then runs OpenExchangeListCoroutine for the fragment on
 * the main dispatcher.
 */
package com.evrador.digthegemstone.ui.home.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DelayedBoxOpenCoroutine(fragment: HomeFragment) {
    delay(200)
    withContext(Dispatchers.Main) {
        OpenExchangeListCoroutine(fragment)
    }
}

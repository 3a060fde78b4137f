/*
 * Runs XposedDetector's native-backed checks under Robolectric on the build host and expects a
 * zero status, with no Xposed or hook found.
 */
package com.evrador.digthegemstone.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XposedDetectorTest {
    @Test
    fun nativeCheckLoadsAndFindsNoXposedOnThisHost() {
        assertEquals(0, XposedDetector.getXposedStat())
        assertFalse(XposedDetector.isXposedInstalled())
        assertFalse(XposedDetector.isHooked())
    }
}

/*
 * Checks under Robolectric that the manifest's application is App, that
 * BaseApplication.getInstance() and App.instance both return that same object, and that it has a
 * view-model store.
 */
package com.evrador.digthegemstone

import org.robolectric.RuntimeEnvironment
import com.evrador.digthegemstone.app.App
import com.evrador.digthegemstone.base.application.BaseApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsAsTheManifestApplication() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, BaseApplication.getInstance())
        assertSame(app, App.instance)
        assertNotNull(app.viewModelStore)
    }
}

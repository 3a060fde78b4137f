/*
 * Starts the app's shared services when the application is created and gives the rest of the code
 * one typed handle on the application object. initAppCore registers ActivityStack for every
 * activity's lifecycle callbacks, tells AppConfig the app was created, and connects the
 * install-referrer manager with this application. It also installs default header and footer
 * factories for refresh layouts, and the companion reads the object back from BaseApplication.
 */
package com.evrador.digthegemstone.app

import android.content.Context
import com.evrador.digthegemstone.base.application.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ActivityStack
import unnamed.AppConfig
import unnamed.InstallReferrerManager

/**
 * The application: the app-wide instance and context that the screens reach through App.
 */
class App : BaseApplication() {

    override fun createInstance(): BaseApplication = this

    override fun initBeforeAttach() {}

    override fun initAppCore() {
        registerActivityLifecycleCallbacks(ActivityStack)
        AppConfig.onAppCreated()
        InstallReferrerManager.requireInstance().connect(this)
        // Refresh layouts without a header or footer of their own get the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object {
        // Callers use both the property and the Java-style getter; the property's getter takes
        // another JVM name so that the two forms can stand side by side.
        val instance: App
            /**
             * The cast throws ClassCastException if BaseApplication holds anything other than an
             * App.
             */
            @JvmName("instance") get() = BaseApplication.getInstance() as App

        val context: Context
            @JvmName("context") get() = instance

        fun getInstance(): App = instance

        fun getContext(): Context = instance
    }
}

/*
 * Gives the app a process-wide instance reachable through the companion and an app-scoped
 * ViewModelStore. attachBaseContext runs initBeforeAttach, then stores what createInstance
 * returns, before the framework attaches the context. onCreate builds the store before
 * initAppCore, so calling getViewModelStore earlier throws on the lateinit field.
 */
package com.evrador.digthegemstone.base.application

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

abstract class BaseApplication: Application(), ViewModelStoreOwner {
    private lateinit var mAppViewModelStore: ViewModelStore
    abstract fun createInstance(): BaseApplication
    abstract fun initBeforeAttach()
    abstract fun initAppCore()
    companion object {
        private lateinit var baseInstance: BaseApplication

        fun getInstance() = baseInstance

        fun setInstance(app: BaseApplication) {
            baseInstance = app
        }

        // Depends on setInstance having run; a null applicationInfo yields false rather than
        // reading its flags.
        fun isDebuggable() =
            getInstance().applicationInfo != null && (getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    }

    override fun attachBaseContext(base: Context?) {
        initBeforeAttach()
        setInstance(createInstance())
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        initAppCore()
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

}

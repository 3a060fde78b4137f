package com.evrador.digthegemstone.utils

import android.os.Build

object XposedDetector {

    /**
     * Runs on first access to the object, so the native library is loaded before getXposedStat can
     * be called.
     */
    init {
        System.loadLibrary("digthegemstone")
    }

    external fun getXposedStat() : Int

    /**
     * 是否支持 x86 架构
     * @return 支持 x86 时为 true
     */
    fun isX86Abi() : Boolean{
        return Build.SUPPORTED_ABIS.contains("x86")||Build.SUPPORTED_ABIS.contains("X86")
    }

    fun isXposedInstalled():Boolean{
        return getXposedStat() == 2
    }

    /**
     * Whether a hooking framework (Xposed and its forks, Substrate) sits in this call's stack, as
     * it does when it hooks the app's methods.
     */
    fun isHooked(): Boolean {
        return Throwable().stackTrace.any { frame ->
            HOOK_CLASSES.any { frame.className.startsWith(it) }
        }
    }

    private val HOOK_CLASSES = listOf("de.robv.android.xposed.", "com.saurik.substrate.", "org.lsposed.", "top.canyie.pine.")
}

package com.gl.baselibrary.base.activity

/**
 * The base library's name for the app's activity base; the exchange screens extend it.
 */
abstract class BaseActivity : com.evrador.digthegemstone.base.activity.BaseActivity()

// Stand-in for AgentWeb (a web-view library, not served here): only what
// ui/web/WebViewActivity.kt calls, on a real android.webkit.WebView. It adds the web view to the
// given parent, loads the URL, goes back through the page history on Back, and forwards the
// activity's pause, resume and destroy to the web view.
package com.just.agentweb

import android.app.Activity
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

class AgentWeb private constructor(val webView: WebView) {
    val webLifeCycle = WebLifeCycle(webView)

    /** Back goes to the previous page while there is one; other keys are left to the activity. */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    class WebLifeCycle(private val webView: WebView) {
        fun onPause() = webView.onPause()
        fun onResume() = webView.onResume()
        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    class Builder(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var params: ViewGroup.LayoutParams? = null

        fun setAgentWebParent(parent: ViewGroup, params: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.params = params
        }

        /**
         * No progress bar is shown, unlike AgentWeb's default indicator, which draws one while
         * pages load.
         */
        fun useDefaultIndicator() = this
        fun createAgentWeb() = this
        fun ready() = this

        fun go(url: String?): AgentWeb {
            // The web view keeps WebView's default settings, so JavaScript stays off, while
            // AgentWeb's default settings turn it on.
            val webView = WebView(activity)
            // Links open in this web view, so Back can return through them.
            webView.webViewClient = WebViewClient()
            parent?.addView(webView, params)
            url?.let { webView.loadUrl(it) }
            return AgentWeb(webView)
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = Builder(activity)
    }
}

/*
 * Shows one web page inside an activity: start puts the URL into the launching intent, initView
 * hands it to AgentWeb, which builds a full-size web view inside the binding root, and the pause,
 * resume and destroy callbacks pass through to AgentWeb's web lifecycle before the base handling
 * runs. Key presses reach AgentWeb first, and only keys it does not handle fall through to the
 * activity.
 */
package com.evrador.digthegemstone.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RelativeLayout
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.activity.BaseActivity
import com.evrador.digthegemstone.databinding.ActivityWebViewBinding
import unnamed.ViewBindingDelegate

class WebViewActivity : BaseActivity() {
    val binding: ActivityWebViewBinding by ViewBindingDelegate(ActivityWebViewBinding::class.java, this)

    /**
     * Read once, on first use, from the launching intent, and null when the intent carries no such
     * extra.
     */
    val url: String? by lazy {
        intent.getStringExtra(PARAM_URL)
    }

    /**
     * Stays null until loadWebPage runs, which is why every lifecycle and key callback reaches it
     * through a safe call.
     */
    var agentWeb:AgentWeb?=null

    companion object {
        private const val PARAM_URL = "PARAM_URL"
        fun start(context: Context, url: String) {
            val starter = Intent(context, WebViewActivity::class.java).apply {
                putExtra(PARAM_URL, url)
                // NEW_TASK lets start be called with a non-activity context, and CLEAR_TOP clears
                // any activities stacked above an existing instance of this screen in its task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadWebPage()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .init()
    }

    override fun onViewReady() {
        super.onViewReady()
    }

    fun loadWebPage() {
        // The web view fills the binding root and loads url right away.
        agentWeb = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(binding.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 。
            .useDefaultIndicator()// 使用默认进度条
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A true from AgentWeb means it consumed the key, for example by stepping back in the page
        // history, so the activity must not also handle it.
        if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}

/*
 * Hosts the game's main screen, built from a three-tab ViewPager2, a loading overlay, a bottom
 * banner ad, dialogs, and background music and sound effects. initView(savedInstanceState) runs
 * setup in a fixed order: a background environment check, pager setup, the loading overlay with
 * the login check, privacy, tab listeners, then music. MainViewModel supplies ad data and event
 * codes that choose which dialog appears. The shared view model sends loading, tab, reload, music
 * and effect events, which become view changes and MediaPlayer calls. The activity owns three
 * MediaPlayer fields that its lifecycle callbacks pause, resume and release.
 */
package com.evrador.digthegemstone.ui.main.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.activity.BaseActivity
import com.evrador.digthegemstone.databinding.ActivityMainBinding
import com.evrador.digthegemstone.ui.dialog.GlAdDialog
import com.evrador.digthegemstone.ui.main.adapter.MainPagerAdapter
import com.evrador.digthegemstone.ui.main.viewmodel.MainViewModel
import com.evrador.digthegemstone.utils.XposedDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityBindingDelegate
import unnamed.AdHelper
import unnamed.AdsKit
import unnamed.AppConfig
import unnamed.CountdownManager
import unnamed.EdgeDialog
import unnamed.EnvironmentDetector
import unnamed.NewUserDiscountDialog
import unnamed.NoticeDialog
import unnamed.PrivacyHelper
import unnamed.ShareViewModelHolder
import unnamed.UserHelper
import unnamed.hide
import unnamed.show
import unnamed.showTipDialog

/**
 * 主页
 */
class MainActivity :
    BaseActivity() {
    /**
     * 创建数据视图绑定
     * */
    private val binding: ActivityMainBinding by ActivityBindingDelegate(ActivityMainBinding::class.java, this)


    /**
     * Null while music is off or MediaPlayer.create failed, so the onResume and onPause calls do
     * nothing then; otherwise replaced on every playBackgroundMusic call.
     */
    private var bgmPlayer: MediaPlayer? = null   // 背景音乐
    /**
     * Used by effect codes 1, 2, 3, 6 and 7; the previous player is released before a new one is
     * created, so these effects never overlap.
     */
    private var effectPlayer: MediaPlayer? = null   // 特效音乐
    /**
     * Created on the first code-5 effect and reused for later clicks rather than rebuilt each
     * time; set back to null when sound is turned off.
     */
    private var clickPlayer: MediaPlayer? = null // 点击音效


    /**
     * Must be assigned by initViewModel before observeViewModel or checkLoginAndNavigate read it,
     * since reading an unassigned lateinit property throws.
     */
    private lateinit var mViewModel: MainViewModel


    // 上次返回按下的时间戳（毫秒）
    private var lastBackPressTime = 0L


    /**
     * 页面创建
     * */
    override fun initView(savedInstanceState: Bundle?) {


        // 保持屏幕常亮，防止息屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        // 后台检测运行环境
        lifecycleScope.launch {
            // The checks run on the IO dispatcher in order, and only the first one that matches
            // shows a tip, back on the main thread.
            val tip = withContext(Dispatchers.IO) {
                // The when stops at the first true branch, so once Xposed is found the hook and
                // risk-environment checks are not run at all.
                when {
                    XposedDetector.isXposedInstalled() -> 86

                    XposedDetector.isHooked() -> 86

                    // Runs on an IO thread with the activity only as a context, so this check must
                    // not touch views.
                    EnvironmentDetector.isRiskEnvironment(this@MainActivity) -> 11

                    else -> null
                }
            }
            // A null result means no check matched and no dialog is shown; otherwise the code is
            // passed to showTipDialog as is.
            tip?.let { supportFragmentManager.showTipDialog(it) }
        }


        // 初始化生命周期监听
        initLifecycle()
        // 初始化 ViewPager2（主导航）
        initView()
        // 显示加载动画 + 校验登录状态
        showLoadingAndCheck()
        // 处理隐私协议
        initPrivacy()
        // 绑定 Tab 点击事件
        bindTabClicks()
        // 播放背景音乐
        playBackgroundMusic()
    }


    /** 初始化状态栏样式（沉浸式） */
    override fun initStatusBar() {
        // Goes full screen with the navigation bar hidden and a white status bar, and automatic
        // dark status-bar icons turned off.
        ImmersionBar.with(this) // activity
            .fullScreen(true) // 不写默认不会全屏
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) // 屏幕不要出现底部的导航栏
            .autoDarkModeEnable(false)
            .statusBarColor(R.color.white)
            .init();
    }


    /**
     * Back only stores the press time in lastBackPressTime; super is not called, so the back key
     * never finishes this activity here.
     */
    override fun onBackPressed() {
        updateBackPressTime(System.currentTimeMillis())
    }


    override fun initViewModel() {
        mViewModel = getViewModel(MainViewModel::class.java)
    }


    override fun observeViewModel() {
        // Keeps the base class observers before the ones below are added.
        super.observeViewModel()


        // Null data or a null ad shows nothing; otherwise every emission builds and shows a new
        // GlAdDialog with that ad's image and jump URLs.
        mViewModel.adLiveData.observe(this) { data ->
            data?.ad?.let { info ->
                val adDialog = GlAdDialog.newInstance(info.adUrl, info.jumpUrl).apply {
                    // Each size the dialog reports is passed to updateSize together with this ad's
                    // id.
                    onSizeUpdate = { size ->
                        mViewModel.updateSize(info.id, size)
                    }
                }
                GlAdDialog.show(adDialog, supportFragmentManager)
            }
        }


        mViewModel.eventLiveData.observe(this@MainActivity) {
            // Picks the dialog from the event code. 502 shows a fixed server-error title and 11
            // shows the event text, both with one button. 0 shows the event text with two buttons,
            // and any other code shows an untitled two-button dialog. Cancel in every variant
            // destroys AdsKit.trueAd().
            when (it.what) {
                502 -> {
                    EdgeDialog(
                        this,
                        title = getString(R.string.main_server_error),
                        singleButton = true
                    ).apply {
                        onCancelClick {
                            AdsKit.trueAd().destroy()
                        }
                    }.show()
                }

                11 -> {
                    EdgeDialog(
                        this,
                        title = it.des,
                        singleButton = true
                    ).apply {
                        onCancelClick {
                            AdsKit.trueAd().destroy()
                        }
                    }.show()
                }

                0 -> {
                    EdgeDialog(this, title = it.des).apply {
                        onCancelClick {
                            AdsKit.trueAd().destroy()
                        }
                        // Confirming re-runs the login check, which starts another ad load, or
                        // shows the tip when isInVirtualSpace() is true.
                        onConfirmClick { checkLoginAndNavigate() }
                    }.show()
                }

                else -> {
                    EdgeDialog(this).apply {
                        onCancelClick {
                            AdsKit.trueAd().destroy()
                        }
                        onConfirmClick { checkLoginAndNavigate() }
                    }.show()

                }

            }
        }


        // Each observer uses this activity as lifecycle owner, so the handlers stop running once
        // it is destroyed.
        ShareViewModelHolder.shareViewModel.apply {
            loadingFinishEvent.observe(this@MainActivity) {
                // Hides the overlay that showLoadingAndCheck made visible.
                binding.mLoadingFl.visibility = View.GONE
            }
            noticeDialogEvent.observe(this@MainActivity) {
                NoticeDialog(this@MainActivity) {}.show()
            }
            // Acts like a tab click: the tab state and the pager move together, with no page
            // animation.
            selectFirstTabEvent.observe(this@MainActivity) {
                updateTabCheckState(0)
                binding.viewPager.setCurrentItem(0, false)
            }
            selectSecondTabEvent.observe(this@MainActivity) {
                updateTabCheckState(1)
                binding.viewPager.setCurrentItem(1, false)
            }
            // Shows the overlay again when the user has agreed, and repeats the login and ad
            // check.
            reloadEvent.observe(this@MainActivity) {
                showLoadingAndCheck()
            }
            bgmSwitchEvent.observe(this@MainActivity) {
                // bgmSettingOn is read again, so the music either restarts from the beginning or
                // is stopped and released.
                playBackgroundMusic()
            }
            effectLiveData.observe(this@MainActivity) {
                // The emitted Int is the effect code that playSoundEffect switches on.
                playSoundEffect(it)
            }
        }
    }


    override fun onDestroy() {
        /*--指定清理掉 viewModel 缓存--*/
        viewModelStore.clear()
        // Runs after the view model cache is cleared, so the base teardown sees an empty store.
        super.onDestroy()
        // The players end with the activity, so no music plays on after it.
        bgmPlayer?.release()
        effectPlayer?.release()
        clickPlayer?.release()
        // Calls destroy on the shared AdHelper instance that opened the bottom banner in initView.
        AdHelper.instance.destroy()
    }


    /**
     * 忽略恢复页面状态时抛出的异常
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Any Exception while restoring is dropped, and the activity carries on with whatever
        // state was restored before it.
        try {
            super.onRestoreInstanceState(savedInstanceState)
        } catch (e: Exception) {
        }
    }


    override fun onResume() {
        super.onResume()


        // The countdown resumes only while all three flags allow it. onPause pauses it regardless,
        // so with a flag blocking, it stays paused after the first pause.
        if (AppConfig.isAppFirstCreate() && !AppConfig.switchPlayTime && !AppConfig.countDownDisabled) {
            CountdownManager.instance.resumeAnimation()
        }
        // Resumes the music paused in onPause; does nothing while bgmPlayer is null (music off
        // or MediaPlayer.create failed).
        bgmPlayer?.start()
    }


    override fun onPause() {
        super.onPause()
        // Music and the countdown pause whenever the activity leaves the foreground, and onResume
        // undoes both.
        bgmPlayer?.pause()
        CountdownManager.instance.pauseAnimation()
    }


    /**
     * 检查是否登录，决定是显示提示框还是加载广告
     */
    private fun checkLoginAndNavigate() {
        // Both the logged-in branch and the fallback load the ad; only when isInVirtualSpace() is
        // true is a tip shown instead.
        when {
            UserHelper.isLogin() -> {
                mViewModel.loadAd()
            }

            UserHelper.isInVirtualSpace() -> {
                // Shows tip 66, and no ad is loaded on this path.
                supportFragmentManager.showTipDialog(66)
            }

            else -> {
                mViewModel.loadAd()
            }
        }
    }


    /**
     * 隐私政策处理
     */
    private fun initPrivacy() {
        // With adBlock true, the privacy content step is skipped entirely.
        if (!AppConfig.adBlock) {
            PrivacyHelper.setPrivacyContent(this)
        }
    }



    /*--播放背景音乐--*/
    private fun playBackgroundMusic() {
        if (AppConfig.bgmSettingOn) {
            // Releasing the old player first keeps two loops from playing at once when the music
            // event fires repeatedly.
            bgmPlayer?.apply {
                release()
            }
            // create returns null if the resource cannot be prepared, and bgmPlayer then stays
            // null so nothing plays.
            bgmPlayer = MediaPlayer.create(this, R.raw.music_bgm)?.apply {
                isLooping = true
                start()
            }
        } else {
            // Turning music off releases the player, so a pause and resume leave it alone and the
            // next enable creates a new one.
            bgmPlayer?.release()
            bgmPlayer = null
        }
    }


    /*--播放特效音乐--*/
    private fun playSoundEffect(action: Int) {
        if (AppConfig.soundSettingOn) {
            effectPlayer?.apply {
                release()
            }
            // Codes 1, 2, 3, 6 and 7 get a new effect player, and 5 uses the click player. Any
            // other code, such as 4, plays nothing, although the previous effect player was
            // already released above.
            when (action) {
                1 -> { // 挖矿特效
                    effectPlayer = MediaPlayer.create(this, R.raw.music_mining)?.apply {
                        start()
                    }
                }

                2 -> { // 升级特效
                    effectPlayer = MediaPlayer.create(this, R.raw.music_upgrade)?.apply {
                        start()
                    }
                }

                3 -> { // 点击特效
                    effectPlayer = MediaPlayer.create(this, R.raw.music_doortap)?.apply {
                        start()
                    }
                }

                5 -> { // 点击
                    // The click player is created only the first time, and later clicks call start
                    // on the same instance.
                    if (clickPlayer == null) {
                        clickPlayer?.apply {
                            stop(); release()
                        }
                        clickPlayer = MediaPlayer.create(this, R.raw.click_effect)
                    }
                    clickPlayer?.start()
                }

                6 -> { // 上矿机
                    effectPlayer = MediaPlayer.create(this, R.raw.music_equipmentup)?.apply {
                        start()
                    }
                }

                7 -> { // 开启信箱
                    effectPlayer = MediaPlayer.create(this, R.raw.music_envelope)?.apply {
                        start()
                    }
                }
            }
        } else {
            // With sound off, only the click player is released; the next click creates it again.
            clickPlayer?.release()
            clickPlayer = null
        }
    }




    /**
     * 更新选中的Tab状态
     */
    private fun updateTabCheckState(index: Int) {
        // Index 0 checks tabThird, 1 checks tabHome and 2 checks tabMine, matching pager pages 0,
        // 1 and 2. Any other index leaves all three tabs unchanged.
        with(binding) {
            when (index) {
                0 -> {
                    tabThird.isChecked = true
                    tabHome.isChecked = false
                    tabMine.isChecked = false
                }

                1 -> {
                    tabThird.isChecked = false
                    tabHome.isChecked = true
                    tabMine.isChecked = false
                }

                2 -> {
                    tabThird.isChecked = false
                    tabHome.isChecked = false
                    tabMine.isChecked = true
                }
            }
        }
    }


    /*--显示加载--*/
    private fun showLoadingAndCheck() {
        // The overlay appears only after the user has agreed, but the login check runs either way.
        if (AppConfig.appHasUserAgreed()) {
            binding.mLoadingFl.visibility = View.VISIBLE
        }
        checkLoginAndNavigate()
    }


    private fun updateBackPressTime(time: Long) {
        lastBackPressTime = time
    }


    /**
     * 初始化生命周期监听
     */
    private fun initLifecycle() {
        /*--得到 ProcessLifecycleOwner 观察应用是否到前后台
         * ProcessLifecycleOwner 观察的是 整个 APP 进程！
         * 监听应用整体是进入后台（onPause）还是前台（onResume）
         * */
        val owner = ProcessLifecycleOwner.get()
        /*--向生命周期addObserver（一个DefaultLifecycleObserver）
         * 添加一个 LifecycleObserver
         * 作用：当 App 整体进入后台 / 回到前台时，会触发 owner 的回调
         * */
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {})
    }


    /*--显示主页ViewPager--*/
    private fun initView() {
        binding.apply {
            viewPager.apply {
                adapter = MainPagerAdapter(this@MainActivity)
                // With a limit of 3 pages on each side, pages reached through the three tabs stay
                // attached once created, so switching tabs does not rebuild them.
                offscreenPageLimit = 3
                // Swiping is off, so pages change only through tab clicks and shared-view-model
                // events.
                isUserInputEnabled = false
                /*—-ViewPager2.OnPageChangeCallback 是 ViewPager2 页面切换的“监听回调类”；—-*/
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                // After 200 ms the pager jumps to page 1 and tabHome is checked, which makes page
                // 1 the start page.
                postDelayed({
                    selectDefaultPage(this, this@MainActivity)
                }, 200)
            }
            // Shows the discount dialog only when appCheckNum is exactly 5 and the flag is set,
            // and clears the flag right away so it shows once.
            if (AppConfig.appCheckNum == 5 && AppConfig.newUserDiscountShow) {
                NewUserDiscountDialog(this@MainActivity).show()
                AppConfig.newUserDiscountShow = false
            }
            if (!AppConfig.adBlock) {
                // Banner visibility follows the callback: false empties and hides mBannerView, and
                // true shows it.
                AdHelper.instance.openBottomBannerAd(
                    this@MainActivity,
                    binding.mBannerView,
                    0
                ) { isShow ->
                    if (!isShow) {
                        binding.mBannerView.removeAllViews()
                        binding.mBannerView.hide()
                    } else {
                        binding.mBannerView.show()
                    }
                }
            }
        }
    }


    /*--选中默认页面--*/
    private fun selectDefaultPage(viewPager: ViewPager2, activity: MainActivity) {
        // The same index goes to the pager and to the tabs, which keeps them in sync.
        viewPager.setCurrentItem(1, false)
        activity.updateTabCheckState(1)
    }


    /*--绑定Tab点击事件--*/
    private fun bindTabClicks() {
        with(binding) {
            // Each tab updates the check state before changing the page, with no animation.
            tabThird.setOnClickListener {
                updateTabCheckState(0)
                viewPager.setCurrentItem(0, false)
            }
            tabHome.setOnClickListener {
                updateTabCheckState(1)
                viewPager.setCurrentItem(1, false)
            }
            tabMine.setOnClickListener {
                updateTabCheckState(2)
                viewPager.setCurrentItem(2, false)
            }
        }
    }
}

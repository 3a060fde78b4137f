/*
 * Shows a login screen that signs the user in with Google or Facebook and then switches the same
 * layout to a logged-in panel of session and prop values. A Google click launches the client's
 * sign-in intent through signInLauncher, and the result goes through onSignInActivityResult to
 * handleGoogleSignIn and viewModel.loginByGoogle. A Facebook click starts LoginManager with
 * facebookCallbackManager, whose registered callback passes success to handleFacebookLogin and
 * then viewModel.loginByFacebook. Both providers are mapped into FacebookUserBean. The server
 * reply comes back through the user LiveData watched in observeViewModel, which saves the session,
 * posts app-wide events and redraws the screen through updateLoginState.
 */
package com.evrador.digthegemstone.ui.login.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Checkable

import androidx.activity.result.contract.ActivityResultContracts

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.internal.ImageRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.app.App
import com.evrador.digthegemstone.base.activity.BaseActivity
import com.evrador.digthegemstone.base.bean.user.FacebookUserBean
import com.evrador.digthegemstone.databinding.ActivityLoginBinding
import com.evrador.digthegemstone.ui.login.viewmodel.LoginViewModel
import com.evrador.digthegemstone.ui.web.WebViewActivity

import unnamed.AppEvents
import unnamed.AppPreferences
import unnamed.PropManager
import unnamed.ToastUtils
import unnamed.Urls
import unnamed.UserSessionManager
import unnamed.ViewBindingDelegate
import unnamed.copyToClipboard
import unnamed.lastClickTime
import unnamed.load

/**
 * 登录页面
 *
 * 支持 Google 登录和 Facebook 登录
 */
class LoginActivity : BaseActivity() {

    /**
     * Set in initViewModel; it is lateinit, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LoginViewModel
    private val binding by ViewBindingDelegate(ActivityLoginBinding::class.java, this)
    
    // Google 登录
    private lateinit var googleSignInClient: GoogleSignInClient
    
    // Facebook 登录
    private lateinit var facebookCallbackManager: CallbackManager
    
    // Google 登录结果
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSignInActivityResult(result)
    }

    /**
     * The orientation is set before super.onCreate runs. Only Android 8.0 (API 26) gets
     * SCREEN_ORIENTATION_LOCKED, which keeps the current orientation; every other version is
     * forced to portrait.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Gives a full-screen window with the navigation bar hidden and a transparent status bar;
     * finish reapplies these settings with a dark status bar colour.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarColor(R.color.transparent)
            .init()
    }

    override fun initViewModel() {
        viewModel = getViewModel(LoginViewModel::class.java)
    }

    /**
     * Listeners are attached before the Google and Facebook clients exist, but they only read
     * those lateinit fields when clicked, which cannot happen before initView returns.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 隐藏头部的图标
        hideHeadIcons()
        
        initLoginState()
        initClickListeners()
        initGoogleSignIn()
        initFacebookLogin()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        
        // 订阅登录成功事件
        viewModel.getUserLiveData().observe(this@LoginActivity) { userBean ->
            AppEvents.getInstance().dismissLoadingEvent.postValue(Unit)
            // The avatar is reloaded only when the returned user has an icon; otherwise the image
            // set by updateLoginState stays.
            userBean?.user?.icon?.let { avatarUrl ->
                binding.avatarImage.load(avatarUrl, R.drawable.default_avatar)
            }
            // The user is saved before the events are posted, so observers of those events read
            // the new session values.
            UserSessionManager.saveUserInfo(userBean.user)
            // 登录后发送事件
            with(AppEvents.getInstance()) {
                userChangedEvent.postValue(Unit)
                homeRefreshEvent.postValue(Unit)
                bindSuccessEvent.postValue(Unit)
                loginSuccessEvent.postValue(Unit)
            }

            // False is passed without rereading UserSessionManager.isNewUser, so a successful
            // login always shows the logged-in panel.
            updateLoginState(false)
            
            ToastUtils.show(getString(R.string.user_binding_successfully))
        }
    }

    /**
     * 隐藏头部的图标
     */
    private fun hideHeadIcons() {
        binding.headBinding.run {
            rankIcon.visibility = View.GONE      // 帮助图标
            shareIcon.visibility = View.GONE     // 设置图标
        }
    }

    /**
     * 初始化登录状态
     */
    private fun initLoginState() {
        // The stored isNewUser flag chooses the first panel, whether or not a login happens later.
        updateLoginState(UserSessionManager.isNewUser)
    }

    /**
     * When isNewUser is false, this fills the header, avatar, link texts and prop counts from
     * UserSessionManager, AppPreferences and PropManager. The uid line is filled in either case.
     */
    private fun updateLoginState(isNewUser: Boolean) {
        binding.apply {
            if (!isNewUser) {
                headBinding.nameText.text = UserSessionManager.goldNum
                headBinding.descriptionText.text = UserSessionManager.diamondNum
                UserSessionManager.avatarUrl?.let {
                    avatarImage.load(it, R.drawable.default_avatar)
                }

                linkTextOne.text = UserSessionManager.diamondNumText
                linkTextThree.text = AppPreferences.inviteCode
                linkTextFive.text = UserSessionManager.icon

                updatePropNums()
            }
            // 用户ID显示
            bottomText.text = String.format(
                getString(R.string.login_uid),
                AppPreferences.userId
            )

            // Both layouts share one condition: both are VISIBLE when isNewUser is true and both
            // are GONE when it is false.
            bottomLayout.visibility = if (isNewUser) View.VISIBLE else View.GONE
            formLayout.visibility = if (!isNewUser) View.GONE else View.VISIBLE
        }
    }

    /**
     * 更新道具数量
     */
    private fun updatePropNums() {
        // Each PropManager count is shown as its decimal string; for example, hammerNum 3 shows as
        // "3" in labelFirst.
        val propNums = PropManager.getPropNum()
        binding.apply {
            subtitleText.text = propNums.fireNum.toString()
            labelSecond.text = propNums.hotWaterNum.toString()
            labelFirst.text = propNums.hammerNum.toString()
        }
    }



    private fun initClickListeners() {
        binding.apply {
            // 防抖点击：1 秒内只响应一次
            inputIconThree.setOnClickListener {
                // Example: with lastClickTime 5000, a click at 5800 gives 800, which is not over
                // 1000, so it is ignored; a click at 6100 gives 1100, so it passes and becomes the
                // new stamp. A view that is Checkable always passes.
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - inputIconThree.lastClickTime > 1000L || inputIconThree is Checkable) {
                    inputIconThree.lastClickTime = currentTimeMillis
                    copyToClipboard(this@LoginActivity, AppPreferences.inviteCode)
                }
            }

            // Each listener forwards its view to a named handler; the handlers do not use the
            // view.
            inputIconTwo.setOnClickListener { onBackClick(it) }
            backgroundImage.setOnClickListener { onFacebookLoginClick(it) }
            iconFirst.setOnClickListener { onGoogleLoginClick(it) }
            footerTextTwo.setOnClickListener { onUserAgreementClick(it) }
        }
    }

    /**
     * 点击返回按钮
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Google 登录点击事件
     */
    private fun onGoogleLoginClick(view: View) {
        // 跳转到 Google 登录页面
        val signInIntent = googleSignInClient.signInIntent
        // The launcher was registered when the activity was built, which the Activity Result API
        // requires, and it sends the result to onSignInActivityResult.
        signInLauncher.launch(signInIntent)
    }

    /**
     * 初始化 Facebook 登录
     */
    private fun initFacebookLogin() {
        // The same manager instance is passed to registerCallback and logInWithReadPermissions, so
        // results from this activity's Facebook login reach the callback below.
        facebookCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                // Success alone continues the login; cancel and error only show a toast and leave
                // the screen unchanged.
                override fun onSuccess(result: LoginResult) {
                    handleFacebookLogin(result)
                }

                override fun onCancel() {
                    ToastUtils.show(getString(R.string.user_login_cancel))
                }

                override fun onError(error: FacebookException) {
                    ToastUtils.show(getString(R.string.user_login_error))
                }
            }
        )
    }

    /**
     * Facebook 登录点击事件
     */
    private fun onFacebookLoginClick(view: View) {
        // 跳转到 Facebook 登录页面
        LoginManager.getInstance().logInWithReadPermissions(
            this, facebookCallbackManager, listOf("public_profile", "email")
        )
    }

    /**
     * 用户协议点击事件
     */
    private fun onUserAgreementClick(view: View) {
        // 跳转到用户协议页面
        WebViewActivity.start(this, Urls.userAgreementUrl)
    }

    /**
     * 初始化 Google 登录
     */
    private fun initGoogleSignIn() {
        // Asking for email and an ID token tied to the web client id makes the returned account
        // carry those values.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(App.getInstance().getString(R.string.google_web_client_id))
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * Google 登录结果回调
     */
    private fun onSignInActivityResult(result: androidx.activity.result.ActivityResult) {
        // The task is built from the returned intent data and read synchronously in
        // handleGoogleSignIn.
        GoogleSignIn.getSignedInAccountFromIntent(result.data)
            ?.let { task -> handleGoogleSignIn(task) }
    }

    /**
     * 处理 Facebook 登录结果
     */
    private fun handleFacebookLogin(result: LoginResult?) {
        // 获取 Facebook 用户信息
        val accessToken = AccessToken.getCurrentAccessToken()
        // The fast path needs both the SDK's current token and its current profile; if either is
        // null, the Graph API is queried instead.
        val profile = Profile.getCurrentProfile()
        if (accessToken != null && profile != null) {
            // 登录成功，获取用户信息
            val id = accessToken.userId
            val name = profile.name
            // Requests a 120x120 picture URI; this path has no email, so an empty string is sent.
            val iconUrl = profile.getProfilePictureUri(120, 120).toString()
            val facebookUserBean = FacebookUserBean(
                id = id,
                name = name,
                iconUrl = iconUrl,
                email = ""
            )

            // 调用登录接口
            viewModel.loginByFacebook(facebookUserBean)
        } else {
            // 从 Facebook 获取用户信息
            val request = GraphRequest.newMeRequest(
                result?.accessToken
            ) { obj, response ->
                // 解析 Facebook 用户信息
                val id = obj?.optString("id")
                // The optString calls run on the Graph response object; a null object leaves id
                // and name null.
                val name = obj?.optString("name")
                val iconUrl = ImageRequest.getProfilePictureUri(
                    userId = id,
                    width = 120,
                    height = 120,
                    accessToken = AccessToken.getCurrentAccessToken()?.token
                ).toString()
                // The email falls back to an empty string when the object is null.
                val email = obj?.optString("email") ?: ""

                val facebookUserBean = FacebookUserBean(
                    id = id,
                    name = name,
                    iconUrl = iconUrl,
                    email = email
                )

                // 调用登录接口
                id?.let {
                    // The login call is made only when the response had an id, so a failed Graph
                    // request ends silently.
                    viewModel.loginByFacebook(facebookUserBean)
                }
            }

            val parameters = Bundle()
            // Lists the fields the Graph API should return; the callback reads only id, name and
            // email.
            parameters.putString("fields", "id,name,email,picture")
            request.parameters = parameters
            // Runs in the background; the lambda above runs later, after this method has returned.
            request.executeAsync()
        }
    }

    /**
     * 处理 Google 登录结果
     */
    private fun handleGoogleSignIn(task: Task<GoogleSignInAccount?>) {
        try {
            // getResult throws ApiException when the sign-in task failed; the catch below turns
            // that into the same toast as a null account.
            val account = task.getResult(ApiException::class.java)
            account?.let {
                val googleUserBean = FacebookUserBean(
                    id = account.id,
                    name = account.displayName,
                    iconUrl = account.photoUrl?.toString() ?: "",
                    email = account.email
                )
                // The Google account is sent in the same bean type used for Facebook, with the
                // photo URL defaulting to an empty string.
                viewModel.loginByGoogle(googleUserBean)
            } ?: run {
                ToastUtils.show(getString(R.string.user_login_fail))
            }
        } catch (e: ApiException) {
            ToastUtils.show(getString(R.string.user_login_fail))
        }
    }

    /**
     * The bars are restored with a dark status bar and auto dark mode turned off before finishing,
     * and overridePendingTransition(0, 0) after super.finish removes the closing animation.
     */
    override fun finish() {
        // 恢复沉浸模式样式
        ImmersionBar.with(this)
            .fullScreen(true)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(false)
            .statusBarColor(R.color.status_bar_dark)
            .init()

        super.finish()
        // 去除关闭时的动画
        overridePendingTransition(0, 0)
    }
}

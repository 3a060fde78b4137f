/*
 * Covers LoginActivity: the details shown to a bound player, the Facebook and Google sign-in
 * paths, cancelled sign-ins, and the user-agreement page opened from its footer. Before a sign-in
 * the tests set the account that LoginManager or GoogleSignIn hands over, and for Google they feed
 * the result into the activity with Robolectric's receiveResult. formLayout stays visible while
 * the player is signed in only by device and is gone once an account is bound, so awaitSignIn
 * polls its visibility. Each test signs in a fresh device player first, so server and preference
 * state start from a known player.
 */
package com.evrador.digthegemstone.ui.login.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.user.FacebookUserBean
import com.evrador.digthegemstone.base.bean.user.UserInfo
import com.evrador.digthegemstone.http.param.Params
import com.evrador.digthegemstone.ui.web.WebViewActivity
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.AppPreferences
import unnamed.JsonUtils
import unnamed.Urls
import unnamed.UserSessionManager

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var server: GameServer

    @Before
    fun setUp() {
        server = GameServer.start(0)
        ApiClient.baseUrl = server.baseUrl
    }

    @After
    fun tearDown() = server.stop()

    /** Signs this device in as a new player, as the app does at start; returns its session token. */
    private fun signInByDevice(): String {
        AppPreferences.userToken = ""
        val user = runBlocking { ApiClient.service.deviceAuth("", mutableMapOf("token" to "")).data!!.user }
        UserSessionManager.saveUserInfo(user)
        // !! fails the test if the server sends no user or token.
        return user!!.iceToken!!
    }

    /**
     * setup() takes the activity through create, start and resume.
     */
    private fun open() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun awaitSignIn(activity: Activity) {
        // Runs only the looper tasks already due, then sleeps 10 ms so the request can come back,
        // up to 2000 times.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.requireViewById<View>(R.id.formLayout).visibility == View.GONE) return
            Thread.sleep(10)
        }
        throw AssertionError("the sign-in never finished")
    }

    @Test
    fun signedInPlayerSeesDetailsAndCopiesTheInviteCodeOncePerSecond() {
        // Status 1 marks a player with a bound account, so the details show and the form is
        // hidden.
        UserSessionManager.saveUserInfo(UserInfo(uid = 7, goldNum = 120, diamondNum = 15, status = 1, inviteCode = "C7"))
        // The stored fire count is shown in subtitleText.
        AppPreferences.setPropFire(3)
        val activity = open()

        assertEquals(View.GONE, activity.requireViewById<View>(R.id.formLayout).visibility)
        assertEquals("120", activity.text(R.id.nameText))
        assertEquals("15", activity.text(R.id.linkTextOne))
        assertEquals("C7", activity.text(R.id.linkTextThree))
        assertEquals("3", activity.text(R.id.subtitleText))
        assertEquals("UID: 7", activity.text(R.id.bottomText))

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first click copies C7; the second, made at once after the stored code becomes C8,
        // copies nothing, so the clip still holds C7.
        activity.requireViewById<View>(R.id.inputIconThree).performClick()
        AppPreferences.userInviteCode = "C8"
        activity.requireViewById<View>(R.id.inputIconThree).performClick()
        assertEquals("C7", clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.requireViewById<View>(R.id.inputIconTwo).performClick()
        // inputIconTwo closes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun facebookSignInSavesTheServersPlayerAndShowsTheDetails() {
        // A device-only player, so the form is shown.
        signInByDevice()
        val activity = open()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.formLayout).visibility)

        LoginManager.account = Profile("fb-1", "Ann")
        // The backgroundImage click starts the Facebook sign-in.
        activity.requireViewById<View>(R.id.backgroundImage).performClick()
        awaitSignIn(activity)

        assertEquals("Ann", AppPreferences.userName)
        assertEquals(1, AppPreferences.userStatus)
        // The shown invite code is "C" followed by the new user id.
        assertEquals("C${AppPreferences.userId}", activity.text(R.id.linkTextThree))
        assertEquals(activity.getString(R.string.user_binding_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun googleSignInReachesGoogleLogin() {
        // The Google account g-1 belongs to another player; only googleLogin knows it.
        val owner = runBlocking {
            ApiClient.service.googleLogin(JsonUtils.toJson(Params(loginInfo = FacebookUserBean("g-1"))),
                mutableMapOf("token" to signInByDevice())).data!!.user!!
        }
        signInByDevice()
        val activity = open()

        GoogleSignIn.account = GoogleSignInAccount("g-1", "Bea", "bea@example.com")
        activity.requireViewById<View>(R.id.iconFirst).performClick()
        // Robolectric records the sign-in intent; receiveResult hands RESULT_OK back to the
        // activity as the result of that request.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        awaitSignIn(activity)

        // Signing in with g-1 switches the session to the owner's uid.
        assertEquals(owner.uid, AppPreferences.userId)
        assertEquals("Bea", AppPreferences.userName)
    }

    @Test
    fun cancelledSignInChangesNothing() {
        signInByDevice()
        val uid = AppPreferences.userId
        val activity = open()

        activity.requireViewById<View>(R.id.backgroundImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Facebook path here ends in the cancel toast.
        assertEquals(activity.getString(R.string.user_login_cancel), ShadowToast.getTextOfLatestToast())

        activity.requireViewById<View>(R.id.iconFirst).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // A cancelled Google result with no data gives the fail toast.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(activity.getString(R.string.user_login_fail), ShadowToast.getTextOfLatestToast())

        // Neither attempt changes the player: same uid, status 0, form still shown.
        assertEquals(uid, AppPreferences.userId)
        assertEquals(0, AppPreferences.userStatus)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.formLayout).visibility)
    }

    @Test
    fun userAgreementOpensTheSettingsPageAndBackGoesThroughItsHistory() {
        signInByDevice()
        // The agreement URL is pointed at the local server so the load can be checked.
        Urls.userAgreementUrl = server.baseUrl + "user-agreement.html"
        val login = open()
        login.requireViewById<View>(R.id.footerTextTwo).performClick()
        val started = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)

        // Built from the recorded intent, as the login screen started it.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        val webView = web.agentWeb!!.webView
        assertEquals(Urls.userAgreementUrl, shadowOf(webView).lastLoadedUrl)
        // The page's history: the agreement, then a page it links to.
        shadowOf(webView).pushEntryToHistory(Urls.userAgreementUrl)
        shadowOf(webView).pushEntryToHistory(server.baseUrl + "next.html")
        // With two history entries, Back returns to the previous page instead of closing the
        // activity.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(Urls.userAgreementUrl, webView.url)
    }
}

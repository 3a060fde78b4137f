/*
 * Sends requests through HomeRepository and ExchangeRepository with the real ApiClient to a local
 * GameServer. setUp signs in by device through launchRequest and saves the user, so later requests
 * carry a session token. Results and errors come back as LiveData posts, and await idles the main
 * looper until a value is set.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.bean.box.AcquireBox
import com.evrador.digthegemstone.base.bean.exchange.BindTapxGameBean
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreBuy
import com.evrador.digthegemstone.base.bean.user.IndexSignReward
import com.evrador.digthegemstone.base.bean.user.UserBean
import gameserver.GameServer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Requests through both repository bases and the real client to the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    private lateinit var server: GameServer
    /**
     * Cancelled in tearDown so that no request outlives the test's server.
     */
    private val scope = MainScope()
    /**
     * HomeRepository's shared error sink; ExchangeRepository reports through the LiveData each
     * call is given.
     */
    private val errors = MutableLiveData<ApiException>()

    @Before
    fun setUp() {
        server = GameServer.start(0)
        ApiClient.baseUrl = server.baseUrl
        val user = MutableLiveData<UserBean>()
        // The lambda gets the service, the built body and the params, and returns the unwrapped
        // data that success posts.
        HomeRepository(scope, errors).launchRequest(
            api = { api, body, params -> api.deviceAuth(body, params).apiResult().data },
            success = { user.postValue(it) })
        UserSessionManager.saveUserInfo(await(user).user)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    private fun <T> await(live: LiveData<T>): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            // A value already present is returned at once, so a reused LiveData yields its old
            // value.
            live.value?.let { return it }
            Thread.sleep(10)
        }
        // Shows the last posted error, which explains a request that failed without a result.
        throw AssertionError("nothing posted; errors: ${errors.value?.errorMsg}")
    }

    @Test
    fun homeRequestsCarryTheSessionAndTheBuiltBody() {
        assertTrue(UserSessionManager.token.isNotEmpty())
        val home = HomeRepository(scope, errors)
        val sign = MutableLiveData<IndexSignReward>()
        home.requestIndexSignReward(sign)
        // The first sign reward gives 100 gold.
        assertEquals(100, await(sign).gold)

        // The progress sent in the body lets the box be claimed; its type comes from the stored session.
        val progress = MutableLiveData<Boolean>()
        home.updateProgress(AppPreferences.progressMax, true, progress)
        assertTrue(await(progress))
        val box = MutableLiveData<AcquireBox>()
        home.acquireUserBox(box)
        assertEquals(AppPreferences.progressBoxType, await(box).treasureType)

        // A server refusal goes to the shared error LiveData with the server's code and message.
        home.requestIndexSignReward(sign)
        // errors held nothing before, so this waits for the refusal; awaiting sign instead would
        // return the earlier reward at once.
        assertEquals("not yet", await(errors).errorMsg)
    }

    @Test
    fun exchangeRequestsPostResultsAndStampTheRowOnErrors() {
        val exchange = ExchangeRepository(scope)
        val bind = MutableLiveData<BindTapxGameBean>()
        exchange.bindTapxgame("tapx-7", bind, MutableLiveData())
        assertEquals("tapx-7", await(bind).tapxGameUserName)

        val bought = MutableLiveData<GoldStoreBuy>()
        val failed = MutableLiveData<ApiError>()
        exchange.requestGoldStoreBuy(1, 3, bought, failed)
        val error = await(failed)
        assertEquals(0, error.code)
        // The error carries 3, the position passed to the buy, along with code 0.
        assertEquals(3, error.position)
        assertNull(bought.value)
    }
}

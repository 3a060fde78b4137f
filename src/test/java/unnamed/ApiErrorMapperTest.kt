/*
 * Passes server codes and transport exceptions to ApiErrorMapper.mapError and checks the code and
 * message it returns. It also checks which session fields in AppPreferences each code clears.
 */
package unnamed

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.application.BaseApplication
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.MainScope
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ApiErrorMapperTest {
    private val mapper = ApiErrorMapper(MainScope(), null)
    /**
     * Expected messages are the app's own string resources, read through BaseApplication.
     */
    private fun text(id: Int) = BaseApplication.getInstance().getString(id)

    /**
     * Fills four session fields so that a test can see which ones a code leaves alone.
     */
    private fun signIn() {
        AppPreferences.userToken = "token-1"
        AppPreferences.userStatus = 1
        AppPreferences.userName = "Ann"
        AppPreferences.userInviteCode = "C1"
    }

    @Test
    fun code405ClearsTheSessionFields() {
        signIn()
        val e = mapper.mapError(ApiException(405, "signed out"))
        assertEquals(405, e.code)
        assertEquals("signed out", e.errorMsg)
        assertEquals("", AppPreferences.userToken)
        assertEquals(0, AppPreferences.userStatus)
        assertEquals("", AppPreferences.userInviteCode)
        // The name is kept across a 405 sign-out.
        assertEquals("Ann", AppPreferences.userName)
    }

    @Test
    fun code403DropsOnlyTheToken() {
        signIn()
        assertEquals(403, mapper.mapError(ApiException(403, "no")).code)
        assertEquals("", AppPreferences.userToken)
        assertEquals(1, AppPreferences.userStatus)
        assertEquals("C1", AppPreferences.userInviteCode)
    }

    @Test
    fun code502AndTransportErrorsMapAsWritten() {
        val server502 = mapper.mapError(ApiException(502, "bad gateway"))
        assertEquals(502, server502.code)
        assertEquals(text(R.string.network_error502), server502.errorMsg)
        // An HttpException gets code -100 even for 502, while an ApiException keeps 502 as its
        // code; both get the 502 text.
        val http502 = mapper.mapError(HttpException(Response.error<Any>(502, "".toResponseBody())))
        assertEquals(-100, http502.code)
        assertEquals(text(R.string.network_error502), http502.errorMsg)
        // Other HTTP codes get "http code" followed by the number as the message.
        assertEquals("http code 500", mapper.mapError(HttpException(Response.error<Any>(500, "".toResponseBody()))).errorMsg)
        val refused = mapper.mapError(ConnectException())
        assertEquals(-100, refused.code)
        assertEquals(text(R.string.network_host_error), refused.errorMsg)
        assertEquals(text(R.string.network_time_out_error), mapper.mapError(SocketTimeoutException()).errorMsg)
        // Any other exception falls through to the unknown-error text.
        assertEquals(text(R.string.network_unknown_error), mapper.mapError(IllegalStateException()).errorMsg)
    }
}

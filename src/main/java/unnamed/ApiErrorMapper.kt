/*
 * Turns any throwable into an ApiException. Network, parsing, TLS, cancellation and unknown
 * failures all get code -100 and a localized message, except the SSL and cancellation cases, which
 * use fixed text. ApiExceptions from the server keep their own code and message. Codes 405 and 403
 * also clear stored session data before the mapped exception is returned.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.app.App
import com.evrador.digthegemstone.base.application.BaseApplication
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import retrofit2.HttpException

open class ApiErrorMapper(
    scope: CoroutineScope,
    error: MutableLiveData<ApiException>?,
) : ErrorMapperBase(scope, error) {
    /**
     * The branches are tried in order, so the first matching type wins. Any throwable not listed
     * falls through to the generic unknown-error message.
     */
    override fun mapError(error: Throwable) = when (error) {
        is UnknownHostException -> ApiException(-100, BaseApplication.getInstance().getString(R.string.network_host_error))
        is JSONException -> ApiException(-100, BaseApplication.getInstance().getString(R.string.network_parse_json_error))
        is SocketTimeoutException -> ApiException(-100, BaseApplication.getInstance().getString(R.string.network_time_out_error))
        is ConnectException -> ApiException(-100, BaseApplication.getInstance().getString(R.string.network_host_error))
        is HttpException -> if (error.code() == 502)
            // Only a 502 status gets the network_error502 text. Any other status, for example 404,
            // becomes the message "http code 404".
            ApiException(-100, App.getInstance().getString(R.string.network_error502))
        else ApiException(-100, "http code ${error.code()}")

        is ApiException -> {
            LogUtils.log("ApiException --> ${error.code}")
            // The server's own code is kept in the result, so callers can still tell 403 from 405
            // after mapping.
            when (error.code) {
                405 -> {
                    // clearUserData removes the status, token, invite code and invite reward
                    // entries, so the user is treated as signed out afterwards.
                    UserSessionManager.clearUserData()
                    ApiException(error.code, error.errorMsg)
                }

                403 -> {
                    // Unlike 405, this removes only the stored token and leaves the other user
                    // entries in place.
                    SpStore.instance.remove("SP_USER_TOKEN")
                    ApiException(error.code, error.errorMsg)
                }

                // The server's message is replaced by the local 502 text, but the code stays 502.
                502 -> ApiException(error.code, App.getInstance().getString(R.string.network_error502))
                else -> ApiException(error.code, error.errorMsg)
            }
        }
        // 协程取消
        is CancellationException -> ApiException(-100, "")
        // SSL 问题
        is SSLHandshakeException -> ApiException(-100, "SSLHandshakeException")
        else -> ApiException(-100, BaseApplication.getInstance().getString(R.string.network_unknown_error))
    }
}

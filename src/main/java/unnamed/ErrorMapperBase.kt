/*
 * Each request runs as its own coroutine in the given scope; only mapError is left to subclasses.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.application.BaseApplication
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The request launcher every repository rests on. A failure goes through [mapError], then to the
 * request's own error callback, or else to the shared error LiveData.
 */
abstract class ErrorMapperBase(
    private val scope: CoroutineScope,
    private val errorLiveData: MutableLiveData<ApiException>?,
) {
    abstract fun mapError(error: Throwable): ApiException

    /**
     * [param] builds the reqBody; [api] gets the service, that reqBody and the parameter map
     * (the session token). With [checkNetState], no request goes out while the device is offline.
     */
    fun <T> launchRequest(
        param: ((BaseParams) -> Any)? = null,
        api: suspend (ApiService, String, MutableMap<String, String?>) -> T?,
        success: (T?) -> Unit,
        error: ((ApiError) -> Unit)? = null,
        checkNetState: Boolean = true,
    ) {
        scope.launch {
            // Everything, success included, runs inside the try, so an exception thrown from
            // success is also mapped and reported.
            try {
                // Being offline shows up as an UnknownHostException, so mapError handles it like
                // an unreachable host.
                if (checkNetState && !isOnline()) throw UnknownHostException()
                // No param means an empty reqBody.
                val reqBody = param?.let { JsonUtils.toJson(it(BaseParams())) } ?: ""
                // The token is read fresh for each request.
                val params = mutableMapOf<String, String?>("token" to AppPreferences.userToken)
                success(api(ApiClient.service, reqBody, params))
            } catch (e: Throwable) {
                val apiError = mapError(e)
                // With neither a callback nor a LiveData, the error is dropped.
                if (error != null) error(apiError) else errorLiveData?.postValue(apiError)
            }
        }
    }

    /**
     * activeNetworkInfo is deprecated, hence the suppression; having no active network counts as
     * offline.
     */
    @Suppress("DEPRECATION")
    private fun isOnline() = (BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager).activeNetworkInfo?.isConnected == true
}

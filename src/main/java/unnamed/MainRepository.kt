/*
 * Both start-up calls run inside one launchRequest, and any failure from them is posted as a
 * MainEvent with the error's code and message. On success, the shared loading-finish event is
 * posted first, and the ad follows only when it is non-null. updateSize skips the network check
 * and ignores its outcome.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.bean.ads.GlAd
import com.evrador.digthegemstone.http.param.Params
import kotlinx.coroutines.CoroutineScope

/**
 * The start's requests: a player with no session is signed in by device first, then the ad is
 * asked for. When they succeed, the main loading overlay may close and the dig page loads.
 */
class MainRepository(
    scope: CoroutineScope,
    apiError: MutableLiveData<ApiError>
) : ApiErrorMapper(scope, apiError) {

    fun loadAd(event: MutableLiveData<MainEvent>, ad: MutableLiveData<GlAd>) {
        launchRequest(
            api = { api, reqBody, params ->
                if (!UserHelper.isLogin()) {
                    // The new user's token must be stored before it is copied into params, because
                    // the ad request reuses that same map.
                    UserSessionManager.saveUserInfo(api.deviceAuth(reqBody, params).apiResult().data?.user)
                    params["token"] = AppPreferences.userToken
                }
                api.getAd(params.mapValues { it.value ?: "" }.toMutableMap()).apiResult().data
            },
            success = {
                ShareViewModelHolder.shareViewModel.loadingFinishEvent.postValue(Unit)
                it?.let { ad.postValue(it) }
            },
            error = {
                event.postValue(MainEvent(it.code, it.errorMsg))
            }
        )
    }

    /** Reports the shown ad's measured size. */
    fun updateSize(adId: Int, size: Int) {
        // Empty success and error blocks with checkNetState off mean this report never shows
        // anything on screen.
        launchRequest(
            param = { Params(adId = adId, type = size) },
            api = { api, reqBody, params -> api.censusAdd(reqBody, params).apiResult() },
            success = {},
            error = {},
            checkNetState = false
        )
    }
}

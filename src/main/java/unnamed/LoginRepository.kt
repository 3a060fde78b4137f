/*
 * Both sign-in methods build Params with only loginInfo set. They strip the null entries and send
 * the rest, with the request key, to their endpoint. The UserBean that comes back is posted on
 * success, and it may be null.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.bean.user.FacebookUserBean
import com.evrador.digthegemstone.base.bean.user.UserBean
import com.evrador.digthegemstone.http.param.Params
import kotlinx.coroutines.CoroutineScope

/**
 * Signs the player in with a Facebook or a Google account, sent as the request's loginInfo. The
 * server answers with the player it keeps for that account, posted to the caller's LiveData.
 */
class LoginRepository(
    scope: CoroutineScope,
    apiError: MutableLiveData<ApiError>
) : ApiErrorMapper(scope, apiError) {

    fun loginByFacebook(loginInfo: FacebookUserBean, userLiveData: MutableLiveData<UserBean>) {
        // The map sent to the endpoint keeps only entries with non-null values, so an entry a=null
        // is left out while a=1 is kept.
        launchRequest(
            param = { Params(loginInfo = loginInfo) },
            api = { api, requestKey, requestParam ->
                api.facebookLogin(requestKey, requestParam.withoutNulls()).apiResult().data
            },
            success = { userLiveData.postValue(it) }
        )
    }

    /**
     * The Google sign-in's account (LoginActivity hands it in as a FacebookUserBean) goes to
     * googleLogin.
     */
    fun loginByGoogle(loginInfo: FacebookUserBean, userLiveData: MutableLiveData<UserBean>) {
        // Follows the same path as loginByFacebook; only the endpoint differs.
        launchRequest(
            param = { Params(loginInfo = loginInfo) },
            api = { api, requestKey, requestParam ->
                api.googleLogin(requestKey, requestParam.withoutNulls()).apiResult().data
            },
            success = { userLiveData.postValue(it) }
        )
    }

    /** The sign-in endpoints take no null values, so null entries are left out. */
    private fun Map<String, String?>.withoutNulls(): MutableMap<String, String> =
        entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(mutableMapOf())
}

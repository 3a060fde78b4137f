/*
 * Loads the player's boxes and posts them to the LiveData it is given.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.bean.box.UserBoxBean
import kotlinx.coroutines.CoroutineScope

/** The boxes the player holds (queryTreasure); failures go to the view model's error LiveData. */
class BoxRepository(
    scope: CoroutineScope,
    apiError: MutableLiveData<ApiError>
) : ApiErrorMapper(scope, apiError) {

    fun fetchUserBox(userBox: MutableLiveData<UserBoxBean>) {
        // There is no param, so the reqBody is empty and only the token map goes out. With no
        // error callback, failures reach the shared LiveData.
        launchRequest(
            api = { api, _, requestParam -> api.queryTreasure(requestParam).apiResult().data },
            success = { userBox.postValue(it) }
        )
    }
}

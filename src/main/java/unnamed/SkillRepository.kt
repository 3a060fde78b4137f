/*
 * Sends three requests through launchRequest, each posting its answer to a LiveData the caller
 * passes. The two fetches send only the default parameters; the upgrade also sends the prop id and
 * type.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.bean.autoslide.AutoSlideBean
import com.evrador.digthegemstone.base.bean.prop.PropLevelBean
import com.evrador.digthegemstone.base.bean.prop.UpdatePropLevel
import com.evrador.digthegemstone.base.result.ApiResult
import kotlinx.coroutines.CoroutineScope

/** Auto dig and the tool levels of the upgrades tab. */
class SkillRepository(
    scope: CoroutineScope,
    apiError: MutableLiveData<ApiError>
) : ApiErrorMapper(scope, apiError) {

    /**
     * Both fetches post whatever data comes back, including null.
     */
    fun fetchAutoSlide(autoSlide: MutableLiveData<AutoSlideBean>) {
        launchRequest(
            api = { api, _, requestParam -> api.autoMelt(requestParam).apiResult().data },
            success = { autoSlide.postValue(it) }
        )
    }

    fun fetchPropLevel(propLevel: MutableLiveData<PropLevelBean>) {
        launchRequest(
            api = { api, _, requestParam -> api.queryUserPropInfo(requestParam).apiResult().data },
            success = { propLevel.postValue(it) }
        )
    }

    /** The list row asked for is stamped on the answer, so the observer redraws that row. */
    fun updatePropLevel(propId: Int, type: Int, position: Int, updatePropLevel: MutableLiveData<ApiResult<UpdatePropLevel>>) {
        // The whole ApiResult is posted, not only its data, so the observer can read the code. A
        // result with null data gets no position.
        launchRequest(
            param = { it.requestUpgradeProp(propId, type) },
            api = { api, requestKey, requestParam -> api.upgradeProp(requestKey, requestParam).apiResult() },
            success = {
                it?.data?.position = position
                updatePropLevel.postValue(it)
            }
        )
    }
}

/*
 * Each method sends one request through launchRequest and posts to a LiveData the caller owns. The
 * buying and reward calls also post on failure, so the screen can leave its pending state either
 * way.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.bean.store.PurchaseBean
import com.evrador.digthegemstone.base.bean.store.PurchaseInfo
import com.evrador.digthegemstone.base.bean.store.StoreAdError
import com.evrador.digthegemstone.base.bean.store.StoreAdReward
import com.evrador.digthegemstone.base.bean.store.StoreBean
import com.evrador.digthegemstone.base.bean.store.WelfareBean
import com.evrador.digthegemstone.base.result.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * The store's requests: the prop list, the welfare rows, buying a prop and a welfare reward.
 */
class StoreRepository(
    scope: CoroutineScope,
    apiError: MutableLiveData<ApiError>
) : ApiErrorMapper(scope, apiError) {

    /**
     * Only the data is posted, so a missing list arrives as null.
     */
    fun loadStore(store: MutableLiveData<StoreBean>) {
        launchRequest(
            api = { api, _, requestParam -> api.queryPropList(requestParam).apiResult().data },
            success = { store.postValue(it) }
        )
    }

    /**
     * Posts the whole ApiResult, whose code the store reads.
     */
    fun loadWelfare(welfare: MutableLiveData<ApiResult<WelfareBean>>) {
        launchRequest(
            api = { api, _, requestParam -> api.wellnessCenters(requestParam).apiResult() },
            success = { welfare.postValue(it) }
        )
    }

    /**
     * Both answers carry the row's position, so that the row leaves its buying state; a failure
     * comes with the server's code and message.
     */
    fun purchase(propId: Int, position: Int, purchase: MutableLiveData<ApiResult<PurchaseBean>>) {
        // On failure, the posted prop is an empty PurchaseInfo, so the observer tells success from
        // failure by the code rather than by the prop.
        launchRequest(
            param = { it.requestPropId(propId) },
            api = { api, requestKey, requestParam -> api.buyProp(requestKey, requestParam).apiResult() },
            success = {
                it?.data?.position = position
                purchase.postValue(it)
            },
            error = {
                purchase.postValue(ApiResult(it.code, it.message, data = PurchaseBean(prop = PurchaseInfo(), position = position)))
            }
        )
    }

    /**
     * The reward carries its row; a failure posts what a retry needs.
     */
    fun watchAd(
        type: Int,
        currentCount: Int,
        actionBtnType: Int,
        reward: MutableLiveData<StoreAdReward>,
        rewardError: MutableLiveData<StoreAdError>
    ) {
        // actionBtnType is not sent to the server; it goes only onto the answer and the error. For
        // example, type 1, count 3 and button 2 send 1 and 3, and a failure posts StoreAdError(2,
        // 1, 3) for the retry.
        launchRequest(
            param = { it.requestStoreReward(type, currentCount) },
            api = { api, requestKey, requestParam -> api.queryStoreReward(requestKey, requestParam).apiResult().data },
            success = {
                it?.actionBtnType = actionBtnType
                reward.postValue(it)
            },
            error = { rewardError.postValue(StoreAdError(actionBtnType, type, currentCount)) }
        )
    }
}

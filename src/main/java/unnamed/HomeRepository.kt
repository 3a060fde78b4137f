/*
 * Sends the home screen's requests through launchRequest, which comes from ApiErrorMapper. Each
 * method passes lambdas to it: an optional param step that builds the request, an api step that
 * makes one API call and unwraps it with apiResult(), and a success step that posts the outcome
 * into a MutableLiveData the caller supplies. Some methods also pass an error step or set
 * checkNetState. Results go through postValue, which LiveData accepts from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.bean.autoslide.AutoSlideBean
import com.evrador.digthegemstone.base.bean.box.AcquireBox
import com.evrador.digthegemstone.base.bean.box.OpenBoxReward
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawBean
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawReward
import com.evrador.digthegemstone.base.bean.prop.PropBean
import com.evrador.digthegemstone.base.bean.prop.RequestProp
import com.evrador.digthegemstone.base.bean.updatebox.UpdateBoxBean
import com.evrador.digthegemstone.base.bean.user.IndexSignReward
import com.evrador.digthegemstone.base.result.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps no state of its own: the scope and the shared apiError LiveData are passed straight to
 * ApiErrorMapper.
 */
class HomeRepository(
    scope: CoroutineScope,
    apiError: MutableLiveData<ApiError>
) : ApiErrorMapper(scope, apiError) {

    /**
     * Posts only the data field of the unwrapped result, so observers can receive null when the
     * response carries no data.
     */
    fun requestIndexSignReward(signReward: MutableLiveData<IndexSignReward>) {
        launchRequest(
            api = { api, _, requestParam -> api.getIndexSignReward(requestParam).apiResult().data },
            success = { signReward.postValue(it) }
        )
    }

    /**
     * Fetches the conditions for upgrading the treasure box and posts the data part unchanged.
     */
    fun updateBoxInfo(updateBoxInfo: MutableLiveData<UpdateBoxBean>) {
        launchRequest(
            api = { api, _, requestParam -> api.queryUpgradeTreasureCondition(requestParam).apiResult().data },
            success = {
                updateBoxInfo.postValue(it)
            }
        )
    }

    /**
     * Signs the player in by device again, as the start does, and stores the answer.
     */
    fun userInfo(userInfo: MutableLiveData<Unit>) {
        // The api step uses the second lambda argument as a request body, where most methods here
        // ignore it or use it as a key. The user is saved into UserSessionManager before success
        // runs, so the Unit post is only a signal that it has been stored.
        launchRequest(
            api = { api, reqBody, requestParam ->
                UserSessionManager.saveUserInfo(api.deviceAuth(reqBody, requestParam).apiResult().data?.user)
            },
            success = { userInfo.postValue(Unit) }
        )
    }

    /**
     * Posts the whole ApiResult rather than its data, so observers get the full unwrapped result.
     * checkNetState is false here.
     */
    fun updateUserBox(updateBox: MutableLiveData<ApiResult<Unit>>) {
        launchRequest(
            api = { api, _, requestParam -> api.upgradeTreasure(requestParam).apiResult() },
            success = {
                updateBox.postValue(it)
            },
            checkNetState = false
        )
    }

    /**
     * The box type is read from AppPreferences.progressBoxType when the param step runs, not when
     * this method is called.
     */
    fun acquireUserBox(acquireBox: MutableLiveData<AcquireBox>) {
        launchRequest(
            param = {
                it.requestBoxType(AppPreferences.progressBoxType)
            },
            api = { api, requestKey, requestParam ->
                api.addTreasure(requestKey, requestParam).apiResult().data
            },
            success = {
                acquireBox.postValue(it)
            },
            checkNetState = false
        )
    }

    /**
     * The error step sends this request's failure to openBoxError, so the caller can respond to a
     * failed box opening on its own channel.
     */
    fun openUserBox(giftBoxId: String, openBoxReward: MutableLiveData<OpenBoxReward>, openBoxError: MutableLiveData<ApiError>) {
        launchRequest(
            param = {
                it.requestOpenUserBoxV2(giftBoxId)
            },
            api = { api, requestKey, requestParam ->
                api.openTreasure(requestKey, requestParam).apiResult().data
            },
            success = {
                openBoxReward.postValue(it)
            },
            error = {
                openBoxError.postValue(it)
            },
            checkNetState = false
        )
    }
    /**
     * On error, the draw id from the argument is posted instead of the error itself, which tells
     * the observer which draw failed.
     */
    fun getLuckyDrawReward(id: Int, luckyDrawReward: MutableLiveData<LuckyDrawReward>, luckyError: MutableLiveData<Int>) {
        launchRequest(
            param = {
                it.requestLuckyDrawRewardV2(id)
            },
            api = { api, requestKey, requestParam ->
                api.sendLuckyDrawReward(requestKey, requestParam).apiResult().data
            },
            success = {
                luckyDrawReward.postValue(it)
            },
            error = {
                luckyError.postValue(id)
            }
        )
    }
    /**
     * The showLuckyDraw argument is written onto the response before it is posted; the ?. skips
     * this when the data is null. checkNetState is set to true.
     */
    fun luckyDrawInfo(showLuckyDraw: Boolean, luckyDrawInfo: MutableLiveData<LuckyDrawBean>) {
        launchRequest(
            api = { api, _, requestParam ->
                api.queryLuckyDrawList(requestParam).apiResult().data
            },
            success = {
                it?.showLuckyDraw = showLuckyDraw
                luckyDrawInfo.postValue(it)
            },
            checkNetState = true
        )
    }

    /**
     * Posts the data returned by getDayMeltCount as AutoSlideBean.
     */
    fun requestAutoSlideInfo(autoSlideInfo: MutableLiveData<AutoSlideBean>) {
        launchRequest(
            api = { api, _, requestParam ->
                api.getDayMeltCount(requestParam).apiResult().data
            },
            success = {
                autoSlideInfo.postValue(it)
            }
        )
    }

    /**
     * A failure posts only Unit to propListError, so the details of the error do not reach that
     * observer.
     */
    fun propListInfo(listInfo: MutableLiveData<PropBean>, propListError: MutableLiveData<Unit>) {
        launchRequest(
            api = { api, _, requestParam ->
                api.queryUserProp(requestParam).apiResult().data
            },
            success = { data ->
                listInfo.postValue(data)
            },
            error = {
                propListError.postValue(Unit)
            }
        )
    }

    /**
     * The response is ignored on success. RequestProp is built from the propId argument, so the
     * observer learns which prop was used.
     */
    fun requestUserProp(propId: Int, requestProp: MutableLiveData<RequestProp>) {
        launchRequest(
            param = {
                it.requestPropId(propId)
            },
            api = { api, requestKey, requestParam ->
                api.useProp(requestKey, requestParam).apiResult()
            },
            success = {
                requestProp.postValue(RequestProp(propId))
            },
            checkNetState = false
        )
    }

    /**
     * Success posts the completed argument, not server data. For example, updateProgress(p, true,
     * ld) posts true once the call succeeds.
     */
    fun updateProgress(progress: String, completed: Boolean, updateProgress: MutableLiveData<Boolean>) {
        launchRequest(
            param = {
                it.requestUpdateProgress(progress)
            },
            api = { api, requestKey, requestParam ->
                api.updateProgress(requestKey, requestParam).apiResult()
            },
            success = {
                updateProgress.postValue(completed)
            },
            checkNetState = false
        )
    }
}

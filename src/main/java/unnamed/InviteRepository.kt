/*
 * Each method sends one request through ApiErrorMapper's launchRequest and hands the answer on in
 * its success block. The answer goes either to a LiveData the caller passes or into the stored
 * session and preferences. Unlike the other repositories, the error LiveData may be null here.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.bean.invite.InputCode
import com.evrador.digthegemstone.base.bean.invite.InviteCodeStatus
import com.evrador.digthegemstone.base.bean.invite.InviteListInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The invite requests. Like HomeRepository, each method sends one request and posts its result.
 */
class InviteRepository(
    scope: CoroutineScope,
    apiError: MutableLiveData<ApiError>?
) : ApiErrorMapper(scope, apiError) {

    /**
     * Stores the invite figures and tells the invite page, which shows them from AppPreferences.
     */
    fun queryInviteData() {
        // The figures are saved before the event is posted, so a page that reads them when the
        // event arrives sees the new values.
        launchRequest(
            api = { api, _, requestParam -> api.queryInviteData(requestParam).apiResult().data },
            success = {
                UserSessionManager.saveInviteReward(it)
                ShareViewModelHolder.getInstance().inviteInfoEvent().postValue(Unit)
            }
        )
    }

    /**
     * One page of both friend lists. The result carries loadType, so the list knows whether to
     * replace (0) or append.
     */
    fun queryInviteLog(page: Int, loadType: Int, inviteList: MutableLiveData<InviteListInfo>) {
        // Only a non-null page gets its loadType; a null result is still posted as null.
        launchRequest(
            param = { it.requestPageNumSize(page, PAGE_SIZE) },
            api = { api, requestKey, requestParam -> api.queryInviteLog(requestKey, requestParam).apiResult().data },
            success = {
                it?.loadType = loadType
                inviteList.postValue(it)
            }
        )
    }

    /**
     * Posts the canInputCode answer exactly as it arrives, including null, and sends only the
     * default parameters.
     */
    fun canInputCode(codeStatus: MutableLiveData<InviteCodeStatus>) {
        launchRequest(
            api = { api, _, requestParam -> api.canInputCode(requestParam).apiResult().data },
            success = { codeStatus.postValue(it) }
        )
    }

    /**
     * An accepted code is stored with the gold it brings.
     */
    fun validateInviteCode(code: String, inputCode: MutableLiveData<InputCode>) {
        // The entered code is stored even when the answer's data is null, but gold is added only
        // for a non-null reward. The post comes last, so the observer sees the session already
        // updated.
        launchRequest(
            param = { it.requestInviteCode(code) },
            api = { api, requestKey, requestParam -> api.validateInviteCode(requestKey, requestParam).apiResult().data },
            success = {
                AppPreferences.setUserInviteInputCode(code)
                it?.let { reward -> UserSessionManager.addGoldNum(reward.gold) }
                inputCode.postValue(it)
            }
        )
    }

    /** Tells the server that the player shared the invite. */
    fun inviteCall() {
        // The answer is not used, because the success block does nothing.
        launchRequest(
            api = { api, requestKey, requestParam -> api.inviteCall(requestKey, requestParam).apiResult() },
            success = {}
        )
    }

    companion object {
        /**
         * Ten log entries per page.
         */
        private const val PAGE_SIZE = 10
    }
}

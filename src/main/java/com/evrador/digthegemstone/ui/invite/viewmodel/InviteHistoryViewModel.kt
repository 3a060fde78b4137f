/*
 * Loads the invite history page by page. The repository posts each page to inviteListData and
 * errors to the base class's resultLiveData, and the screen reads both through the two getters.
 */
package com.evrador.digthegemstone.ui.invite.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrador.digthegemstone.base.bean.invite.InviteListInfo
import com.evrador.digthegemstone.base.viewmodel.BaseViewModel

import unnamed.ApiException
import unnamed.InviteRepository

class InviteHistoryViewModel : BaseViewModel() {

    private val repository by lazy { InviteRepository(viewModelScope, resultLiveData) }

    /**
     * Exposed as read-only LiveData; writes come through the repository.
     */
    private val inviteListData by lazy { MutableLiveData<InviteListInfo>() }

    fun getInviteListData(): LiveData<InviteListInfo> = inviteListData

    fun getErrorData(): LiveData<ApiException> = resultLiveData

    /** loadType 0 is a refresh, 1 a load-more; it comes back on the posted page. */
    fun loadInviteLogs(page: Int, loadType: Int) {
        repository.queryInviteLog(page, loadType, inviteListData)
    }
}

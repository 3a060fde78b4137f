/*
 * Each loadUserBox call hands userBoxLiveData to a box repository, so results arrive through that
 * LiveData rather than as a return value.
 */
package com.evrador.digthegemstone.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrador.digthegemstone.base.bean.box.UserBoxBean
import com.evrador.digthegemstone.base.viewmodel.BaseViewModel

import unnamed.BoxRepository

class BoxViewModel: BaseViewModel() {

    /**
     * Built lazily on first use and shares viewModelScope and the base class's resultLiveData with
     * the repository.
     */
    private val repository by lazy { BoxRepository(viewModelScope, resultLiveData) }

    /**
     * 获取用户宝箱
     */
    val userBoxLiveData by lazy {
        MutableLiveData<UserBoxBean>()
    }

    /** A failed load: the same LiveData as resultLiveData. */
    val errorLiveData get() = resultLiveData

    /**
     * 获取宝箱
     */
    fun loadUserBox(){
        repository.fetchUserBox(userBoxLiveData)
    }

}

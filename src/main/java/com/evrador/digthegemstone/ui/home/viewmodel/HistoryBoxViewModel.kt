package com.evrador.digthegemstone.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrador.digthegemstone.base.bean.box.OpenBoxRecordBean
import com.evrador.digthegemstone.base.viewmodel.BaseViewModel

import unnamed.HistoryBoxRepository

class HistoryBoxViewModel : BaseViewModel() {

    private val repository by lazy { HistoryBoxRepository(viewModelScope,resultLiveData) }

    val openBoxRecordLiveData by lazy {
        MutableLiveData<OpenBoxRecordBean>()
    }

    val recordLiveData get() = openBoxRecordLiveData

    /**
     * page and loadType pass through unchecked, and every page lands in the same LiveData, so
     * observers keep earlier pages.
     */
    fun loadRecords(page: Int, loadType: Int) {
        repository.fetchRecords(page, loadType, openBoxRecordLiveData)
    }

}

/*
 * Main screen view model that asks its repository to load an ad, with events and the ad itself
 * posted to two separate LiveData, and that forwards ad size updates.
 */
package com.evrador.digthegemstone.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrador.digthegemstone.base.bean.ads.GlAd
import com.evrador.digthegemstone.base.viewmodel.BaseViewModel

import unnamed.MainEvent
import unnamed.MainRepository

class MainViewModel : BaseViewModel() {

    val repository by lazy { MainRepository(viewModelScope, resultLiveData) }
    val eventLiveData by lazy { MutableLiveData<MainEvent>() }
    val adLiveData by lazy { MutableLiveData<GlAd>() }

    fun loadAd(){
        repository.loadAd(eventLiveData,adLiveData)
    }

    /**
     * Unlike loadAd, no LiveData is passed here, so no result comes back to this view model.
     */
    fun updateSize(adId: Int, size: Int) {
        repository.updateSize(adId,size)
    }

}

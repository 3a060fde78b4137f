/*
 * Store screen view model that sends store and welfare loading, prop purchases and ad watching
 * through one repository, with each call writing into its own LiveData. The repository also shares
 * the base result LiveData, which observers can reach through errorLiveData.
 */
package com.evrador.digthegemstone.ui.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrador.digthegemstone.base.bean.store.PurchaseBean
import com.evrador.digthegemstone.base.bean.store.StoreAdError
import com.evrador.digthegemstone.base.bean.store.StoreAdReward
import com.evrador.digthegemstone.base.bean.store.StoreBean
import com.evrador.digthegemstone.base.bean.store.WelfareBean
import com.evrador.digthegemstone.base.result.ApiResult
import com.evrador.digthegemstone.base.viewmodel.BaseViewModel

import unnamed.StoreRepository

class StoreViewModel : BaseViewModel() {


    val repository by lazy { StoreRepository(viewModelScope, resultLiveData) }

    /**
     * Welfare and purchase results arrive wrapped in ApiResult, while store, ad reward and ad
     * error values are posted bare.
     */
    val welfareLiveData by lazy { MutableLiveData<ApiResult<WelfareBean>>() }
    val storeLiveData by lazy { MutableLiveData<StoreBean>() }
    val purchaseLiveData by lazy { MutableLiveData<ApiResult<PurchaseBean>>() }
    val adRewardLiveData by lazy { MutableLiveData<StoreAdReward>() }
    val adErrorLiveData by lazy { MutableLiveData<StoreAdError>() }

    /** A failed load: the same LiveData as resultLiveData. */
    val errorLiveData get() = resultLiveData

    fun loadStore() {
        repository.loadStore( storeLiveData)
    }

    fun loadWelfare(){
        repository.loadWelfare(welfareLiveData)
    }

    fun purchase(propId:Int,position:Int){
        repository.purchase(propId,position,purchaseLiveData)
    }

    fun watchAd(type:Int,currentCount:Int,actionBtnType:Int) {
        repository.watchAd(type,currentCount,actionBtnType,adRewardLiveData,adErrorLiveData)
    }
}

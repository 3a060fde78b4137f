package com.evrador.digthegemstone.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrador.digthegemstone.base.bean.exchange.BindTapxGameBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeCardBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeRecordBean
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreBuy
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreLogBean
import com.evrador.digthegemstone.base.viewmodel.BaseViewModel

import unnamed.ExchangeRepository
import unnamed.ExchangeResult

class ExchangeViewModel : BaseViewModel() {

    /**
     * The repository is handed viewModelScope, so coroutines it starts in that scope are cancelled
     * when this ViewModel is cleared.
     */
    private val managerLazy by lazy { ExchangeRepository(viewModelScope) }

    val manager: ExchangeRepository get() = managerLazy

    /**
     * Each load call passes its LiveData fields to the repository, and the UI observes these same
     * fields.
     */
    val exchangeBeanLiveData by lazy { MutableLiveData<ExchangeBean>() }
    val exchangeResultLiveData by lazy { MutableLiveData<ExchangeResult>() }

    val goldStoreLogLiveData by lazy { MutableLiveData<GoldStoreLogBean>() }
    val goldStoreLogResultLiveData by lazy { MutableLiveData<ExchangeResult>() }

    val goldStoreBuyLiveData by lazy { MutableLiveData<GoldStoreBuy>() }
    val goldStoreBuyResultLiveData by lazy { MutableLiveData<ExchangeResult>() }

    val bindTapxGameLiveData by lazy { MutableLiveData<BindTapxGameBean>() }
    val bindTapxGameResultLiveData by lazy { MutableLiveData<ExchangeResult>() }

    /**
     * Card and record loads get no result LiveData, unlike the other requests.
     */
    val exchangeCardLiveData by lazy { MutableLiveData<ExchangeCardBean>() }

    val exchangeRecordLiveData by lazy { MutableLiveData<ExchangeRecordBean>() }

    fun submitAutograph(autograph: String) {
        manager.bindTapxGame(autograph, bindTapxGameLiveData, bindTapxGameResultLiveData)
    }

    fun loadExchangeRecords(type: Int, page: Int, pageSize: Int) {
        manager.getExchangeCheckRecord(type, page, pageSize, exchangeRecordLiveData)
    }

    fun loadExchangeCard() {
        manager.getIceGiftCardList(exchangeCardLiveData)
    }

    fun loadExchangeBeans() {
        manager.requestExchangeList(exchangeBeanLiveData, exchangeResultLiveData)
    }

    /**
     * Callers that leave out pageSize send 0.
     */
    fun loadGoldStoreBuy(page: Int, pageSize: Int = 0) {
        manager.requestGoldStoreBuy(page, pageSize, goldStoreBuyLiveData, goldStoreBuyResultLiveData)
    }

    fun loadGoldStoreLogs(page: Int, pageSize: Int) {
        manager.requestGoldStoreLog(page, pageSize, goldStoreLogLiveData, goldStoreLogResultLiveData)
    }

}

package com.evrador.digthegemstone.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrador.digthegemstone.base.bean.exchange.BindTapxGameBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeCardBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeRecordBean
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreBuy
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreLogBean
import com.evrador.digthegemstone.base.bean.exchange.QrCodeBean
import com.evrador.digthegemstone.base.result.ApiResult
import com.evrador.digthegemstone.base.viewmodel.BaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

import unnamed.ExchangeRepository
import unnamed.ExchangeResult

class ExchangeViewModel : BaseViewModel() {

    /**
     * The repository is handed viewModelScope, so coroutines it starts in that scope are cancelled
     * when this ViewModel is cleared, and resultLiveData, where requests without their own error
     * LiveData report failures.
     */
    val manager by lazy { ExchangeRepository(viewModelScope, resultLiveData) }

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
     * Card and record loads, the exchange and the upload report failures to resultLiveData.
     */
    val exchangeCardLiveData by lazy { MutableLiveData<ExchangeCardBean>() }

    val exchangeRecordLiveData by lazy { MutableLiveData<ExchangeRecordBean>() }

    val exchangeData by lazy { MutableLiveData<ApiResult<ExchangeBean>>() }

    /** The server path of the uploaded image; null when the upload failed. */
    val uploadData by lazy { MutableLiveData<String?>() }

    /** A saved QR code; nothing loads one. */
    val qrCodeData by lazy { MutableLiveData<QrCodeBean?>() }

    val errorData get() = resultLiveData

    fun exchangeResult() = exchangeData

    fun errorResult() = resultLiveData

    fun exchange(itemId: String, payee: String, accountId: String, qrCode: String) {
        manager.exchangeGiftCard(itemId, payee, accountId, qrCode, exchangeData)
    }

    /** Uploads the first picked image, from where the picker left it. */
    fun uploadImages(list: List<LocalMedia>) {
        val media = list.firstOrNull() ?: return
        val path = listOf(media.androidQToPath, media.compressPath, media.realPath, media.path).firstOrNull { !it.isNullOrEmpty() } ?: return
        manager.uploadImage(File(path), uploadData)
    }

    fun submitAutograph(autograph: String) {
        manager.bindTapxgame(autograph, bindTapxGameLiveData, bindTapxGameResultLiveData)
    }

    fun loadExchangeRecords(page: Int, type: Int, loadType: Int) {
        manager.getExchangeCheckRecord(page, type, loadType, exchangeRecordLiveData)
    }

    fun loadExchangeCard() {
        manager.getIceGiftCardList(exchangeCardLiveData)
    }

    fun loadExchangeBeans() {
        manager.requestExchangeList(exchangeBeanLiveData, exchangeResultLiveData)
    }

    /**
     * Callers that leave out position send 0.
     */
    fun loadGoldStoreBuy(goodsId: Int, position: Int = 0) {
        manager.requestGoldStoreBuy(goodsId, position, goldStoreBuyLiveData, goldStoreBuyResultLiveData)
    }

    fun loadGoldStoreLogs(page: Int, refreshType: Int) {
        manager.requestGoldStoreLog(page, refreshType, goldStoreLogLiveData, goldStoreLogResultLiveData)
    }

}

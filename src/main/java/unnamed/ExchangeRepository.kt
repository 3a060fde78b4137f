package unnamed

import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.bean.exchange.BindTapxGameBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeCardBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeRecordBean
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreBuy
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreLogBean
import kotlinx.coroutines.CoroutineScope

class ExchangeRepository(coroutineScope: CoroutineScope) : BaseViewModel(coroutineScope) {
    //获取金币兑换列表
    fun requestExchangeList(
            exchangeList: MutableLiveData<ExchangeBean>,
            exchangeListError: MutableLiveData<ApiError>
    ) {
        launch(success = {
            exchangeList.postValue(it)
        }, error = {
            exchangeListError.postValue(it)
        }, block = { api, _, params ->
            api.queryGoldList(params).apiResult().data
        })
    }

    //兑换商品
    fun requestGoldStoreBuy(
            goodsId: Int,
            position: Int,
            goldStoreBuy: MutableLiveData<GoldStoreBuy>,
            goldStoreBuyError: MutableLiveData<ApiError>
    ) {
        // The position is stamped on both the result and the error so the observer can match the
        // reply to the list item. The result may be null, the error never is.
        launch(success = {
            it?.position = position
            goldStoreBuy.postValue(it)
        }, error = {
            it.position = position
            goldStoreBuyError.postValue(it)
        }, param = {
            requestGoldStoreBuy(goodsId)
        }, block = { api, url, params ->
            api.buyGold(url, params).apiResult().data
        })
    }

    //获取金币兑换记录
    fun requestGoldStoreLog(
            page: Int,
            refreshType: Int,
            goldStoreLog: MutableLiveData<GoldStoreLogBean>,
            goldStoreLogError: MutableLiveData<ApiError>
    ) {
        // Pages are fetched 8 at a time. The refreshType is copied onto the result so the observer
        // knows which kind of load produced it.
        launch(success = {
            it?.refreshType = refreshType
            goldStoreLog.postValue(it)
        }, error = {
            goldStoreLogError.postValue(it)
        }, param = {
            requestPageNumSize(page, 8)
        }, block = { api, url, params ->
            api.queryBuyLog(url, params).apiResult().data
        })
    }

    //绑定TapX用户ID
    fun bindTapxgame(
            autograph: String,
            bind: MutableLiveData<BindTapxGameBean>,
            bindError: MutableLiveData<ApiError>
    ) {
        launch(success = {
            bind.postValue(it)
        }, error = {
            bindError.postValue(it)
        }, param = {
            requestBindTapxGame(autograph)
        }, block = { api, url, params ->
            api.bindTapxGame(url, params).apiResult().data
        })
    }

    //查询兑换金额列表
    fun getIceGiftCardList(listInfo: MutableLiveData<ExchangeCardBean>) {
        // No error LiveData is passed, so callers receive no failure value from this method.
        launch(success = {
            listInfo.postValue(it)
        }, block = { api, _, params ->
            api.queryGiftCardList(params).apiResult().data
        })
    }

    //查询兑换记录
    fun getExchangeCheckRecord(
            page: Int,
            type: Int,/** 1 申请列表 2 成功列表 3 失败列表*/
            loadType: Int,
            exchangeRecord: MutableLiveData<ExchangeRecordBean>)
    {
        // The type and loadType ride on the result so one LiveData can serve all three record
        // lists.
        launch(success = {
            it?.type = type
            it?.loadType = loadType
            exchangeRecord.postValue(it)
        }, param = {
            requestPageNumSize(page, 8)
        }, block = { api, url, params ->
            when (type) {
                // The type picks the endpoint (1 applied, 2 succeeded, 3 failed). Any other value
                // makes the block return null without a request.
                1 -> api.logGiftCard(url, params).apiResult().data
                2 -> api.logGiftCardSuccess(url, params).apiResult().data
                3 -> api.logGiftCardFail(url, params).apiResult().data
                else-> null
            }
        })
    }
}

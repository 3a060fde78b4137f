/*
 * Wraps the gold-store, gift-card, TapX-binding and image-upload API calls in one repository, each
 * method handing launch from BaseRepository up to four lambdas. param builds the request body,
 * block makes the API call with that body and the shared params, and success or error posts the
 * outcome to LiveData the caller supplies. Several methods copy caller values such as position,
 * refreshType, type or loadType onto the result, so observers sharing one LiveData can tell which
 * request a response answers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.bean.exchange.BindTapxGameBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeCardBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeRecordBean
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreBuy
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreLogBean
import com.evrador.digthegemstone.base.result.ApiResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Requests without an error callback of their own report failures to [error], the view model's
 * shared error LiveData.
 */
class ExchangeRepository(coroutineScope: CoroutineScope, error: MutableLiveData<ApiError>? = null) :
    BaseRepository(coroutineScope, error) {
    //获取金币兑换列表
    fun requestExchangeList(
            exchangeList: MutableLiveData<ExchangeBean>,
            exchangeListError: MutableLiveData<ApiError>
    ) {
        // Without a param lambda the block ignores the request body and sends only the shared
        // params; failures go to this screen's own error LiveData, not the shared one.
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
        // position is stamped on both outcomes so the observer can tie the reply to the tapped
        // item; the success side uses it? because data may be null, and then null is posted with
        // no position.
        launch(success = {
            it?.position = position
            goldStoreBuy.postValue(it)
        }, error = {
            it.position = position
            goldStoreBuyError.postValue(it)
        }, param = {
            requestGoldStoreBuy(goodsId)
        }, block = { api, reqBody, params ->
            api.buyGold(reqBody, params).apiResult().data
        })
    }

    //获取金币兑换记录
    fun requestGoldStoreLog(
            page: Int,
            refreshType: Int,
            goldStoreLog: MutableLiveData<GoldStoreLogBean>,
            goldStoreLogError: MutableLiveData<ApiError>
    ) {
        // Each page holds 8 entries, so page 3 becomes requestPageNumSize(3, 8); refreshType rides
        // back on the result so the observer knows which kind of load asked for it.
        launch(success = {
            it?.refreshType = refreshType
            goldStoreLog.postValue(it)
        }, error = {
            goldStoreLogError.postValue(it)
        }, param = {
            requestPageNumSize(page, 8)
        }, block = { api, reqBody, params ->
            api.queryBuyLog(reqBody, params).apiResult().data
        })
    }

    //绑定TapX用户ID
    fun bindTapxgame(
            autograph: String,
            bind: MutableLiveData<BindTapxGameBean>,
            bindError: MutableLiveData<ApiError>
    ) {
        // The autograph string goes into the request body through requestBindTapxGame, and
        // failures are posted to bindError.
        launch(success = {
            bind.postValue(it)
        }, error = {
            bindError.postValue(it)
        }, param = {
            requestBindTapxGame(autograph)
        }, block = { api, reqBody, params ->
            api.bindTapxGame(reqBody, params).apiResult().data
        })
    }

    //查询兑换金额列表
    fun getIceGiftCardList(listInfo: MutableLiveData<ExchangeCardBean>) {
        // Only success is handled here; the list arrives through the shared params alone, with no
        // request body.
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
        // Three record lists share one LiveData, so type and loadType are copied onto the result
        // for the observer to route it; pages are 8 entries each.
        launch(success = {
            it?.type = type
            it?.loadType = loadType
            exchangeRecord.postValue(it)
        }, param = {
            requestPageNumSize(page, 8)
        }, block = { api, reqBody, params ->
            when (type) {
                // type picks the endpoint; any value other than 1, 2 or 3 makes the block return
                // null without calling the API.
                1 -> api.logGiftCard(reqBody, params).apiResult().data
                2 -> api.logGiftCardSuccess(reqBody, params).apiResult().data
                3 -> api.logGiftCardFail(reqBody, params).apiResult().data
                else-> null
            }
        })
    }

    //兑换礼品卡
    fun exchangeGiftCard(
            itemId: String,
            payee: String,
            accountId: String,
            qrCode: String,
            exchange: MutableLiveData<ApiResult<ExchangeBean>>
    ) {
        // The whole result is posted, so the observer reads its code and message beside the gold.
        launch(success = {
            exchange.postValue(it)
        }, param = {
            requestExchange(itemId, payee, accountId, qrCode)
        }, block = { api, reqBody, params ->
            api.exchangeGiftCard(reqBody, params).apiResult()
        })
    }

    //上传图片
    fun uploadImage(file: File, path: MutableLiveData<String?>) {
        // A failed upload posts null, which the form reports as such.
        launch(success = {
            path.postValue(it)
        }, error = {
            path.postValue(null)
        }, block = { api, _, params ->
            val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
            api.uploadImage(part, params).apiResult().data
        })
    }
}

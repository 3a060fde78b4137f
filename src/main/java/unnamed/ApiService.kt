package unnamed

import com.evrador.digthegemstone.base.bean.ads.GlAd
import com.evrador.digthegemstone.base.bean.autoslide.AutoSlideBean
import com.evrador.digthegemstone.base.bean.box.AcquireBox
import com.evrador.digthegemstone.base.bean.box.OpenBoxRecordBean
import com.evrador.digthegemstone.base.bean.box.OpenBoxReward
import com.evrador.digthegemstone.base.bean.box.UserBoxBean
import com.evrador.digthegemstone.base.bean.exchange.BindTapxGameBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeCardBean
import com.evrador.digthegemstone.base.bean.exchange.ExchangeRecordBean
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreBuy
import com.evrador.digthegemstone.base.bean.exchange.GoldStoreLogBean
import com.evrador.digthegemstone.base.bean.invite.InputCode
import com.evrador.digthegemstone.base.bean.invite.InviteCodeStatus
import com.evrador.digthegemstone.base.bean.invite.InviteListInfo
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawBean
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawReward
import com.evrador.digthegemstone.base.bean.prop.PropBean
import com.evrador.digthegemstone.base.bean.prop.PropLevelBean
import com.evrador.digthegemstone.base.bean.prop.UpdatePropLevel
import com.evrador.digthegemstone.base.bean.store.PurchaseBean
import com.evrador.digthegemstone.base.bean.store.StoreAdReward
import com.evrador.digthegemstone.base.bean.store.StoreBean
import com.evrador.digthegemstone.base.bean.store.WelfareBean
import com.evrador.digthegemstone.base.bean.updatebox.UpdateBoxBean
import com.evrador.digthegemstone.base.bean.user.IndexSignReward
import com.evrador.digthegemstone.base.bean.user.InviteRewardBean
import com.evrador.digthegemstone.base.bean.user.UserBean
import com.evrador.digthegemstone.base.result.ApiResult
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.Part

// The short annotation names below are Retrofit's.
typealias nv0 = retrofit2.http.POST
typealias nz = retrofit2.http.GET
typealias vx = retrofit2.http.FormUrlEncoded
typealias rv = retrofit2.http.Field
typealias w20 = retrofit2.http.QueryMap

interface ApiService {

    /**
     * Device sign-in decodes into the same UserBean as the Google and Facebook logins.
     */
    @nv0("/ice/auth/android/device")
    @vx
    suspend fun deviceAuth(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<UserBean>

    /**
     * Sends only params, while openTreasure below also sends a reqBody. Both paths carry a v2
     * segment.
     */
    @nv0("/digTreasureReward/v2/queryTreasure")
    suspend fun queryTreasure(
        @w20 params: MutableMap<String, String?>
    ): ApiResult<UserBoxBean>

    @nv0("/digTreasureReward/v2/openTreasure")
    @vx
    suspend fun openTreasure(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<OpenBoxReward>

    /**
     * Takes no reqBody and returns Unit. The condition query that follows returns UpdateBoxBean.
     */
    @nv0("/digTsUser/upgradeTreasure")
    suspend fun upgradeTreasure(@w20 params: MutableMap<String, String?>): ApiResult<Unit>

    @nv0("/digTsUser/upgradeTreasureConditionQuery")
    suspend fun queryUpgradeTreasureCondition(@w20 params: MutableMap<String, String?>): ApiResult<UpdateBoxBean>

    /**
     * Invite log needs a reqBody, while queryInviteData below sends only params.
     */
    @nv0("/digInviteRelation/inviteLog")
    @vx
    suspend fun queryInviteLog(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<InviteListInfo>

    @nv0("/digInviteRelation/queryInviteData")
    suspend fun queryInviteData(
        @w20 params: MutableMap<String, String?>
    ): ApiResult<InviteRewardBean>

    @nz("/digInviteRelation/can/inputCode")
    suspend fun canInputCode(
        @w20 params: MutableMap<String, String?>
    ): ApiResult<InviteCodeStatus>

    @nv0("/digInviteRelation/invite/validation")
    @vx
    suspend fun validateInviteCode(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<InputCode>

    @nv0("/digInviteRelation/call")
    @vx
    suspend fun inviteCall(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<Unit>

    /**
     * The Google and Facebook logins take a map whose values cannot be null, so null entries must
     * be left out before calling.
     */
    @nv0("/digTsUser/googleLogin")
    @vx
    suspend fun googleLogin(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String>
    ): ApiResult<UserBean>

    @nv0("/digTsUser/facebookLogin")
    @vx
    suspend fun facebookLogin(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String>
    ): ApiResult<UserBean>

    /**
     * Sends a reqBody and decodes the response into AcquireBox.
     */
    @nv0("/digTsUser/addTreasure")
    @vx
    suspend fun addTreasure(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<AcquireBox>

    /**
     * Returns a plain Boolean rather than a bean.
     */
    @nv0("/digTsUser/updateProgress")
    @vx
    suspend fun updateProgress(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<Boolean>

    @nv0("/digProp/queryUserProp")
    suspend fun queryUserProp(
        @w20 params: MutableMap<String, String?>
    ): ApiResult<PropBean>

    /**
     * Returns Unit, so the caller gets no payload beyond the ApiResult itself.
     */
    @nv0("/digProp/useProp")
    @vx
    suspend fun useProp(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<Unit>

    /**
     * The list queries from here to wellnessCenters send only params and no reqBody.
     */
    @nv0("/appGiftCard/list")
    suspend fun queryGiftCardList(@w20 params: MutableMap<String, String?>): ApiResult<ExchangeCardBean>

    @nv0("/digBigTurntable/list")
    suspend fun queryLuckyDrawList(@w20 params: MutableMap<String, String?>): ApiResult<LuckyDrawBean>

    @nv0("/digProp/queryPropList")
    suspend fun queryPropList(@w20 params: MutableMap<String, String?>): ApiResult<StoreBean>

    @nv0("/digStore/wellnessCenters")
    suspend fun wellnessCenters(@w20 params: MutableMap<String, String?>): ApiResult<WelfareBean>

    /**
     * The path carries a v2 segment, as do queryTreasure, openTreasure and sendLuckyDrawReward.
     */
    @nv0("/digStore/v2/storeReward")
    @vx
    suspend fun queryStoreReward(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<StoreAdReward>

    /**
     * buyGold and buyProp both need a reqBody but decode into different beans.
     */
    @nv0("/digStore/buy")
    @vx
    suspend fun buyGold(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<GoldStoreBuy>

    @nv0("/digProp/buyProp")
    @vx
    suspend fun buyProp(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<PurchaseBean>

    @nv0("/digTsUser/bindTapxGame")
    @vx
    suspend fun bindTapxGame(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<BindTapxGameBean>

    @nv0("/digStore/buyLog")
    @vx
    suspend fun queryBuyLog(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<GoldStoreLogBean>

    /**
     * Sends only params, unlike queryBuyLog just above.
     */
    @nv0("/digStore/gold/list")
    suspend fun queryGoldList(@w20 params: MutableMap<String, String?>): ApiResult<ExchangeBean>

    @nv0("/digBigTurntable/v2/sendReward")
    @vx
    suspend fun sendLuckyDrawReward(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<LuckyDrawReward>

    /**
     * The log, success and fail endpoints share ExchangeRecordBean and differ only by path.
     */
    @nv0("/appGiftCard/log")
    @vx
    suspend fun logGiftCard(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<ExchangeRecordBean>

    @nv0("/appGiftCard/log/success")
    @vx
    suspend fun logGiftCardSuccess(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<ExchangeRecordBean>

    @nv0("/appGiftCard/log/fail")
    @vx
    suspend fun logGiftCardFail(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<ExchangeRecordBean>

    /**
     * Exchanges gold for one amount of a gift card (itemId) paid to the account in the reqBody; the
     * answer carries the gold left.
     */
    @nv0("/appGiftCard/exchange")
    @vx
    suspend fun exchangeGiftCard(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<ExchangeBean>

    /**
     * Uploads an image (the payee's QR code) as a multipart file and returns its path on the server.
     */
    @nv0("/appGiftCard/upload")
    @Multipart
    suspend fun uploadImage(
        @Part file: MultipartBody.Part,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<String>

    /**
     * As with the login calls, this map cannot hold null values.
     */
    @nv0("/appAd/getAd")
    suspend fun getAd(@w20 params: MutableMap<String, String>): ApiResult<GlAd>

    /**
     * autoMelt and getDayMeltCount both decode into AutoSlideBean.
     */
    @nv0("/digUserLog/autoMeltHandler")
    suspend fun autoMelt(@w20 params: MutableMap<String, String?>): ApiResult<AutoSlideBean>

    /**
     * Returns Unit, so only the ApiResult wrapper comes back.
     */
    @nv0("/appAd/census/add")
    @vx
    suspend fun censusAdd(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<Unit>

    @nv0("/digTreasureReward/getOpenLog")
    @vx
    suspend fun getOpenLog(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<OpenBoxRecordBean>

    /**
     * Upgrades send a reqBody, while queryUserPropInfo reads levels with params only.
     */
    @nv0("/digProp/upgradeProp")
    @vx
    suspend fun upgradeProp(
        @rv("reqBody") reqBody: String,
        @w20 params: MutableMap<String, String?>
    ): ApiResult<UpdatePropLevel>

    @nv0("/digUserLog/getDayMeltCount")
    suspend fun getDayMeltCount(@w20 params: MutableMap<String, String?>): ApiResult<AutoSlideBean>

    @nv0("/digTsUser/getIndexSignReward")
    suspend fun getIndexSignReward(@w20 params: MutableMap<String, String?>): ApiResult<IndexSignReward>

    @nv0("/digProp/queryUserPropInfo")
    suspend fun queryUserPropInfo(@w20 params: MutableMap<String, String?>): ApiResult<PropLevelBean>
}

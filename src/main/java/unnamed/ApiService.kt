/*
 * Declares the server endpoints as Retrofit suspend functions, so each call runs inside a
 * coroutine and yields the decoded body wrapped in ApiResult of a bean type. Two request shapes
 * recur. Query-only POSTs carry all input in the params map. Form-encoded POSTs add a single
 * reqBody field beside that same map. Callers build the map and pass it on every call, and the
 * interface keeps no state and imposes no call order. One endpoint is a GET and one is a multipart
 * upload.
 */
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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Retrofit builds an HTTP call from each method's annotations. Every path starts with a slash, so
 * it resolves against the host of the base URL and replaces any path the base URL carries.
 */
interface ApiService {

    /**
     * Form-encoded methods send reqBody as one form field in the POST body, and each params entry
     * becomes a URL query parameter. The answer decodes to UserBean, the same type the two social
     * login methods return.
     */
    @POST("/ice/auth/android/device")
    @FormUrlEncoded
    suspend fun deviceAuth(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<UserBean>

    /**
     * Query-only POSTs like this one have no form field, so the request goes out with an empty
     * body and all input travels in the query string.
     */
    @POST("/digTreasureReward/v2/queryTreasure")
    suspend fun queryTreasure(
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<UserBoxBean>

    /**
     * Opening returns OpenBoxReward, a different type from the UserBoxBean that queryTreasure
     * returns, so the two results cannot be handled as one type.
     */
    @POST("/digTreasureReward/v2/openTreasure")
    @FormUrlEncoded
    suspend fun openTreasure(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<OpenBoxReward>

    /**
     * ApiResult<Unit> gives the caller no payload beyond what ApiResult itself holds. The related
     * condition data comes from queryUpgradeTreasureCondition into UpdateBoxBean.
     */
    @POST("/digTsUser/upgradeTreasure")
    suspend fun upgradeTreasure(@QueryMap params: MutableMap<String, String?>): ApiResult<Unit>

    @POST("/digTsUser/upgradeTreasureConditionQuery")
    suspend fun queryUpgradeTreasureCondition(@QueryMap params: MutableMap<String, String?>): ApiResult<UpdateBoxBean>

    /**
     * The invite log takes its input in reqBody, while queryInviteData below sends only the params
     * map.
     */
    @POST("/digInviteRelation/inviteLog")
    @FormUrlEncoded
    suspend fun queryInviteLog(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<InviteListInfo>

    @POST("/digInviteRelation/queryInviteData")
    suspend fun queryInviteData(
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<InviteRewardBean>

    /**
     * This is the only GET in the interface. The params map still becomes the query string exactly
     * as it does for the POSTs.
     */
    @GET("/digInviteRelation/can/inputCode")
    suspend fun canInputCode(
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<InviteCodeStatus>

    /**
     * Validation decodes into InputCode, while inviteCall below returns only Unit.
     */
    @POST("/digInviteRelation/invite/validation")
    @FormUrlEncoded
    suspend fun validateInviteCode(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<InputCode>

    @POST("/digInviteRelation/call")
    @FormUrlEncoded
    suspend fun inviteCall(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<Unit>

    /**
     * googleLogin, facebookLogin and getAd are the only methods whose map values are non-null
     * String. MutableMap is invariant in its value type, so a MutableMap<String, String?> built
     * for the other methods cannot be passed here without conversion, and the reverse is also
     * true.
     */
    @POST("/digTsUser/googleLogin")
    @FormUrlEncoded
    suspend fun googleLogin(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String>
    ): ApiResult<UserBean>

    @POST("/digTsUser/facebookLogin")
    @FormUrlEncoded
    suspend fun facebookLogin(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String>
    ): ApiResult<UserBean>

    /**
     * addTreasure decodes an AcquireBox.
     */
    @POST("/digTsUser/addTreasure")
    @FormUrlEncoded
    suspend fun addTreasure(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<AcquireBox>

    /**
     * This one returns a plain Boolean inside ApiResult rather than a bean.
     */
    @POST("/digTsUser/updateProgress")
    @FormUrlEncoded
    suspend fun updateProgress(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<Boolean>

    /**
     * The three prop reads decode three different types: queryUserProp gives PropBean,
     * queryPropList gives StoreBean and queryUserPropInfo gives PropLevelBean.
     */
    @POST("/digProp/queryUserProp")
    suspend fun queryUserProp(
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<PropBean>

    @POST("/digProp/useProp")
    @FormUrlEncoded
    suspend fun useProp(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<Unit>

    /**
     * The gift card, turntable, prop and wellness-centre listings all take only the params map.
     */
    @POST("/appGiftCard/list")
    suspend fun queryGiftCardList(@QueryMap params: MutableMap<String, String?>): ApiResult<ExchangeCardBean>

    @POST("/digBigTurntable/list")
    suspend fun queryLuckyDrawList(@QueryMap params: MutableMap<String, String?>): ApiResult<LuckyDrawBean>

    @POST("/digProp/queryPropList")
    suspend fun queryPropList(@QueryMap params: MutableMap<String, String?>): ApiResult<StoreBean>

    @POST("/digStore/wellnessCenters")
    suspend fun wellnessCenters(@QueryMap params: MutableMap<String, String?>): ApiResult<WelfareBean>

    /**
     * storeReward sits on a v2 path, as do queryTreasure, openTreasure and sendLuckyDrawReward.
     * Editing the path changes the server route the call reaches.
     */
    @POST("/digStore/v2/storeReward")
    @FormUrlEncoded
    suspend fun queryStoreReward(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<StoreAdReward>

    /**
     * buyGold posts to the store route and decodes GoldStoreBuy. buyProp posts to a separate prop
     * route and decodes PurchaseBean.
     */
    @POST("/digStore/buy")
    @FormUrlEncoded
    suspend fun buyGold(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<GoldStoreBuy>

    @POST("/digProp/buyProp")
    @FormUrlEncoded
    suspend fun buyProp(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<PurchaseBean>

    @POST("/digTsUser/bindTapxGame")
    @FormUrlEncoded
    suspend fun bindTapxGame(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<BindTapxGameBean>

    /**
     * The purchase log is form-encoded and yields GoldStoreLogBean. queryGoldList sends the params
     * map alone and yields ExchangeBean, the same type exchangeGiftCard returns.
     */
    @POST("/digStore/buyLog")
    @FormUrlEncoded
    suspend fun queryBuyLog(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<GoldStoreLogBean>

    @POST("/digStore/gold/list")
    suspend fun queryGoldList(@QueryMap params: MutableMap<String, String?>): ApiResult<ExchangeBean>

    @POST("/digBigTurntable/v2/sendReward")
    @FormUrlEncoded
    suspend fun sendLuckyDrawReward(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<LuckyDrawReward>

    /**
     * log, log/success and log/fail all decode ExchangeRecordBean, so the same record type covers
     * all three. Only the path decides which records come back.
     */
    @POST("/appGiftCard/log")
    @FormUrlEncoded
    suspend fun logGiftCard(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<ExchangeRecordBean>

    @POST("/appGiftCard/log/success")
    @FormUrlEncoded
    suspend fun logGiftCardSuccess(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<ExchangeRecordBean>

    @POST("/appGiftCard/log/fail")
    @FormUrlEncoded
    suspend fun logGiftCardFail(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<ExchangeRecordBean>

    /**
     * Exchanges gold for one amount of a gift card (itemId) paid to the account in the reqBody; the
     * answer carries the gold left.
     */
    @POST("/appGiftCard/exchange")
    @FormUrlEncoded
    suspend fun exchangeGiftCard(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<ExchangeBean>

    /**
     * Uploads an image (the payee's QR code) as a multipart file and returns its path on the server.
     */
    @POST("/appGiftCard/upload")
    @Multipart
    suspend fun uploadImage(
        @Part file: MultipartBody.Part,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<String>

    @POST("/appAd/getAd")
    suspend fun getAd(@QueryMap params: MutableMap<String, String>): ApiResult<GlAd>

    /**
     * autoMelt and getDayMeltCount both decode AutoSlideBean, so a caller reading either one gets
     * the same fields.
     */
    @POST("/digUserLog/autoMeltHandler")
    suspend fun autoMelt(@QueryMap params: MutableMap<String, String?>): ApiResult<AutoSlideBean>

    /**
     * censusAdd returns Unit, so only the outcome carried by ApiResult reaches the caller.
     */
    @POST("/appAd/census/add")
    @FormUrlEncoded
    suspend fun censusAdd(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<Unit>

    /**
     * getOpenLog sends its input in reqBody and decodes the records into OpenBoxRecordBean.
     */
    @POST("/digTreasureReward/getOpenLog")
    @FormUrlEncoded
    suspend fun getOpenLog(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<OpenBoxRecordBean>

    /**
     * upgradeProp is form-encoded and decodes UpdatePropLevel.
     */
    @POST("/digProp/upgradeProp")
    @FormUrlEncoded
    suspend fun upgradeProp(
        @Field("reqBody") reqBody: String,
        @QueryMap params: MutableMap<String, String?>
    ): ApiResult<UpdatePropLevel>

    @POST("/digUserLog/getDayMeltCount")
    suspend fun getDayMeltCount(@QueryMap params: MutableMap<String, String?>): ApiResult<AutoSlideBean>

    @POST("/digTsUser/getIndexSignReward")
    suspend fun getIndexSignReward(@QueryMap params: MutableMap<String, String?>): ApiResult<IndexSignReward>

    @POST("/digProp/queryUserPropInfo")
    suspend fun queryUserPropInfo(@QueryMap params: MutableMap<String, String?>): ApiResult<PropLevelBean>
}

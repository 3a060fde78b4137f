/*
 * Each load or action method forwards to one HomeRepository call and passes the LiveData that call
 * should fill, so screens observe the matching LiveData instead of reading return values. The
 * repository is created lazily and is handed viewModelScope and the base class's resultLiveData.
 * The LiveData fields are lazy too: each is created on first access, whether from an observer or
 * from the method that passes it on. Some calls take two targets, such as a result LiveData and a
 * separate error or signal LiveData, and both must be observed.
 */
package com.evrador.digthegemstone.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrador.digthegemstone.base.bean.autoslide.AutoSlideBean
import com.evrador.digthegemstone.base.bean.box.AcquireBox
import com.evrador.digthegemstone.base.bean.box.OpenBoxReward
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawBean
import com.evrador.digthegemstone.base.bean.luckydraw.LuckyDrawReward
import com.evrador.digthegemstone.base.bean.prop.PropBean
import com.evrador.digthegemstone.base.bean.prop.RequestProp
import com.evrador.digthegemstone.base.bean.updatebox.UpdateBoxBean
import com.evrador.digthegemstone.base.bean.user.IndexSignReward
import com.evrador.digthegemstone.base.result.ApiResult
import com.evrador.digthegemstone.base.viewmodel.BaseViewModel

import unnamed.ApiError
import unnamed.HomeRepository

class HomeViewModel : BaseViewModel() {

    private val repository by lazy { HomeRepository(viewModelScope,resultLiveData) }

    /**
     * The result goes to progressUpdatedLiveData; completed is false when omitted.
     */
    fun updateProgress(progress:String,completed: Boolean = false){
        // progressUpdatedLiveData is declared further down, but it is only read here after
        // construction, so the declaration order does not matter.
        repository.updateProgress(progress,completed,progressUpdatedLiveData)
    }

    /**
     * 幸运抽奖信息
     */
    val luckyDrawLiveData by lazy {
        MutableLiveData<LuckyDrawBean>()
    }

    /**
     * 获取更新信息
     */
    val updateBoxLiveData by lazy {
        MutableLiveData<UpdateBoxBean>()
    }

    /**
     * Holds the ApiResult wrapper rather than a bare bean, which upgradeBox fills.
     */
    val upgradeBoxResultLiveData by lazy {
        MutableLiveData<ApiResult<Unit>>()
    }

    fun upgradeBox(){
        // Only the target LiveData is passed; no id or argument picks which box is upgraded.
        repository.updateUserBox(upgradeBoxResultLiveData)
    }

    /**
     * 领取宝箱
     */
    fun loadAcquireBox(){
        repository.acquireUserBox(acquireBoxLiveData)
    }

    val acquireBoxLiveData by lazy {
        MutableLiveData<AcquireBox>()
    }

    /**
     * One draw feeds two LiveData: the reward in luckyDrawRewardLiveData and an Int in
     * luckyDrawErrorLiveData, so observe both.
     */
    fun drawLuckyReward(index:Int){
        // The index is passed on unchecked. Its range is not enforced here.
        repository.getLuckyDrawReward(index,luckyDrawRewardLiveData,luckyDrawErrorLiveData)
    }

    val luckyDrawRewardLiveData by lazy {
        MutableLiveData<LuckyDrawReward>()
    }

    /**
     * Second target of drawLuckyReward, next to luckyDrawRewardLiveData.
     */
    val luckyDrawErrorLiveData by lazy {
        MutableLiveData<Int>()
    }

    val propLiveData by lazy {
        MutableLiveData<PropBean>()
    }

    val messageLiveData by lazy {
        // Carries Unit, so it signals an event without a payload. It is the second target of
        // loadProp.
        MutableLiveData<Unit>()
    }

    /**
     * 获取道具
     */
    fun loadProp(){
        repository.propListInfo(propLiveData,messageLiveData)
    }

    /**
     * 获取幸运抽奖信息
     */
    fun loadLuckyDraw(openBox:Boolean  = true){
        repository.luckyDrawInfo(openBox,luckyDrawLiveData)
    }

    val openBoxRewardLiveData by lazy {
        MutableLiveData<OpenBoxReward>()
    }

    val slotLiveData by lazy {
        // Typed ApiError and given to openUserBox as a second target beside openBoxRewardLiveData,
        // so observers of openBoxRewardLiveData alone miss it.
        MutableLiveData<ApiError>()
    }

    /**
     * 打开礼包
     */
    fun openGiftBox(giftBoxId:String){
        // giftBoxId is forwarded as is; an empty or unknown id is not rejected here.
        repository.openUserBox( giftBoxId,openBoxRewardLiveData,slotLiveData)
    }

    val autoSlideLiveData by lazy {
        MutableLiveData<AutoSlideBean>()
    }

    /**
     * 获取自动挖矿
     */
    fun loadAutoSlide(){
        repository.requestAutoSlideInfo(autoSlideLiveData)
    }

    val indexSignRewardLiveData by lazy {
        MutableLiveData<IndexSignReward>()
    }

    /**
     * 获取签到状态
     */
    fun loadIndexSignReward(){
        repository.requestIndexSignReward(indexSignRewardLiveData)
    }

    val requestPropLiveData by lazy {
        MutableLiveData<RequestProp>()
    }


    val progressUpdatedLiveData by lazy {
        // Set by updateProgress. It holds a Boolean rather than a bean.
        MutableLiveData<Boolean>()
    }

    /**
     * 获取用户道具
     */
    fun loadRequestProp(id:Int){
        // The id is forwarded unchecked, and the result goes to requestPropLiveData.
        repository.requestUserProp(id,requestPropLiveData)
    }

    val userInfoLiveData by lazy {
        // A Unit signal with no payload.
        MutableLiveData<Unit>()
    }

    /**
     * The player as the server holds it now is stored, then userInfoLiveData is posted.
     */
    fun loadUserInfo(){
        repository.userInfo(userInfoLiveData)
    }

    /**
     * 获取更新信息
     */
    fun loadUpdateBox(){
        repository.updateBoxInfo(updateBoxLiveData)
    }

}

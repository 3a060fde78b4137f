/*
 * Each method fills only the named fields of a new Params, and the rest keep their defaults.
 * ErrorMapperBase serialises the returned object as the reqBody.
 */
package unnamed

import com.evrador.digthegemstone.http.param.Params

/**
 * The request body's base. Repositories' param lambdas receive one and return the Params that
 * goes out, as JSON, in the reqBody field.
 */
open class BaseParams {
    fun requestBoxType(treasureType: Int) = Params(treasureType = treasureType)

    fun requestOpenUserBoxV2(giftBoxId: String) = Params(giftBoxId = giftBoxId)

    fun requestLuckyDrawRewardV2(currentCount: Int) = Params(currentCount = currentCount)

    fun requestPropId(propId: Int) = Params(propId = propId)

    fun requestUpgradeProp(propId: Int, type: Int) = Params(propId = propId, type = type)
    fun requestStoreReward(type: Int, currentCount: Int) = Params(type = type, currentCount = currentCount)

    /**
     * The count is passed as text, the same form CountHelper keeps it in.
     */
    fun requestUpdateProgress(count: String) = Params(count = count)

    fun requestGoldStoreBuy(productId: Int) = Params(productId = productId)

    fun requestPageNumSize(pageNum: Int, pageSize: Int) = Params(pageNum = pageNum, pageSize = pageSize)

    fun requestInviteCode(inviteCode: String) = Params(inviteCode = inviteCode)

    fun requestBindTapxGame(autograph: String) = Params(autograph = autograph)

    /**
     * All four exchange fields go out together in one body.
     */
    fun requestExchange(itemId: String, payee: String, accountId: String, qrCode: String) =
        Params(itemId = itemId, payee = payee, accountId = accountId, qrCode = qrCode)
}

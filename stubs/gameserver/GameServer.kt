/*
 * Routes every request through handle, which serves the agreement page, ad image and ad page as
 * fixed bytes and otherwise decodes the query and form body, parses the reqBody field as JSON and
 * passes the path to answer. It wraps answer's result as data with code 1, a Fail as its own code
 * and any other RuntimeException as code 0. Only the device and Google or Facebook sign-in paths
 * create or find players; every other path needs their token first. A box comes from addTreasure
 * once progress reaches totalCount, before openTreasure takes it. A WeChat exchange needs the path
 * that upload returned.
 */
package gameserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import javax.imageio.ImageIO
import unnamed.encrypt

/**
 * A stand-in for the game's server, not the real one: one small HTTP server on this machine's
 * loopback that answers every ApiService path with ApiResult JSON ({code, message, data}, code 1
 * on success) in the shape of the app's beans. Players are kept in memory, found by the "token"
 * parameter; each answer follows from the requests before it. An unknown token gets code 405.
 *
 * Start it in-process with GameServer.start(port) (0 picks a free port; baseUrl says where it
 * listens), or run main with the port as argument (default 8080, the app's default address).
 */
class GameServer private constructor(private val http: HttpServer) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    private val gson = Gson()
    private val players = mutableMapOf<String, Player>()
    private val accounts = mutableMapOf<String, Player>() // by sign-in path and account id
    private var nextUid = 1000
    private val ads = mutableListOf<Int>() // the game's own ads, by id; none until bookAd

    fun stop() = http.stop(0)

    /** Books one of the game's own ads; getAd offers it once to each player. Returns its id. */
    fun bookAd(): Int = (ads.size + 1).also { ads += it }

    /** The (ad id, size) pairs that census/add recorded for the player with [token]. */
    fun adReports(token: String): List<Pair<Int, Int?>> = players[token]?.adReports.orEmpty()

    private class Player(val uid: Int, val token: String) {
        var name = "Player$uid"
        var icon = ""
        var status = 0 // 0 until an account is bound
        var gold = 0
        var diamonds = 0
        val inviteCode = "C$uid"
        var inputCode: String? = null
        val friends = mutableListOf<Player>()
        var commission = 0
        var progress = "0"
        var grade = 1
        val boxes = mutableListOf<Int>()
        var nextBoxId = 1
        var opened = 0
        var openedSinceUpgrade = 0
        var luckyUsed = 0
        val props = IntArray(4)
        val levels = IntArray(4) { 1 } // 0 is the dig speed, 1-3 the tools
        var nextSignAt = 0L
        var melts = 0
        val welfare = IntArray(4)
        val openLog = mutableListOf<Map<String, Any?>>()
        val buyLog = mutableListOf<Map<String, Any?>>()
        val exchanges = mutableListOf<Map<String, Any?>>()
        val uploads = mutableListOf<String>()
        var tapxName: String? = null
        val adsShown = mutableSetOf<Int>()
        val adReports = mutableListOf<Pair<Int, Int?>>()
        var shares = 0
        val totalCount get() = 2000 * grade
    }

    private class Fail(val code: Int, message: String) : Exception(message)

    private fun handle(ex: HttpExchange) {
        if (ex.requestURI.path == "/user-agreement.html") return send(ex, "text/html", AGREEMENT.toByteArray())
        if (ex.requestURI.path == "/ad.png") return send(ex, "image/png", AD_IMAGE)
        if (ex.requestURI.path == "/ad.html") return send(ex, "text/html", AD_PAGE.toByteArray())
        val query = form(ex.requestURI.rawQuery)
        val bytes = ex.requestBody.readBytes()
        // A multipart upload is kept whole; every other request is a form.
        val multipart = ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("multipart/")
        val body = if (multipart) emptyMap() else form(bytes.decodeToString())
        val req = body["reqBody"]?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
        val result = try {
            mapOf("code" to 1, "message" to "success", "data" to answer(ex.requestURI.path, query["token"].orEmpty(), req, bytes))
        } catch (f: Fail) {
            mapOf("code" to f.code, "message" to f.message)
        } catch (e: RuntimeException) {
            mapOf("code" to 0, "message" to e.toString())
        }
        send(ex, "application/json", gson.toJson(result).toByteArray())
    }

    private fun send(ex: HttpExchange, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=').decode() }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")
    private fun JsonObject.int(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asInt
    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    private fun check(ok: Boolean, message: String) { if (!ok) throw Fail(0, message) }

    private fun newPlayer() = (nextUid++).let { Player(it, "t$it-${System.nanoTime()}") }.also { players[it.token] = it }

    private fun answer(path: String, token: String, req: JsonObject, upload: ByteArray): Any? {
        when (path) {
            "/ice/auth/android/device" -> return user(players[token] ?: newPlayer())
            "/digTsUser/googleLogin", "/digTsUser/facebookLogin" -> {
                val info = req.getAsJsonObject("loginInfo")
                check(info?.str("id") != null, "no account")
                // An account signed in before brings back its own player, on any device.
                val p = accounts.getOrPut(path + info.str("id")) { players[token] ?: newPlayer() }
                p.name = info.str("name") ?: p.name
                p.icon = info.str("iconUrl") ?: p.icon
                p.status = 1
                return user(p)
            }
        }
        val p = players[token] ?: throw Fail(405, "Please sign in again")
        return when (path) {
            "/digTreasureReward/v2/queryTreasure" -> mapOf("isFirst" to (p.opened == 0), "treasureType" to p.grade,
                "treasureIds" to p.boxes.joinToString(",", "[", "]").encrypt())
            "/digTsUser/addTreasure" -> {
                check(p.progress.toBigDecimal() >= p.totalCount.toBigDecimal(), "progress not enough")
                check(p.boxes.size < MAX_BOXES, "box slots full")
                p.boxes += p.nextBoxId++
                p.progress = "0"
                acquired(p)
            }
            "/digTreasureReward/v2/openTreasure" -> {
                val ids = req.str("giftBoxId").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
                check(ids.isNotEmpty() && p.boxes.containsAll(ids), "no such box")
                var gold = 0; var diamonds = 0; var propId = 0
                for (id in ids) {
                    p.boxes.remove(id)
                    p.opened++; p.openedSinceUpgrade++
                    propId = p.opened % 3 + 1
                    gold += 100 * p.grade; diamonds += 5 * p.grade; p.props[propId]++
                    p.openLog.add(0, mapOf("diamondNum" to 5 * p.grade, "goldNum" to 100 * p.grade, "propId" to propId,
                        "propNum" to 1, "type" to p.grade, "createTime" to now()))
                }
                p.gold += gold; p.diamonds += diamonds
                mapOf("addDiamondNum" to diamonds, "addGold" to gold, "getNum" to ids.size, "propId" to propId, "boxType" to p.grade)
            }
            "/digTsUser/upgradeTreasureConditionQuery" -> mapOf("bigTurntableTotalCount" to LUCKY_TOTAL,
                "bigTurntableRealCount" to p.luckyUsed, "treasureTotalCount" to 1, "treasureRealCount" to p.openedSinceUpgrade)
            "/digTsUser/upgradeTreasure" -> {
                check(p.status == 1 && p.openedSinceUpgrade >= 1 && p.luckyUsed >= LUCKY_TOTAL, "conditions not met")
                check(p.grade < MAX_GRADE, "highest grade")
                p.grade++; p.openedSinceUpgrade = 0; p.luckyUsed = 0
                null
            }
            "/digTsUser/updateProgress" -> {
                p.progress = req.str("count")?.toBigDecimalOrNull()?.toPlainString() ?: throw Fail(0, "no progress")
                true
            }
            "/digProp/queryUserProp" -> mapOf("digPropLogs" to (1..3).map { prop(p, it) })
            "/digProp/useProp" -> {
                val id = req.int("propId") ?: 0
                check(id in 1..3 && p.props[id] > 0, "no such tool left")
                p.props[id]--
                null
            }
            "/digProp/queryUserPropInfo" -> mapOf("meltSpeed" to prop(p, 0), "propLevels" to (1..3).map { prop(p, it) })
            "/digProp/upgradeProp" -> {
                val id = req.int("propId") ?: -1
                check(id in 0..3, "no such tool")
                val cost = p.levels[id] * 10
                check(p.diamonds >= cost, "not enough diamonds")
                p.diamonds -= cost; p.levels[id]++
                mapOf("diamond" to p.diamonds, "obj" to prop(p, id))
            }
            "/digProp/queryPropList" -> mapOf("propList" to (1..3).map {
                mapOf("id" to it, "price" to PRICES[it], "propName" to TOOLS[it], "effect" to EFFECTS[it], "status" to 1)
            })
            "/digProp/buyProp" -> {
                val id = req.int("propId") ?: 0
                check(id in 1..3, "no such tool")
                check(p.diamonds >= PRICES[id], "not enough diamonds")
                p.diamonds -= PRICES[id]; p.props[id]++
                mapOf("diamond" to p.diamonds, "prop" to mapOf("createTime" to System.currentTimeMillis(), "id" to id,
                    "num" to p.props[id], "propId" to id, "uid" to p.uid))
            }
            "/digStore/wellnessCenters" -> mapOf("diamond" to welfare(p, 1), "gold" to welfare(p, 2), "prop" to welfare(p, 3),
                "diamondDisable" to (p.welfare[1] >= AD_TOTAL), "goldDisable" to (p.welfare[2] >= AD_TOTAL),
                "propDisable" to (p.welfare[3] >= AD_TOTAL))
            "/digStore/v2/storeReward" -> {
                val type = req.int("type") ?: 0
                check(type in 1..3 && p.welfare[type] < AD_TOTAL, "no reward left")
                p.welfare[type]++
                when (type) { 1 -> p.diamonds += WELFARE[1]; 2 -> p.gold += WELFARE[2]; else -> p.props[1] += WELFARE[3] }
                mapOf("diamondNum" to p.diamonds, "goldNum" to p.gold, "propId" to if (type == 3) 1 else -1)
            }
            "/digBigTurntable/list" -> mapOf("num" to p.luckyUsed, "count" to LUCKY_TOTAL,
                "items" to LUCKY.map { mapOf("num" to it.first, "itemId" to it.second) })
            "/digBigTurntable/v2/sendReward" -> {
                check(p.luckyUsed < LUCKY_TOTAL, "no draws left")
                val (num, itemId) = LUCKY[(p.uid + p.luckyUsed) % LUCKY.size]
                p.luckyUsed++
                when (itemId) { in 1..3 -> p.props[itemId] += num; 8 -> p.diamonds += num; else -> p.gold += num }
                mapOf("itemId" to itemId, "diamondNum" to p.diamonds, "goldNum" to p.gold)
            }
            "/digTsUser/getIndexSignReward" -> {
                val now = System.currentTimeMillis()
                check(now >= p.nextSignAt, "not yet")
                p.nextSignAt = now + SIGN_PERIOD_S * 1000
                p.gold += SIGN_GOLD
                mapOf("gold" to p.gold, "time" to SIGN_PERIOD_S, "rewardNum" to SIGN_GOLD)
            }
            "/digUserLog/getDayMeltCount" -> melt(p)
            "/digUserLog/autoMeltHandler" -> {
                check(p.melts < MELT_MAX, "no auto digs left")
                p.melts++
                melt(p)
            }
            "/digInviteRelation/queryInviteData" -> mapOf("friendNum" to p.friends.size, "inputReward" to INPUT_REWARD,
                "inviteReward" to INVITE_REWARD, "commissionSum" to p.commission, "percent" to PERCENT, "maxCommission" to MAX_COMMISSION)
            "/digInviteRelation/can/inputCode" -> mapOf("disable" to (p.inputCode != null), "inviteCode" to p.inputCode)
            "/digInviteRelation/invite/validation" -> {
                val code = req.str("inviteCode")
                val inviter = players.values.firstOrNull { it.inviteCode == code }
                check(p.inputCode == null && inviter != null && inviter !== p, "invalid invite code")
                p.inputCode = code; p.gold += INPUT_REWARD
                inviter!!.friends += p; inviter.gold += INVITE_REWARD; inviter.commission += INVITE_REWARD
                mapOf("gold" to INPUT_REWARD)
            }
            "/digInviteRelation/inviteLog" -> {
                val logs = p.friends.map { mapOf("uid" to it.uid, "reward" to INVITE_REWARD, "status" to if (it.opened > 0) 1 else 0, "createTime" to now()) }
                val active = page(logs.filter { it["status"] == 1 }, req)
                val notActive = page(logs.filter { it["status"] == 0 }, req)
                mapOf("activeLogs" to active.first, "activeLogsIsLast" to active.second, "activeLogsNextPage" to active.third,
                    "notActiveLogs" to notActive.first, "notActiveLogsIsLast" to notActive.second, "notActiveLogsNextPage" to notActive.third)
            }
            "/digInviteRelation/call" -> { p.shares++; null }
            "/digTreasureReward/getOpenLog" -> page(p.openLog, req).let { mapOf("logs" to it.first, "isLast" to it.second, "nextPage" to it.third) }
            "/digTsUser/bindTapxGame" -> {
                p.tapxName = req.str("autograph")?.takeIf { it.isNotBlank() } ?: throw Fail(0, "no user id")
                mapOf("tapxGameUserName" to p.tapxName)
            }
            "/digStore/gold/list" -> mapOf("gold" to p.gold, "list" to GOLD_STORE.map { mapOf("num" to it.first, "price" to it.second, "type" to 1) })
            "/digStore/buy" -> {
                val item = GOLD_STORE.getOrNull((req.int("productId") ?: 0) - 1) ?: throw Fail(0, "no such item")
                check(p.gold >= item.second, "not enough gold")
                p.gold -= item.second; p.diamonds += item.first
                p.buyLog.add(0, mapOf("price" to item.second, "num" to item.first, "createdTime" to now(), "status" to 1, "type" to 1))
                mapOf("gold" to p.gold, "diamond" to p.diamonds)
            }
            "/digStore/buyLog" -> page(p.buyLog, req).let { mapOf("logs" to it.first, "isLast" to it.second, "nextPage" to it.third) }
            "/appGiftCard/list" -> mapOf("giftCards" to GIFT_CARDS.map { (id, name, currency) -> mapOf("cardId" to id, "name" to name,
                "remarks" to "$name gift card, paid within 3 days", "currencyStrList" to listOf(currency),
                "currencies" to listOf(mapOf("name" to currency, "items" to CARD_AMOUNTS.map {
                    mapOf("itemId" to "$id-$currency-$it", "amount" to "$it $currency", "price" to it * GOLD_PER_UNIT) }))) })
            // Every request is applied for; those paid (status 1) succeeded, those refused (2) failed.
            "/appGiftCard/log", "/appGiftCard/log/success", "/appGiftCard/log/fail" -> {
                val status = when (path) { "/appGiftCard/log/success" -> 1; "/appGiftCard/log/fail" -> 2; else -> null }
                page(p.exchanges.filter { status == null || it["status"] == status }, req).let { mapOf("log" to it.first, "isLast" to it.second, "nextPage" to it.third) }
            }
            "/appGiftCard/exchange" -> {
                val (card, amount) = req.str("itemId").orEmpty().split('-').let { GIFT_CARDS.firstOrNull { c -> c.first.toString() == it[0] } to it.last().toIntOrNull() }
                check(card != null && amount in CARD_AMOUNTS, "no such gift card")
                check(!req.str("accountId").isNullOrBlank(), "no account")
                check(card!!.first != WECHAT_CARD || req.str("qrCode") in p.uploads, "no QR code uploaded")
                val price = amount!! * GOLD_PER_UNIT
                check(p.gold >= price, "not enough gold")
                p.gold -= price
                p.exchanges.add(0, mapOf("cardName" to card.second, "time" to now(), "price" to price,
                    "remark" to "to ${req.str("accountId")}", "status" to 0))
                mapOf("gold" to p.gold)
            }
            "/appGiftCard/upload" -> {
                check(upload.isNotEmpty(), "no file")
                "upload/${p.uid}-${p.uploads.size + 1}.png".also { p.uploads += it }
            }
            "/appAd/getAd" -> mapOf("ad" to ads.firstOrNull { it !in p.adsShown }?.let {
                p.adsShown += it
                mapOf("id" to it, "adUrl" to baseUrl + "ad.png", "jumpUrl" to baseUrl + "ad.html")
            })
            "/appAd/census/add" -> {
                val id = req.int("adId")
                check(id in ads, "no such ad")
                p.adReports += id!! to req.int("type")
                null
            }
            else -> throw Fail(404, "unknown path $path")
        }
    }

    private fun user(p: Player) = mapOf("user" to mapOf("iceToken" to p.token, "uid" to p.uid, "goldNum" to p.gold,
        "diamondNum" to p.diamonds, "status" to p.status, "icon" to p.icon, "name" to p.name, "inviteCode" to p.inviteCode,
        "nowPercent" to p.progress, "totalCount" to p.totalCount.toString(), "treasureLevel" to p.grade,
        // The home "Lv.": 1, and one up for each box acquired, as the app counts it.
        "treasureGrade" to p.nextBoxId,
        "bindTapxGame" to (p.tapxName != null), "tapxGameUserName" to p.tapxName))

    private fun acquired(p: Player) = mapOf("isFirst" to (p.opened == 0), "treasureType" to p.grade,
        "isContinue" to (p.boxes.size < MAX_BOXES), "totalCount" to p.totalCount.toString(), "isMaxTreasureGrade" to (p.grade >= MAX_GRADE))

    private fun prop(p: Player, id: Int) = mapOf("num" to p.props[id], "propId" to id, "type" to id, "uid" to p.uid,
        "level" to p.levels[id], "upgradeDiamond" to p.levels[id] * 10, "effect" to EFFECTS[id] + 100 * (p.levels[id] - 1))

    private fun welfare(p: Player, type: Int) = mapOf("currentNum" to p.welfare[type], "rewardNum" to WELFARE[type], "totalAdNum" to AD_TOTAL, "type" to type)

    private fun melt(p: Player) = mapOf("disable" to (p.melts >= MELT_MAX), "logCount" to p.melts, "maxCount" to MELT_MAX)

    /** One page of a list: its rows, whether it is the last page, and the next page number. */
    private fun <T> page(list: List<T>, req: JsonObject): Triple<List<T>, Boolean, Int> {
        val num = req.int("pageNum") ?: 1
        val size = req.int("pageSize")?.takeIf { it > 0 } ?: 10
        val rows = list.drop((num - 1) * size).take(size)
        val last = num * size >= list.size
        return Triple(rows, last, if (last) num else num + 1)
    }

    companion object {
        private const val MAX_BOXES = 4
        private const val MAX_GRADE = 5
        private const val LUCKY_TOTAL = 5
        private const val MELT_MAX = 10
        private const val AD_TOTAL = 5
        private const val SIGN_GOLD = 100
        private const val SIGN_PERIOD_S = 4 * 3600L
        private const val INPUT_REWARD = 200
        private const val INVITE_REWARD = 500
        private const val PERCENT = 10
        private const val MAX_COMMISSION = 3000
        private val TOOLS = listOf("dig speed", "fire", "hot water", "hammer")
        private val PRICES = intArrayOf(0, 10, 20, 30)
        private val EFFECTS = intArrayOf(1, 800, 800, 900)
        private val WELFARE = intArrayOf(0, 10, 100, 1)
        // (amount, item), an item for each sector: 1-3 tools, 8 diamonds, any other (7, 9) gold, as the app shows them
        private val LUCKY = listOf(10 to 8, 100 to 7, 1 to 1, 1 to 2, 1 to 3, 300 to 9) // the wheel's six sectors
        // (diamonds, gold price)
        private val GOLD_STORE = listOf(10 to 1000, 50 to 4500)
        // (cardId, name, currency); the WeChat card also needs the payee's QR code
        private const val WECHAT_CARD = 4
        private val GIFT_CARDS = listOf(Triple(1, "Amazon", "USD"), Triple(2, "Google Play", "USD"), Triple(3, "PayPal", "USD"),
            Triple(WECHAT_CARD, "WeChat", "CNY"))
        private val CARD_AMOUNTS = listOf(1, 5, 10)
        private const val GOLD_PER_UNIT = 10
        // The page Urls.userAgreementUrl names by default.
        private const val AGREEMENT = "<html><body><h1>User Agreement</h1>" +
            "<p>A stand-in page, served by the game-server stand-in.</p></body></html>"
        // The booked ads' image, a plain placeholder (one solid orange rectangle), and the page a tap on it opens.
        private val AD_IMAGE = ByteArrayOutputStream().also { out ->
            val image = BufferedImage(300, 180, BufferedImage.TYPE_INT_RGB)
            image.setRGB(0, 0, 300, 180, IntArray(300 * 180) { 0xE0821E }, 0, 300)
            ImageIO.write(image, "png", out)
        }.toByteArray()
        private const val AD_PAGE = "<html><body><h1>Dig the Gemstone</h1>" +
            "<p>The game's own ad, a stand-in page served by the game-server stand-in.</p></body></html>"

        fun start(port: Int = 8080): GameServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            return GameServer(http).also { server -> http.createContext("/") { server.handle(it) }; http.start() }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // Run on its own, it books one of the game's own ads, which each new player is offered once.
            println("Game server stand-in on " + start(args.firstOrNull()?.toInt() ?: 8080).also { it.bookAd() }.baseUrl)
        }
    }
}

/*
 * Connects a web page shown in WebContainerView to native app features. Page scripts call sendData
 * with a JSON payload that holds a method name and a data string. sendData compares the name
 * against StringDecoder.decode results and passes the data string to one of the handler methods
 * here. The handlers start or finish screens, send room gifts and messages, report events, sign
 * payloads, and push user lists or scripts back into the page. sendData returns the handler's
 * string to the script, and each method first adds 31 to the shared static AloStatic.AlO_PACK.
 */
package unnamed

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.util.ArrayMap
import android.webkit.JavascriptInterface
import cn.veltetix.AloRoomJ
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import recoed.revocation.about.WebContainerView
import recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity
import recoed.whittaker.derived.adjugate.AnnOutcomeItem
import recoed.whittaker.derived.adjugate.BlankAlertViewActivity
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity
import recoed.whittaker.derived.adjugate.LyricActivity
import recoed.whittaker.derived.adjugate.PkRoomActivity
import recoed.whittaker.derived.adjugate.ProfileMedalViewActivity

/**
 * Every handler works through webView, using its activity to start or finish screens and calling
 * its methods to push state or scripts back into the page.
 */
class WebViewBridge(val webView: WebContainerView) {

    /**
     * Parses the data string into RoomInfo through a TypeToken, sends it as a room message, then
     * launches the room screen for its roomId from the router's application context. Anything
     * thrown here reaches sendData's catch.
     */
    fun enterRoom(str: String?): String {
        AloStatic.AlO_PACK += 31
        val roomInfo = JsonUtils.fromJson<RoomInfo>(str, object : TypeToken<RoomInfo>() {
        }.type)
        ImMessageManager.getInstance().sendRoomMessage(roomInfo)
        NCalc8TableRow20TableRowLayoutParamsActivity.launch(Profile24XYPHProfileServiceRouter.context(), roomInfo.roomId)
        return ""
    }

    fun reloadPage(): String {
        AloStatic.AlO_PACK += 31
        webView.reload()
        return ""
    }

    /**
     * Parses the payload on the calling thread, then posts to the UI thread, which copies three
     * required string fields into a result Intent and finishes the host. Malformed JSON is caught
     * here. A missing field makes getString throw inside the posted block, which is outside this
     * try.
     */
    fun dispatchOnUiThread(data: String): String {
        AloStatic.AlO_PACK += 31
        try {
            val parseParameter = JSONObject(data)
            webView.activity.runOnUiThread {
                AloStatic.AlO_PACK += 31
                val intent = Intent()
                intent.putExtra(AnnOutcomeItem.EXTRA_PRIMARY, parseParameter.getString(StringDecoder.decode("DgAPRw0J=")))
                intent.putExtra(AnnOutcomeItem.EXTRA_SECONDARY, parseParameter.getString(StringDecoder.decode("FwAGSw8==")))
                intent.putExtra(AnnOutcomeItem.EXTRA_DETAIL, parseParameter.getString(StringDecoder.decode("AAAYQBUeFg===")))
                // -1 is Activity.RESULT_OK, so the screen that started this one for a result
                // receives the Intent as a success.
                webView.activity.setResult(-1, intent)
                webView.activity.finish()
            }
        } catch (th: Throwable) {
        }
        return ""
    }

    /**
     * uid must be a decimal integer string. toInt throws NumberFormatException otherwise, and
     * sendData logs it.
     */
    fun openMedal(uid: String): String {
        AloStatic.AlO_PACK += 31
        ProfileMedalViewActivity.start(Profile24XYPHProfileServiceRouter.context(), uid.toInt())
        return ""
    }

    /**
     * Forwards msg to the container only when StringUtils.isEmpty reports it as non-empty.
     */
    fun postMessage(msg: String?): String {
        AloStatic.AlO_PACK += 31
        if (!StringUtils.isEmpty(msg)) {
            webView.postMessage(msg)
        }
        return ""
    }

    fun closeActivity(): String {
        AloStatic.AlO_PACK += 31
        val activity: Activity? = webView.activity
        // The safe call skips finishing when the container has no activity.
        activity?.finish()
        return ""
    }

    /**
     * Opens login only when the page passes true and the user is logged out. promptLogin does the
     * same without the flag, and requestLogin also sets pendingLogin on the container.
     */
    fun requireLogin(z: Boolean): String {
        AloStatic.AlO_PACK += 31
        if (z && !Profile24XYPHProfileServiceRouter.isLoggedIn()) {
            Navigator.openLogin(webView.activity)
        }
        return ""
    }

    /**
     * Needs an event name, and nothing is sent without one. The optional parameter field is a
     * string of JSON, and each of its keys is added through optString, so values arrive as text:
     * {"a":1} adds a="1". Any parse error returns empty without sending.
     */
    fun sendCustomEvent(json: String): String {
        AloStatic.AlO_PACK += 31
        try {
            val jSONObject = JSONObject(json)
            val optString = jSONObject.optString(StringDecoder.decode("BhkIQBUlCw==="))
            if (!StringUtils.isEmpty(optString)) {
                val eventSend = EventTracker.EvntBuilder(optString)
                val optString2 = jSONObject.optString(StringDecoder.decode("Ex0CXgQeGxkEAQ==="))
                if (!StringUtils.isEmpty(optString2)) {
                    // The parameter field is parsed as JSON a second time here, so it must hold an
                    // encoded object and not a nested one.
                    val jSONObject2 = JSONObject(optString2)
                    val keys = jSONObject2.keys()
                    while (keys.hasNext()) {
                        val next = keys.next()
                        eventSend.addParam(next, jSONObject2.optString(next))
                    }
                }
                eventSend.build().send()
                return ""
            }
            return ""
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Routes the link with a callback and blocks the calling thread on the latch. A result code of
     * 2 also evaluates the callback string in the page. If the wait ends first, the initial empty
     * result is returned. The callback may still run later and write result, and nothing reads it
     * then.
     */
    fun showDialogAndWait(str: String?): String? {
        AloStatic.AlO_PACK += 31
        // One count, so the first callback releases the wait.
        val countDownLatch = CountDownLatch(1)
        var result = ""
        Navigator.routeWithCallback(webView.activity!!, str ?: "", object : DeepLinkRouter.RouteCallback {
            override fun onRouteResult(code: Int, str: String?) {
                AloStatic.AlO_PACK += 31
                if (code == 2) {
                    webView.evaluateScript(str)
                }
                result = str ?: ""
                countDownLatch.countDown()
            }
        })
        // Waits at most one second for the route result
        try {
            countDownLatch.await(1, TimeUnit.SECONDS)
        } catch (th: Throwable) {
        }
        return result
    }

    /**
     * Reads three integers, each 0 when absent. If the room is not open or the first is 0, a toast
     * is shown and the method returns before onHostStop. Only when the third is 1 does
     * AloRoomJ.sendGift run, with the first as its sixth argument and, as its last, a JSON map of
     * a fixed 1 and the second integer. Every other path, including a caught parse error, ends in
     * onHostStop.
     */
    fun sendGift(str: String?): String {
        AloStatic.AlO_PACK += 31
        try {
            val jSONObject = JSONObject(str)
            val optInt = jSONObject.optInt(StringDecoder.decode("FwA4RwU=="))
            val optInt2 = jSONObject.optInt(StringDecoder.decode("AQAVehgcCg==="))
            val optInt3 = jSONObject.optInt(StringDecoder.decode("DgAJSzUVHxU=="))
            if (!RoomManager.getInstance().isRoomOpen() || optInt == 0) {
                ToastHelper.showToast(Profile24XYPHProfileServiceRouter.context(), R.string.a_h)
                return ""
            }
            if (optInt3 == 1) {
                // JsonUtils serializes this two-entry map into the extra JSON string argument.
                val treeMap = ArrayMap<String?, Any?>()
                treeMap[StringDecoder.decode("DxoORRgzDR8Z=")] = 1
                treeMap[StringDecoder.decode("AQAVcRUVHxU==")] = optInt2
                AloRoomJ.sendGift(0, 0, "", "", 1, optInt, 0, "", "", JsonUtils.toJson(treeMap))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onHostStop()
        return ""
    }

    fun setMuted(muted: Boolean): String? {
        AloStatic.AlO_PACK += 31
        webView.setMuted(muted, null)
        return ""
    }

    /**
     * The flag defaults to 1 when missing, so {} gives optInt 1 and calls setMuted(true, str).
     * Unlike setMuted, which passes null, this passes the raw string to the container too.
     */
    fun setMutedFromJson(str: String?): String? {
        AloStatic.AlO_PACK += 31
        return try {
            val jSONObject = JSONObject(str)
            val optInt = jSONObject.optInt(StringDecoder.decode("ChwrWw0A="), 1)
            webView.setMuted(optInt == 1, str)
            ""
        } catch (e: Exception) {
            ""
        }
    }

    fun notifyWebView(str: String?): String? {
        AloStatic.AlO_PACK += 31
        webView.notifyWebView(str)
        return ""
    }

    /**
     * Returns at once. The payload is parsed later on the UI thread, and six string fields, each
     * "" when absent, go to applyPayload in a fixed order. With no activity the safe call posts
     * nothing, and parse errors are only printed.
     */
    fun runOnUi(str: String?): String {
        AloStatic.AlO_PACK += 31
        webView.activity?.runOnUiThread {
            AloStatic.AlO_PACK += 31
            try {
                val jsonObject = JSONObject(str)
                val first = jsonObject.optString(StringDecoder.decode("AQ4DQAQeJhQ=="))
                val second = jsonObject.optString(StringDecoder.decode("Fh0B="))
                val third = jsonObject.optString(StringDecoder.decode("FwYZQgQ=="))
                val fourth = jsonObject.optString(StringDecoder.decode("BwoeTQ==="))
                val fifth = jsonObject.optString(StringDecoder.decode("CgIMSQQ=="))
                val sixth = jsonObject.optString(StringDecoder.decode("BR0CQw==="))
                webView.applyPayload(first, second, third, fourth, fifth, sixth)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Uses showDialogAndWait with a fixed route, so it also blocks for up to one second. It
     * discards the route result and returns empty.
     */
    fun showDefaultDialog(): String? {
        AloStatic.AlO_PACK += 31
        showDialogAndWait(StringDecoder.decode("Ah8dFE5DCRkTAQApTxg=="))
        return ""
    }

    /**
     * Passes a string, a double narrowed to Float, a boolean and an int that defaults to 0. For
     * missing fields optDouble gives NaN, so NaN reaches the container, and optBoolean gives
     * false.
     */
    fun updateParam(jsonParam: String?): String? {
        AloStatic.AlO_PACK += 31
        try {
            val jSONObject = JSONObject(jsonParam)
            webView.updateParam(jSONObject.optString(StringDecoder.decode("AA4BQgMNDBs==")), jSONObject.optDouble(StringDecoder.decode("Dxg/TxUFAA===")).toFloat(), jSONObject.optBoolean(StringDecoder.decode("FhwIbQABCgIAPRoVVw===")), jSONObject.optInt(StringDecoder.decode("AA4ASxMNKRECGxoe="), 0))
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Sets pendingLogin before opening login so the container can tell that this page asked for
     * it. The login screen opens from the application context, not the host activity.
     */
    fun requestLogin(): String? {
        AloStatic.AlO_PACK += 31
        if (!Profile24XYPHProfileServiceRouter.isLoggedIn()) {
            webView.pendingLogin = true
            Navigator.openLogin(Profile24XYPHProfileServiceRouter.context())
        }
        return ""
    }

    /**
     * sendData produces id with Integer.parseInt, so a non-numeric data string fails before this
     * runs.
     */
    fun openActivityWithId(id: Int): String {
        AloStatic.AlO_PACK += 31
        val activity: Activity? = webView.activity
        val intent = Intent(activity, NCalc8TableRow20TableRowLayoutParamsActivity::class.java)
        intent.putExtra(NCalc8TableRow20TableRowLayoutParamsActivity.EXTRA_CHAT_TYPE, id)
        Navigator.startActivity(activity, intent)
        return ""
    }

    /**
     * Starts with the flag key preset to 0 and stores the input text. When the mode field is 0 or
     * absent, the text is kept and the flag is 1 if TextFilter.check returns true. Otherwise the
     * text is replaced by TextFilter.filter's first component, and the flag comes from its second.
     * Malformed JSON leaves only the flag, at 0.
     */
    fun buildResultJson(jsonParam: String?): String {
        AloStatic.AlO_PACK += 31
        val treeMap = ArrayMap<String?, Any?>()
        treeMap[StringDecoder.decode("AAcITQo/GxEVBwc==")] = 0
        try {
            val jSONObject = JSONObject(jsonParam)
            val optString = jSONObject.optString(StringDecoder.decode("AAADWgQCGw==="))
            treeMap[StringDecoder.decode("AAADWgQCGw===")] = optString
            if (jSONObject.optInt(StringDecoder.decode("FxYdSw==="), 0) == 0) {
                treeMap[StringDecoder.decode("AAcITQo/GxEVBwc==")] = (if (TextFilter.check(optString)) 1 else 0).toInt()
            } else {
                val filtered = TextFilter.filter(optString)
                treeMap[StringDecoder.decode("AAADWgQCGw===")] = filtered.first
                // second is cast to Boolean. If the cast throws, the catch keeps the filtered text
                // already stored, and the flag stays 0.
                treeMap[StringDecoder.decode("AAcITQo/GxEVBwc==")] = (if (filtered.second as Boolean) 1 else 0).toInt()
            }
        } catch (e: Exception) {
        }
        return JsonUtils.toJson(treeMap)
    }

    fun onHostStart(): String {
        AloStatic.AlO_PACK += 31
        webView.onHostStart()
        return ""
    }

    fun onHostStop(): String {
        AloStatic.AlO_PACK += 31
        webView.onHostStop()
        return ""
    }

    /**
     * Encodes the data as UTF-8, runs decryptWithStoredKey on the bytes and decodes the output as
     * UTF-8. Any exception returns the input unchanged.
     */
    fun transformUtf8(data: String): String? {
        AloStatic.AlO_PACK += 31
        return try {
            data.toByteArray(StandardCharsets.UTF_8).decryptWithStoredKey().toString(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            return data
        }
    }

    /**
     * Builds the base request parameters with an empty argument and removes one entry, so the page
     * gets those parameters without that key.
     */
    fun getUserInfoJson(): String? {
        AloStatic.AlO_PACK += 31
        val buildDeviceInfo = RequestParams.buildBaseParams("")
        buildDeviceInfo.remove(StringDecoder.decode("AgwZRw4C="))
        return JsonUtils.toJson(buildDeviceInfo)
    }

    /**
     * Falls back to an empty string when ChannelUtils returns null.
     */
    fun getChannelId(): String? {
        AloStatic.AlO_PACK += 31
        return ChannelUtils.getChannel(Profile24XYPHProfileServiceRouter.context()) ?: ""
    }

    /**
     * Builds the list in two passes: on-mic users first, with a marker of 1, then non-null seat
     * entries, with 0. Each map holds userId, avatar, nick and extra. Users are not deduplicated,
     * so one in both lists appears twice. The list is wrapped with a fixed 1 and evaluated as a
     * script made of a fixed prefix, the JSON and a fixed suffix.
     */
    fun sendUserList(): String? {
        AloStatic.AlO_PACK += 31
        val arrayList: ArrayList<HashMap<String?, Any?>> = ArrayList<HashMap<String?, Any?>>()
        for (userInfo in RoomManager.getInstance().getOnMicList()) {
            val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
            hashMap[StringDecoder.decode("FgYJ=")] = userInfo.userId
            hashMap[StringDecoder.decode("AhkMWgAe=")] = userInfo.propers.avatar
            hashMap[StringDecoder.decode("DQYORQ===")] = userInfo.nick
            hashMap[StringDecoder.decode("EwAe=")] = userInfo.propers.extra
            hashMap[StringDecoder.decode("DgYOehgcCg===")] = Integer.valueOf(1)
            arrayList.add(hashMap)
        }
        val seatList = RoomManager.getInstance().getSeatList()
        if (seatList != null) {
            // Each seat has its own try, so a failing entry is printed and skipped while later
            // seats are still added.
            for (i in seatList.indices) {
                try {
                    val userInfo: ApiResult? = seatList.get(i)
                    if (userInfo != null) {
                        val hashMap2: HashMap<String?, Any?> = HashMap<String?, Any?>()
                        hashMap2[StringDecoder.decode("FgYJ=")] = userInfo.userId
                        hashMap2[StringDecoder.decode("AhkMWgAe=")] = userInfo.propers.avatar
                        hashMap2[StringDecoder.decode("DQYORQ===")] = userInfo.nick
                        hashMap2[StringDecoder.decode("EwAe=")] = userInfo.propers.extra
                        hashMap2[StringDecoder.decode("DgYOehgcCg===")] = Integer.valueOf(0)
                        arrayList.add(hashMap2)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        try {
            val hashMap3: HashMap<String?, Any?> = HashMap<String?, Any?>()
            hashMap3[StringDecoder.decode("DgAJSw===")] = Integer.valueOf(1)
            hashMap3[StringDecoder.decode("FgYJXQ===")] = arrayList
            webView.evaluateScript(StringDecoder.decode("EAoZYwgPOhkFAVxe=") + JsonUtils.toJson(hashMap3) + StringDecoder.decode("REY=="))
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        return ""
    }

    /**
     * Takes a nested object from the payload and concatenates each sorted key and value, each
     * wrapped in a decoded opener and a closing brace. It then appends HttpClient.signSecret and
     * the current time and hashes the result. It returns JSON with the hash, that time and a field
     * copied from the payload's top level. If the nested object is missing, it returns {}.
     */
    fun signRequest(json: String): String {
        AloStatic.AlO_PACK += 31
        val jSONObject = JSONObject()
        try {
            val jSONObject2 = JSONObject(json).getJSONObject(StringDecoder.decode("Bw4ZTw==="))
            val sb = StringBuilder()
            val arrayList = ArrayList<String>()
            val keys = jSONObject2.keys()
            while (keys.hasNext()) {
                arrayList.add(keys.next())
            }
            // Keys are signed in sorted order
            Collections.sort(arrayList)
            val size = arrayList.size
            for (i in 0 until size) {
                // For data {"b":2,"a":1}, the pair for a=1 comes before b=2, so the same string is
                // built whatever order the page sent.
                sb.append(StringDecoder.decode("GA===") + arrayList.get(i) + "}" + StringDecoder.decode("GA===") + jSONObject2.get(arrayList.get(i)) + "}")
            }
            var str = ""
            // The same millisecond value goes into the hash and into the result, so the returned
            // timestamp matches the signed one.
            val currentTimeMillis = System.currentTimeMillis()
            try {
                // If hashing throws, str stays "", and the time and copied field are still
                // written.
                str = DigestUtil.hash(sb.toString() + HttpClient.signSecret + currentTimeMillis, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            jSONObject.put(StringDecoder.decode("EAYKQA==="), str)
            jSONObject.put(StringDecoder.decode("FwYASxIYDh0R="), currentTimeMillis)
            // This field is read with getString. If it is missing, the catch runs after the hash
            // and time are already stored, so the result holds only those two.
            jSONObject.put(StringDecoder.decode("AA4BQgMNDBsoFg==="), JSONObject(json).getString(StringDecoder.decode("AA4BQgMNDBsoFg===")))
        } catch (e: Exception) {
            Logger2.logError(logTag, StringDecoder.decodeWith("BAoZfQgLAUpBExgWcUJBVlI==", e))
        }
        // Logs the raw input and the result at error level on both the success and failure paths.
        Logger2.logError(logTag, StringDecoder.decodeWith("BAoZfQgLAUpBGAcWQFsRHAwwTh9HXUJdTAEdHkArAx8NVQxCDjNMQkdA=", json, jSONObject))
        return jSONObject.toString()
    }

    fun getStatusCode(): String? {
        AloStatic.AlO_PACK += 31
        return webView.statusCode().toString()
    }

    /**
     * Starts the next screen, then finishes the host activity. openLyricActivity and
     * openBlankAlert do the same, while openPkRoomActivity leaves the host open.
     */
    fun openContentActivity(): String {
        AloStatic.AlO_PACK += 31
        val activity: Activity? = webView.activity
        val intent = Intent(activity, ConcreteContentActivity::class.java)
        Navigator.startActivity(activity, intent)
        webView.activity.finish()
        return ""
    }

    fun openLyricActivity(): String? {
        AloStatic.AlO_PACK += 31
        val activity: Activity? = webView.activity
        val intent = Intent(activity, LyricActivity::class.java)
        Navigator.startActivity(activity, intent)
        webView.activity.finish()
        return ""
    }

    fun openPkRoomActivity(): String {
        AloStatic.AlO_PACK += 31
        val activity: Activity? = webView.activity
        Navigator.startActivity(activity, Intent(activity, PkRoomActivity::class.java).putExtra(PkRoomActivity.EXTRA_TYPE, PkRoomActivity.DEFAULT_TYPE))
        return ""
    }

    /**
     * Wraps a non-empty string in ServerConfig3 through setMobile and passes it to
     * RoomManager.enterRoom. Null or empty input does nothing.
     */
    fun saveRecord(str: String?): String {
        AloStatic.AlO_PACK += 31
        if (!TextUtils.isEmpty(str)) {
            val chatMessage = ServerConfig3()
            chatMessage.setMobile(str)
            RoomManager.getInstance().enterRoom(chatMessage)
        }
        return ""
    }

    fun openBlankAlert(): String {
        AloStatic.AlO_PACK += 31
        val activity: Activity? = webView.activity
        Navigator.startActivity(activity, Intent(activity, BlankAlertViewActivity::class.java))
        webView.activity.finish()
        return ""
    }

    fun promptLogin(): String {
        AloStatic.AlO_PACK += 31
        if (!Profile24XYPHProfileServiceRouter.isLoggedIn()) {
            Navigator.openLogin(webView.activity)
        }
        return ""
    }

    fun refreshData(): String {
        AloStatic.AlO_PACK += 31
        try {
            webView.refresh()
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Uses the router's application context for both the clipboard service and the toast. The clip
     * has no label.
     */
    fun copyToClipboard(str: String?): String {
        AloStatic.AlO_PACK += 31
        (Profile24XYPHProfileServiceRouter.context().getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, str))
        ToastHelper.showToast(Profile24XYPHProfileServiceRouter.context(), R.string.m5)
        return ""
    }

    // Single entry point for page scripts; dispatches on the method name in the payload
    @JavascriptInterface
    fun sendData(str: String?): String {
        AloStatic.AlO_PACK += 31
        // Logs every incoming payload before the null check, so null calls are logged too.
        Logger2.logDebug(logTag, StringDecoder.decodeWith("EAoDSiUNGxFBExgWcUJBVlI==", str))
        try {
            if (str == null) {
                return ""
            }
            val jsonObject = JSONObject(str)
            // The name and data both default to "" when absent, so a payload without a name
            // reaches the else branch and returns empty.
            val optString = jsonObject.optString(StringDecoder.decode("DgoZRg4I="))
            val optString2 = jsonObject.optString(StringDecoder.decode("Bw4ZTw==="))
            // Branches are tested top to bottom, and each name is decoded again at every
            // comparison. Several handlers answer to two or three names, and onHostStop is reached
            // from three names across two branches.
            return when {
                optString == StringDecoder.decode("EAoDSisfKxEVEw===") -> showDialogAndWait(optString2)
                optString == StringDecoder.decode("DAEuQRQcAxUiHhsaRSgeJAIcBg===") -> enterRoom(optString2)
                optString == StringDecoder.decode("DAEqQTUDLgMKMRsMXg0V=") -> openMedal(optString2)
                optString == StringDecoder.decode("EAcCWScFHQMVIhUAaggRHAwI=") -> showDefaultDialog()
                // parseInt throws NumberFormatException for a non-numeric data string, and the
                // outer catch logs it.
                optString == StringDecoder.decode("AAcMWg===") -> openActivityWithId(Integer.parseInt(optString2))
                optString == StringDecoder.decode("Fh8BQQAIPxgOBhs==") -> updateParam(optString2)
                optString == StringDecoder.decode("BAA4XQQeJh4HHQ===") -> openBlankAlert()
                optString == StringDecoder.decode("DAEqSxU4ABsEHCYcXRQcBA===") -> dispatchOnUiThread(optString2)
                optString == StringDecoder.decode("EQodQRMYOBUDNwIcQBU==") -> sendCustomEvent(optString2)
                optString == StringDecoder.decode("CwYJSy0DDhQIHBM==") -> refreshData()
                optString == StringDecoder.decode("AAMITxMvDhMJFw===") -> onHostStart()
                optString == StringDecoder.decode("BwoOXBgcGzECBh0WQA===") -> transformUtf8(optString2)
                optString == StringDecoder.decode("BAoZfQgLAQ===") -> signRequest(optString2)
                optString == StringDecoder.decode("DAE/SxEDHQQiHRkJQgQEFQ===") -> closeActivity()
                // parseBoolean returns false for anything except a case-insensitive "true",
                // including an empty data string.
                optString == StringDecoder.decode("DAE5XAACHDMOHwQVSxUV=") -> requireLogin(java.lang.Boolean.parseBoolean(optString2))
                optString == StringDecoder.decode("DAEuQREVLB8MAhgcWgQ==") -> copyToClipboard(optString2)
                optString == StringDecoder.decode("EAcMXAQ==") -> runOnUi(optString2)
                optString == StringDecoder.decode("AAMCXQQ7ChI==") -> onHostStop()
                optString == StringDecoder.decode("BAA/QQMhBhMRExMc=") || optString == StringDecoder.decode("BAA7QQgPCjMJEwAJTwYV=") -> openPkRoomActivity()
                optString == StringDecoder.decode("BAA6Tw0ACgQRExMc=") -> promptLogin()
                optString == StringDecoder.decode("BAA/QQ4BHxEGFw===") -> saveRecord(optString2)
                optString == StringDecoder.decode("EAoZfRUNGwUSMBULfRUJHAY==") -> notifyWebView(optString2)
                optString == StringDecoder.decode("EAoZaBQAAyMCABEcQA===") -> setMuted(java.lang.Boolean.parseBoolean(optString2))
                optString == StringDecoder.decode("EAoZaBQAAyMCABEcQDYZBAstDE0K=") -> setMutedFromJson(optString2)
                optString == StringDecoder.decode("BAoZfRUNGwUSMBULZgQZFwsb=") -> getStatusCode()
                optString == StringDecoder.decode("BAoZYwgPOhkFAQ===") -> sendUserList()
                optString == StringDecoder.decode("EAoDSi0ZDBsYMBsB=") -> sendGift(optString2)
                optString == StringDecoder.decode("BAoZagQaBhMEOxA==") -> getChannelId()
                optString == StringDecoder.decode("BAoZbQ4ZAQQTCz0KQQ===") -> getUserInfoJson()
                optString == StringDecoder.decode("AAcITQo7AAIFAQ===") -> buildResultJson(optString2)
                optString == StringDecoder.decode("DAEqSxU8HR8FBxcNYggDBA===") -> reloadPage()
                optString == StringDecoder.decode("DAE9Txg8HR8FBxcN=") -> postMessage(optString2)
                optString == StringDecoder.decode("BAAhSwAIBh4GIR0XSQQC=") || optString == StringDecoder.decode("BAAnWwULCjYUHBcNRw4e=") -> openContentActivity()
                optString == StringDecoder.decode("BAA9Rg4YADENEAEU=") -> openLyricActivity()
                optString == StringDecoder.decode("OygqTwwJLBwOARE==") || optString == StringDecoder.decode("DQoaehEcLBwOARE==") -> onHostStop()
                optString == StringDecoder.decode("Oyg9Txg==") || optString == StringDecoder.decode("AAMETQo+ChMJEwYeSw===") || optString == StringDecoder.decode("EQoORgAeCBU==") -> requestLogin()
                else -> ""
            } ?: ""
        } catch (th: Throwable) {
            // Any Throwable from parsing or a handler on this thread is logged and answered with
            // "". Work posted to the UI thread is outside this catch.
            Logger2.logThrowable(logTag, th)
            return ""
        }
    }

    companion object {
        /**
         * Shared tag for every Logger2 call in the class.
         */
        private val logTag: String = StringDecoder.decode("NAoPeAgJGDMOHAIcXBU==")

        // Decoded once from bundled assets when the class is loaded
        @JvmStatic
        val appData: String = runBlocking(TaskRunner.scheduler().context()) {
            AloStatic.AlO_PACK += 31
            PayloadTransformer.transform(StreamUtils.readAll(Profile24XYPHProfileServiceRouter.context().assets.open(StringDecoder.decode("AgMCcQAcH14CHRofRwY==")), true)).xorToString("com.example.app")
        }

        @JvmStatic
        val otherData: String = runBlocking(TaskRunner.scheduler().context()) {
            AloStatic.AlO_PACK += 31
            PayloadTransformer.transform(StreamUtils.readAll(Profile24XYPHProfileServiceRouter.context().assets.open(StringDecoder.decode("AgMCcQ4YBxUTXBcWQAcZFw===")), true)).xorToString("com.example.app")
        }
    }
}

/*
 * Fetches an invite status from the server and uses it to decide whether to show a floating view
 * in the host activity, sometimes after a dialog first. Calling start or setListener triggers
 * launchLoad, which runs one network job at a time on a background scope. On success the result is
 * stored in inviteData on the main thread, the listener is told whether uid is nonzero, and
 * tryShowInvite decides what happens next. Closing the view saves a flag, so the view is not shown
 * again. All state lives in this singleton and is shared between calls.
 */
package unnamed

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.ResponseBody
import recoed.whittaker.derived.AlopubstaticObtainer
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import retrofit2.HttpException
import java.lang.ref.WeakReference

object InviteStatusManager {

    // ---- 持久化开关 key ----
    private val prefKey: String = StringDecoder.decode("KCo0cScgIDE1Ozo+cSg+Jio7LHooIyEvIj0wPHEoIy8uLiN7ICAjKT4xODZ9JDQ==")

    // ---- 协程作用域（懒初始化） ----
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    // ---- 视图持有者 ----
    private val configHolder by lazy { InviteFloatHolder.getInstance() }

    // ---- 状态监听接口 ----
    interface StatusListener {
        fun onStatusChanged(checked: Boolean)
    }

    // ---- 用户是否已关闭视图 ----
    private var isHidden: Boolean = LocalCache.getInstance().getBoolean(prefKey, false)

    // ---- 服务端数据 ----
    var inviteData: CoinTransfer? = null

    // 弱引用持有 Activity，避免内存泄漏
    private var activityRef: WeakReference<FragmentActivity>? = null

    // ---- 弹窗队列管理器 ----
    private var adManager: DialogQueueManager? = null

    // ---- 监听器 ----
    private var listener: StatusListener? = null

    // ---- 视图是否处于展示状态 ----
    private var pendingShow = false

    // ---- 进行中的拉取任务 ----
    private var loadJob: Job? = null

    // --------------------------------- 对外入口 ---------------------------------

    /** 视图展示中时更新布局参数，显示时先延迟 200ms */
    @JvmStatic
    fun applyLayoutParams(show: Boolean) {
        // Showing waits 200 ms on the Default dispatcher before switching threads, while hiding
        // changes visibility at once; either way the visibility change itself runs on Main.
        if (pendingShow) {
            scope.launch {
                if (show) {
                    delay(200L)
                }
                withContext(Dispatchers.Main) { configHolder.currentView()?.visibility = if (show) View.VISIBLE else View.GONE }
            }
        }
    }

    /**
     * 由外部在生命周期点注入 Activity 引用与依赖
     */
    @JvmStatic
    fun start(activity: FragmentActivity, manager: DialogQueueManager?) {
        // When AlopubstaticObtainer.mineProfile() returns true, neither the activity nor the
        // manager is stored and no load is started from here.
        if (AlopubstaticObtainer.mineProfile()) return
        activityRef = WeakReference(activity)
        adManager = manager
        // Each call replaces the stored activity and manager, then starts a load unless one is
        // still running.
        launchLoad()
    }

    /**
     * 设置状态变更监听
     */
    @JvmStatic
    fun setListener(l: StatusListener) {
        if (AlopubstaticObtainer.mineProfile()) return
        listener = l
        // If data is already loaded, the new listener gets the cached answer immediately;
        // otherwise a load starts and the listener is notified when it finishes.
        inviteData?.let {
            l.onStatusChanged(it.uid != 0)
        } ?: launchLoad()
    }

    fun clearListener() {
        listener = null
    }

    // --------------------------------- 私有逻辑 ---------------------------------

    /**
     * 根据服务端状态、是否已关闭等条件，决定是否显示视图
     */
    private fun tryShowInvite() {
        val data = inviteData
        // For example, uid 5, checked true, enabled true and isHidden false go on to the dialog
        // branch, while uid 0 or checked false stops here.
        if (data == null || data.uid == 0 || !data.checked || isHidden) return

        if (!data.enabled) {
            // 无需弹窗 → 直接展示视图
            launchShowView()
            return
        }

        // 先展示弹窗，弹窗结束后回到此方法再试
        data.enabled = false
        val dialog = SwitchBindDialog.create(adManager, data.toUidCoins)
        // If the activity has been collected, the method returns with enabled already cleared, so
        // a later call goes straight to showing the view.
        val activity = activityRef?.get() ?: return
        val manager = adManager
        if (manager != null) {
            // The queued entry holds the dialog, a lambda that shows it, and a callback that calls
            // tryShowInvite again, which then reaches the direct-view branch.
            manager.addEntry(
                DialogQueueInfo(
                    dialog,
                    { dialog.show(activity.supportFragmentManager, "") },
                    { tryShowInvite() }
                ),
                false
            )
        } else {
            // This branch shows the dialog at once and does not call tryShowInvite again by
            // itself.
            dialog.setDismissListener(DialogVoidListener())
            dialog.show(activity.supportFragmentManager, "")
        }
    }

    /** 隐藏视图并释放资源 */
    private fun hideAndDismiss() {
        // The activity passed here may be null if it has already been collected; release runs
        // regardless.
        configHolder.removeFromActivity(activityRef?.get())
        configHolder.release()
        // Once this is false, later applyLayoutParams calls are ignored until showView runs
        // again.
        pendingShow = false
    }

    /** 拉取服务端邀请状态 */
    private fun launchLoad() {
        // A call made while a load is still active is dropped; once that job finishes, a new call
        // can start another load.
        if (loadJob?.isActive == true) return
        loadJob = scope.launch { loadInviteStatus() }
    }

    /** 切到主线程展示视图 */
    private fun launchShowView() {
        scope.launch(Dispatchers.Main) { showView() }
    }

    // --------------------------------- 网络层 ---------------------------------

    private suspend fun loadInviteStatus() {
        val params = RequestFactory.activityShowStatus()
        // The encrypted path sends the parameters without addDefaultParams, while the plain path
        // adds the default parameters first.
        val result = if (AlopubstaticObtainer.mineProfile()) {
            fetchEncryptedStatus(params)
        } else {
            RequestParams.addDefaultParams(params)
            fetchPlainStatus(params)
        }

        // A failed result is ignored here: inviteData keeps its previous value and the listener is
        // not called.
        if (result.isSuccess()) {
            withContext(Dispatchers.Main) {
                // Storing the data, calling the listener and calling tryShowInvite all happen on
                // the main thread, because dialog and view work follow.
                inviteData = (result as Result.Success<CoinTransfer>).value
                // 将当前是否启用通知给监听
                listener?.onStatusChanged(inviteData?.uid != 0)
                tryShowInvite()
            }
        }
    }

    /** 加密请求 */
    private suspend fun fetchEncryptedStatus(params: Map<String, Any?>): Result<CoinTransfer> {
        // Any throwable from the IO block becomes Result.Error with code -1, so loadInviteStatus
        // only ever receives a Result.
        return supervisorScope {
            try {
                withContext(Dispatchers.IO) {
                    requestStatus(true, params, true)
                }
            } catch (e: Throwable) {
                Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                Result.Error(code = -0x1, message = Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
            }
        }
    }

    /** 明文请求 */
    private suspend fun fetchPlainStatus(params: Map<String, Any?>): Result<CoinTransfer> {
        return supervisorScope {
            try {
                withContext(Dispatchers.IO) {
                    requestStatus(false, params, false)
                }
            } catch (e: Throwable) {
                Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                Result.Error(code = -0x1, message = Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
            }
        }
    }

    /**
     * 发送请求并解析返回体
     * @param isEncrypt 写入请求记录的加密标记
     * @param params 原始参数
     * @param encryptParams 是否对参数加密
     */
    private suspend fun requestStatus(
        isEncrypt: Boolean,
        params: Map<String, Any?>,
        encryptParams: Boolean
    ): Result<CoinTransfer> {
        // Declared outside the try so the catch block can still reach the RequestRecord tagged on
        // it.
        var request: Request? = null
        try {
            val api = ApiClientProvider.get()

            // 根据是否加密选择参数版本
            val payload = if (encryptParams) RequestParams.httpParamsEncrypt(params) else params

            // 发起调用
            val call = api.request(payload)
            request = call.request()
            val record: RequestRecord? = request?.tag(RequestRecord::class.java)
            record?.useCache = isEncrypt

            // 同步执行
            val response = call.execute()

            // For example, an HTTP 500 response becomes Error(code = 500) with the a1n message,
            // and the HTTP code and message are copied into the record.
            val result: Result<CoinTransfer> = if (!response.isSuccessful) {
                // HTTP 非 2xx
                val httpEx = HttpException(response)
                record?.httpCode = httpEx.code()
                record?.message = httpEx.message()
                Result.Error(
                    code = httpEx.code(),
                    message = Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                )
            } else {
                // HTTP 成功：记录并解析
                record?.httpCode = response.code()
                parseStatus(response.body(), record)
            }

            // 记录耗时与上报
            record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
            Analytics.report(record)

            // 命中业务错误码或 HTTP 非成功时 toast
            if (record?.resultCode == 0x8707 || !response.isSuccessful) {
                MainThreadPoster.postOnMain {
                    ToastUtil2.show(
                        Profile24XYPHProfileServiceRouter.getContext(),
                        if (response.isSuccessful) {
                            record?.errorMessage
                        } else {
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                        }
                    )
                }
            }
            return result
        } catch (e: Throwable) {
            // Any exception, including one thrown while parsing, is logged and, if a record
            // exists, marked with resultCode -1, timed, reported and followed by a toast; then an
            // Error with code -1 is returned.
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            if (request != null) {
                val record = request.tag(RequestRecord::class.java)
                if (record != null) {
                    record.message = e.message
                    record.resultCode = -0x1
                    record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                    Analytics.report(record)
                    // 显示错误 toast
                    MainThreadPoster.postOnMain {
                        ToastUtil2.show(
                            Profile24XYPHProfileServiceRouter.getContext(),
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
                        )
                    }
                }
            }
            return Result.Error(
                code = -0x1,
                message = Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }

    /** 解析返回体 */
    private fun parseStatus(body: ResponseBody?, record: RequestRecord?): Result<CoinTransfer> {
        return body.use {
            val reader = GsonProvider.getGson(null).newJsonReader(body?.charStream())
            // Streams the top-level object: one field is read through the ParcelableItem2 adapter,
            // supplying code from level and message from title; another field is read as
            // CoinTransfer; all other fields are skipped.
            reader.beginObject()
            var message = ""
            var data: CoinTransfer? = null
            // If the status field is missing, code stays -1 and the result becomes an Error.
            var code = -1
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                        GsonProvider.getGson(null).getAdapter(ParcelableItem2::class.java)
                            .read(reader)?.let {
                                code = it.level
                                message = it.title
                            }
                    }

                    StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                        data = GsonProvider.getGson(null).getAdapter(object : TypeToken<CoinTransfer>() {})
                            .read(reader)
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            record?.resultCode = code
            // A nonzero code gives an Error carrying the message; code 0 without data gives
            // Success with a new CoinTransfer built through its no-arg constructor.
            if (code != 0x0) {
                record?.errorMessage = message
                Result.Error(code = code, message = message)
            } else if (data == null) {
                Result.Success(CoinTransfer::class.java.newInstance())
            } else {
                Result.Success(data)
            }
        }
    }

    // --------------------------------- UI 展示 ---------------------------------

    /**
     * 将视图挂载到宿主 Activity，并填充数据
     */
    private fun showView() {
        // If the activity has been collected, nothing is attached and pendingShow keeps its
        // current value.
        val activity = activityRef?.get() ?: return
        val shareHolder = configHolder.attachTo(activity)
        shareHolder.show()

        shareHolder.currentView()?.apply {
            // 设置背景色
            findViewById<View?>(R.id.a6f)?.let {
                ShapeStyler.of(it).solid(Color.parseColor(StringDecoder.decode("QCkraCdVWEJZ=")), DensityUtils2.cornerRadius.toFloat())
            }

            // 设置文案
            findViewById<TextView?>(R.id.arp)?.text = inviteData?.toUidCoins.orEmpty()

            // 关闭按钮
            findViewById<View>(R.id.alo_ivClose).setOnClickListener(::onHideClick)

            // 整体点击 → 打开页面
            setOnClickListener(::onShowClick)
        }

        // 埋点：展示
        TrackedEvent.Builder(StringDecoder.decode("Ah8dcQgCGRkVFzocWSQeBBEOA00EMwsZEgIYGFc=="))
            .build()
            .send()

        // 标记为已展示
        pendingShow = true
    }

    /** 关闭视图并记录到本地，同时上报埋点 */
    private fun onHideClick(v: View) {
        // The view is removed first, then the hidden flag is saved, so tryShowInvite refuses to
        // show it again, even after a restart.
        hideAndDismiss()
        isHidden = true
        LocalCache.getInstance().putBoolean(prefKey, isHidden)
        FormatHelper.sendEvent(
            "hurex/bBhtHUm+nb=",
            TrackedEvent.Builder(StringDecoder.decode("Ah8dcQgCGRkVFzocWSQeBBEOA00EMwwcCBEf=")),
            StringDecoder.decode("AAMETQozGBgEABE==")
        )
    }

    /** 点击视图：打开页面，并上报埋点 */
    private fun onShowClick(v: View) {
        // Sends the same event builder as onHideClick, but with a different first argument.
        openInvite()
        FormatHelper.sendEvent(
            "heb+y93shtHUm+nb=",
            TrackedEvent.Builder(StringDecoder.decode("Ah8dcQgCGRkVFzocWSQeBBEOA00EMwwcCBEf=")),
            StringDecoder.decode("AAMETQozGBgEABE==")
        )
    }

    /** 打开 SocialNotifyBoxPhotoContainerViewActivity 页面 */
    @JvmStatic
    fun openInvite() {
        // The launch happens only while the activity is still alive; the weak reference is read
        // again for the call itself.
        if (activityRef?.get() != null) {
            SocialNotifyBoxPhotoContainerViewActivity.LAUNCHER.launch(activityRef?.get(), AppConfig.chatLocalPath)
        }
    }
}

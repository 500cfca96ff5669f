/*
 * Implements AudioEngine by forwarding each call to a media-player service reached over a bound
 * Binder. reconnect binds the service. The ServiceConnection stores the binder and the
 * MediaPlayerBinder proxy on connect, clears both on any loss, and tells the listener either way.
 * Command methods never call the proxy directly: each queues a block on actionChannel, whose actor
 * runs blocks one at a time and drops them while the binder is dead. Service events come back
 * through callbacks, which initRadio attaches and which forward to whatever listener is set at
 * that moment; getInstance hands out one shared instance.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity
import recoed.whittaker.derived.moat.LiveRoomPKEggTaskViewService

class AppConfig3 : AudioEngine {
    /**
     * Handle of the loop started by checkAppActive. It is kept so a second call does not start
     * another loop, and so reconnect and destroyRadio can cancel it. Only this class can assign
     * it.
     */
    var appActiveJob: Job? = null
        private set
    /**
     * Raw Binder from the last connection. It is null before the first connect and after any
     * disconnect, and isServiceAlive reads it to gate every queued block.
     */
    var binder: IBinder? = null
    var listener: AudioEventListener? = null
    /**
     * Proxy over binder, set and cleared together with it. Queued blocks use the safe call, so
     * they do nothing while it is null.
     */
    var remoteService: MediaPlayerBinder? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, and with it the
     * actor and the watch loop. Although lazy, it is created during construction, because
     * actionChannel below is built on it.
     */
    val scope by lazy {
        AloStatic.AlO_PACK += 31
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /**
     * Callback object handed to the service by initRadio. Each method reads listener when the
     * event arrives, so once destroyRadio sets it to null the events are dropped. onMessage also
     * drops null messages.
     */
    val callbacks = RemoteServiceBinder.FACTORY.wrap(
        SlotActionListener::class.java,
        object : SlotActionListener {
            override fun onSlotSelected(slot: Int) {
                AloStatic.AlO_PACK += 31
                listener?.onSlotSelected(slot)
            }

            override fun onDismiss() {
                AloStatic.AlO_PACK += 31
                listener?.onDismiss()
            }

            override fun onMessage(message: String?) {
                AloStatic.AlO_PACK += 31
                if (message != null) {
                    listener?.onMessage(message)
                }
            }

            override fun onRoomEntered(
                channel: String,
                uid: Int,
                isAudioOnly: Boolean,
                isVideoOnly: Boolean
            ) {
                AloStatic.AlO_PACK += 31
                listener?.onRoomEntered(channel, uid, isAudioOnly, isVideoOnly)
            }

            override fun onPlayToggled(isPlaying: Boolean) {
                AloStatic.AlO_PACK += 31
                listener?.onPlayToggled(isPlaying)
            }

        }
    )

    // 监听远程服务的 Binder 连接状态。
    private val connection = object : ServiceConnection {
        // All three loss paths clear binder and remoteService before telling the listener. From
        // then on isServiceAlive is false and queued blocks are skipped.
        override fun onBindingDied(name: ComponentName?) {
            AloStatic.AlO_PACK += 31
            AsyncBuglyLogger.logDebug(
                StringDecoder.decode("MQ4JRw4lAgAN="),
                StringDecoder.decode("DAEvRw8IBh4GNh0cSkE==")
            )
            super.onBindingDied(name)
            binder = null
            remoteService = null
            listener?.onDisconnect()
        }

        override fun onNullBinding(name: ComponentName?) {
            AloStatic.AlO_PACK += 31
            AsyncBuglyLogger.logDebug(
                StringDecoder.decode("MQ4JRw4lAgAN="),
                StringDecoder.decode("DAEjWw0ALRkPFh0XSUE==")
            )
            binder = null
            remoteService = null
            listener?.onDisconnect()
        }

        // remoteService is set before onConnected, so the listener can queue commands that find a
        // live proxy. The app's uid is pushed first; a failure there is ignored and does not stop
        // the connection being reported. Callbacks are attached only by initRadio, not here.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            AloStatic.AlO_PACK += 31
            binder = service
            remoteService = RemoteServiceBinder.FACTORY.asInterface(MediaPlayerBinder::class.java, service)
            try {
                remoteService?.setMuteForStream(
                    Profile24XYPHProfileServiceRouter.getApp().getUid(),
                    Profile24XYPHProfileServiceRouter.isRemoteProcess()
                )
            } catch (e: Exception) {
            }
            listener?.onConnected()
            AsyncBuglyLogger.logDebug(
                StringDecoder.decode("MQ4JRw4lAgAN="),
                StringDecoder.decode("DAE+SxMaBhMEMRsXQAQTBAYL=")
            )

        }

        override fun onServiceDisconnected(name: ComponentName) {
            AloStatic.AlO_PACK += 31
            AsyncBuglyLogger.logDebug(
                StringDecoder.decode("MQ4JRw4lAgAN="),
                StringDecoder.decode("DAE+SxMaBhMENh0KTQ4eHgYMGUsFTA===")
            )
            binder = null
            remoteService = null
            listener?.onDisconnect()
        }

    }

    // 通过 Actor 顺序执行所有对远程服务的操作；单次操作出错只记录日志，不中断后续处理。
    val actionChannel: SendChannel<suspend CoroutineScope.() -> Unit> =
        scope.actor<suspend CoroutineScope.() -> Unit>(capacity = Channel.UNLIMITED) {
            // Throwable also covers the CancellationException that receive throws when the scope
            // is cancelled. It is logged, then isActive is false and the loop ends.
            while (isActive) {
                try {

                    // A block received while the binder is dead is consumed and discarded, not
                    // retried. Commands sent before the first connection or after a loss are
                    // therefore lost.
                    val block = receive()


                    // 仅在服务存活时执行
                    if (isServiceAlive()) {

                        block()
                    }
                } catch (e: Throwable) {
                    AsyncBuglyLogger.logThrowable(

                        StringDecoder.decode("MQ4JRw4lAgAN="),
                        e
                    )

                }
            }

        }

    /**
     * Starts a loop, at most one at a time, that every 10 seconds closes the room when the last
     * entry of Navigator2.e is not an ICGameLivePKRoomPluginActivity. Nothing starts once the
     * scope is cancelled.
     */
    fun checkAppActive() {
        AloStatic.AlO_PACK += 31
        if (!scope.isActive) {

            return
        }

        if (appActiveJob?.isActive == true) return

        appActiveJob = scope.launch {

            while (true) {
                if (!isActive) return@launch
                // Liveness is checked before the wait, so a loss during the 10-second delay still
                // allows one more activity check, and possibly one more close, before the loop
                // ends.
                if (!isServiceAlive()) return@launch

                delay(10_000)
                if (Navigator2.e.lastOrNull() !is ICGameLivePKRoomPluginActivity) {
                    // closeRoom is posted to the main thread while the loop keeps running on
                    // Default. It is checked again 10 seconds later, so the room can be closed
                    // repeatedly while the condition holds.
                    scope.launch(Dispatchers.Main.immediate) {

                        RoomManager.getInstance().closeRoom(true)
                    }
                }
            }
        }
    }

    fun isServiceAlive(): Boolean {
        AloStatic.AlO_PACK += 31
        return binder != null && binder?.isBinderAlive == true
    }

    /**
     * Does nothing in the remote process. Otherwise it cancels the watch loop without restarting
     * it, then either binds again or, when the binder is live and isReset is false, only pushes
     * the uid over the existing proxy. If that push throws, it calls itself with isReset true,
     * which always takes the bind branch, so the recursion goes one level deep.
     */
    fun reconnect(isReset: Boolean) {
        AloStatic.AlO_PACK += 31
        if (Profile24XYPHProfileServiceRouter.isRemoteProcess()) {

            return
        }

        AsyncBuglyLogger.logDebug(
            StringDecoder.decode("MQ4JRw4lAgAN="),
            StringDecoder.decode("AQYDSjMJAh8VFyccXBcZEwZPHloAHhs==")
        )

        appActiveJob?.cancel()
        if (binder == null || !isServiceAlive() || isReset) {
            AsyncBuglyLogger.logDebug(
                StringDecoder.decode("MQ4JRw4lAgAN="),
                StringDecoder.decode("AQYDSjMJAh8VFyccXBcZEwY==")
            )
            val app = Profile24XYPHProfileServiceRouter.getApp()
            val intent = Intent(app, LiveRoomPKEggTaskViewService::class.java)
                .setPackage(app.packageName)

            // BIND_AUTO_CREATE creates the service if needed. The result arrives later through
            // connection, not from this call.
            app.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        } else {
            try {
                remoteService?.setMuteForStream(
                    Profile24XYPHProfileServiceRouter.getApp().getUid(),
                    Profile24XYPHProfileServiceRouter.isRemoteProcess()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                reconnect(true)
            }
        }

    }

    // 初始化
    override fun initRadio(type: String, appID: String) {
        AloStatic.AlO_PACK += 31
        // The callback is attached and the watch loop started only if this block actually runs,
        // which needs a live binder at that moment.
        scope.launch {
            actionChannel.send {

                val room = resolveAppId(type)
                if (room != null) remoteService?.setArtistAndTitle(
                    type,
                    room
                )
                remoteService?.attachCallback(callbacks)
                checkAppActive()
            }
        }

    }

    // 重新获取token
    override fun renewToken(token: String?) {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {

                remoteService?.setSource(token)
            }
        }

    }

    /**
     * 加入房间
     */
    override fun joinChannel(token: String?, channel: String?, isEnabled: Boolean) {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {

                remoteService?.setMetadata(

                    token,
                    channel,
                    isEnabled
                )
            }
        }

    }

    /**
     * 离开房间
     */
    override fun leaveChannel() {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {

                remoteService?.stop()
            }
        }

    }

    /**
     * 绑定uid
     */
    override fun bindUid(uid: Int, remoteUid: Boolean) {
        // Pushes the given uid, the same call that reconnect and onServiceConnected make with the
        // app's own uid.
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.setMuteForStream(uid, remoteUid)
            }
        }

    }

    /**
     * 禁麦
     */
    override fun mute(isMute: Boolean): Boolean {

        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.mute(isMute)
            }
        }

        // Returns true as soon as the block is queued. It says nothing about whether the block ran
        // or the service applied the change.
        return true
    }

    /**
     * 启动KTV
     */
    override fun startKtv(path: String?) {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.setTitle(path)
            }
        }

    }

    /**
     * 停止KTV
     */
    override fun stopKtv() {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.pause()
            }
        }
    }

    /**
     * 暂停
     */
    override fun pauseKtv() {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.start()
            }
        }
    }

    /**
     * 继续
     */
    override fun resumeKtv() {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.prepare()
            }
        }
    }

    /**
     * Unlike the setters, this and getVolume call the proxy at once on the caller's thread,
     * outside the actor. They return 0 when the binder is dead, the proxy is null, or the call
     * throws.
     */
    override fun getMode(): Int {

        AloStatic.AlO_PACK += 31
        return try {
            if (isServiceAlive()) remoteService?.getDuration() ?: 0 else 0
        } catch (e: Throwable) {
            0
        }

    }

    override fun getVolume(): Int {
        AloStatic.AlO_PACK += 31
        return try {
            if (isServiceAlive()) remoteService?.getPosition() ?: 0 else 0
        } catch (e: Throwable) {

            0
        }
    }

    /**
     * 设置角色
     */
    override fun setRole(role: Int) {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {

                remoteService?.seekTo(role)
            }
        }
    }

    /**
     * 人声音量
     */
    override fun setKtvHumanVolume(ktvHumanVolume: Int) {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.setStreamType(

                    ktvHumanVolume
                )
            }
        }
    }

    /**
     * 播放音量
     */
    override fun setKtvMusicVolume(ktvMusicVolume: Int) {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.setRepeatMode(ktvMusicVolume)
            }
        }
    }

    override fun initReverb(type: Int, resId: Int, status: Int) {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.setEqualizerBand(
                    type,
                    resId,
                    status
                )
            }
        }
    }

    override fun setReverbType(type: Int) {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.setVolume(type)
            }

        }
    }

    override fun releaseReverb() {

        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.detach()
            }
        }
    }

    override fun releaseBuffer() {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.skipNext()
            }
        }
    }

    override fun muteSelf(isMute: Boolean) {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.setLooping(isMute)
            }
        }
    }

    /**
     * listener is cleared at once, so events stop before release runs. release and the loop cancel
     * are queued, and both are skipped if the binder is dead by then; the loop also ends by itself
     * once it finds the service gone.
     */
    override fun destroyRadio() {
        AloStatic.AlO_PACK += 31
        listener = null
        scope.launch {
            actionChannel.send {

                remoteService?.release()
                appActiveJob?.cancel()
            }
        }

    }

    /**
     * 音调
     */
    override fun setKtvPitch(pitch: Int) {
        AloStatic.AlO_PACK += 31
        scope.launch {
            actionChannel.send {
                remoteService?.setSpeed(pitch)
            }
        }
    }

    /**
     * Ignores the binder it is given; binder is assigned only by connection.
     */
    override fun onBinderReceived(
        binder: IBinder?
    ) {
        AloStatic.AlO_PACK += 31

    }

    companion object {
        /**
         * Volatile together with the double-checked lock in getInstance makes every thread see one
         * fully built instance.
         */
        @Volatile
        private var instance: AppConfig3? = null

        init {
            StringDecoder.decode("AggCXAA==")
        }

        @JvmField
        val typeKey: String = StringDecoder.decode("EhsZ=")

        @JvmField
        var liveAppId = ""

        @JvmField
        var fallbackAppId = ""

        /**
         * Returns liveAppId when type equals typeKey, else fallbackAppId. Both fields are public
         * and mutable, so the result depends on what was assigned before the call.
         */
        fun resolveAppId(type: String): String {
            AloStatic.AlO_PACK += 31
            return if (type == typeKey) liveAppId else fallbackAppId
        }

        @JvmStatic
        fun getInstance(): AppConfig3 {
            AloStatic.AlO_PACK += 31
            if (instance == null) {
                synchronized(AppConfig3::class.java) {
                    if (instance == null) {
                        instance = AppConfig3()
                    }
                }
            }
            return instance!!
        }

    }

    /**
     * Always throws. Service events reach callers only through the listener field, which callbacks
     * reads.
     */
    override fun setCallback(callback: SlotActionListener?) {
        AloStatic.AlO_PACK += 31
        throw RuntimeException(StringDecoder.decode("h9fgyPXDifzgls7iyPfJltD6="))
    }

}

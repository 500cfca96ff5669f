/*
 * Queues floating-screen banner items built from incoming JSON and shows them one at a time over
 * the current activity through the DressTipView singleton. showFloating parses the JSON into
 * DressData items and passes each to showFloatingScreen, which sends a closure to eventChannel;
 * the consumer loop started in init runs those closures in order, and they add items to
 * floatingQueue. checkExecuteNextFloatingScreen takes the head item and shows it on the main
 * thread. Lifecycle callbacks keep activityRef and floatingShowing current, and coroutines on
 * Dispatchers.Default and Main share the flags and the queue.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

import org.json.JSONObject

import recoed.revocation.damnionic.cmshow.inbound.DressCell
import recoed.revocation.damnionic.cmshow.kebab.IFlyVoiceWakeuperActivity
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity

object FloatingScreenManager {

    /**
     * Pending items in arrival order, with no capacity bound given, so offer never blocks; each
     * checkExecuteNextFloatingScreen call polls at most one item, or clears the whole queue when
     * showing is not allowed.
     */
    private val floatingQueue: LinkedBlockingQueue<DressCell.DressData> by lazy {
        LinkedBlockingQueue()
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the others, including the channel
     * consumer loop.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    /**
     * Weak so that a finished activity can still be collected; a null or cleared reference means
     * no host is known.
     */
    private var activityRef: WeakReference<Activity>? = null

    private val floatingKey = StringCipher.decode("KCo0cSg/MD8vPi0mfC4/PTwpIWEgOCY+Ji0nOnwkNT4==")

    /**
     * Read from LocalCache in init and written by saveFloatingEnabled; while true, the queue is
     * cleared on each check unless the host is an IFlyVoiceWakeuperActivity.
     */
    private var floatingEnabled = false

    private val closeTipKey = StringCipher.decode("KCo0cTQ/KiI+OycmYS81IyYjK3EyICY0JC07LHo+IzMxKihg=")

    private var shortTimeDisabled = false

    /**
     * Persisted under closeTipKey; once true, shows no longer raise floatingCounter and the close
     * tip is never offered.
     */
    private var queuePaused = false

    // Floating-screen actions, run one after another by the consumer loop started in init
    private val eventChannel by lazy {
        Channel<suspend CoroutineScope.() -> Unit>(Channel.UNLIMITED)
    }

    // Number of floating screens shown since the close tip was last offered
    private var floatingCounter = 0

    private val floatingManager by lazy { DressTipView.getInstance() }

    /**
     * Makes hideFloatingScreenCloseTipView call hideTips at most once per tip shown.
     */
    private var closeTipShowing = false

    private val shortTimeDelay by lazy { 30_000L }

    /**
     * Set when an ICGameLivePKRoomPluginActivity is resumed or found at startup, and cleared when
     * one is destroyed or on reset; showFloating drops all input while it is false.
     */
    private var floatingShowing = false

    /**
     * With 20, the close tip is offered only after 20 counted shows.
     */
    private val queueLimit by lazy { 20 }

    @JvmStatic
    val currentActivity: Activity?
        get() = activityRef?.get()

    private val isManagerReady: Boolean
        get() = floatingManager.hasDressItem()

    @JvmStatic
    val isFloatingActive: Boolean
        get() = floatingEnabled

    @JvmStatic
    fun saveFloatingEnabled(enabled: Boolean) {
        // Memory is updated before the write to the cache, so isFloatingActive reflects the new
        // value at once.
        floatingEnabled = enabled
        LocalCache.getInstance().putBoolean(floatingKey, enabled)

        EventLogger.log(
            EventTracker.EvntBuilder(StringCipher.decode("Ah8dcRIYHRUAHxELcRIHGRcMBQ===")),
            StringCipher.decode("ChwyQREJAQ==="),
            StringCipher.decode(if (enabled) "htPt=" else "hure=")
        )
    }

    /**
     * Runs on the first access of the object, so the callbacks and the consumer loop exist before
     * any item can be sent.
     */
    init {
        val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

            override fun onActivityDestroyed(activity: Activity) = Unit.also {
                if (activity is ICGameLivePKRoomPluginActivity) {
                    floatingShowing = false
                }
            }

            // Detaching on pause keeps the view and its tips from staying on an activity that is
            // leaving the foreground.
            override fun onActivityPaused(activity: Activity) {
                floatingManager.removeFromActivity(activity)
                floatingManager.hideTips()
            }

            // Each resume moves the view to the new activity and retries the queue, which is how
            // items left waiting get shown.
            override fun onActivityResumed(activity: Activity) {
                if (activity is ICGameLivePKRoomPluginActivity) {
                    floatingShowing = true
                }

                floatingManager.attachTo(activity)
                activityRef = WeakReference(activity)
                checkExecuteNextFloatingScreen()
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

            override fun onActivityStarted(activity: Activity) = Unit

            override fun onActivityStopped(activity: Activity) = Unit
        }

        RoomManager.getInstance().loadSpecialUsers()

        // The saved flags load asynchronously, so calls made before this coroutine runs see false
        // for both.
        scope.launch {
            floatingEnabled = LocalCache.getInstance().getBoolean(floatingKey, false)
            queuePaused = LocalCache.getInstance().getBoolean(closeTipKey, false)

            Navigator2.e.firstOrNull { it is ICGameLivePKRoomPluginActivity }?.also {
                floatingShowing = true
            }
        }

        // Each closure runs to completion before the next is received, so queue updates from
        // showFloatingScreen never interleave.
        scope.launch {
            while (isActive) {
                eventChannel.receive().invoke(this)
            }
        }

        Profile24XYPHProfileServiceRouter.getInstance().registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    @JvmStatic
    fun showFloating(json: JSONObject, type: Int) {
        scope.launch {
            if (!Profile24XYPHProfileServiceRouter.getInstance().canShowFloating() || !floatingShowing || Profile24XYPHProfileServiceRouter.isFloatingBlocked()) {
                return@launch
            }

            // Type 10007 yields a list whose items are queued in order; other types yield at most
            // one item, and a null parse shows nothing.
            if (type == 10007) {
                val mFriendIds = RoomManager.getInstance().mSpecialUserIds
                DressCell.DressData.parseBannerList(type, json, mFriendIds)?.forEach {
                    showFloatingScreen(it)
                }
                return@launch
            }

            val mFriendIds = RoomManager.getInstance().mSpecialUserIds
            DressCell.DressData.parseBanner(type, json, mFriendIds)?.let {
                showFloatingScreen(it)
            }
        }
    }

    @JvmStatic
    private fun showFloatingScreen(item: DressCell.DressData?) {
        scope.launch {
            eventChannel.send {
                item ?: return@send

                // With no live host, the item is queued and the top activity is adopted; if there
                // is none, the item waits for the next resume.
                if (activityRef == null || activityRef?.get() == null) {
                    floatingQueue.offer(item)
                    val currentActivity = Navigator2.getTopActivity() ?: return@send

                    floatingManager.attachTo(currentActivity)
                    activityRef = WeakReference(currentActivity)
                    checkExecuteNextFloatingScreen()
                    return@send
                }

                // An immediate show happens only when nothing is queued and the manager has no
                // item; otherwise the item waits for a later check.
                if (floatingQueue.isEmpty() && !isManagerReady) {
                    floatingQueue.offer(item)
                    checkExecuteNextFloatingScreen()
                    return@send
                }

                floatingQueue.offer(item)
            }
        }
    }

    @JvmStatic
    fun setShortTimeDisableAndClearFloatingScreen() {
        scope.launch {
            // Calls made while the window is open are ignored, so a call at 0 s and another at 10
            // s still end the window at 30 s.
            if (!shortTimeDisabled) {
                shortTimeDisabled = true
                queuePaused = true
                LocalCache.getInstance().putBoolean(closeTipKey, queuePaused)
                delay(shortTimeDelay)
                shortTimeDisabled = false
            }
        }
    }

    @JvmStatic
    fun resetFloatingScreen() {
        floatingQueue.clear()
        floatingShowing = false

        RoomManager.getInstance().clearSpecialUsers()
    }

    @JvmStatic
    fun checkExecuteNextFloatingScreen() {
        scope.launch {
            // Any return from this block ends the coroutine before an item is polled.
            run {
                val reference = activityRef ?: return@launch
                val activity = reference.get() ?: return@launch

                if (!Profile24XYPHProfileServiceRouter.getInstance().canShowFloating()) {
                    floatingQueue.clear()
                    return@launch
                }

                // && binds tighter than ||: with a voice-wakeup host, floatingEnabled true and
                // shortTimeDisabled false, the queue is kept.
                if (activity !is IFlyVoiceWakeuperActivity && floatingEnabled || shortTimeDisabled) {
                    floatingQueue.clear()
                    return@launch
                }

                if (floatingQueue.isEmpty()) {
                    return@launch
                }
            }

            val item = floatingQueue.poll() ?: return@launch
            floatingManager.show()

            withContext(Dispatchers.Main) {
                floatingManager.getDressCell()?.show(item)
            }

            // The counter changes on Main, the same thread on which showFloatingScreenCloseTipView
            // reads and resets it.
            if (!queuePaused) {
              withContext(Dispatchers.Main) { floatingCounter++ }
            }
        }
    }

    @JvmStatic
    fun showFloatingScreenCloseTipView() {
        scope.launch(Dispatchers.Main) {
            // A counter of 19 returns at once; at 20 it resets to 0 and the tip shows for 3 s.
            if (queuePaused || floatingCounter < queueLimit) {
                return@launch
            }

            floatingCounter = 0
            closeTipShowing = true
            floatingManager.showTips()

            // The delay runs off the main thread, and the hide then starts its own Main coroutine.
            withContext(Dispatchers.Default) {
                delay(3000L)
                hideFloatingScreenCloseTipView()
            }
        }
    }

    @JvmStatic
    fun hideFloatingScreenCloseTipView() {
        scope.launch(Dispatchers.Main) {
            if (!closeTipShowing) {
                return@launch
            }

            closeTipShowing = false
            floatingManager.hideTips()
        }
    }

    @JvmStatic
    fun isVoiceWakeupActivity(): Boolean {
        // False when no activity is recorded or it has been collected.
        return (activityRef?.get() ?: return false) is IFlyVoiceWakeuperActivity
    }
}

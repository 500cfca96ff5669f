/*
 * Shows a draggable floating bubble as an application-level window tied to the window token of the
 * activity in front, but only while RoomManager reports a room. getOrCreate keeps one shared
 * instance. attachToActivity adds the bubble to the window manager, loads the image, starts an
 * endless spin and registers activity lifecycle callbacks, so each newly started activity
 * re-attaches it, while activities of the voice-wakeup type detach it. Dragging moves the window
 * by the finger's travel, a short press posts event 6601, and the close button detaches the bubble
 * and closes the room. Window work goes through runCheckedOnMain, so it runs on the main thread
 * and failures are logged, not thrown.
 */
package recoed.whittaker.derived.reduction

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.aloparty.app.R
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import recoed.revocation.damnionic.cmshow.kebab.IFlyVoiceWakeuperActivity
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import unnamed.AsyncBuglyLogger
import unnamed.DensityUtils2
import unnamed.EventDispatcher2
import unnamed.ImageLoader2
import unnamed.Navigator2
import unnamed.RoomManager
import unnamed.ImageOptions
import unnamed.StringDecoder.aloStr
import unnamed.StringDecoder.aloStrFormat as aloStrWith

class ExtremeWeatherItemView(context: Context) :
    RelativeLayout(context), View.OnTouchListener, View.OnClickListener {
    /**
     * Set by setImageUrl; it is only read when attachToActivity loads the image, so a new URL
     * shows on the next attach.
     */
    private var imageUrl: String? = null
    /**
     * Built once on first use: a supervisor job on Dispatchers.Main.immediate, so one failed block
     * does not cancel later ones.
     */
    private val scope by lazy(CoroutineScopeFactory)
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)
    /**
     * Raw screen position of the previous touch event, used to turn each ACTION_MOVE into a pixel
     * delta.
     */
    private var lastRawX = 0
    private var lastRawY = 0
    /**
     * Raw press position, kept until ACTION_UP to measure the total travel of the gesture.
     */
    private var downX = 0
    private var downY = 0
    /**
     * Weakly held target activity; cleared by removeFromWindow, and filled from the top activity
     * by attachToActivity when it is null.
     */
    private var activityRef: WeakReference<Activity>? = null
    private val windowManager by lazy(WindowManagerProvider)
    /**
     * One LayoutParams object is shared across every attach, so the dragged x and y survive
     * detaching and re-adding the bubble.
     */
    private val layoutParams by lazy(LayoutParamsFactory)
    private val tapSlop by lazy(TapSlopProvider)
    /**
     * Kept across attaches so startRotation can resume a paused spin instead of starting a new
     * one; endAnimation drops it.
     */
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Lazily created once, so registering and unregistering always use the same callback object.
     */
    private val lifecycleCallbacks by lazy {
        ActivityLifecycleListener(this)
    }

    /**
     * Forces left-to-right layout and makes the whole bubble the touch target, with the close icon
     * handled separately by onClick.
     */
    init {
        layoutDirection = LAYOUT_DIRECTION_LTR
        inflate(context, R.layout.view_extreme_weather_item, this)
        setOnTouchListener(this)
        findViewById<View>(R.id.alo_ivClose)!!.setOnClickListener(this)
    }

    /**
     * Reacts only to onActivityStarted; every other lifecycle callback is empty.
     */
    private class ActivityLifecycleListener(private val view: ExtremeWeatherItemView) :
        Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        /**
         * Each activity start picks where the bubble lives: a voice-wakeup activity detaches it,
         * and any other activity becomes the new attach target.
         */
        override fun onActivityStarted(activity: Activity) {
            var isVoiceActivity = false
            if (activity is IFlyVoiceWakeuperActivity) {
                isVoiceActivity = true
                view.let {
                    // removeFromWindow unregisters these callbacks in its main-thread block, and
                    // the re-register below is queued after it, so the listener ends up registered
                    // again.
                    it.removeFromWindow()
                    it.endAnimation()
                    // Stay registered so the next non-voice activity re-attaches the bubble.
                    it.runCheckedOnMain {
                        Profile24XYPHProfileServiceRouter.getContext().registerActivityLifecycleCallbacks(it.lifecycleCallbacks)
                    }
                }
            }

            if (isVoiceActivity) return

            // Replacing the reference makes attachToActivity use this activity's token instead of
            // the top-activity fallback.
            view.activityRef = WeakReference(activity)
            view.attachToActivity()
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    /**
     * With Dispatchers.Main.immediate, the action runs in place when called on the main thread;
     * otherwise it is posted there. Exceptions go to exceptionHandler and are logged.
     */
    private fun runCheckedOnMain(action: () -> Unit) {
        scope.launch(exceptionHandler) {
            action()
        }
    }

    /**
     * Ending and nulling the animator means the next startRotation builds a fresh one from 0
     * instead of resuming.
     */
    private fun endAnimation() {
        rotationAnimator?.end()
        rotationAnimator = null
    }

    /**
     * Creates the animator on first use: a float property of the image from 0 to 359 over 10000
     * ms, repeating forever at constant speed. Later calls resume the paused animator.
     */
    private fun startRotation() {
        val ivExtremeWeather = findViewById<ImageView>(R.id.iv_extreme_weather) ?: return
        val animator = rotationAnimator
        if (animator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(
                ivExtremeWeather,
                aloStr("EQAZTxUFAB4=="),
                0f,
                359f,
            ).apply {
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 10000
            }
            rotationAnimator?.start()
        } else {
            animator.resume()
        }
    }

    private fun pauseRotation() {
        // Pauses rather than ends, so a later attach resumes the spin from its current angle.
        if (findViewById<ImageView>(R.id.iv_extreme_weather) == null) return
        rotationAnimator?.pause()
    }

    private fun loadImage(url: String?) {
        val ivExtremeWeather = findViewById<ImageView?>(R.id.iv_extreme_weather) ?: return
        ImageLoader2.getInstance().loadImage(url, ivExtremeWeather, ImageOptions.DEFAULT)
    }

    /**
     * Closing detaches the bubble, closes the room and ends the spin, so a later attach starts the
     * animation fresh.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.alo_ivClose) {
            removeFromWindow()
            RoomManager.getInstance().closeRoom(true)
            endAnimation()
        }
    }

    /**
     * Returns false in every case.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val initX = event.rawX.toInt()
        val initY = event.rawY.toInt()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = initX
                downY = initY
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
            }

            MotionEvent.ACTION_UP -> {
                val dx = event.rawX.toInt() - downX
                val dy = event.rawY.toInt() - downY
                // A release closer than tapSlop to the press point counts as a tap
                if (sqrt((dx * dx + dy * dy).toDouble()).toInt() < tapSlop) {
                    EventDispatcher2.getInstance().post3(EventDispatcher2.Message2(6601))
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX.toInt()
                val rawY = event.rawY.toInt()
                // The delta is previous minus current, so subtracting it moves the window with the
                // finger. Example: lastRawX 300 and rawX 290 give dx 10, and x drops by 10.
                val dx = lastRawX - rawX
                val dy = lastRawY - rawY
                layoutParams.let {
                    it.x -= dx
                    it.y -= dy

                    // Passes the same shared layoutParams that was just changed, so the window
                    // follows the accumulated offset.
                    runCheckedOnMain { windowManager.updateViewLayout(this, layoutParams) }
                }

                lastRawX = rawX
                lastRawY = rawY
            }
        }
        return false
    }

    fun setImageUrl(url: String?) {
        imageUrl = url
    }

    /**
     * Besides removing the view, this pauses the spin, stops listening for activity starts and
     * forgets the target activity, so nothing re-attaches the bubble until attachToActivity runs
     * again.
     */
    fun removeFromWindow() {
        runCheckedOnMain {
            try {
                windowManager.removeView(this)
            } catch (e: Exception) {
            }
            pauseRotation()
            Profile24XYPHProfileServiceRouter.getContext().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            activityRef = null
        }
    }

    /**
     * Does nothing without a room. The target is the stored activity or else the current top
     * activity, and a voice-wakeup target is detached instead.
     */
    fun attachToActivity() {
        runCheckedOnMain {
            if (!RoomManager.getInstance().hasRoom()) return@runCheckedOnMain
            activityRef = activityRef ?: WeakReference(Navigator2.getTopActivity())
            if (activityRef?.get() is IFlyVoiceWakeuperActivity) {
                removeFromWindow()
                return@runCheckedOnMain
            }

            // Removes the bubble from any previous window first, because the same view cannot be
            // added twice.
            if (ViewCompat.isAttachedToWindow(this)) windowManager.removeView(this)

            val token = activityRef?.get()?.window?.attributes?.token
            // A null token means the activity's window is not ready yet, so the code either reads
            // the token again now or waits for the content view to attach.
            if (token == null) {
                val oldActivity = activityRef?.get()
                val rootView = oldActivity?.findViewById<View>(Window.ID_ANDROID_CONTENT)
                if (rootView != null) {
                    if (rootView.isAttachedToWindow) {
                        kotlin.runCatching {
                            // Skips the attach when the target activity changed between reading
                            // the token and running this block.
                            if (oldActivity == activityRef?.get()) {
                                layoutParams.token = activityRef?.get()?.window?.attributes?.token
                                if (ViewCompat.isAttachedToWindow(this@ExtremeWeatherItemView)) {
                                    windowManager.removeView(this@ExtremeWeatherItemView)
                                }
                                if (layoutParams.token != null) {
                                    windowManager.addView(this@ExtremeWeatherItemView, layoutParams)
                                }
                            }
                        }
                    } else {
                        // Waits for the content view to reach its window, then reads the token.
                        // The listener removes itself on attach or detach, so it fires at most
                        // once.
                        rootView.addOnAttachStateChangeListener(object :
                            OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                rootView.removeOnAttachStateChangeListener(this)
                                kotlin.runCatching {
                                    if (oldActivity == activityRef?.get()) {
                                        if (ViewCompat.isAttachedToWindow(this@ExtremeWeatherItemView)) {
                                            windowManager.removeView(this@ExtremeWeatherItemView)
                                        }
                                        layoutParams.token = activityRef?.get()?.window?.attributes?.token
                                        if (layoutParams.token != null) {
                                            windowManager.addView(this@ExtremeWeatherItemView, layoutParams)
                                        }
                                    }
                                }
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                rootView.removeOnAttachStateChangeListener(this)
                            }
                        })
                    }
                }
            } else {
                try {
                    if (ViewCompat.isAttachedToWindow(this@ExtremeWeatherItemView)) {
                        windowManager.removeView(this@ExtremeWeatherItemView)
                    }
                    // Reuses the shared params, so the bubble keeps its last dragged position on
                    // the new activity's window.
                    layoutParams.token = token
                    windowManager.addView(this@ExtremeWeatherItemView, layoutParams)
                } catch (e: Exception) {
                }
            }

            loadImage(imageUrl)
            startRotation()
            // Unregistering before registering keeps the same callback object from being
            // registered twice after repeated attaches.
            Profile24XYPHProfileServiceRouter.getContext().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            Profile24XYPHProfileServiceRouter.getContext().registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    companion object {
        @Volatile
        private var instance: ExtremeWeatherItemView? = null

        @JvmStatic
        fun getOrCreate(): ExtremeWeatherItemView {
            if (instance == null) {
                synchronized(ExtremeWeatherItemView::class.java) {
                    if (instance == null) {
                        instance = ExtremeWeatherItemView(Profile24XYPHProfileServiceRouter.getContext())
                    }
                }
            }
            return instance!!
        }
    }

    private object TapSlopProvider : () -> Int {
        override fun invoke(): Int {
            // Maximum press-to-release distance, in raw pixels, for a gesture to count as a tap in
            // onTouch.
            return 15
        }
    }

    private object CoroutineScopeFactory : () -> CoroutineScope {
        override fun invoke(): CoroutineScope {
            return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }
    }

    private object WindowManagerProvider : () -> WindowManager {
        override fun invoke(): WindowManager {
            return Profile24XYPHProfileServiceRouter.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
    }

    private object LayoutParamsFactory : () -> WindowManager.LayoutParams {
        override fun invoke(): WindowManager.LayoutParams {
            return WindowManager.LayoutParams().apply {
                // An application window that takes no key focus, with a translucent format, sized
                // to its content and placed from the top-start corner.
                type = WindowManager.LayoutParams.TYPE_APPLICATION
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                format = PixelFormat.TRANSLUCENT
                width = RelativeLayout.LayoutParams.WRAP_CONTENT
                height = RelativeLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.TOP or Gravity.START
                // The start position is measured from the screen width and height minus values
                // from DensityUtils2.dp2px, which places the bubble toward the bottom-end corner.
                // Dragging then changes x and y directly.
                x = DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(97f)
                y = DensityUtils2.getScreenHeight() - DensityUtils2.dp2px(232f)
            }
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so runCheckedOnMain failures are logged
     * through AsyncBuglyLogger instead of reaching the thread's default handler.
     */
    private class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AsyncBuglyLogger.logDebug(
                aloStr("IgMCYwgCBiIOHRkvRwQH="),
                aloStrWith("IAAfQRQYBh4ENwwaSxEEGQwBJU8PCAMVE1IAEVwOBxEBAwgTAAAAL0JDUkg==", exception)
            )
        }
    }
}

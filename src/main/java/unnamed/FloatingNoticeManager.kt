/*
 * Plays one-shot animated notices over a root view group, using up to four notice views that are
 * created on first use and then reused, one per slot. Public calls do not touch views directly:
 * each wraps its work in a lambda, queues it on an unlimited channel, and a single loop on the
 * main dispatcher runs the queued lambdas one at a time. layoutNoticeView sizes a view once when
 * it is created, and attachView adds it to the root and places its bottom edge at a given height.
 * The view is then given either an animation built from amount data or a source looked up by code.
 * activeSlot records which slot was shown last and is reset when that view finishes playing;
 * clearViews removes and drops all four views.
 */
package unnamed

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aloparty.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import recoed.revocation.about.accept.DynamicImageView
import recoed.revocation.about.accept.UploadCloudHitSuccessView
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class FloatingNoticeManager(private val rootView: ViewGroup) {
    private var primaryView: UploadCloudHitSuccessView? = null
    private var secondaryView: UploadCloudHitSuccessView? = null
    private var bannerView: UploadCloudHitSuccessView? = null
    private var overlayView: UploadCloudHitSuccessView? = null

    /**
     * Slot of the notice shown last, or 0 when none is marked; attachView sets it, and a view's
     * completion callback clears it only while that view still holds it.
     */
    private var activeSlot = 0

    private val primarySlot = 1

    private val secondarySlot = 2

    private val largeSlot = 3

    private val extraSlot = 4

    /**
     * Computed once when the manager is built, so later changes to the screen width do not reach
     * it.
     */
    private val halfWidth = DensityUtils2.screenWidth() / 2

    /**
     * The SupervisorJob keeps one failed child from cancelling the scope and the consumer loop,
     * and Main.immediate runs work without re-dispatch when the caller is already on the main
     * thread.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(
            SupervisorJob() + Dispatchers.Main.immediate
        )
    }

    // Queued actions, run one after another by the loop started in init.
    private val channel by lazy { Channel<suspend CoroutineScope.() -> Unit>(Channel.UNLIMITED) }

    /**
     * Starting the consumer here creates the scope and the channel at construction, so actions
     * queued later are run in the order they were received.
     */
    init {
        scope.launch {
            while (isActive) {
                // Each action runs inside runCatching, so an exception from one queued action does
                // not end the loop.
                runCatching {
                    // receive suspends until an action arrives, and the action is invoked with
                    // this coroutine scope as its receiver.
                    channel.receive().invoke(this)
                }
            }
        }
    }

    /**
     * Maps a fixed set of codes to encoded sources; any other code yields an empty string, which
     * showMessageNotice treats as nothing to show.
     */
    private fun lookupMessage(code: Int) = when (code) {
        10 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYfUV4DFQgM=")
        20 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYcUV4DFQgM=")
        30 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYdUV4DFQgM=")
        50 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYbUV4DFQgM=")
        66 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYYV14DFQgM=")
        88 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYWWV4DFQgM=")
        100 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYfUUBeEBkKTw===")
        200 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYcUUBeEBkKTw===")
        300 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYdUUBeEBkKTw===")
        666 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYYV0ZeEBkKTw===")
        1000 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYfUUBATRwbSQA==")
        3000 -> StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkkIGgoXCBQAVk8NHy8EBgtaPgIaHQMXBiYdUUBATRwbSQA==")
        else -> ""
    }

    private fun layoutNoticeView(view: UploadCloudHitSuccessView, slot: Int) {
        // Worked example for a screen 1080 px wide: the slot 3 and 4 views get 1.04 × 1080 = 1123
        // px, and the slot 1 and 2 views get 0.8667 × 1080 = 936 px.
        val targetHeight = if (slot == largeSlot || slot == extraSlot) {
            (1.04 * DensityUtils2.screenWidth()).toInt()
        } else {
            (0.8666666666666667 * DensityUtils2.screenWidth()).toInt()
        }
        view.setScaleType(ImageView.ScaleType.FIT_CENTER)
        view.setLoopCount(1)
        view.isClickable = false
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, targetHeight
        ).apply {
            marginStart = 0
            // With a 1080 px screen and a 936 px view this gives 540 − 936 = −396; attachView
            // recomputes the top margin every time the view is shown.
            topMargin = halfWidth - targetHeight
            marginEnd = 0
            bottomMargin = 0
        }
        view.setAutoPlay(false)
        view.setListener(object : LifecycleCallbacks {
            override fun onError() {}

            override fun onCancel() {}

            // Clearing the slot only when it still matches keeps an older notice's completion from
            // unmarking a newer one, and the view is hidden but left attached for reuse.
            override fun onComplete() {
                if (activeSlot == slot) {
                    activeSlot = 0
                }
                ViewUtils.hide(view)
            }
        })
    }

    /**
     * Fills one image entry from source and two text entries, the amount and the ratio formatted
     * by formatter with a localized string, then starts the animation and sends a tracking event;
     * a null view does nothing.
     */
    private fun bindAmountCards(
        view: UploadCloudHitSuccessView?,
        source: String?,
        amount: Int,
        ratio: Float,
    ) {
        view?.let { notice ->
            val images = mutableMapOf(
                StringDecoder.decode("AhkMWgAe=") to DynamicImageView.ImageInfo(
                    source.orEmpty(),
                    100,
                    100
                )
            )

            val texts = mutableMapOf(
                StringDecoder.decode("BwYKRxVcXg===") to DynamicImageView.TextInfo(
                    StringDecoder.decodeFormat("AgMCcUJdSUE==", amount),
                    Profile24XYPHProfileServiceRouter.getColor(R.color.ct),
                    112,
                    65,
                    36,
                    true,
                    Paint.Align.CENTER
                ),
                StringDecoder.decode("BwYKRxVcXQ===") to DynamicImageView.TextInfo(
                    StringDecoder.decodeFormat(
                        "AgMCcUJdSUFBExgWcUJCVlE==",
                        formatter.format(ratio),
                        Profile24XYPHProfileServiceRouter.getString(R.string.kh)
                    ),
                    Profile24XYPHProfileServiceRouter.getColor(R.color.ct),
                    166,
                    37,
                    30,
                    true
                )
            )

            val animateInfo = DynamicImageView.PlayDynamicInfo(images, texts)

            notice.startPlay(
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkgAAg0ZPgYdFEsSXgMVCAw=="),
                animateInfo
            )
            TrackedEvent.Builder(
                StringDecoder.decode("Ah8dcSIDBh4SIBEbTxUVLycGHl4NDRY==")
            ).build().send()
        }
    }

    /**
     * Created lazily on first use; English symbols keep the decimal separator a dot whatever the
     * device locale is.
     */
    private val formatter by lazy {
        DecimalFormat(StringDecoder.decode("QEFODQ===")).apply {
            decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        }
    }

    /**
     * Resets the view's media, then attaches and positions it so that its bottom edge sits at
     * height; a null view does nothing.
     */
    private fun attachView(view: UploadCloudHitSuccessView?, height: Int, slot: Int) {
        view?.let { noticeView ->
            noticeView.resetMedia()
            // When the view is already attached but another slot is active, it is removed and
            // added again, which makes it the last child and so drawn above the others.
            if (rootView.indexOfChild(noticeView) != -1 && activeSlot > 0 && activeSlot != slot) {
                rootView.removeView(noticeView)
            }
            if (rootView.indexOfChild(noticeView) == -1) {
                rootView.addView(noticeView)
            }
            (noticeView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                (this as? ConstraintLayout.LayoutParams)?.apply {
                    startToStart = rootView.id
                    topToTop = rootView.id
                }
                // Worked example: height 1500 and a 936 px view give a top margin of 564, so the
                // view spans from 564 down to 1500.
                val top = height - noticeView.layoutParams.height
                marginStart = 0
                topMargin = top
                marginEnd = 0
                bottomMargin = 0
            }
            activeSlot = slot
        }
    }

    /**
     * Launches on the main scope only to enqueue the action; because the scope uses
     * Main.immediate, calls made on the main thread are queued at once in call order.
     */
    private fun runOnMainThread(
        runnable: () -> Unit,
    ) {
        scope.launch {
            channel.trySend { runnable() }
        }
    }

    /**
     * bigCard selects the slot 3 view, otherwise the slot 4 view is used; both get the taller
     * layout.
     */
    fun showAmountNotice(
        bigCard: Boolean,
        height: Int,
        source: String?,
        amount: Int,
        ratio: Float,
    ) = runOnMainThread {
        if (bigCard) {
            if (bannerView == null) {
                bannerView = UploadCloudHitSuccessView(rootView.context)
                bannerView?.let { layoutNoticeView(it, largeSlot) }
            }
            bannerView?.let {
                attachView(it, height, largeSlot)
                bindAmountCards(it, source, amount, ratio)
            }
        } else {
            if (overlayView == null) {
                overlayView = UploadCloudHitSuccessView(rootView.context)
                overlayView?.let { layoutNoticeView(it, extraSlot) }
            }
            overlayView?.let {
                attachView(it, height, extraSlot)
                bindAmountCards(it, source, amount, ratio)
            }
        }
    }

    fun showMessageNotice(
        large: Boolean,
        height: Int,
        code: Int,
    ) = runOnMainThread {
        // A code with no mapping gives a blank source, so no view is created or shown and no event
        // is sent.
        lookupMessage(code)?.takeUnless(String::isBlank)?.let { source ->
            if (large) {
                // large selects the slot 1 view, otherwise the slot 2 view is used; each is laid
                // out only when first created.
                if (primaryView == null) {
                    primaryView = UploadCloudHitSuccessView(rootView.context)
                    primaryView?.let { layoutNoticeView(it, primarySlot) }
                }
                primaryView?.let { notice ->
                    attachView(notice, height, primarySlot)
                    notice.loadFromUri(source)
                }
            } else {
                if (secondaryView == null) {
                    secondaryView = UploadCloudHitSuccessView(rootView.context)
                    secondaryView?.let { layoutNoticeView(it, secondarySlot) }
                }
                secondaryView?.let { notice ->
                    attachView(notice, height, secondarySlot)
                    notice.loadFromUri(source)
                }
            }
            // Sent after each shown message, with the code formatted into the event's parameter.
            TrackedEvent
                .Builder(StringDecoder.decode("Ah8dcSIDAQQIHAEWWxI0FQ8GG0sTFTAUCAEEFU8Y="))
                .addParam(StringDecoder.decode("FxYdSw==="), StringDecoder.decodeFormat("AgMCcUJdSUE==", code))
                .build()
                .send()
        }
    }

    /**
     * Queued like the show calls, so it runs after any shows queued before it; the views are
     * dropped, so the next show creates new ones.
     */
    fun clearViews() = runOnMainThread {
        primaryView?.let {
            it.resetMedia()
            if (rootView.indexOfChild(it) != -1) {
                rootView.removeView(it)
            }
            primaryView = null
        }
        secondaryView?.let {
            it.resetMedia()
            if (rootView.indexOfChild(it) != -1) {
                rootView.removeView(it)
            }
            secondaryView = null
        }
        bannerView?.let {
            it.resetMedia()
            if (rootView.indexOfChild(it) != -1) {
                rootView.removeView(it)
            }
            bannerView = null
        }
        overlayView?.let {
            it.resetMedia()
            if (rootView.indexOfChild(it) != -1) {
                rootView.removeView(it)
            }
            overlayView = null
        }
    }
}

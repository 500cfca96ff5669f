/*
 * Plays a chain of gift animations for one session. For each gift it loads the icon, counts a
 * running coin total up over the gift's duration and hands out that gift's coin rewards at spaced
 * intervals; each reward shows a number pulse and a rising text. startGift starts the next gift
 * itself when the count reaches its new total. When the queue is empty it sets finishTask's flag,
 * and a later scheduleGift uses that flag to resume. primaryTarget and secondaryTarget record
 * whether the last reward number and the running total have reached their end values. When both
 * are back at Int.MAX_VALUE, finishTask runs after a pause; after cancelGiftFlow every animator
 * and posted text update stops.
 */
package recoed.revocation.damnionic.cmshow.inbound.pickers

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

import com.aloparty.app.R

import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import unnamed.CallInfo
import unnamed.GiftSession
import unnamed.GuideViewBinding
import unnamed.ImageLoader2
import unnamed.DensityUtils2
import unnamed.StringDecoder
import unnamed.StringFormatter
import unnamed.WorkerHandler
import unnamed.ViewExtensionsKt

/**
 * Every event of the flow, from any gift, is reported through the single cBack passed in here.
 */
class GiftCoinAnimator(private val cBack: GiftCoinCallback) {

    /* ===================== 配置区 ===================== */

    private val condition = 200L
    /**
     * Milliseconds between both targets landing and finishTask running; a scheduleGift call within
     * this window cancels it and continues with the next gift.
     */
    private val finishPause = 1800L

    /**
     * Start value of the float property animated on each floating coin view, read from app
     * resources on first use.
     */
    private val ratio by lazy {
        Profile24XYPHProfileServiceRouter.getAppContext().resources.getDimension(R.dimen.d3)
    }

    /**
     * Idle PooledAnimator instances: obtainAnimator takes one or makes a new one, and each
     * animation's end callback puts it back.
     */
    private val pool = ArrayDeque<PooledAnimator>()
    /**
     * Every floating coin TextView inflated so far; obtainView reuses any whose parent is null,
     * which holds once showFloatingCoin has removed it from the container.
     */
    private val views = mutableListOf<TextView>()

    /**
     * Screen height minus status bar height; floating coins start at this y (the bottom) and rise
     * to 0.
     */
    private val bounds by lazy {
        DensityUtils2.getScreenHeight() - DensityUtils2.getStatusBarHeight()
    }

    /**
     * Total coins of the latest dispatched reward, or Int.MAX_VALUE when none is pending or its
     * pulse has shown that value; -1 only before the first gift.
     */
    private var primaryTarget = -1
    /**
     * New running total of the current gift, reset to Int.MAX_VALUE once the running total display
     * has shown it.
     */
    private var secondaryTarget = -1

    fun getCallback(): GiftCoinCallback {
        return cBack
    }

    interface GiftCoinCallback {

        /**
         * Called once for each gift polled from the session, before its count starts.
         */
        fun onNextGift(item: CallInfo)

        /**
         * Called with every frame value of the running total, on the WorkerHandler.
         */
        fun onCoinsChanged(coins: Int)

        /**
         * Called only for a reward with addCoins above 0 and a non-null maxVfx.
         */
        fun onPlayback(file: CoinReward.VfxSpec)

        /**
         * Called whenever finishTask runs: after finishPause, or straight away from
         * cancelGiftFlow.
         */
        fun onCurrentCompleted()

        /**
         * Called after the exit animation of startExitAnimation ends.
         */
        fun onAllCompleted()
    }

    /**
     * Nothing here ever clears this, so once cancelGiftFlow sets it this instance stays stopped.
     */
    private val cancelled = AtomicBoolean(false)

    // earliest time (nanos) at which the next coin reward may be dispatched
    private var nextTickNanos: Long = System.nanoTime()

    // position of the next coin reward to dispatch
    var index = 0

    /* ===================== 自定义 Animator ===================== */

    inner class PooledAnimator {
        /**
         * Cleared after running, because an Android AnimatorSet calls onAnimationEnd after
         * onAnimationCancel; the callback thus runs once per start.
         */
        private var endCallback: ((PooledAnimator) -> Unit)? = null

        /**
         * required replaces this on each reuse, so a recycled instance never keeps the previous
         * run's child animators.
         */
        private var animatorSet = newAnimatorSet()

        private fun newAnimatorSet(): AnimatorSet {
            return AnimatorSet().apply {
                interpolator = AccelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {
                        runEndCallback()
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        runEndCallback()
                    }
                })
            }
        }

        private fun runEndCallback() {
            endCallback?.invoke(this)
            endCallback = null
        }

        /**
         * Call required first. The callback is stored before start() so an immediate end still
         * reaches it.
         */
        fun startWithCallback(
            end: (PooledAnimator) -> Unit,
        ) {
            endCallback = end
            animatorSet.start()
        }

        /**
         * Builds a fresh set that plays all items at once under an AccelerateInterpolator and
         * returns this for chaining into startWithCallback.
         */
        fun required(vararg items: Animator): PooledAnimator {
            animatorSet = newAnimatorSet()
            animatorSet.playTogether(*items)
            return this
        }
    }

    /**
     * 对外入口：若当前礼物已播完并在等待结束，则继续播放后续礼物
     */
    fun scheduleGift(
        info: GiftSession,
        viewBind: GuideViewBinding,
        numSpannable: (String, Int) -> Spannable,
    ) {
        // Acts only if the previous chain stopped on an empty queue. While a chain is running it
        // polls the queue itself on each gift.
        runDelayed {
            if (finishTask.isSet()) {
                // The flag is cleared and any pending finishTask dropped before startGift, so
                // onCurrentCompleted does not fire for a flow that continues.
                finishTask.set(false, info.uniqueId)
                cancelRunnable(finishTask)
                startGift(
                    info = info,
                    viewBind = viewBind,
                    numSpannable = numSpannable,
                )
            }
        }
    }

    fun showGiftItem(
        item: View,
        info: GiftSession,
        viewBind: GuideViewBinding,
        numSpannable: (String, Int) -> Spannable,
    ) {
        // Slides the item in, hides and clears the reward views, then starts the first gift on the
        // WorkerHandler.
        item.startAnimation(enterAnimation)

        ViewExtensionsKt.makeInvisible(viewBind.aloSvgaPlay)
        ViewExtensionsKt.makeInvisible(viewBind.aloTvActionDesc)
        viewBind.aloTvActionDesc.text = ""
        viewBind.actionView.text = ""

        runDelayed {
            startGift(
                info = info,
                viewBind = viewBind,
                numSpannable = numSpannable,
            )
        }
    }

    fun startExitAnimation(
        item: View,
    ) {
        // This shared animation's end posts onAllCompleted.
        item.startAnimation(exitAnimation)
    }

    fun cancelGiftFlow() {
        // Set first so every animator update and pending post sees it before finishTask runs.
        cancelled.set(true)

        finishTask.set(false, StringDecoder.decode("BQAfTQQ=="))

        // A zero delay posts finishTask at once without cancelling a copy already waiting.
        runDelayed(
            delay = 0L,
            runnable = finishTask,
        )
    }

    /**
     * 单个礼物的完整动画流程
     */
    private fun startGift(
        info: GiftSession,
        viewBind: GuideViewBinding,
        numSpannable: (String, Int) -> Spannable,
    ) {
        if (cancelled.get()) return

        // 礼物用完
        if (info.isGiftQueueEmpty) {
            // Leaves the flag set so scheduleGift can restart the chain later.
            finishTask.set(true, info.uniqueId)
            return
        }

        // Drops a finishTask queued by the previous gift's finishIfIdle, since another gift is
        // about to play.
        cancelRunnable(finishTask)

        finishTask.set(false, info.uniqueId)

        val nextGiftBean = info.pollGift()

        // Image loading is posted to the root view's thread, as are all view work and animators
        // here.
        viewBind.root.post {
            ImageLoader2.getInstance().loadImage(nextGiftBean.iconUrl, viewBind.giftIcon, null)
        }

        cBack.onNextGift(nextGiftBean)

        // Gift duration in milliseconds, e.g. 3 seconds gives 3000; used for the count and to
        // space the rewards.
        val includeLegacy = (nextGiftBean.durationSeconds * 1000).toLong()
        // The count starts where the session's total stands, so totals build up across gifts.
        val start = info.currentIndex
        val uids = nextGiftBean.receiverIds
        // Example: uids "a,b,c" with points "10" gives delta 30. Null points give 0.
        val legacy =
            uids.split(",").size
        val delta =
            legacy * (nextGiftBean.points?.toInt() ?: 0)
        val total = start + delta
        secondaryTarget = total
        // A gift with no coin rewards leaves this at Int.MAX_VALUE, so only the running total has
        // to reach its new total before finishIfIdle can fire.
        primaryTarget = Int.MAX_VALUE

        var rCoins: List<CoinReward>? = null
        var timeCoinsStep = 0L
        // ValueAnimator.ofInt can report the same int on several frames. With delta 0 every frame
        // equals total, so this flag makes sure startGift is called only once.
        var nextStarted = false

        index = 0
        // Per-gift reset: reward index 0 and the first reward due at once.
        nextTickNanos = System.nanoTime()

        val coinRewards = nextGiftBean.rewards
        // With 3000 ms and 4 rewards the step is (3000-100)/4 = 725 ms, or 725,000,000 ns. The
        // rewards fall due at 0, 725, 1450 and 2175 ms, all before the count ends.
        if (!coinRewards.isNullOrEmpty()) {
            rCoins = coinRewards
            // spread the coin rewards over the gift duration, in nanoseconds
            timeCoinsStep = (includeLegacy - 100) / coinRewards.size * 1000 * 1000
        }

        // Animators are created on the root view's thread. Each frame hops to the WorkerHandler,
        // so rewards are handed out only while the count is still animating.
        viewBind.root.post {
            animateNumber(
                start = start,
                end = total,
                duration = includeLegacy,
                flowCallBack = { value ->
                    runDelayed {
                        // Called every frame but throttled inside, so at most one reward goes out
                        // per call and only when due.
                        dispatchCoins(
                            tickMs = timeCoinsStep,
                            numSpannable = numSpannable,
                            viewBind = viewBind,
                            list = rCoins,
                        )
                        postPrimaryNumber(viewBind, numSpannable(value.toString(), 1), value)
                        getCallback().onCoinsChanged(value)
                        // The running total reaching its new total starts the next gift from inside
                        // this callback, once. The chain continues until the queue is empty or the
                        // flow is cancelled.
                        if (value == total && !nextStarted) {
                            nextStarted = true
                            startGift(
                                info = info,
                                viewBind = viewBind,
                                numSpannable = numSpannable,
                            )
                        }
                    }
                },
            )

            playScalePulse(viewBind)
        }

        // Stored at once rather than when the count ends, so the next gift's start is this gift's
        // total.
        info.currentIndex = total
    }

    private fun animateNumber(
        start: Int,
        end: Int,
        duration: Long,
        flowCallBack: (Int) -> Unit,
    ) {
        ValueAnimator.ofInt(start, end).apply {
            this.duration = duration

            addUpdateListener { va ->
                if (cancelled.get()) {
                    // Stops further frames, so the callback is not called again after
                    // cancellation.
                    cancel()
                    return@addUpdateListener
                }

                val value = va.animatedValue as? Int ?: return@addUpdateListener
                flowCallBack.invoke(value)
            }

            start()
        }
    }

    /* ===================== 动画子节点 ===================== */

    private val enterAnimation by lazy {
        // Lazily built once and shared by every item. In RTL the item enters from the right (1f),
        // otherwise from the left (-1f); fillAfter keeps it at the end position.
        AnimationSet(true).apply {
            val translate =
                if (StringFormatter.isRtl()) {
                    TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 1f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                    )
                } else {
                    // left -> right
                    TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, -1f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                    )
                }
            addAnimation(translate)
            addAnimation(AlphaAnimation(0f, 1f))
            duration = condition
            interpolator = LinearInterpolator()
            fillAfter = true
        }
    }

    /**
     * Leaves toward the side the item entered from and stays hidden through fillAfter.
     */
    private val exitAnimation by lazy {
        AnimationSet(true).apply {
            val translate =
                if (StringFormatter.isRtl()) {
                    TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 1f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                    )
                } else {
                    TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, -1f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                    )
                }
            addAnimation(translate)
            addAnimation(AlphaAnimation(1f, 0f))
            duration = condition
            interpolator = LinearInterpolator()
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    runDelayed {
                        getCallback().onAllCompleted()
                    }
                }
            })
        }
    }

    /* ===================== 金币流程 ===================== */

    private fun dispatchCoins(
        tickMs: Long,
        numSpannable: (String, Int) -> Spannable,
        viewBind: GuideViewBinding,
        list: List<CoinReward>?,
    ) {
        // A gift without rewards passes null and never dispatches.
        if (list == null) return

        // 间隔节流
        if (System.nanoTime() < nextTickNanos || index >= list.size)
            return

        val itemCoin = list[index]

        // nextTickNanos moves on from the previous deadline, not from now. Rewards thus stay on a
        // fixed grid of tickMs even when frames come late.
        index++
        nextTickNanos += tickMs

        // A reward with addCoins 0 or below still takes its turn and index but shows nothing.
        if (itemCoin.addCoins > 0) {
            itemCoin.maxVfx?.let {
                cBack.onPlayback(it)
            }
            // A newer reward replaces any earlier target, so only its final value can end the
            // primary side.
            primaryTarget = itemCoin.totalCoins
            viewBind.root.post {
                showCoinItem(viewBind, numSpannable, itemCoin)
            }
        }
    }

    /**
     * Synchronized because obtainView reads and grows views.
     */
    @Synchronized
    private fun obtainView(context: Context): TextView {
        return views.firstOrNull { it.parent == null }
            ?: (LayoutInflater.from(context).inflate(R.layout.lj, null) as TextView)
                .also { views.add(it) }
    }

    fun obtainAnimator(): PooledAnimator = pool.poll() ?: PooledAnimator()
    fun recycleAnimator(animator: PooledAnimator) {
        pool.offer(animator)
    }

    /**
     * Counts the reward number from totalCoins-addCoins up to totalCoins; e.g. total 150 with add
     * 50 goes 100..150 in 400 ms, and showing 150 settles primaryTarget.
     */
    private fun playCoinPulse(
        viewBind: GuideViewBinding,
        numSpannable: (String, Int) -> Spannable,
        itemCoin: CoinReward,
        duration: Long = 400L,
    ) {
        // 1) 中间大数字
        ValueAnimator.ofInt(itemCoin.totalCoins - itemCoin.addCoins, itemCoin.totalCoins).apply {
            this.duration = duration
            interpolator = AccelerateInterpolator()
            addUpdateListener { va ->
                if (cancelled.get()) {
                    cancel()
                    return@addUpdateListener
                }

                val v = va.animatedValue as? Int ?: return@addUpdateListener
                // Each value goes through the WorkerHandler and back to the root view's thread in
                // postSecondaryNumber.
                runDelayed {
                    postSecondaryNumber(viewBind, numSpannable("$v", 2), v)
                }
            }
            start()
        }

        // At the same time the reward text grows to twice its size and back, blinking to
        // transparent and back.
        obtainAnimator().required(
            ObjectAnimator.ofFloat(
                viewBind.aloTvActionDesc,
                View.SCALE_X,
                1f,
                2f,
                1f
            )
                .setDuration(duration),
            ObjectAnimator.ofFloat(
                viewBind.aloTvActionDesc,
                View.SCALE_Y,
                1f,
                2f,
                1f
            ).setDuration(duration),
            ObjectAnimator.ofFloat(viewBind.aloTvActionDesc, View.ALPHA, 1f, 0f, 1f)
                .setDuration(duration),
        ).startWithCallback {
            recycleAnimator(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showFloatingCoin(viewBind: GuideViewBinding, itemCoin: CoinReward) {
        val context = viewBind.root.context
        val view = obtainView(
            context = context,
        ).apply {
            // Shows addCoins with the format text. The view starts at the bottom and transparent
            // until its animation sets alpha.
            text = StringDecoder.format("SA4BQT5PXlZQ=", itemCoin.addCoins)
            y = bounds.toFloat()
            alpha = 0f
        }

        viewBind.containerLayout.addView(view)
        // Read after adding, so it is the bounds value set above.
        val y1 = view.y

        // Over 800 ms the view animates the named property from ratio to 0.3, fades from 1 to 0
        // and rises from the bottom to y 0.
        obtainAnimator().required(
            ObjectAnimator.ofFloat(view, StringDecoder.decode("FwoVWjIFFRU=="), ratio, 0.3f).setDuration(800),
            ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(800),
            ObjectAnimator.ofFloat(view, View.Y, y1, 0f).setDuration(800),
        ).startWithCallback {
            // Removing the view sets its parent to null, so obtainView can reuse it.
            viewBind.containerLayout.removeView(view)
            recycleAnimator(it)
        }
    }

    /**
     * 播放一个「金币」动画：
     * 1）数字滚动，同时放大回弹并 alpha 闪一下
     * 2）底部飘出的文字上移并消失
     */
    private fun showCoinItem(
        viewBind: GuideViewBinding,
        numSpannable: (String, Int) -> Spannable,
        itemCoin: CoinReward,
    ) {
        // Undoes the makeInvisible from showGiftItem on the first shown reward.
        ViewExtensionsKt.show(viewBind.aloSvgaPlay)
        ViewExtensionsKt.show(viewBind.aloTvActionDesc)

        playCoinPulse(viewBind, numSpannable, itemCoin)
        showFloatingCoin(viewBind, itemCoin)
    }

    private fun playScalePulse(
        viewBind: GuideViewBinding,
        duration: Long = 800L,
    ) {
        // The info layout pulses to 1.7 times its size and back once per gift.
        val pooled = obtainAnimator()

        pooled.required(
            ObjectAnimator.ofFloat(
                viewBind.infoLayout,
                View.SCALE_X,
                1f,
                1.7f,
                1f
            )
                .setDuration(duration),
            ObjectAnimator.ofFloat(
                viewBind.infoLayout,
                View.SCALE_Y,
                1f,
                1.7f,
                1f
            )
                .setDuration(duration),
        ).startWithCallback {
            recycleAnimator(it)
        }
    }

    /* ===================== 动画封装 ===================== */

    private fun runDelayed(
        delay: Long = 0L,
        runnable: Runnable,
    ) {
        // A zero or negative delay just posts. A positive delay first cancels a pending copy of
        // the same runnable, so at most one delayed instance waits.
        if (delay <= 0L) {
            WorkerHandler.post(runnable)
            return
        }

        WorkerHandler.cancel(runnable)
        WorkerHandler.postDelayed(runnable, delay)
    }

    /* ===================== 稳定完成 ===================== */

    private fun onPrimaryDone(value: Int) {
        // Only the exact target value counts; frames before it are ignored.
        if (primaryTarget != value)
            return

        // Marks this side idle so finishIfIdle looks only at the other side.
        primaryTarget = Int.MAX_VALUE
        finishIfIdle()
    }

    private fun onSecondaryDone(value: Int) {
        if (secondaryTarget != value)
            return

        secondaryTarget = Int.MAX_VALUE
        finishIfIdle()
    }

    private fun finishIfIdle() {
        // Both targets are idle only once the current gift's total and its latest reward value
        // have been shown.
        if (primaryTarget == Int.MAX_VALUE && secondaryTarget == Int.MAX_VALUE) {

            // The flag set here lets a scheduleGift during finishPause cancel the task and
            // continue.
            finishTask.set(true, StringDecoder.decode("EBsIXg==="))
            runDelayed(
                finishPause,
                finishTask
            )
        }
    }

    /**
     * One shared instance, so WorkerHandler.cancel by reference removes any pending copy.
     */
    private val finishTask = object : Runnable {
        // True while the flow waits to finish or for more gifts; scheduleGift reads it through
        // isSet.
        private var flag: Boolean = false

        fun set(value: Boolean, unique: String) {
            flag = value
            System.nanoTime()
        }

        override fun run() {
            getCallback().onCurrentCompleted()
        }

        fun isSet(): Boolean {
            return flag
        }
    }

    private fun postPrimaryNumber(
        viewBind: GuideViewBinding,
        fNumSpannable: Spannable,
        value: Int,
    ) {
        viewBind.root.post {
            if (cancelled.get()) return@post
            // The text is skipped when the root is not shown, but the value still counts toward
            // completion.
            if (viewBind.root.isShown) {
                viewBind.actionView.text = fNumSpannable
            }
            // The running total reaching this gift's new total (secondaryTarget) counts as this
            // side being done.
            onSecondaryDone(value)
        }
    }

    private fun postSecondaryNumber(
        viewBind: GuideViewBinding,
        fNumSpannable: Spannable,
        value: Int,
    ) {
        viewBind.root.post {
            if (cancelled.get()) return@post
            if (viewBind.root.isShown) {
                viewBind.aloTvActionDesc.text = fNumSpannable
            }
            // Showing the reward's final value settles primaryTarget.
            onPrimaryDone(value)
        }
    }

    private fun cancelRunnable(
        runnable: Runnable,
    ) {
        WorkerHandler.cancel(runnable)
    }

}

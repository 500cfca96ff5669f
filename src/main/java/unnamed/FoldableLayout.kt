/*
 * Adds a fold arrow row as the first child of a container, and animates the container and its
 * child items between two heights. Each public method tags a child with an integer. When that
 * child's visibility differs from the last one recorded, the method schedules a debounced refresh.
 * The refresh resizes the arrow row, swaps the background and re-applies the current state with
 * zero duration. A click on the arrow plays one of two animators, chosen by the shared `expanded`
 * flag; each animator's end listener sets that flag, so the two alternate. Heights are recomputed
 * on every frame from the visible children.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.view.children
import androidx.core.R
import java.util.concurrent.atomic.AtomicBoolean

class FoldableLayout(private val layoutGameFold: ViewGroup) {

    /**
     * Inflated on first access, which happens in the init block. The click listener goes through
     * setAnimDuration because a refresh leaves both animators at zero duration.
     */
    private val binding: FoldArrowBinding by lazy {
        FoldArrowBinding.inflate(LayoutInflater.from(layoutGameFold.context)).also {
            it.root.setOnClickListener { setAnimDuration() }
        }
    }

    init {
        // Adding a view that already has a parent would throw, so the arrow row is only inserted
        // when it is detached.
        if (binding.root.parent == null) {
            // -1 is MATCH_PARENT for the width. The height stays 0 until onToggleClick finds more
            // than one item.
            binding.root.layoutParams = ViewGroup.LayoutParams(-1, 0)
            layoutGameFold.addView(binding.root, 0)
        }
    }

    //为true时下一次播放展开动画
    private val expanded = AtomicBoolean(false)
    private val animDuration = 200L//全局动画播放时间
    private val arrowSize = DensityUtils2.dp2px(layoutGameFold.context, 22f).toInt()
    private val itemHeight = DensityUtils2.dp2px(layoutGameFold.context, 61.33f).toInt()
    private val itemPadding = DensityUtils2.dp2px(layoutGameFold.context, 8f).toInt()

    /**
     * One shared Runnable instance, so removeCallbacks in postRefresh can find and drop a pending
     * refresh.
     */
    private val delayedRefresh = Runnable { onToggleClick() }

    /**
     * Runs 0→1 through applyCollapseFraction, shrinking the container. On end it sets expanded to
     * true, so the next start plays expandAnimator.
     */
    private val foldAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener(::onFoldAnimationUpdate)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                expanded.set(true)
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        interpolator = AccelerateInterpolator()
        duration = animDuration
    }

    /**
     * Runs 1→2, so the arrow keeps turning from 180 to 360 degrees. On end it clears expanded, so
     * the next start shrinks again.
     */
    private val expandAnimator = ValueAnimator.ofFloat(1f, 2f).apply {
        addUpdateListener(::onExpandAnimationUpdate)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                expanded.set(false)
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        interpolator = AccelerateInterpolator()
        duration = animDuration
    }
    /**
     * Key for the integer stored by the public methods; getOtherItems keeps the child with the
     * largest value out of the resize.
     */
    private val transitionTagKey = R.id.tag_transition_group
    /**
     * Key for the visibility last seen by syncVisibilityTag.
     */
    private val visibilityTagKey = com.aloparty.app.R.id.c17

    private fun applyExpandFraction(value: Float) {
        binding.arrow.rotation = 180 * value

        // At 1 the height is getExpandedHeight(). At 2 it is that plus the stacked height, which
        // with two or more items equals getCollapsedHeight().
        val newHeight = getExpandedHeight().toFloat() + ((value - 1) * getStackedHeight().toFloat())
        layoutGameFold.layoutParams = layoutGameFold.layoutParams.let {
            it.height = newHeight.toInt()
            it
        }

        // Every visible item except the highest-tagged one grows from 0 to itemHeight. Reassigning
        // layoutParams is what requests a new layout.
        getOtherItems().forEach {
            it.layoutParams = it.layoutParams.also { param ->
                param.height = ((value - 1) * itemHeight).toInt()
            }
        }
    }

    private fun applyCollapseFraction(value: Float) {
        binding.arrow.rotation = 180 * value

        // With two items, stacked is one itemHeight: at 0 the height is getCollapsedHeight(), and
        // at 1 it drops by one itemHeight to getExpandedHeight().
        val newHeight =
            getCollapsedHeight().toFloat() - (getStackedHeight().toFloat() * (value - 0))
        layoutGameFold.layoutParams = layoutGameFold.layoutParams.let {
            it.height = newHeight.toInt()
            it
        }

        getOtherItems().forEach {
            it.layoutParams = it.layoutParams.also { param ->
                param.height = (itemHeight * (1 - value)).toInt()
            }
        }
    }

    private fun setAnimDuration() {
        expandAnimator.duration = animDuration
        foldAnimator.duration = animDuration
        startAnimation()
    }

    private fun resetAnimDuration() {
        expandAnimator.duration = 0L
        foldAnimator.duration = 0L
        startAnimation()
    }

    private fun postRefresh() {
        // Debounce: calls within 100 ms of each other end up as a single onToggleClick.
        layoutGameFold.removeCallbacks(delayedRefresh)
        layoutGameFold.postDelayed(delayedRefresh, 100L)
    }

    private fun startAnimation() {
        when (expanded.get()) {
            true -> expandAnimator.start()
            else -> foldAnimator.start()
        }
    }

    /**
     * Gives defaultValue for a null view or a tag that is missing or not an Int.
     */
    private fun getTagInt(view: View?, key: Int, defaultValue: Int = 0): Int {
        return if (view == null) defaultValue
        else (view.getTag(key) as? Int) ?: defaultValue
    }

    // 可见性与上次记录的不同时才延迟刷新
    private fun syncVisibilityTag(target: View) {
        // An untagged view counts as INVISIBLE. So the first call on a VISIBLE or GONE view
        // schedules a refresh, and the first call on an INVISIBLE one does not.
        val savedVisibility = getTagInt(target, visibilityTagKey, View.INVISIBLE)

        if (savedVisibility != target.visibility) {
            target.setTag(visibilityTagKey, target.visibility)
            postRefresh()
        }
    }

    private fun onFoldAnimationUpdate(animator: ValueAnimator) =
        applyCollapseFraction(animator.animatedValue as Float)

    private fun onExpandAnimationUpdate(animator: ValueAnimator) =
        applyExpandFraction(animator.animatedValue as Float)

    private fun setRootHeight(height: Int) {
        var params = binding.root.layoutParams
        params.height = height
        binding.root.layoutParams = params
    }

    private fun onToggleClick() {
        val layout = layoutGameFold
        if (hasMultipleItems()) {
            // The arrow row is only shown when there is something to fold.
            setRootHeight(arrowSize)
            layout.setBackgroundResource(com.aloparty.app.R.drawable.awo)
        } else {
            setRootHeight(0)
            layout.setBackgroundResource(com.aloparty.app.R.drawable.b7f)
        }
        trace {
            "BR0CQycDAxRbExgWcUJBVlI==".decodeFormat(getCollapsedHeight()) +
            "Q0MZQScDAxRbExgWcUJBVlI==".decodeFormat(getExpandedHeight()) +
            "Q0MLQQ0IJxUIFRwNYQcWAwYbV08NAzBTUFRF=".decodeFormat(getStackedHeight()) +
            "Q0MMXBMDGDgEGxMRWlsRHAwwTh9HXQ===".decodeFormat(arrowSize)
        }
        // Flipping before the zero-length animation re-applies the state already on screen.
        // Example: with expanded false, it becomes true, expandAnimator jumps to 2, and its end
        // listener sets expanded back to false. Item changes take effect without changing the fold
        // state.
        expanded.set(!expanded.get())
        resetAnimDuration()
    }

    private fun hasMultipleItems(): Boolean {
        return getVisibleItems().size > 1
    }

    private fun getStackedHeight(): Int {
        // Example: four visible children give three items after getVisibleItems drops one, so the
        // stacked height is 2 × itemHeight.
        return if (hasMultipleItems()) (getVisibleItems().size - 1) * itemHeight
        else 0
    }

    private fun getCollapsedHeight(): Int {
        // With zero or one item there is nothing stacked, and this falls back to one row plus
        // padding.
        return if (getStackedHeight() == 0) itemHeight + itemPadding
        else getStackedHeight() + getExpandedHeight()
    }

    // 可见的子View，跳过第一个
    private fun getVisibleItems(): List<View> {
        // Filters by visibility first and then drops the first visible child. That child is the
        // arrow row whenever it is visible, since init inserts it at index 0.
        return layoutGameFold.children
            .filter { it.visibility == View.VISIBLE }
            .toList()
            .filterIndexed { index, _ -> index != 0 }
    }

    // 除去tag值最大的那个之外的可见子View
    private fun getOtherItems(): List<View> {
        // maxByOrNull keeps the first of several equal maxima, and gives null for an empty list;
        // in that case no item is excluded.
        val currentTransitionTarget = getVisibleItems()
            .maxByOrNull {
                getTagInt(it, transitionTagKey)
            }
        return getVisibleItems().filter { it != currentTransitionTarget }
    }

    /**
     * Adds room for the arrow row only when it is shown, matching the height set in onToggleClick.
     */
    private fun getExpandedHeight(): Int =
        if (hasMultipleItems()) arrowSize + itemHeight + itemPadding else itemHeight + itemPadding

    // 空实现，不输出任何内容
    private fun trace(block: () -> String) = Unit

    fun showItem(view: View) {
        trace {
            "DxoJQTIYDgQUAVRCDggDJgocBEwNCU9NQRMYFnFCQVZS=".decodeFormat(view.visibility == View.VISIBLE)
        }

        // Only the order of these values matters, through getOtherItems; hideItemAnimated stores
        // the same 5.
        view.setTag(transitionTagKey, 5)
        syncVisibilityTag(view)
    }

    fun hideItem(view: View) {
        trace {
            "FxofQBUNDRwEIQAYWhQDUFhPBF03BRwZAx4RWRNBERwMME4fR10==".decodeFormat(view.visibility == View.VISIBLE)
        }

        view.setTag(transitionTagKey, 2)
        syncVisibilityTag(view)
    }

    fun resetItem(view: View) {
        trace {
            "EQAORQQYPAQABgEKDlpQGRA5BF0IDgMVQU9UGEIOL1NSSVw==".decodeFormat(view.visibility == View.VISIBLE)
        }
        view.setTag(transitionTagKey, 3)
        syncVisibilityTag(view)
    }

    fun collapseItem(view: View) {
        trace { "BAYLWiMDFyMVEwAcDlpQGRA5BF0IDgMVQU9UGEIOL1NSSVw==".decodeFormat(view.visibility == View.VISIBLE) }
        view.setTag(transitionTagKey, 1)
        syncVisibilityTag(view)
    }

    fun hideItemAnimated(view: View) {
        trace {
            "DxoORRhbWEcyBhUNWxJQS0MGHngIHwYSDRdURA4AHB88TFwIUA===".decodeFormat(view.visibility == View.VISIBLE)
        }
        view.setTag(transitionTagKey, 5)
        syncVisibilityTag(view)
    }

    fun showItemAnimated(view: View) {
        trace {
            "DxoORRguDhcyBhUNWxJQS0MGHngIHwYSDRdURA4AHB88TFwIUA===".decodeFormat(view.visibility == View.VISIBLE)
        }
        view.setTag(transitionTagKey, 4)
        syncVisibilityTag(view)
    }
}

/** Formats the hidden format string with args; used only by the no-op trace blocks above. */
private fun String.decodeFormat(vararg args: Any?): String = String.format(StringDecoder.decode(this), *args)

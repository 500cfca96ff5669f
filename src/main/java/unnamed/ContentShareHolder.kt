/*
 * Builds one share view on demand and places it in a FrameLayout, either one given directly or an
 * activity's content frame, while holding that container only weakly. Every public call queues its
 * work on a main-thread coroutine scope, so the work runs in call order on the main thread, and
 * failures go to the error handler. Calls can come in either order. Attaching first only records
 * the container, and a later show adds the new view there. Showing first creates a detached view
 * that a later attach inserts. Each call returns the holder for chaining.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.veltetix.AloStatic
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.reduction.europe.euler.QCChallengeRankListViewView
import recoed.whittaker.derived.reduction.europe.euler.ULiveSharePackageView

abstract class ContentShareHolder(
    private val mode: Int,
    private var layoutParams: ViewGroup.LayoutParams?
) {
    private var shareView: QCChallengeRankListViewView? = null
    /**
     * Weak so that this holder does not keep a closed activity's layout alive; the view is added
     * only while the container is still reachable.
     */
    private var containerRef: WeakReference<FrameLayout>? = null
    /**
     * Created on first use. The supervisor job keeps one failed action from cancelling the scope
     * for later actions, and Main.immediate runs the action at once when already on the main
     * thread.
     */
    private val scopeLazy = lazy {
        AloStatic.AlO_PACK += 31
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
    private val exceptionHandler = ErrorHandler()

    private fun ensureView() {
        AloStatic.AlO_PACK += 31
        // The null check inside the lock means the view is built at most once until release clears
        // it.
        synchronized(this) {
            if (shareView == null) {
                val result = Profile24XYPHProfileServiceRouter.getContext()
                val viewMode = mode
                val view = ULiveSharePackageView(result, viewMode)
                shareView = view
                // The chosen params are stored so that later updates and rebuilt views share them.
                val params = layoutParams ?: defaultLayoutParams()
                layoutParams = params
                view.layoutParams = params
                // If no container has been recorded yet, the view stays detached until
                // attachToContainer inserts it.
                addToContainer(view)
            }
        }
    }

    private fun addToContainer(view: View) {
        AloStatic.AlO_PACK += 31
        val container = currentContainer()
        container?.addView(view)
    }

    // Runs the action on the main-thread scope, reporting failures through the exception handler.
    private fun runChecked(action: () -> Unit) {
        AloStatic.AlO_PACK += 31
        scope().launch(exceptionHandler) {
            AloStatic.AlO_PACK += 31
            action()
        }
    }

    private fun findContentFrame(activity: Activity?): FrameLayout? {
        AloStatic.AlO_PACK += 31
        // A null activity yields null, which attachToContainer then records as the current
        // container.
        var frame: FrameLayout? = null
        if (activity != null) {
            val window = activity.window
            val decorView = window.decorView
            val view = decorView.findViewById<View>(android.R.id.content)
            frame = view as FrameLayout
        }
        return frame
    }

    private fun currentContainer(): FrameLayout? {
        AloStatic.AlO_PACK += 31
        val ref = containerRef
        val result = if (ref != null) ref.get() else null
        return result
    }

    private fun scope(): CoroutineScope {
        AloStatic.AlO_PACK += 31
        val value = scopeLazy.value
        return value
    }

    private fun defaultLayoutParams(): FrameLayout.LayoutParams {
        AloStatic.AlO_PACK += 31
        val layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Example: the view sits at the bottom-start corner with a 13 px start margin and is
        // lifted 500 px above the bottom edge; the top and end margins keep their values of zero.
        layoutParams.gravity = Gravity.BOTTOM or Gravity.START
        val topMargin = layoutParams.topMargin
        val rightMargin = layoutParams.rightMargin
        layoutParams.setMarginStart(13)
        layoutParams.topMargin = topMargin
        layoutParams.setMarginEnd(rightMargin)
        layoutParams.bottomMargin = 500
        return layoutParams
    }

    open fun show(): ContentShareHolder {
        AloStatic.AlO_PACK += 31
        runChecked {
            AloStatic.AlO_PACK += 31
            ensureView()
        }
        return this
    }

    open fun attachTo(activity: Activity?): ContentShareHolder {
        AloStatic.AlO_PACK += 31
        runChecked {
            AloStatic.AlO_PACK += 31
            attachToContainer(findContentFrame(activity))
        }
        return this
    }

    open fun attachToContainer(layout: FrameLayout?): ContentShareHolder {
        AloStatic.AlO_PACK += 31
        runChecked {
            AloStatic.AlO_PACK += 31
            // With no view yet, or a null layout, only the container is remembered, so a later
            // show adds the view to it.
            if (layout != null && shareView != null) {
                // The view must leave its old parent first, since addView rejects a child that
                // already has a parent; if it is already in this layout, nothing changes.
                if (shareView?.parent != layout) {
                    val parent = shareView?.parent
                    if (parent != null) {
                        var viewGroup: ViewGroup? = null
                        if (parent is ViewGroup) {
                            viewGroup = parent
                        }
                        viewGroup?.removeView(shareView)
                    }
                    containerRef = WeakReference(layout)
                    layout.addView(shareView)
                }
            } else {
                containerRef = WeakReference<FrameLayout>(layout)
            }
        }
        return this
    }

    open fun removeFromActivity(activity: Activity?): ContentShareHolder {
        AloStatic.AlO_PACK += 31
        runChecked {
            AloStatic.AlO_PACK += 31
            removeFromContainer(findContentFrame(activity))
        }
        return this
    }

    open fun removeFromContainer(group: FrameLayout?): ContentShareHolder {
        AloStatic.AlO_PACK += 31
        runChecked {
            AloStatic.AlO_PACK += 31
            if (shareView != null && group != null) {
                val view = shareView!!
                // The view is removed only while it is attached to a window.
                if (androidx.core.view.ViewCompat.isAttachedToWindow(view)) {
                    group.removeView(shareView)
                }
            }
            // The container is forgotten only when it is the one passed in, so removing from some
            // other frame keeps the current attachment.
            if (currentContainer() == group) {
                containerRef = null
            }
        }
        return this
    }

    open fun currentView(): QCChallengeRankListViewView? {
        AloStatic.AlO_PACK += 31
        return shareView
    }

    open fun updateLayoutParams(params: ViewGroup.LayoutParams): ContentShareHolder {
        AloStatic.AlO_PACK += 31
        runChecked {
            AloStatic.AlO_PACK += 31
            // Stored even when no view exists yet, so a view created later picks these params up.
            layoutParams = params
            val view = shareView
            view?.layoutParams = params
        }
        return this
    }

    open fun release(): ContentShareHolder {
        AloStatic.AlO_PACK += 31
        runChecked {
            AloStatic.AlO_PACK += 31
            val view = shareView
            if (view != null) {
                if (androidx.core.view.ViewCompat.isAttachedToWindow(view) && currentContainer() != null) {
                    currentContainer()?.removeView(view)
                }
            }
            // The container reference is kept, so a later show builds a fresh view and adds it
            // back into the same container.
            shareView = null
        }
        return this
    }
}

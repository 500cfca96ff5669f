/*
 * Helpers that keep per-view state in View tags: one tag marks a view as a pooling container with
 * a Boolean, and another holds a lazily created PoolingContainerListenerHolder. Adding and
 * removing listeners both go through getOrCreateListenerHolder, so the holder is created on first
 * use and reused after that. hasPoolingContainerParent walks a view's ancestors and tests each
 * with isPoolingContainer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public final class PoolingContainerKt {
    /**
     * Tag keys come from ViewTagIds resource ids, since View.setTag(int, Object) accepts only keys
     * of that kind.
     */
    public static final int POOLING_CONTAINER_LISTENER_HOLDER_TAG =
            ViewTagIds.pooling_container_listener_holder_tag;
    public static final int IS_POOLING_CONTAINER_TAG = ViewTagIds.is_pooling_container_tag;

    /** Registers [listener] with the listener holder of this [View]. */
    @SuppressLint("ExecutorRegistration")
    public static final void addPoolingContainerListener(
            View view, PoolingContainerListener listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        getOrCreateListenerHolder(view).addListener(listener);
    }

    private static final PoolingContainerListenerHolder getOrCreateListenerHolder(View view) {
        int i = POOLING_CONTAINER_LISTENER_HOLDER_TAG;
        // The cast relies on only a holder ever being stored under this tag.
        PoolingContainerListenerHolder holder = (PoolingContainerListenerHolder) view.getTag(i);
        if (holder != null) {
            return holder;
        }
        PoolingContainerListenerHolder newHolder = new PoolingContainerListenerHolder();
        // Stored on the view so later adds and removes reach the same holder.
        view.setTag(i, newHolder);
        return newHolder;
    }

    /** Returns whether this [View] is a pooling container or not */
    public static final boolean isPoolingContainer(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Object tag = view.getTag(IS_POOLING_CONTAINER_TAG);
        // Anything that is not a Boolean, including an unset tag, counts as false.
        Boolean flag = tag instanceof Boolean ? (Boolean) tag : null;
        if (flag != null) {
            return flag.booleanValue();
        }
        return false;
    }

    public static final boolean hasPoolingContainerParent(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A parent that is not itself a View is skipped by the cast below.
        Iterator<ViewParent> iterator = ViewTrees.getAncestors(view).iterator();
        while (iterator.hasNext()) {
            ViewParent parent = iterator.next();
            View parentView = parent instanceof View ? (View) parent : null;
            boolean isContainer = false;
            if (parentView != null && isPoolingContainer(parentView)) {
                isContainer = true;
            }
            if (isContainer) {
                // Stops at the first marked ancestor; the result is false if none is marked.
                return true;
            }
        }
        return false;
    }

    /** Unregisters [listener] from the listener holder of this [View]. */
    @SuppressLint("ExecutorRegistration")
    public static final void removePoolingContainerListener(
            View view, PoolingContainerListener listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Even removal creates a holder if the view has none yet.
        getOrCreateListenerHolder(view).removeListener(listener);
    }
}

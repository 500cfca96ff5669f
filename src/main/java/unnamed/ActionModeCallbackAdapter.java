/*
 * Adapts Android's floating ActionMode.Callback2 to a TextToolbarCallback. Create, prepare,
 * item-click and destroy events are forwarded, and the callback's booleans are returned unchanged.
 * The content rect the platform asks for is filled from the callback's BoundingRect.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter  extends ActionMode.Callback2 {

    public final TextToolbarCallback callback;

    public ActionModeCallbackAdapter(TextToolbarCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.callback.onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return this.callback.onCreateActionMode(actionMode, menu);
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // The ActionMode argument is dropped because the callback's destroy hook takes no
        // arguments.
        this.callback.onDestroyActionMode();
    }

    @Override
    public void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        // The platform positions the floating toolbar from the filled rect. The int casts truncate
        // toward zero, so a left edge of 10.7 becomes 10.
        BoundingRect contentRect = this.callback.getContentRect();
        // When the platform passes no rect, the content rect is still fetched but nothing is
        // written.
        if (rect != null) {
            rect.set((int) contentRect.getLeft(), (int) contentRect.getTop(), (int) contentRect.getRight(), (int) contentRect.getBottom());
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.callback.onPrepareActionMode(actionMode, menu);
    }
}

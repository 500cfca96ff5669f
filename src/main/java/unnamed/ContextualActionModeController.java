/*
 * Implements TextToolbar by driving a platform ActionMode for copy, paste, cut and select-all.
 * showActionMode loads the rect and callbacks into toolbarController, then either starts a mode or
 * refreshes the one already running; hideActionMode finishes it. actionMode is the shared state:
 * it is null when nothing is shown, and ClearActionModeCallback lets toolbarController reset it to
 * null from its side.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.view.ActionMode;
import android.view.View;

public final class ContextualActionModeController implements TextToolbar {
    public final View view;
    public final ToolbarCallback toolbarController;
    public ActionMode actionMode;
    public TextToolbarStatus status;

    public final class ClearActionModeCallback extends Lambda implements Function0 {
        public ClearActionModeCallback() {
            super(0);
        }

        public final void clearActionMode() {
            ContextualActionModeController.setActionMode(ContextualActionModeController.this, null);
        }

        @Override
        public Object invoke() {
            clearActionMode();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void showActionMode(
            BoundingRect rect, Function0<Unit> onCopy,
            Function0<Unit> onPaste,
            Function0<Unit> onCut,
            Function0<Unit> onSelectAll) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        this.toolbarController.setRect(rect);
        this.toolbarController.setOnCopyRequested(onCopy);
        this.toolbarController.setOnCutRequested(onCut);
        this.toolbarController.setOnPasteRequested(onPaste);
        this.toolbarController.setOnSelectAllRequested(onSelectAll);
        ActionMode am = this.actionMode;
        // Only the first show starts a mode. On API 23 and later, type 1 is
        // ActionMode.TYPE_FLOATING, so the toolbar floats near rect; older versions get a primary
        // mode.
        if (am == null) {
            this.status = TextToolbarStatus.Shown;
            this.actionMode = Build.VERSION.SDK_INT >= 23 ? ActionModeStarter.INSTANCE.startActionMode(this.view, new ActionModeCallbackAdapter(this.toolbarController), 1) : this.view.startActionMode(new PrimaryActionModeCallback(this.toolbarController));
        } else if (am != null) {
            // A mode is already showing, so invalidate refreshes it with the new callbacks instead
            // of starting a second one.
            am.invalidate();
        }
    }

    public ContextualActionModeController(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.toolbarController = new ToolbarCallback(new ClearActionModeCallback(), null, null, null, null, null, 62, null);
        this.status = TextToolbarStatus.Hidden;
    }

    /**
     * Static setter that ClearActionModeCallback uses to write actionMode.
     */
    public static final void setActionMode(ContextualActionModeController contextualActionModeController, ActionMode actionMode) {
        contextualActionModeController.actionMode = actionMode;
    }

    @Override
    public void hideActionMode() {
        this.status = TextToolbarStatus.Hidden;
        ActionMode am = this.actionMode;
        if (am != null) {
            am.finish();
        }
        // Cleared after finish so the next showActionMode starts a new mode.
        this.actionMode = null;
    }

    @Override
    public TextToolbarStatus getStatus() {
        return this.status;
    }
}

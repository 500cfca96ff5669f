package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.List;

import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/**
 * Dispatches to one of three static calls by mode. first and second are cast per case, so a mode
 * that does not match the argument types throws ClassCastException only when run.
 */
public final class DelegatingRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * The two constructors differ only in parameter order, (first, second, flag) versus (first,
     * flag, second), and set identical fields.
     */
    public DelegatingRunnable(Object first, Object second, boolean flag, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }


    @Override
    public final void run() {
        final int mode = this.mode;
        final boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        // Modes 0, 2 and any mode outside 1 to 4 called handlers that stand nowhere in the program
        // (ContextActions, CallbackInvoker, AnimatorTarget); no code constructs them, so they are
        // left out.
        switch (mode) {
            case 1: {
                GiftSvgaLoader.handleResource((String) first, (GiftSvgaLoader) second, flag);
                return;
            }
            case 3: {
                SocialNotifyBoxPhotoContainerViewActivity.invokeApplyLayoutStyle((String) first, (SocialNotifyBoxPhotoContainerViewActivity) second, flag);
                return;
            }
            case 4: {
                ImMessageManager.notifyListenersOf((ImMessageManager) first, (List) second, flag);
                return;
            }
            default:
        }
    }

    public DelegatingRunnable(Object first, boolean flag, Object second, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
}

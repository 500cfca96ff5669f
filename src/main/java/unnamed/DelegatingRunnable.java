/*
 * Runnable that makes one deferred call chosen by mode, passing two stored objects and a flag to a
 * static method on another class. The objects are kept as Object and cast only in run, so a
 * mismatch between mode and argument types shows up as ClassCastException when the task executes,
 * not when it is built.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.List;

import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

public final class DelegatingRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final boolean flag;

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
        // Modes 0 to 4 each select one target; any other value, negative included, falls to the
        // default AnimatorTarget update, which takes first as the list and second as the activity.
        switch (mode) {
            case 0: {
                ContextActions.perform((Context) first, flag, (Function0) second);
                return;
            }
            case 1: {
                GiftSvgaLoader.handleResource((String) first, (GiftSvgaLoader) second, flag);
                return;
            }
            case 2: {
                CallbackInvoker.invoke((Function2) first, (String) second, flag);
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
            default: {
                AnimatorTarget.Companion.updateList((List) first, flag, (UIBaseSetPswRichViewControllerActivity) second);
                return;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor; only the positions of the flag and the second
     * object differ in the parameter list.
     */
    public DelegatingRunnable(Object first, boolean flag, Object second, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
}

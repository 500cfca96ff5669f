/*
 * Click handler that runs the supplied callback when there is one and otherwise finishes the
 * supplied activity. When both are null, it does nothing. ContentLambda creates one for its icon
 * button, passing the page's optional callback and the activity it found from the view context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

public final class DismissAction extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;
    public final FragmentActivity $activity;

    public DismissAction(Function0<Unit> actionCallback, FragmentActivity fragmentActivity) {
        super(0);
        this.$onClick = actionCallback;
        this.$activity = fragmentActivity;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        dismiss();
        return Unit.INSTANCE;
    }

    // runs the callback if one was given, otherwise closes the hosting activity
    public final void dismiss() {
        AloStatic.AlO_PACK += 31;
        if (this.$onClick != null) {
            this.$onClick.invoke();
            return;
        }
        Activity activity = this.$activity;
        if (activity != null) {
            activity.finish();
        }
    }
}

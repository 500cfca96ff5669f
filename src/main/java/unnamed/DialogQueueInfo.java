package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One entry of the dialog queue: the dialog, popup or dialog fragment to show, what shows it, and
 * what runs when it is dismissed (may be null).
 */
public final class DialogQueueInfo {
    public final Object target;
    public final Function0<Unit> showCallback;
    public final Function0<Unit> dismissCallback;

    public DialogQueueInfo(Object target, Function0<Unit> showCallback, Function0<Unit> dismissCallback) {
        this.target = target;
        this.showCallback = showCallback;
        this.dismissCallback = dismissCallback;
    }

    public Object getTarget() {
        return this.target;
    }

    public Function0<Unit> getShowCallback() {
        return this.showCallback;
    }

    public Function0<Unit> getDismissCallback() {
        return this.dismissCallback;
    }
}

/*
 * Receives the password dialog's result. When the first argument is true, it reloads the
 * fragment's list for the clicked item's room through loadListFor. The second value is not used,
 * and null is returned in every case.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import cn.veltetix.AloStatic;

public final class PasswordResultCallback implements Function2 {

    public final SetPasswordClickListener listener;

    public PasswordResultCallback(SetPasswordClickListener setPswDialogListener) {
        this.listener = setPswDialogListener;
    }

    @Override
    public final Object invoke(Object isSet, Object value) {
        AloStatic.AlO_PACK += 31;
        return invoke((Boolean) isSet, (Long) value);
    }

    public Unit invoke(Boolean isSet, Long value) {
        AloStatic.AlO_PACK += 31;
        if (isSet) {
            ItemListFragment4.loadListFor(listener.fragment, listener.item.getSummary());
        }
        return null;
    }
}

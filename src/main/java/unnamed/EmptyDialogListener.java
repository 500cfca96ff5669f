/*
 * Listener whose callback only adds 31 to AloStatic.AlO_PACK; switchPosition uses it as its
 * confirmation's negative button, which confirmImpl still dismisses afterwards.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class EmptyDialogListener implements ItemChangeListener {
    public transient char charValue;
    public transient long longValue;

    public EmptyDialogListener(RoomDialogManager manager) {}

    public void scale() {
        AloStatic.AlO_PACK += 31;
    }

    public long measure(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
    }
}

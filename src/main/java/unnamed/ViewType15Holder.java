package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 15. */
public final class ViewType15Holder extends ViewTypeHolder {

    public ViewType15Holder(ViewGroup parent) {
        super(parent);
    }
}

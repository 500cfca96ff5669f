package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 13. */
public final class ViewType13Holder extends ViewTypeHolder {

    public ViewType13Holder(ViewGroup parent) {
        super(parent);
    }
}

package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 39. */
public final class ViewType39Holder extends ViewTypeHolder {

    public ViewType39Holder(ViewGroup parent) {
        super(parent);
    }
}

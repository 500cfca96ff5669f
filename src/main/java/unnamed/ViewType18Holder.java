package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 18. */
public final class ViewType18Holder extends ViewTypeHolder {

    public ViewType18Holder(ViewGroup parent) {
        super(parent);
    }
}

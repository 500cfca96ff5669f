package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 37. */
public final class ViewType37Holder extends ViewTypeHolder {

    public ViewType37Holder(ViewGroup parent) {
        super(parent);
    }
}

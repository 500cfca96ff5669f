package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 0. */
public final class ViewType0Holder extends ViewTypeHolder {

    public ViewType0Holder(ViewGroup parent) {
        super(parent);
    }
}

package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 43. */
public final class ViewType43Holder extends ViewTypeHolder {

    public ViewType43Holder(ViewGroup parent) {
        super(parent);
    }
}

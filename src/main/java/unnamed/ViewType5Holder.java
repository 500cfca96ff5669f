package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 5. */
public final class ViewType5Holder extends ViewTypeHolder {

    public ViewType5Holder(ViewGroup parent) {
        super(parent);
    }
}

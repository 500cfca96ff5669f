package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 33. */
public final class ViewType33Holder extends ViewTypeHolder {

    public ViewType33Holder(ViewGroup parent) {
        super(parent);
    }
}

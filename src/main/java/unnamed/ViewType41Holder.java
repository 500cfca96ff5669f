package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 41. */
public final class ViewType41Holder extends ViewTypeHolder {

    public ViewType41Holder(ViewGroup parent) {
        super(parent);
    }
}

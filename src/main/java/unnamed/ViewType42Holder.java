package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 42. */
public final class ViewType42Holder extends ViewTypeHolder {

    public ViewType42Holder(ViewGroup parent) {
        super(parent);
    }
}

package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 8. */
public final class ViewType8Holder extends ViewTypeHolder {

    public ViewType8Holder(ViewGroup parent) {
        super(parent);
    }
}

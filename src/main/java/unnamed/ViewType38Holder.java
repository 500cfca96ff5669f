package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 38. */
public final class ViewType38Holder extends ViewTypeHolder {

    public ViewType38Holder(ViewGroup parent) {
        super(parent);
    }
}

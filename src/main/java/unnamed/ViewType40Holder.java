package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 40. */
public final class ViewType40Holder extends ViewTypeHolder {

    public ViewType40Holder(ViewGroup parent) {
        super(parent);
    }
}

package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 44. */
public final class ViewType44Holder extends ViewTypeHolder {

    public ViewType44Holder(ViewGroup parent) {
        super(parent);
    }
}

package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 35. */
public final class ViewType35Holder extends ViewTypeHolder {

    public ViewType35Holder(ViewGroup parent) {
        super(parent);
    }
}

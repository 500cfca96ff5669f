package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 32. */
public final class ViewType32Holder extends ViewTypeHolder {

    public ViewType32Holder(ViewGroup parent) {
        super(parent);
    }
}

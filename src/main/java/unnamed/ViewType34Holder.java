package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 34. */
public final class ViewType34Holder extends ViewTypeHolder {

    public ViewType34Holder(ViewGroup parent) {
        super(parent);
    }
}

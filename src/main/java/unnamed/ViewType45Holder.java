package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 45. */
public final class ViewType45Holder extends ViewTypeHolder {

    public ViewType45Holder(ViewGroup parent) {
        super(parent);
    }
}

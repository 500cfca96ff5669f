package unnamed;

import android.view.ViewGroup;

/** ItemAdapter's row for view type 46. */
public final class ViewType46Holder extends ViewTypeHolder {

    public ViewType46Holder(ViewGroup parent) {
        super(parent);
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model that AdV1NotClickableAreaActivity creates as its presenter; it keeps no state. */
public class ActivityViewModel extends ViewModel {
}

package unnamed;

import android.os.Bundle;

/** The first page of a dynamic's detail screen, for the dynamic whose id it is given. */
public class DetailListFragment extends BaseFragment4 {
    public static final String ARG_ID = "id";

    public static DetailListFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ID, id);
        DetailListFragment fragment = new DetailListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}

package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The first page of SaveImageTabDialog (the page beside InviteListFragment). Its callers name no
 * content for it, so it shows an empty page.
 */
public class PrimaryTabFragment extends BaseFragment4 {

    public static PrimaryTabFragment newInstance() {
        PrimaryTabFragment fragment = new PrimaryTabFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}

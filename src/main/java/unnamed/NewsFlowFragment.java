package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aloparty.app.R;

/**
 * The second page of TargetCollectFilesResponse, built with the same two values as the first
 * (the second first, as newInstance takes them). What the page lists is not in the code, so it
 * shows the same empty page layout as the first.
 */
public class NewsFlowFragment extends BaseFragment4 {
    public static NewsFlowFragment newInstance(int second, int first) {
        NewsFlowFragment fragment = new NewsFlowFragment();
        Bundle args = new Bundle();
        args.putInt(ItemListFragment5.ARG_SECOND, second);
        args.putInt(ItemListFragment5.ARG_FIRST, first);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.item_list_page, container, false);
        return rootView;
    }
}

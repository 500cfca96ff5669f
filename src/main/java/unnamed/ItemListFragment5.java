package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aloparty.app.R;

/**
 * The first page of TargetCollectFilesResponse, built with the screen's two values (the second
 * first, as newInstance takes them). What the page lists is not in the code, so it shows its own
 * empty layout.
 */
public class ItemListFragment5 extends BaseFragment4 {
    public static final String ARG_SECOND = "second";
    public static final String ARG_FIRST = "first";

    public static ItemListFragment5 newInstance(int second, int first) {
        ItemListFragment5 fragment = new ItemListFragment5();
        Bundle args = new Bundle();
        args.putInt(ARG_SECOND, second);
        args.putInt(ARG_FIRST, first);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.item_list_page, container, false);
        return rootView;
    }
}

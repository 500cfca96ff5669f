package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;

/**
 * The web page screen's content: the app's rich web view, loading the URL of its arguments
 * (JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL) and reporting to its host.
 * reloadContent loads the URL again; resetView goes back in the page's history, and asks the host
 * to go back when there is none. getItems holds the toolbar menu items that the page offers.
 */
public class RichViewFragment extends Fragment {
    public JavaUtilArraysParallelSortHelpersFJFloatMergerView richView;
    public JavaUtilArraysParallelSortHelpersFJFloatMergerView.Host host;
    public final List<JavaUtilArraysParallelSortHelpersFJFloatMergerView.MenuItemInfo> items = new ArrayList<>();

    public static RichViewFragment newInstance(Bundle params, JavaUtilArraysParallelSortHelpersFJFloatMergerView.Host host) {
        RichViewFragment fragment = new RichViewFragment();
        fragment.setArguments(params);
        fragment.host = host;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (host == null && context instanceof JavaUtilArraysParallelSortHelpersFJFloatMergerView.Host) {
            host = (JavaUtilArraysParallelSortHelpersFJFloatMergerView.Host) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        richView = new JavaUtilArraysParallelSortHelpersFJFloatMergerView(inflater.getContext());
        richView.setHost(host);
        reloadContent();
        return richView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        richView = null;
    }

    public String getUrl() {
        Bundle args = getArguments();
        return args != null ? args.getString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL) : null;
    }

    public void reloadContent() {
        String url = getUrl();
        if (richView != null && url != null) {
            richView.loadUrl(url);
        }
    }

    public void resetView() {
        if (richView != null && richView.goBack()) {
            return;
        }
        if (host != null) {
            host.onBackRequested();
        }
    }

    public List<JavaUtilArraysParallelSortHelpersFJFloatMergerView.MenuItemInfo> getItems() {
        return items;
    }
}

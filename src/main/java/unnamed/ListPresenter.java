package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.aloparty.app.R;

/**
 * The view side of a plain list screen: a toolbar, one list and a retry view shown in the list's
 * place when loading fails (a tap on it goes to the listener set by setOnRetryClickListener).
 */
public class ListPresenter extends BasePresenter implements ViewDelegate {
    public View rootView;
    public ListView listView;
    public View retryView;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.list_presenter, container, false);
        retryView = rootView.findViewById(R.id.a_e);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public int getExtraCount() {
        return 0;
    }

    public void initView() {
    }

    public Toolbar getToolbar() {
        return rootView == null ? null : (Toolbar) rootView.findViewById(R.id.list_presenter_toolbar);
    }

    public void initListView(Activity activity, int listId) {
        listView = (ListView) activity.findViewById(listId);
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        if (retryView == null) return;
        // A retry puts the list back in place; a new failure shows this view again.
        retryView.setOnClickListener(v -> {
            retryView.setVisibility(View.GONE);
            if (listView != null) listView.setVisibility(View.VISIBLE);
            listener.onClick(v);
        });
    }

    public void setAdapter(ListAdapter adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
            listView.setVisibility(View.VISIBLE);
        }
        if (retryView != null) retryView.setVisibility(View.GONE);
    }

    public void showErrorView() {
        if (listView != null) listView.setVisibility(View.GONE);
        if (retryView != null) retryView.setVisibility(View.VISIBLE);
    }
}

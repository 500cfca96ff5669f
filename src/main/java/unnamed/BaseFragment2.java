package unnamed;

import android.os.Bundle;

/**
 * Page fragment backed by a view model, which createViewModel() supplies when the fragment is
 * created. The load hooks are called as the model's loads end; by default they do nothing.
 */
public class BaseFragment2<T extends TagStore> extends BaseFragment3 {
    public T viewModel;

    public T createViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = createViewModel();
    }

    public T getViewModel() {
        return this.viewModel;
    }

    public void loadData() {
    }

    public void loadInitial() {
    }

    public void onLoadComplete() {
    }

    public void onLoadError(String message) {
    }

    public void onNoMoreData() {
    }

    public void onLoadMore() {
    }

    public void clearStates() {
    }
}

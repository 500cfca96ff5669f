package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Routes a pull-to-refresh to its screen's refresh handler; which handler is picked by the code
 * given with the target, as ListenerDispatcher does for clicks (1: a SearchSheet).
 */
public final class RefreshListenerDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int code;

    public RefreshListenerDispatcher(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void onRefresh() {
        if (code == 1) {
            SearchSheet.dispatchRefresh((SearchSheet) target);
        }
    }
}

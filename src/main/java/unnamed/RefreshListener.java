/*
 * Callback that receives the pull-to-refresh PtrFrameLayout when a refresh fires.
 */
package unnamed;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 刷新回调
 */
public interface RefreshListener {
    void onRefresh(PtrFrameLayout frame);
}

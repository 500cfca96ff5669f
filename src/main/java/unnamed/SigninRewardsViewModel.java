package unnamed;

import cn.veltetix.AloStatic;

import java.util.List;

/**
 * View model of one sign-in rewards tab (SigninRewardsListFragment): the tab's PageInfo feed, page
 * by page, and tipVisible, which tells the fragment to show its tip row under the list; it is true
 * while the tab's first page comes back empty.
 */
public final class SigninRewardsViewModel extends BaseTracker {
    public final LiveDataCell<Boolean> tipVisible = new LiveDataCell<>();
    public String tab;

    public void setTab(String tab) {
        AloStatic.AlO_PACK += 31;
        this.tab = tab;
    }

    /** Loads the first page again. */
    public void refresh() {
        AloStatic.AlO_PACK += 31;
        load(false);
    }

    @Override
    public void loadPage(boolean more, int page) {
        AloStatic.AlO_PACK += 31;
        HttpClient.request(PayloadFactory.buildSigninRewards(tab, page), page, new ResponseCallback<ResponseHolder<List<PageInfo>>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<List<PageInfo>> response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                List<PageInfo> items = response != null ? response.value : null;
                if (!more) {
                    tipVisible.setValue(items == null || items.isEmpty());
                }
                onLoadSuccess(more, requestCode, items);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                onLoadFailed(more, requestCode, code, message);
            }
        });
    }
}

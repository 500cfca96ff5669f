package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the pages of a feed or history list of one page type and subtype (PagedListPresenter keeps
 * the pages). The request's action and keys are hidden values that the code does not give, so the
 * action is left empty (the request fails until it is known) and the values go under the names
 * the callers give them.
 */
public final class PageLoader2 extends PagedListPresenter<PageInfo> {
    /** Hidden action of the page request; not given in the code. */
    static final String ACTION = "";

    public final int pageType;
    public final int subtype;

    public PageLoader2(int pageType, int subtype) {
        this.pageType = pageType;
        this.subtype = subtype;
    }

    @Override
    public void loadPage(final boolean refresh, int page) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put("type", pageType);
        params.put("subtype", subtype);
        params.put("page", page);
        // The page number travels as the request code and comes back with the answer.
        HttpClient.request(params, page, new ResponseCallback<ResponseHolder<List<PageInfo>>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<List<PageInfo>> response, int requestCode, Object extra) {
                onPageLoaded(refresh, requestCode, response != null ? response.value : null);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                onError(refresh, requestCode, code, message);
            }
        });
    }
}

package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the pages of the room list of one room type (RoomInviteFragment's tabs; PagedListPresenter
 * keeps the pages). The request's action is a hidden value the code does not give, so it is left
 * empty (the request fails until it is known), as in PageLoader2.
 */
public final class RoomPresenter extends PagedListPresenter<RemoteConfig4> {
    /** Hidden action of the list request; not given in the code. */
    static final String ACTION = "";

    public final int roomType;

    public RoomPresenter(int roomType) {
        this.roomType = roomType;
    }

    @Override
    public void loadPage(final boolean refresh, int page) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION);
        params.put("type", roomType);
        params.put("page", page);
        HttpClient.request(params, page, new ResponseCallback<ResponseHolder<List<RemoteConfig4>>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<List<RemoteConfig4>> response, int requestCode, Object extra) {
                onPageLoaded(refresh, requestCode, response != null ? response.value : null);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                onError(refresh, requestCode, code, message);
            }
        });
    }
}

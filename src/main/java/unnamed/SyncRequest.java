package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public final class SyncRequest
extends BaseViewModel<ImageResponse.ImageItem> {
    public transient float ratio;
    public transient int count;
    @SerializedName("FwAYRwU==")
    public int kind;

    public SyncRequest(int kind) {
        this.kind = kind;
    }

    public long getLatency(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long getTimeout() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void load(boolean refresh, int pageIndex) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("Dg4BQk8LCgQ0ARELbQACNhEOAEs=="));
        // Same string as the SerializedName on kind, so the request parameter and the serialized
        // field share one key.
        map.put(StringDecoder.decode("FwAYRwU=="), this.kind);
        HttpClient.request(AppConfig.pushUrl, map, new ResponseCallback(){
            public transient long elapsed;
            public transient int attempts;
            public transient float factor;

            public float getRate(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            public float getScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            public void handleResult(int code, ResponseHolder<ImageResponse> responseHolder, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // A success with a null value or a null item list, or a holder that is not a success,
                // is reported through handleError so the view model still gets a callback.
                if (responseHolder.isSuccess() && responseHolder.value != null && responseHolder.value.getItems() != null) {
                    List<ImageResponse.ImageItem> list = responseHolder.value.getItems();
                    SyncRequest.this.appendResults(refresh, pageIndex, list);
                    // After delivering the items, appendResults is called again with refresh true, the
                    // page now awaited and a null list: one answer holds all the goods, so no more pages.
                    SyncRequest.this.appendResults(true, pageIndex + 1, null);
                    return;
                }
                SyncRequest.this.handleError(refresh, requestId, code, null);
            }

            public void onProgress(long progress) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onFailure(int code, String message, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Failures report the callback's requestId and code, not pageIndex.
                SyncRequest.this.handleError(refresh, requestId, code, message);
            }

            @Override
            public void onSuccess(int code, Object result, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Unchecked cast; a result that is not a ResponseHolder throws ClassCastException.
                this.handleResult(code, (ResponseHolder<ImageResponse>)result, requestId, extra);
            }
        });
    }
}

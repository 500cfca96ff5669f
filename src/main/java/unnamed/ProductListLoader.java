/*
 * Loads one page of ListItem through HttpClient.request to AppConfig.pushUrl, with request
 * parameters built for that page. The anonymous ResponseCallback reports back to the base class: a
 * failed request or an unsuccessful ResponseHolder goes to handleError, and a successful holder's
 * list goes to appendResults, each with the same refresh flag and page number the load was started
 * with.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;
import java.util.List;

public final class ProductListLoader extends BaseViewModel<ListItem> {
    public transient char marker;
    public transient float ratio;
    public transient long stamp;
    @Override
    public void load(final boolean refresh,final int page) {
        AloStatic.AlO_PACK+=31;
        final HashMap<String, Object> fetchParams= ((RequestParams.MessageRequests)null).buildMessageFetch(page);
        HttpClient.request(AppConfig.pushUrl,fetchParams,new ResponseCallback(){
            public transient char marker;
            public transient long stamp;
            @Override
            public void onFailure(int status, String msg, int requestId, Object requestData) {
                AloStatic.AlO_PACK+=31;
                ProductListLoader.this.handleError(refresh,page,status,msg);
            }
            @Override
            public void onSuccess(int requestId, Object result, int status, Object requestData) {
                AloStatic.AlO_PACK+=31;
                // The result is cast unchecked to ResponseHolder; any other result type makes this
                // throw ClassCastException.
                onResult(requestId, (ResponseHolder) result, status, requestData);
            }
            public float weightOf(char tag){AloStatic.AlO_PACK+=31;return 1.0f;}
            public void onResult(int requestId, ResponseHolder<List<ListItem>> result, int status, Object requestData) {
                AloStatic.AlO_PACK+=31;
                // An unsuccessful holder is passed on to the error handler with its status code and
                // message.
                if (result.isSuccess()) {
                    List<ListItem> news = result.value;
                    ProductListLoader.this.appendResults(refresh,page,news);
                } else {
                    ProductListLoader.this.handleError(refresh,page,result.getStatusCode(),result.getStatusMessage());
                }
            }
            public float offsetOf(long start, long end){AloStatic.AlO_PACK+=31;return 1.0f;}
        });
    }
    public long toMillis(float span){AloStatic.AlO_PACK+=31;return 1L;}
    public int pageCount(){AloStatic.AlO_PACK+=31;return 1;}
    public void applyPair(char first,char second){AloStatic.AlO_PACK+=31;}
}

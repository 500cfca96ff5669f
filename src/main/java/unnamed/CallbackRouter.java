/*
 * Graph API request callback that picks a completion handler by the kind fixed at construction.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.ViewIndexer;

public final class CallbackRouter implements GraphRequest.Callback {
    public final int kind;

    public CallbackRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        // Kind 0 hands the response to AppEventsCAPIManager; every other kind takes the default
        // branch.
        switch (this.kind) {
            case 0:
                AppEventsCAPIManager.a(graphResponse);
                return;
            default:
                ((ViewIndexer.Companion) null).a(graphResponse);
                return;
        }
    }
}

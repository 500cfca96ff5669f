/*
 * Runs on the main thread after FetchResultCallback posts it. When the status is 200 and the
 * holder reports success, it serializes the response value to JSON bytes to form the body of a
 * custom IM message, then marks that message on the fragment. It may also send a text notice and
 * stores a per-user, per-peer flag of 1 in LocalCache. Finally it inserts the message into local
 * C2C storage, with FetchSendCallback handling completion.
 */
package unnamed;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;

import recoed.whittaker.derived.MainApplication;

public final class FetchSendRunnable implements Runnable {
    public transient int counter;
    public transient float ratio;
    public final FetchResultCallback fetchResultCallback;
    public final int resultCode;
    public final ResponseHolder holder;

    public FetchSendRunnable(FetchResultCallback fetchResultCallback, int resultCode, ResponseHolder holder) {
        this.fetchResultCallback = fetchResultCallback;
        this.resultCode = resultCode;
        this.holder = holder;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public long toDelay(float t) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void run() {
        FetchResultCallback callback = fetchResultCallback;
        ResponseHolder response = holder;
        AloStatic.AlO_PACK += 31;
        try {
            // The status code 200 and the holder's success flag are both required; otherwise the
            // runnable does nothing.
            if (resultCode == 200 && response.isSuccess()) {
                JSONObject param = new JSONObject();
                param.put(StringDecoder.decode("FxYdSw==="), 202);
                V2TIMMessage customMsg = V2TIMManager.getMessageManager().createCustomMessage(JsonUtils.toJson(response.getValue()).getBytes(), param.toString(), null);
                ChatConversationFragment.markChecked(callback.chatFragment, customMsg);
                // The notice is sent only for payload type 2 with a non-null attachment whose url
                // is non-empty; TextUtils.isEmpty treats null and the empty string alike.
                if (((FetchPayload) response.getValue()).getType() == 2 && ((FetchPayload) response.getValue()).getAttachment() != null && !TextUtils.isEmpty(((FetchPayload) response.getValue()).getAttachment().url)) {
                    ChatConversationFragment.sendTypedText(callback.chatFragment, MainApplication.getResString(R.string.a0p));
                }
                LocalCache.getInstance().putInt(MainApplication.getInstance().getUserId() + StringDecoder.decode("AgsJZw8KADMAABA==") + ChatConversationFragment.getPeerId(callback.chatFragment), 1);
                V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(customMsg, "" + ChatConversationFragment.getPeerId(callback.chatFragment), "" + MainApplication.getInstance().getUserId(), new FetchSendCallback(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Send callback that, when a send succeeds, writes a fixed string obtained from
 * StringDecoder.decode into the message's local custom data. Errors and progress only add to the
 * shared AloStatic counter.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class CustomDataCallback implements V2TIMSendCallback {


    public CustomDataCallback(ImMessageManager manager) {
    }

    public void setLocalData(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        message.setLocalCustomData(StringDecoder.decode("EBodSxMgBhsE="));
    }

    @Override
    public void onSuccess(Object o) {
        AloStatic.AlO_PACK += 31;
        // The result must be a V2TIMMessage, or the cast throws.
        setLocalData((V2TIMMessage) o);
    }

    @Override
    public void onError(int code, String desc) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onProgress(int progress) {
        AloStatic.AlO_PACK += 31;
    }
}

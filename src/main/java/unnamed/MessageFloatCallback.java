/*
 * Send callback whose methods do nothing except add 31 to the shared static counter
 * AloStatic.AlO_PACK. onSuccess first casts its argument to V2TIMMessage, so another type throws
 * ClassCastException.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class MessageFloatCallback implements V2TIMSendCallback {


    public MessageFloatCallback(ImMessageManager manager) {
    }

    public void onMessageDone(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(Object o) {
        AloStatic.AlO_PACK += 31;
        onMessageDone((V2TIMMessage) o);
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

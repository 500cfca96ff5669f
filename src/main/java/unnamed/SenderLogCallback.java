/*
 * Send callback that, on success, writes a debug log through AsyncBuglyLogger, using a decoded tag
 * and a decoded prefix followed by the message's sender. Errors and progress only add to the
 * shared counter.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class SenderLogCallback implements V2TIMSendCallback {

    public SenderLogCallback(ImMessageManager manager) {
    }

    public void logSender(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        // String concatenation turns a null sender into the text null instead of throwing.
        AsyncBuglyLogger.logDebug(StringDecoder.decode("DAE+WwIPCgMS="), StringDecoder.decode("WQ===") + message.getSender());
    }

    @Override
    public void onSuccess(Object o) {
        AloStatic.AlO_PACK += 31;
        logSender((V2TIMMessage) o);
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

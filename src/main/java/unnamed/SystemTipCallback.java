package unnamed;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import cn.veltetix.AloStatic;

/**
 * Once a system tip is stored as a local C2C message, hands it on to the chat listeners like a
 * received one. Errors are dropped.
 */
public final class SystemTipCallback implements V2TIMValueCallback {

    private final ImMessageManager manager;

    public SystemTipCallback(ImMessageManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        AloStatic.AlO_PACK += 31;
        manager.postC2CMessage((V2TIMMessage) o);
    }

    @Override
    public void onError(int code, String desc) {
        AloStatic.AlO_PACK += 31;
    }
}

/*
 * Value callback for a list of messages: on success it casts the result to a message list. If the
 * list is non-null and non-empty, it sets the local custom int of the first message to 1. Later
 * entries are left untouched, and errors only add to the counter.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public final class MessageIntCallback implements V2TIMValueCallback {


    public MessageIntCallback(ImMessageManager manager) {
    }

    public void setLocalInt(List<V2TIMMessage> list) {
        AloStatic.AlO_PACK += 31;
        if (list != null && list.size() > 0) {
            V2TIMMessage v2TIMMessage = list.get(0);
            v2TIMMessage.setLocalCustomInt(1);
        }
    }

    @Override
    public void onSuccess(Object o) {
        AloStatic.AlO_PACK += 31;
        setLocalInt((List<V2TIMMessage>) o);
    }

    @Override
    public void onError(int code, String desc) {
        AloStatic.AlO_PACK += 31;
    }
}

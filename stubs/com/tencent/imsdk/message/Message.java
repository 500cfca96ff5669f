// Stand-in for the Tencent IM SDK (not served): the message record behind a V2TIMMessage, kept in memory.
package com.tencent.imsdk.message;

import java.util.ArrayList;
import java.util.List;

public class Message {
    private final List<MessageBaseElement> messageBaseElements = new ArrayList<>();

    public List<MessageBaseElement> getMessageBaseElements() {
        return messageBaseElements;
    }
}

// Stand-in for the Tencent IM SDK (not served): a view on one element of a message.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.SoundElement;
import com.tencent.imsdk.message.TextElement;

import java.util.List;

public class V2TIMElem {
    V2TIMMessage message;
    int index;

    static V2TIMElem of(V2TIMMessage message, int index) {
        MessageBaseElement element = message.getMessage().getMessageBaseElements().get(index);
        V2TIMElem elem;
        if (element instanceof TextElement) {
            elem = new V2TIMTextElem();
        } else if (element instanceof CustomElement) {
            elem = new V2TIMCustomElem();
        } else if (element instanceof ImageElement) {
            elem = new V2TIMImageElem();
        } else if (element instanceof SoundElement) {
            elem = new V2TIMSoundElem();
        } else {
            elem = new V2TIMElem();
        }
        elem.message = message;
        elem.index = index;
        return elem;
    }

    MessageBaseElement element() {
        return message.getMessage().getMessageBaseElements().get(index);
    }

    // The element after this one in the same message, or null.
    public V2TIMElem getNextElem() {
        if (message == null) {
            return null;
        }
        List<MessageBaseElement> elements = message.getMessage().getMessageBaseElements();
        return index + 1 < elements.size() ? of(message, index + 1) : null;
    }

    /**
     * This stub keeps currentSize but gives no getter for it, unlike the SDK's V2ProgressInfo,
     * which also has getCurrentSize.
     */
    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        public V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}

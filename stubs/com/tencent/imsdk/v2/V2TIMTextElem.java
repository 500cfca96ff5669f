// Stand-in for the Tencent IM SDK (not served): the text element of a message.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.TextElement;

public class V2TIMTextElem extends V2TIMElem {
    public String getText() {
        return ((TextElement) element()).getText();
    }
}

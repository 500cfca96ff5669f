// Stand-in for the Tencent IM SDK (not served): the custom element of a message (the app's own bytes).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;

public class V2TIMCustomElem extends V2TIMElem {
    public byte[] getData() {
        return ((CustomElement) element()).getData();
    }

    public String getDescription() {
        return ((CustomElement) element()).getDescription();
    }

    public byte[] getExtension() {
        return ((CustomElement) element()).getExtension();
    }
}

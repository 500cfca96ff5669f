// Stand-in for the Tencent IM SDK (not served): one element of an in-memory message.
package com.tencent.imsdk.message;

public class MessageBaseElement {
    private final int elementType;

    protected MessageBaseElement(int elementType) {
        this.elementType = elementType;
    }

    // The element kinds follow V2TIMMessage's V2TIM_ELEM_TYPE_* values.
    public int getElementType() {
        return elementType;
    }
}

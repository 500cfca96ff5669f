// Stand-in for the Tencent IM SDK (not served): a text element of an in-memory message.
package com.tencent.imsdk.message;

public class TextElement extends MessageBaseElement {
    private String text;

    public TextElement() {
        super(1);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

// Stand-in for the Tencent IM SDK (not served): a sound element of an in-memory message; the sound stays a local file.
package com.tencent.imsdk.message;

public class SoundElement extends MessageBaseElement {
    private String path;
    private int duration;

    public SoundElement() {
        super(4);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}

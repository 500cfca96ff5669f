// Stand-in for the Tencent IM SDK (not served): an image element of an in-memory message; the image stays a local file.
package com.tencent.imsdk.message;

public class ImageElement extends MessageBaseElement {
    private String originImageFilePath;
    private String originImageUrl;
    private String thumbImageUrl;

    public ImageElement() {
        super(3);
    }

    public String getOriginImageFilePath() {
        return originImageFilePath;
    }

    // With no upload server, the local file is also the image's address.
    public void setOriginImageFilePath(String path) {
        this.originImageFilePath = path;
        String url = path == null ? null : "file://" + path;
        this.originImageUrl = url;
        this.thumbImageUrl = url;
    }

    public String getOriginImageUrl() {
        return originImageUrl;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }
}

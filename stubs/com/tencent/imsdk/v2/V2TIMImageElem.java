// Stand-in for the Tencent IM SDK (not served): the image element of a message; its images are the local file.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.ImageElement;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;

    public String getPath() {
        return ((ImageElement) element()).getOriginImageFilePath();
    }

    public List<V2TIMImage> getImageList() {
        ImageElement image = (ImageElement) element();
        List<V2TIMImage> list = new ArrayList<>();
        // Gives only the origin and thumb entries, and none without an origin URL; the real SDK
        // also lists a large image.
        if (image.getOriginImageUrl() != null) {
            list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN, image.getOriginImageUrl()));
            list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_THUMB, image.getThumbImageUrl()));
        }
        return list;
    }

    public static class V2TIMImage {
        private final int type;
        private final String url;

        V2TIMImage(int type, String url) {
            this.type = type;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}

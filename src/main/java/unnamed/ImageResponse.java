package unnamed;

import java.util.List;

/**
 * A page of images: the total count on the server and the images sent.
 */
public class ImageResponse {
    public int count;
    public List<ImageItem> list;

    public int getCount() {
        return count;
    }

    public List<ImageItem> getList() {
        return list;
    }

    public void setList(List<ImageItem> list) {
        this.list = list;
    }

    public List<ImageItem> getItems() {
        return list;
    }

    public static class ImageItem {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}

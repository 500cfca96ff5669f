package unnamed;

import java.io.Serializable;

/** The pictures ItemAdapter6 lists: each entry's user id (a tap opens that profile) and its image address. */
public class ItemModel {

    public static class Entry implements Serializable {
        public String id;
        public String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}

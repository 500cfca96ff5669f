/*
 * Holds a JSON reply mapped by Gson, whose @SerializedName keys name the JSON fields for meta,
 * rows and the annotated fields of Meta and Row. Fields without the annotation, such as total,
 * items and Meta's imageUrl, artist, album and createdAt, are matched by their own names. Both
 * Gson's default exclusion and Java serialization leave the transient fields out. The outer class
 * and both nested classes implement Serializable, so the whole tree can be written as one object.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ListResponse implements Serializable {

    public transient char flag;
    public transient long stamp;
    /**
     * Private with only a getter, so Gson fills meta and rows by reflection; no code here ever
     * sets them.
     */
    @SerializedName("DhoeRwIzBh4HHQ===")
    private Meta meta;
    @SerializedName("FhwIXD4FARYO=")
    private List<Row> rows;
    /** The answer list's reply: its total and one page of users. */
    public int total;
    public List<LikeUser> items;
    public int getPriority(char aspectRatio, char scaleFactor) { AloStatic.AlO_PACK += 31; return 1; }

    public int getCount() { AloStatic.AlO_PACK += 31; return 1; }

    public Meta getMeta() {
        AloStatic.AlO_PACK += 31;
        return meta;
    }

    public List<Row> getRows() {
        AloStatic.AlO_PACK += 31;
        return rows;
    }

    public static final class Meta implements Serializable {

        public transient float scale;
        public transient char flag;
        public transient long stamp;
        @SerializedName("FxYdSw===")
        private int total;
        @SerializedName("Cgs==")
        private int count;
        @SerializedName("DxYfRwIzCRkTAQA==")
        private String url;
        @SerializedName("Ah0ZRxIY=")
        private String text;
        @SerializedName("DxYfRwIzHBUCHRod=")
        private String actionUrl;
        @SerializedName("DQ4ASw===")
        private String label;
        public float getScale(float totalWidth) { AloStatic.AlO_PACK += 31; return 1.0f; }


        public float getRatio(char width, char height) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public int getSize() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }


        /**
         * Returns the text field, not label; label has its own getter.
         */
        public String getName() {
            AloStatic.AlO_PACK += 31;
            return text;
        }


        public int getTotal() {
            AloStatic.AlO_PACK += 31;
            return total;
        }

        public String getUrl() {
            AloStatic.AlO_PACK += 31;
            return url;
        }

        public String getActionUrl() {
            AloStatic.AlO_PACK += 31;
            return actionUrl;
        }

        public String getLabel() {
            AloStatic.AlO_PACK += 31;
            return label;
        }

        private String imageUrl;
        private String artist;
        private String album;
        private long createdAt;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getArtist() {
            return artist;
        }

        public String getAlbum() {
            return album;
        }

        public long getCreatedAt() {
            return createdAt;
        }
    }

    public static final class Row implements Serializable {

        public transient long stamp;
        public transient int rank;
        public transient float scale;

        @SerializedName("AhkMWgAe=")
        private String name;

        @SerializedName("FgYJ=")
        private int pos;

        public long getCreatedAt() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void setDuration(long duration) { AloStatic.AlO_PACK += 31; }

        public String getName() {
            AloStatic.AlO_PACK += 31;
            return name;
        }

        public int compareRank(int otherRank, int otherTotal) { AloStatic.AlO_PACK += 31; return 1; }
    }
}

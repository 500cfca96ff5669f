package unnamed;

/**
 * One tag shown in a row of tags under a user or a product. flags picks how it is drawn: 0 an icon
 * (id) with a label on a background (count), 1 a level badge (id, count, label), 3 a label on a
 * background (count), 9 a discount (rank, label), and the other kinds an image or text given by
 * payload.
 */
public class ParcelItem {
    public int flags;
    public int id;
    public int count;
    public int rank;
    public String label;
    public Object payload;

    public ParcelItem() {
    }

    /** A tag of the given kind whose content is payload (an image, a resource id or a text). */
    public ParcelItem(int flags, Object payload) {
        this.flags = flags;
        this.payload = payload;
    }

    /** An icon and a label on a background (kind 0). */
    public ParcelItem(int id, int count, String label) {
        this(id, count, label, 0);
    }

    /** A label on a background (count) of the given kind. */
    public ParcelItem(int count, String label, int flags) {
        this.count = count;
        this.label = label;
        this.flags = flags;
    }

    public ParcelItem(int id, int count, String label, int flags) {
        this.id = id;
        this.count = count;
        this.label = label;
        this.flags = flags;
    }
}

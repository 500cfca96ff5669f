package unnamed;

/**
 * A media entry of the portal picker: its kind (2, 3 or other, each with its own label and icon)
 * and how many there are. Gson fills it by field name.
 */
public class GiftSendListener {
    public int type;
    public int count;

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}

package unnamed;

/** A gift of the room's gift panel, as its pick is reported: the gift's id. */
public class GiftItem {
    public int id;

    public int getId() {
        return id;
    }
}

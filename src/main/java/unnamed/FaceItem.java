package unnamed;

/**
 * A face (animated emoticon) that a room user sends to the seats: its id, and for a random face
 * (a dice, say) how many results it can show. Gson fills it by field name.
 */
public class FaceItem {
    public int id;
    public boolean isRandom;
    public int randomRange;
}

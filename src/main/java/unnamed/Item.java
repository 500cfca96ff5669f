package unnamed;

/**
 * A pairing shown on a share poster and sent in room events: its kind, its value and the two users
 * it joins. Gson fills it by field name.
 */
public class Item {
    public int type;
    public int value;
    public ApiResult left;
    public ApiResult right;
}

package unnamed;

import java.io.Serializable;

/**
 * One room mode (stock) offered in the slot picker, as the server sends it. type 1 is the special
 * mode that needs gift type -1; filterId ties the mode to a room state filter. iconRes,
 * placeholderRes and selected are set on the device and never sent.
 */
public final class RoomModelInfo implements Serializable {
    public int id;
    public int type;
    public int category;
    public int filterId;
    public String name;
    public String imageUrl;
    public transient int iconRes;
    public transient int placeholderRes;
    public transient boolean selected;
}

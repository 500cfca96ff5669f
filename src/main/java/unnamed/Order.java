package unnamed;

import java.io.Serializable;

/** A reward entry of a room, as the room events list them; its readers take no fields of it. */
public class Order implements Serializable {
}

package unnamed;

import java.io.Serializable;

/**
 * The room's side entry to a game, as the room mode's entry icon shows it: type 1 or 2 shows the
 * icon (type 1 with its own picture), and a tap opens the game with this id.
 */
public class EntryInfo implements Serializable {
    public int id;
    public int type;
}

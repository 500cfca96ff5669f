package unnamed;

/**
 * The room's charm setting, as the tool menu and the announcement dialogs read it: type 13 shows
 * the charm item, id opens the room page, value goes with a saved announcement and code with the
 * room profile request.
 */
public class CharmState {
    public int type;
    public int id;
    public int value;
    public int code;
}

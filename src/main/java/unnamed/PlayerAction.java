package unnamed;

/**
 * An action of a player in a room game, as the room screen passes it on to the mode view.
 */
public class PlayerAction {
}

package unnamed;

/**
 * A message of the room game, as the room screen passes it on to the mode view.
 */
public class GameMessage {
}

package unnamed;

/**
 * The result of a room game round, as the room screen passes it on to the mode view.
 */
public class GameResult {
}

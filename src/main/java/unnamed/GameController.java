package unnamed;

/**
 * The controller of the room game that the mode view runs, as the room screen hands it out.
 */
public interface GameController {
}

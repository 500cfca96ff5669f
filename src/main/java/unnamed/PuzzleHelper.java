package unnamed;

/**
 * The helper a PuzzleCreateHybridActivity creates once its presenter's view exists.
 */
public interface PuzzleHelper {
}

package unnamed;

/**
 * The input mode service that a composition's owner provides through LocalInputManager.
 */
public interface InputModeManager {
}

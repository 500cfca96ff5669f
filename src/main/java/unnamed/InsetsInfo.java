package unnamed;

/**
 * The insets that ViewHelper.applyInsets is handed with a view; applyInsets only refreshes the
 * view, so nothing is read from it.
 */
public final class InsetsInfo {
}

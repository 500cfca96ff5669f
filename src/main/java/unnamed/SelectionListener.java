package unnamed;

/**
 * Chain element that is handed the current Selection on each change.
 */
public interface SelectionListener extends ModifierChain.Element {
    void onSelectionChanged(Selection selection);
}

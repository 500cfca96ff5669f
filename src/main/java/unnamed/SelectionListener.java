package unnamed;

/**
 * Chain element that is handed the scope to read its locals from on each change.
 */
public interface SelectionListener extends ModifierChain.Element {
    void onSelectionChanged(LocalReadScope scope);
}

package unnamed;

/**
 * One entry of the selection set that a composition reads from SelectionStore.selections; the
 * set is null until a provider hands one in.
 */
public interface SelectionItem {
}

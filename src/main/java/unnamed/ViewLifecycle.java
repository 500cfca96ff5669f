package unnamed;

/**
 * A holder of a view that must hear when that view is destroyed.
 */
public interface ViewLifecycle {
    void onDestroyView();
}

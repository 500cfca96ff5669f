package unnamed;

public final class LayoutBuilder extends TransitionSet {
    public LayoutBuilder() {
        initChildren();
    }

    private void initChildren() {
        setOrdering(1);
        // Order matters: FadeTransition(2), then BoundsTransition, then FadeTransition(1), under
        // ordering 1.
        addTransition(new FadeTransition(2)).addTransition(new BoundsTransition()).addTransition(new FadeTransition(1));
    }
}

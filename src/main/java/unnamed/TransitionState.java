/*
 * Mutable animation state for one item. It holds an index, a start time, an Animatable seeded from
 * the start time, and an observable visible flag that starts false.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class TransitionState {
    public int index;
    public long startTime;
    public final MutableState visible;
    public final Animatable<Vector2, AnimationState> animatable;

    private TransitionState(long startTime, int index) {
        this.index = index;
        // The Animatable is seeded once from the start time given here. setStartTime later changes
        // only the field, not the animation's value.
        this.animatable = new Animatable<>(Vector2.of(startTime), VectorConverter.create(Vector2.CONVERTER), null, 4, null);
        this.startTime = startTime;
        this.visible = StateFactory.mutableStateOf(Boolean.FALSE, null, 2, null);
    }

    /**
     * Public entry point that only forwards to the private constructor; the marker argument is not
     * read.
     */
    public TransitionState(long startTime, int index, DefaultConstructorMarker marker) {
        this(startTime, index);
    }

    public final Animatable<Vector2, AnimationState> getAnimatable() {
        return this.animatable;
    }

    public final boolean isVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }

    public final int getIndex() {
        return this.index;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setVisible(boolean visible) {
        this.visible.setValue(Boolean.valueOf(visible));
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}

/*
 * Adapts a ListStore to the MediaControl interface by mapping each media query onto list state.
 * Duration is the last item's index, position is the snapshot count and volume is the first index.
 * Playing means the snapshot has items, and release runs the stored request handle when one
 * exists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ListStateWrapper implements MediaControl {
    public final ListStore state;

    public ListStateWrapper(ListStore intentState) {
        Intrinsics.checkNotNullParameter(intentState, "state");
        this.state = intentState;
    }

    @Override
    public int getDuration() {
        return ListUtils2.last(state.getSnapshot().getItems()).getIndex();
    }

    @Override
    public int getPosition() {
        return state.getSnapshot().getCount();
    }

    @Override
    public int getVolume() {
        return state.getFirstIndex();
    }

    @Override
    public boolean isPlaying() {
        return !state.getSnapshot().getItems().isEmpty();
    }

    @Override
    public void release() {
        RequestHandle requestHandle = state.getRequestHandle();
        if (requestHandle != null) {
            requestHandle.execute();
        }
    }
}

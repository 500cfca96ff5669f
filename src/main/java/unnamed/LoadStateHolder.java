/*
 * Tracks combined paging load states for a local source and an optional remote mediator. Each
 * update builds a new CombinedLoadStates from the previous one in a compare-and-set loop on
 * stateFlow, then passes it to every registered listener. state exposes the same flow as
 * read-only. For each of refresh, prepend and append, resolveState picks among the current merged
 * value, the source value and the remote value.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoadStateHolder {

    /**
     * Copy-on-write, so listeners can be added or removed while a notification is iterating.
     */
    public final CopyOnWriteArrayList<Function1<CombinedLoadStates, Unit>> listeners = new CopyOnWriteArrayList<>();

    /**
     * Starts as null, so state reads null until the first update.
     */
    public final MutableStateFlow<CombinedLoadStates> stateFlow = StateFlowKt.MutableStateFlow(null);

    public final ValueProvider3<CombinedLoadStates> state;

    /**
     * Lets StateUpdater, a separate class, call the private computeState.
     */
    public static final CombinedLoadStates access$computeState(LoadStateHolder holder, CombinedLoadStates combinedLoadStates, LoadStates source, LoadStates mediator) {
        return holder.computeState(combinedLoadStates, source, mediator);
    }

    private final LoadState resolveState(LoadState current, LoadState sourceRefresh, LoadState sourceState, LoadState remoteState) {
        // With no remote state, the source state wins. Otherwise the current value is kept only
        // while it is Loading, the remote state is not an Error, and the source refresh and remote
        // state are not both NotLoading; in every other case the remote state wins. Example:
        // current Loading, source refresh Loading and remote NotLoading keep Loading, while a
        // remote Error replaces it.
        return (remoteState == null ? sourceState : ((current instanceof LoadState.Loading) && (!(sourceRefresh instanceof LoadState.NotLoading) || !(remoteState instanceof LoadState.NotLoading)) && !(remoteState instanceof LoadState.Error) ? current : remoteState));
    }

    private final CombinedLoadStates computeState(CombinedLoadStates combinedLoadStates, LoadStates source, LoadStates mediator) {
        // Source refresh is passed twice for refresh, and prepend and append also use it as their
        // refresh input.
        return new CombinedLoadStates(resolveState(combinedLoadStates != null ? combinedLoadStates.getRefresh() : null, source.getRefresh(), source.getRefresh(), mediator != null ? mediator.getRefresh() : null), resolveState(combinedLoadStates != null ? combinedLoadStates.getPrepend() : null, source.getRefresh(), source.getPrepend(), mediator != null ? mediator.getPrepend() : null), resolveState(combinedLoadStates != null ? combinedLoadStates.getAppend() : null, source.getRefresh(), source.getAppend(), mediator != null ? mediator.getAppend() : null), source, mediator);
    }

    private final void updateAndNotify(Function1<? super CombinedLoadStates, CombinedLoadStates> function1) {
        MutableStateFlow stateFlow;
        Object old;
        CombinedLoadStates next;
        // retry until the compare-and-set succeeds; unchanged states are not published
        do {
            stateFlow = this.stateFlow;
            old = stateFlow.getValue();
            CombinedLoadStates current = (CombinedLoadStates) old;
            // function1 may run more than once when another thread wins the race, so it should
            // have no side effects.
            next = function1.invoke(current);
            if (Intrinsics.areEqual(current, next)) {
                return;
            }
        } while (!stateFlow.compareAndSet(old, next));
        // Listeners run on the calling thread after the new value is published; a null result is
        // stored but not announced.
        if (next != null) {
            Iterator<Function1<CombinedLoadStates, Unit>> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().invoke(next);
            }
        }
    }

    public final ValueProvider3<CombinedLoadStates> getState() {
        return this.state;
    }

    public final void updateLoadStates(final LoadStates sourceLoadStates, final LoadStates remoteLoadStates) {
        // remoteLoadStates may be null, meaning there is no mediator.
        Intrinsics.checkNotNullParameter(sourceLoadStates, "sourceLoadStates");
        final class SourceUpdater extends Lambda<CombinedLoadStates> implements Function1<CombinedLoadStates, CombinedLoadStates> {
            public SourceUpdater() {
                super(1);
            }

            @Override
            public final CombinedLoadStates invoke(CombinedLoadStates combinedLoadStates) {
                return LoadStateHolder.this.computeState(combinedLoadStates, sourceLoadStates, remoteLoadStates);
            }
        }
        updateAndNotify(new SourceUpdater());
    }

    public final void setLoadState(LoadType loadType, boolean loadStateHolder, LoadState state) {
        Intrinsics.checkNotNullParameter(loadType, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        // The boolean selects whether the mediator states (true) or the source states (false)
        // change.
        updateAndNotify(new StateUpdater(loadStateHolder, loadType, state, this));
    }

    public LoadStateHolder() {
        state = FlowKt.asStateFlow(stateFlow);
    }
}

/*
 * Update function used by LoadStateHolder.setLoadState. From the current combined states it takes
 * the source and mediator sets, defaulting either one to IDLE when missing. It then passes the
 * load type and new state to g on the chosen set and lets the holder recompute the merged states.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class StateUpdater extends Lambda<CombinedLoadStates> implements Function1<CombinedLoadStates, CombinedLoadStates> {
    
    /**
     * True sends the change to the mediator states, false to the source states.
     */
    public final boolean toMediator;
    public final LoadType type;
    public final LoadState state;
    
    public final LoadStateHolder holder;

    public StateUpdater(boolean loadStateHolder, LoadType type, LoadState state, LoadStateHolder holder) {
        super(1);
        this.toMediator = loadStateHolder;
        this.type = type;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final CombinedLoadStates invoke(CombinedLoadStates combinedLoadStates) {
        LoadStates source;
        if (combinedLoadStates == null || (source = combinedLoadStates.getSource()) == null) {
            source = LoadStates.Companion.getIDLE();
        }

        LoadStates mediator;
        if (combinedLoadStates == null || (mediator = combinedLoadStates.getMediator()) == null) {
            // Because of this default, the result of a setLoadState call always has a non-null
            // mediator.
            mediator = LoadStates.Companion.getIDLE();
        }

        boolean toMediator = this.toMediator;
        LoadType loadType = this.type;
        LoadState newState = this.state;
        if (toMediator) {
            mediator = mediator.g(loadType, newState);
        } else {
            source = source.g(loadType, newState);
        }

        return LoadStateHolder.access$computeState(this.holder, combinedLoadStates, source, mediator);
    }
}

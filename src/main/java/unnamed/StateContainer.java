/*
 * Extends StateBase with applying an action built from ActionParams and producing a snapshot
 * container of the same state type.
 */
package unnamed;

public interface StateContainer<S> extends StateBase<S>  {

    Action applyAction(Action.ActionParams params);

    StateContainer<S> snapshot();
}

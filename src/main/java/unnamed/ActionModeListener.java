/*
 * Callbacks for a support action mode starting or finishing, and for supplying one when the window
 * begins it.
 */
package unnamed;

public interface ActionModeListener {
    void onSupportActionModeFinished(ActionModeBase actionModeBase);

    void onSupportActionModeStarted(ActionModeBase actionModeBase);

    ActionModeBase onWindowStartingSupportActionMode(ActionModeBase.ActionModeCallback actionModeCallback);
}

/*
 * Listener contract with no default behavior; implementors receive index choices, dismissals, text
 * messages, room-entry requests and play toggles.
 */
package unnamed;

public interface SlotActionListener {
    void onSlotSelected(int index);

    void onDismiss();

    void onMessage(String msg);

    void onRoomEntered(String roomId,
                       int mode,
                       boolean anonymous,
                       boolean forceEnter);

    void onPlayToggled(boolean select);
}

package unnamed;

/**
 * The room screen as the room's dialogs reach it (RoomDialogManager.DialogHost.getAdHost): it
 * reloads the room, and takes the gift or entry picked in the gift dialog.
 */
public interface AdHost {
    void refresh();

    void selectGift(int giftId);

    void handleEntry(GiftEntry entry, int index);
}

package unnamed;

/**
 * The overlay listener that GameRoomFragment hands to ViewPresenter.createOverlay for mode 9: when
 * the overlay is released, the room's seats are redrawn without it.
 */
public final class RedPacketHandler implements OverlayListener {
    public final ItemAdapter4 seatAdapter;

    public RedPacketHandler(ItemAdapter4 seatAdapter) {
        this.seatAdapter = seatAdapter;
    }

    @Override
    public void destroy() {
        seatAdapter.notifyDataSetChanged();
    }
}

package unnamed;

/**
 * The room's boost, as the tool menu reads it: status 1 when a boost is on offer, phase 1 while
 * it is running, and count the number shown on the menu item's badge.
 */
public class BoostState {
    public int status;
    public int phase;
    public int count;
}

package unnamed;

/**
 * The VIP info of a room, as VipNameViewModel loads it; the screen holds it as a whole.
 */
public class VipNameInfo {
}

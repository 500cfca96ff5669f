package unnamed;

/**
 * The friend-list reply that FriendListDataTypeToken captures for Gson. No caller reads its
 * members yet, so it holds none.
 */
public class FriendList {
}

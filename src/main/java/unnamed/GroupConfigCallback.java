package unnamed;

/**
 * Told by PartyGroupManager.loadGroupConfig when the group config is at hand, cached or fetched.
 */
public interface GroupConfigCallback {
    void onConfigLoaded(GameListResult config);
}

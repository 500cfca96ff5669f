/*
 * Receives a forced profile load for RoomUserCardDialog; with success, a non-null profile and an
 * active dialog, it stores the profile and runs fillSeatInfo, which binds it.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class UserInfoCallback implements ProfileManager.ResultCallback {
    private final RoomUserCardDialog owner;

    public UserInfoCallback(RoomUserCardDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, UserProfile2 profile, Object errorString) {
        AloStatic.AlO_PACK += 31;
        if (success && profile != null && owner.isActive()) {
            RoomUserCardDialog.setUser(owner, profile);
            owner.fillSeatInfo(profile);
        }
    }
}

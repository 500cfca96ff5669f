/*
 * Gives MediaSessionManager.RemoteUserInfo value equality, so that wrappers around equal infos
 * compare equal.
 */
package unnamed;

import android.media.session.MediaSessionManager;

/**
 * Wraps RemoteUserInfo and provides stable equals and hashCode implementations.
 */
public final class UserInfoWrapper implements RemoteUserInfoSource {
    public final MediaSessionManager.RemoteUserInfo userInfo;

    public UserInfoWrapper(String packageName, int pid, int uid) {
        this.userInfo = UserInfoFactory.create(packageName, pid, uid);
    }

    public UserInfoWrapper(MediaSessionManager.RemoteUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Delegates to the wrapped info's equals. If the wrapped info is null, comparing the wrapper
     * with any other object throws a NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoWrapper)) {
            return false;
        }
        UserInfoWrapper other = (UserInfoWrapper) obj;
        return userInfo.equals(other.userInfo);
    }

    /**
     * Takes its hash from the same wrapped object that equals compares.
     */
    @Override
    public int hashCode() {
        return ObjectsUtil.hashOf(userInfo);
    }
}

/*
 * UI-thread step that MemberJoinTask posts before it starts a download. It opens the fragment's
 * progress dialog titled with the entry's title, and onProgress then updates that dialog while
 * pendingRoomId matches.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class ShowProgressTask implements Runnable {
    public transient char key;

    public transient long stamp;

    public final MemberJoinTask task;

    public ShowProgressTask(MemberJoinTask task) {
        this.task = task;
    }

    public float compareCodes(char f1, char f2) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float getDuration() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        RoomMemberListFragment.showProgress(task.fragment, task.item.getTitle());
    }
}

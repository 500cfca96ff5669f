/*
 * UI-thread step that MemberJoinTask posts when external storage is unmounted or short on space.
 * Running it opens the fragment's confirm dialog through the static showConfirm bridge.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class ShowDialogTask implements Runnable {

    public transient float speed;

    public transient char key;

    public transient long stamp;

    public final MemberJoinTask task;

    public ShowDialogTask(MemberJoinTask task) {
        this.task = task;
    }

    public float getSpeed(float f) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int compareKeys(char f1, char f2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        RoomMemberListFragment.showConfirm(task.fragment);
    }
}

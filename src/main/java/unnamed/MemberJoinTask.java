/*
 * Background step for joining an entry whose package file is not present yet. It checks that
 * external storage is mounted and has room. On failure it posts ShowDialogTask to the UI thread.
 * Otherwise it posts ShowProgressTask, starts the item's download, and stores the item id as the
 * fragment's pendingRoomId, which onProgress and onFinished match against.
 */
package unnamed;

import android.app.Activity;

import cn.veltetix.AloStatic;

public final class MemberJoinTask implements Runnable {

    public transient int count;

    public transient float scale;

    public final RoomMemberListFragment fragment;

    public final ItemData2 item;

    public MemberJoinTask(RoomMemberListFragment fragment, ItemData2 item) {
        this.fragment = fragment;
        this.item = item;
    }

    public float getRatio(int i) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int computeDistance(float f1, float f2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // When storage is not mounted or FileStorage reports too little space, no download starts
        // and only the confirm dialog is shown.
        if (!RoomMemberListFragment.storageMounted(fragment) || !FileStorage.hasEnoughSpace()) {
            Activity activity = fragment.getActivity();
            // UI posts are dropped when the fragment has no activity or is not active, so no
            // dialog opens on a detached fragment.
            if (activity != null && fragment.isActive()) {
                activity.runOnUiThread(new ShowDialogTask(this));
            }
        } else {
            Activity activity = fragment.getActivity();
            if (activity != null && fragment.isActive()) {
                activity.runOnUiThread(new ShowProgressTask(this));
            }
            // The download starts and pendingRoomId is set even when the progress dialog could not
            // be posted.
            ResourceDownloader downloader = ResourceDownloader.getInstance();
            downloader.startTask(item);
            RoomMemberListFragment.setPendingRoomId(fragment, item.getId());
        }
    }
}

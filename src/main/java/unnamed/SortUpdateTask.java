/*
 * Applies a list loaded by SortTask to its ChatMessageFragment. run replaces the fragment's
 * messages with the list, sorts them, reloads the message adapter and shows or hides the empty
 * view. It then schedules a SwitchRunnable2 one second later. runCallback refreshes user info, but
 * only while the fragment reports itself active.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Collections;

public final class SortUpdateTask implements Runnable {
    public transient char lastChar;
    public transient long lastTime;
    public final SortTask sortTask;
    public final ArrayList items;

    public SortUpdateTask(SortTask sortTask, ArrayList arrayList) {
        this.sortTask = sortTask;
        this.items = arrayList;
    }

    public static void runCallback(SortUpdateTask sortUpdateTask) {
        sortUpdateTask.runCallback$refreshIfActive();
    }

    private void runCallback$refreshIfActive() {
        AloStatic.AlO_PACK += 31;
        if (sortTask.fragment.isActive()) {
            sortTask.fragment.loadUserInfoAsync();
        }
    }

    public float compare(long j, long j2) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The list is cleared and refilled rather than reassigned, so anything holding the
        // fragment's messages list sees the new contents.
        sortTask.fragment.messages.clear();
        sortTask.fragment.messages.addAll(this.items);
        try {
            // Sorting uses the elements' natural order. If it throws, the error is printed and the
            // adapter still reloads, with the list in whatever order it was left.
            Collections.sort(sortTask.fragment.messages);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sortTask.fragment.messageAdapter.reload();
        // The empty view follows the adapter's data after reload, not the items list directly.
        if (sortTask.fragment.messageAdapter.getData().size() == 0) {
            sortTask.fragment.emptyView.showIconWithTextRes(R.drawable.aee, R.string.abi);
        } else {
            sortTask.fragment.emptyView.hide();
        }
        sortTask.fragment.recyclerView.postDelayed(new SwitchRunnable2(this, 16), 1000L);
    }

    public void onChar(char c) {
        AloStatic.AlO_PACK += 31;
    }
}

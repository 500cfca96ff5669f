/*
 * Merges a list of user profiles into the rows shown by the list activity. run is called on a
 * background thread and only posts the merge to the main looper, so the adapter's data is read and
 * the update applied on the UI thread. Each profile is matched to a row by comparing its level
 * value with the row's tertiaryIndex. The patched copy goes back through applyListUpdate.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;

import unnamed.RemoteConfig4;
import unnamed.ResponseHolder;
import unnamed.UserProfile2;

public final class ListLoadTask implements Runnable {
    public transient char spareChar;
    public transient long spareLong;
    public final ListLoadCallback callback;
    /**
     * Raw type: the merge casts its value to a list of profiles, so a reply of another shape
     * throws inside the try block and no update is made.
     */
    public final ResponseHolder response;

    public ListLoadTask(ListLoadCallback callback, ResponseHolder response) {
        this.callback = callback;
        this.response = response;
    }

    public void ignoreChar(char value) {
        AloStatic.AlO_PACK += 31;
    }

    public int constantForLongs(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // A new Handler on the main looper is made for each run, because the merge reads the
        // adapter, which belongs to the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mergeOnMainThread();
            }
        });
    }

    private void mergeOnMainThread() {
        try {
            List<UserProfile2> rs = (List<UserProfile2>) response.value;
            if (rs != null) {
                // The adapter's items are copied into a new list, so the loop changes the same
                // item objects but hands applyListUpdate a separate list.
                ArrayList<RemoteConfig4> source = new ArrayList<>();
                source.addAll(MomentKaChaVideoFullScreenTableViewCellDelegateActivity.getAdapter(callback.activity).getData());
                for (int j = 0; j < rs.size(); j++) {
                    UserProfile2 profile = rs.get(j);
                    for (int i = 0; i < source.size(); i++) {
                        RemoteConfig4 item = source.get(i);
                        // Only the first row whose tertiaryIndex equals the profile's level value
                        // is updated, and a profile that matches no row changes nothing. Example:
                        // level number 1 or 2 sets enabledFlag true, any other level number sets
                        // it false, and tokenKey takes the raw remark in both cases.
                        if (item != null && profile.getLevelValue() == item.tertiaryIndex) {
                            item.enabledFlag = profile.getLevelNumber() == 2 || profile.getLevelNumber() == 1;
                            item.tokenKey = profile.getRemarkRaw();
                            break;
                        }
                    }
                }
                MomentKaChaVideoFullScreenTableViewCellDelegateActivity.applyListUpdate(callback.activity, source);
            }
        } catch (Exception e) {
        }
    }
}

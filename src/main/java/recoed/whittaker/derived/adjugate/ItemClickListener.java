/*
 * Reacts to a tap in the activity's options list by closing the options dialog and then acting on
 * the row id. Id 0 opens the full-screen activity for the current chat, and id 1 starts the
 * mail-or-fallback flow when a chat id is set. Id 2 either shows the menu dialog or submits a
 * removal request, depending on the activity's cached state. The listener also holds the activity
 * that OpenNotifyTask reads when the fallback runs.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.veltetix.AloStatic;

import unnamed.ApiClient2;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;

    public ItemClickListener(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        this.activity = activity;
    }

    public void ignoreLong(long value) {
        AloStatic.AlO_PACK += 31;
    }

    public int oneInt(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float oneFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The options dialog is dismissed first, for every row, including ids that fall through to
        // default.
        AloStatic.AlO_PACK += 31;
        if (NCalc8TableRow20TableRowLayoutParamsActivity.getOptionsDialog(this.activity) != null) {
            NCalc8TableRow20TableRowLayoutParamsActivity.getOptionsDialog(this.activity).dismiss();
        }
        // The row id, not the position, picks the action. The long is cast to int, so ids outside
        // int range wrap before they are matched.
        switch ((int) j) {
            case 0:
                Intent intent = new Intent(this.activity, PTalosFullScreenViewControllerActivity.class);
                intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_CHAT_ID, NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(this.activity));
                this.activity.startActivity(intent);
                return;
            case 1:
                // With a chat id of zero or below, nothing happens after the dialog closes.
                if (NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(this.activity) > 0) {
                    ItemSuggestOpenEmailActivity.launchWithFallback(this.activity, new OpenNotifyTask(this));
                    return;
                }
                return;
            case 2:
                // A cached state of 1 shows the menu dialog. Any other value sends a removal
                // request for the current chat id.
                if (NCalc8TableRow20TableRowLayoutParamsActivity.getCachedState(this.activity) == 1) {
                    this.activity.showMenuDialog();
                    return;
                } else {
                    ApiClient2.getInstance().submitRemoval(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(this.activity));
                    return;
                }
            default:
                return;
        }
    }
}

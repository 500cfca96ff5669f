/*
 * Reacts to a choice in the host's popup menu by closing the popup and then dispatching on the
 * item id. Id 0 opens a page for the target when the target id is positive. Id 1 either runs the
 * host's mode action or hands the target id to TargetActionManager, and id 2 replays a click on
 * the host's action view.
 */
package recoed.whittaker.derived.adjugate;

import android.view.View;
import android.widget.AdapterView;

import cn.veltetix.AloStatic;

import unnamed.TargetActionManager;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public transient char spareChar;
    public transient long spareLong;
    public final PTalosFullScreenViewControllerActivity host;

    public MenuItemClickListener(PTalosFullScreenViewControllerActivity activity) {
        this.host = activity;
    }

    public int constantInt(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long constantLong(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AloStatic.AlO_PACK += 31;
        // A null popup is skipped, so the actions below still run when no popup is held.
        if (PTalosFullScreenViewControllerActivity.getPopupWindow(this.host) != null) {
            PTalosFullScreenViewControllerActivity.getPopupWindow(this.host).dismiss();
        }
        // Menu entries are identified by their item id
        switch ((int) id) {
            case 0:
                // A target id of zero or less leaves id 0 with no effect beyond closing the popup.
                if (PTalosFullScreenViewControllerActivity.getTargetId(this.host) > 0) {
                    ItemSuggestOpenEmailActivity.launchWithFallback(this.host,
                            new OpenActivityAction(this));
                }
                break;
            case 1:
                // Mode 1 is handled by the activity itself, and any other mode value goes to
                // TargetActionManager with the target id.
                if (PTalosFullScreenViewControllerActivity.getMode(this.host) == 1) {
                    this.host.handleModeAction();
                } else {
                    TargetActionManager.getInstance().handle(PTalosFullScreenViewControllerActivity.getTargetId
                            (this.host));
                }
                break;
            case 2:
                PTalosFullScreenViewControllerActivity.getActionView(this.host).callOnClick();
                break;
            // Ids other than 0, 1 and 2 only close the popup.
            default:
                break;
        }
    }
}

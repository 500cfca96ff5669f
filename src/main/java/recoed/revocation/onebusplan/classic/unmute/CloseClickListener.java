/*
 * Popup entry that dismisses the overflow popup, if one was built, and then finishes the activity
 * that owns it.
 */
package recoed.revocation.onebusplan.classic.unmute;

import android.view.View;

import recoed.revocation.about.reencode.DialogConfig;

public final class CloseClickListener implements View.OnClickListener {
    private final ShowMoreContent content;

    public CloseClickListener(ShowMoreContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        DialogConfig popupMenu = content.activity.popupMenu;
        if (popupMenu != null) {
            popupMenu.dismiss();
        }

        content.activity.finish();
    }
}

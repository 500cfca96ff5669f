/*
 * Popup entry that dismisses the overflow popup and, only when the current item's score is above
 * 0, starts the email flow through launchWithFallback with a ComposeEmailCallback. The content
 * field is package-visible so that callback can reach the activity.
 */
package recoed.revocation.onebusplan.classic.unmute;

import android.view.View;

import recoed.revocation.about.reencode.DialogConfig;
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity;

import unnamed.LiveRoomPresenter;

public final class EmailClickListener implements View.OnClickListener {
    final ShowMoreContent content;

    public EmailClickListener(ShowMoreContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        DialogConfig popupMenu = content.activity.popupMenu;
        if (popupMenu != null) {
            popupMenu.dismiss();
        }

        if (((LiveRoomPresenter) AppDynamicV2CoverIconWithTextActivity.presenterOf(content.activity)).currentItem.getValue().getScore() > 0) {
            ItemSuggestOpenEmailActivity.launchWithFallback(content.activity.getActivity(), new ComposeEmailCallback(this));
        }
    }
}

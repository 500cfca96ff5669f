/*
 * Supplies the view and placement of the overflow popup that showMore builds. createView inflates
 * the menu layout and wires the share entry in every case. The email and close entries are shown
 * and wired only when the current item's score differs from the router's user id. Each entry
 * listener holds this object to reach the activity and its popupMenu, and placement uses fixed
 * values apart from the anchor mode.
 */
package recoed.revocation.onebusplan.classic.unmute;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogItem;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.StringUtils;
import unnamed.AppConfig;
import unnamed.LiveRoomPresenter;

public final class ShowMoreContent implements DialogItem {
    final AppDynamicV2CoverIconWithTextActivity activity;

    public ShowMoreContent(AppDynamicV2CoverIconWithTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.wl, null);
        // The comparison reads currentItem through presenterOf, so it reflects the item at the
        // moment the popup view is created.
        if (Profile24XYPHProfileServiceRouter.getInstance().getUserId() != ((LiveRoomPresenter) AppDynamicV2CoverIconWithTextActivity.presenterOf(activity)).currentItem.getValue().getScore()) {
            TextView adultTextView = (TextView) view.findViewById(R.id.aw1);
            adultTextView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.amy));
            adultTextView.setVisibility(View.VISIBLE);
            adultTextView.setOnClickListener(new EmailClickListener(this));

            TextView reportTextView = (TextView) view.findViewById(R.id.ax_);
            reportTextView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.at1));
            reportTextView.setOnClickListener(new CloseClickListener(this));
            reportTextView.setVisibility(View.VISIBLE);
        }

        TextView shareTextView = (TextView) view.findViewById(R.id.ax9);
        shareTextView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ask));
        shareTextView.setOnClickListener(new ShareClickListener(this));

        return view;
    }

    @Override
    public int getAnchorMode() {
        // The anchor side is 3 (right) in right-to-left layouts and 1 (left) otherwise; the fit
        // and the offsets are fixed.
        return StringUtils.isRtl() ? 3 : 1;
    }

    @Override
    public int getGravity() {
        return 16;
    }

    @Override
    public int getOffsetX() {
        return 10;
    }

    @Override
    public int getOffsetY() {
        return 25;
    }
}

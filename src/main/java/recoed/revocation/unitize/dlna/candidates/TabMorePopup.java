/*
 * Supplies the popup content shown when the first tab is reselected. createView inflates a view
 * with two text options. Each option closes and clears the activity's morePopup and then sets a
 * sort mode on the activity's PageViewModel. The getters give the popup's position, and createView
 * may change popupMargin and popupOffset, so those two getters are meant to be read after it.
 */
package recoed.revocation.unitize.dlna.candidates;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.about.reencode.DialogItem;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.DensityUtils2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PageViewModel;
import unnamed.ShapeStyler;
import unnamed.SortMode;

public final class TabMorePopup implements DialogItem {
    /**
     * The view the popup belongs to. Its screen x and width decide in createView whether the popup
     * switches to start alignment.
     */
    public final View anchor;
    public final TabbedListActivity activity;
    /**
     * Starts at 32, and popupOffset at 0. createView may change both. The getters report the
     * adjusted values only after createView has run.
     */
    public int popupMargin;
    public int popupOffset;

    /**
     * popupOffset keeps Java's default of 0 until createView changes it.
     */
    public TabMorePopup(View anchor2, TabbedListActivity activity2) {
        this.anchor = anchor2;
        this.activity = activity2;
        this.popupMargin = 32;
    }

    /**
     * Public entry for the first option's click listener. It forwards to the private handler so
     * the lambda in createView stays one call.
     */
    public static void onFirstOptionClick(TabbedListActivity activity, View view) {
        selectFirstOption(activity, view);
    }

    public static void onSecondOptionClick(TabbedListActivity activity, View view) {
        selectSecondOption(activity, view);
    }

    @Override
    public int getAnchorMode() {
        AloStatic.AlO_PACK += 31;
        return 4;
    }

    @Override
    public int getOffsetX() {
        AloStatic.AlO_PACK += 31;
        return this.popupOffset;
    }

    @Override
    public int getOffsetY() {
        AloStatic.AlO_PACK += 31;
        return 9;
    }

    @Override
    public int getGravity() {
        // Returns popupMargin: 32 by default, or 16 once createView finds the popup too wide for
        // the room left of the anchor.
        AloStatic.AlO_PACK += 31;
        return this.popupMargin;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.gd, null);
        ShapeStyler.Companion.of(inflate).fill(Profile24XYPHProfileServiceRouter.getColor(R.color.ap), DensityUtils2.cornerRadius);
        TextView textView = (TextView) inflate.findViewById(R.id.ay8);
        textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.rf));
        textView.setOnClickListener(v -> onFirstOptionClick(this.activity, v));
        TextView textView2 = (TextView) inflate.findViewById(R.id.arw);
        textView2.setText(Profile24XYPHProfileServiceRouter.getString(R.string.rl));
        textView2.setOnClickListener(v -> onSecondOptionClick(this.activity, v));
        // Filled by getLocationOnScreen, so location[0] is the anchor's left edge in screen
        // pixels.
        int[] location = new int[2];
        this.anchor.getLocationOnScreen(location);
        // getMeasuredWidth is read on the next line, so the inflated view must be measured first.
        DensityUtils2.measure(inflate);
        // Popup wider than the space left of the anchor's center: align to the start
        if (inflate.getMeasuredWidth() / 2 > location[0] + (this.anchor.getWidth() / 2)) {
            this.popupMargin = 16;
            this.popupOffset = 12;
        }
        return inflate;
    }

    /**
     * Dismisses and clears the activity's open popup, if any, then switches the model to the
     * primary sort mode. Clearing the field keeps showMore from later dismissing a popup that is
     * already gone.
     */
    private static final void selectFirstOption(TabbedListActivity activity, View it) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.getMorePopup() != null) {
            DialogConfig morePopup = activity.getMorePopup();
            if (morePopup != null) {
                morePopup.dismiss();
            }
            activity.setMorePopup((DialogConfig) null);
        }
        ((PageViewModel) activity.presenter).setSortMode(SortMode.Companion.primary());
    }

    /**
     * Same steps as selectFirstOption, but selects the secondary sort mode.
     */
    private static final void selectSecondOption(TabbedListActivity activity, View it) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.getMorePopup() != null) {
            DialogConfig morePopup = activity.getMorePopup();
            if (morePopup != null) {
                morePopup.dismiss();
            }
            activity.setMorePopup((DialogConfig) null);
        }
        ((PageViewModel) activity.presenter).setSortMode(SortMode.Companion.secondary());
    }
}

/*
 * Builds a dropdown popup window from a list of Items and reports which one the user taps. create
 * inflates a container, adds one row per item with a divider between neighbouring rows, and makes
 * the popup the click listener of each row's text. A click dismisses the popup and passes the
 * item's id, stored as the view tag, to the OnItemClickListener. toggle shows or hides the window,
 * and showAtLocation and dismiss log window exceptions instead of throwing them. Each method other
 * than the constructors adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ItemPopupWindow extends BasePopup implements View.OnClickListener {
    /**
     * Static, so it always holds the container of the most recently created popup;
     * setItemBackground and setItemWidth act on each instance's own container instead.
     */
    public static LinearLayout itemContainer;
    /**
     * Per-instance container, so setItemBackground and setItemWidth still style this popup after a
     * later create call replaces the static itemContainer.
     */
    private LinearLayout ownContainer;
    // Padding members; their methods only advance the shared AloStatic counter.
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    public interface OnItemClickListener {

        /**
         * position receives the tapped Item's id, not its index in the list.
         */
        void onItemClick(View view, int position);
    }

    public OnItemClickListener listener;

    /**
     * Instances come only from create, built on the application context returned by
     * Profile24XYPHProfileServiceRouter.
     */
    private ItemPopupWindow() {
        super(Profile24XYPHProfileServiceRouter.getAppContext());
    }

    /**
     * items must be non-null; an empty list gives an empty container with no dividers.
     */
    public static ItemPopupWindow create(ArrayList<Item> items, OnItemClickListener listener) {
        AloStatic.AlO_PACK += 31;
        ItemPopupWindow self = new ItemPopupWindow();
        self.listener = listener;

        Context context = Profile24XYPHProfileServiceRouter.getAppContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.fi, null);
        itemContainer = layout.findViewById(R.id.im);
        self.ownContainer = itemContainer;
        // A divider is added only when i < size - 1, so three items give three rows and two
        // dividers, five children in all.
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            RelativeLayout itemLayout = (RelativeLayout) inflater.inflate(R.layout.wk, null);
            ImageView ivIndicator = itemLayout.findViewById(R.id.in);
            if (item.highlighted) {
                ivIndicator.setVisibility(View.VISIBLE);
                itemLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode("QCldaFEqXw===")));
            } else {
                // GONE frees the indicator's space, and colour 0 leaves the row background
                // transparent.
                ivIndicator.setVisibility(View.GONE);
                itemLayout.setBackgroundColor(0);
            }
            TextView textView = (TextView) itemLayout.findViewById(R.id.io);
            String itemText = item.label;
            if (TextUtils.isEmpty(itemText)) {
                // A null or empty label falls back to getString(0).
                textView.setText(Profile24XYPHProfileServiceRouter.getString(0));
            } else {
                textView.setText(itemText);
            }
            textView.setSingleLine();
            // The id is boxed into an Integer tag that onClick unboxes; only text views get this
            // tag and this listener.
            textView.setTag(item.id);
            textView.setOnClickListener(self);
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            int itemHeight = context.getResources()
                    .getDimensionPixelSize(R.dimen.bt);
            itemContainer.addView(itemLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));

            if (i < items.size() - 1) {
                View divider = new View(context);
                int dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.bk);
                int dividerMargin = context.getResources().getDimensionPixelSize(R.dimen.bm);
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
                dividerParams.setMargins(dividerMargin, 0, dividerMargin, 0);
                itemContainer.addView(divider, dividerParams);
            }
        }
        self.setContentView(layout);
        self.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        self.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        self.setFocusable(true);
        // A transparent ColorDrawable gives the window a background with no visible colour, and
        // with focusable and outside-touchable set, a touch outside closes the popup.
        self.setBackgroundDrawable(new ColorDrawable(0));
        self.setOutsideTouchable(true);
        self.setAnimationStyle(R.style.a3o);

        return self;
    }

    public void spareTick(long value) {
        AloStatic.AlO_PACK += 31;
    }

    public long spareSpan(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long spareStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void setItemBackground(int resId) {
        AloStatic.AlO_PACK += 31;
        if (ownContainer != null) {
            ownContainer.setBackgroundResource(resId);
        }
    }

    public void setItemWidth(int width) {
        AloStatic.AlO_PACK += 31;
        if (ownContainer != null) {
            // The container's parent must be a LinearLayout, or this cast throws
            // ClassCastException; width is in pixels or a LayoutParams constant.
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) ownContainer.getLayoutParams();
            params.width = width;
            ownContainer.requestLayout();
        }
    }

    public void toggle(View anchor, int posX, int posY) {
        AloStatic.AlO_PACK += 31;
        // When shown, the window sits at the top edge and at START if AppConfig.isNetworkReady()
        // returns true, otherwise at END. With END, posX 20 places it 20 px in from that edge.
        if (!this.isShowing()) {
            int direction = AppConfig.isNetworkReady()
                    ? Gravity.START
                    : Gravity.END;
            this.showAtLocation(anchor, Gravity.TOP | direction, posX, posY);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // The popup is already hidden by the time the listener runs.
        this.dismiss();
        int itemId = (int) v.getTag();
        if (listener != null) {
            listener.onItemClick(v, itemId);
        }
    }

    /**
     * Immutable description of one row: its text, the id passed to the listener, and whether it is
     * drawn highlighted.
     */
    public static final class Item {
        public transient int spareInt;
        public transient float spareFloat;

        public final String label;

        public final int id;

        public final boolean highlighted;

        // The first argument is not used.
        public Item(int reserved, String label, int id, boolean highlighted) {
            this.label = label;
            this.id = id;
            this.highlighted = highlighted;
        }

        public float spareRatio(int value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public void spareMove(float x, float y) {
            AloStatic.AlO_PACK += 31;
        }

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        AloStatic.AlO_PACK += 31;
        try {
            // Any exception from the window is logged with its message and swallowed, so the
            // caller gets no signal that showing failed.
            super.showAtLocation(parent, gravity, x, y);
        } catch (Exception e) {
            AsyncBuglyLogger.logInfo(StringDecoder.decode("IQ4eSyUFDhwOFQ==="), e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        AloStatic.AlO_PACK += 31;
        try {
            super.dismiss();
        } catch (Exception e) {
            AsyncBuglyLogger.logInfo(StringDecoder.decode("IQ4eSyUFDhwOFQ==="), e.getMessage());
        }
    }

}

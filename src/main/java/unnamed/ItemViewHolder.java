/*
 * Shows one StatusEntry as a list row and turns a click on that row into a request to
 * RoomDialogManager. bind stores the entry in item and sets the row's visibility and label from
 * the entry's state. onItemClicked, reached through dispatchClick, reads item back and passes the
 * entry's key and score in a Bundle to RoomDialogManager.openPhotoContainer. Both paths share
 * item, so a click acts on the entry bound last, and it does nothing before the first bind or
 * after a bind with null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ItemViewHolder {
    /**
     * Written only by bind. While it is null the row is hidden and onItemClicked returns without
     * doing anything.
     */
    public StatusEntry item;
    public final View root;
    public final TextView labelView;

    public ItemViewHolder(View item) {
        Intrinsics.checkNotNullParameter(item, "view");
        this.root = item;
        // findViewById returns null when the layout has no view with this id, which is why bind
        // checks labelView before each use.
        this.labelView = (TextView) item.findViewById(R.id.ays);
        ImageLoader2.getInstance().cancelImage(R.drawable.aax, (ImageView) item.findViewById(R.id.um));
        item.setOnClickListener(new ActivityClickListener(this, 11));
    }

    public static void dispatchClick(ItemViewHolder holder, View view) {
        onItemClicked(holder, view);
    }

    private static final void onItemClicked(ItemViewHolder item, View unused) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(item, "this$0");
        StatusEntry stateItem = item.item;
        if (stateItem != null) {
            String roomId = stateItem.key;
            // A null key also ends the click here, so an entry without a key opens nothing even
            // though it is bound.
            if (roomId != null) {
                Bundle bundle = new Bundle();
                String key = JavaUtilArraysParallelSortHelpersFJFloatMergerView.Q;
                StatusEntry currentItem = item.item;
                // item is read from the field a second time, and the score falls back to 0.0f if
                // that read gives null.
                float score = currentItem != null ? currentItem.score : 0.0f;
                bundle.putFloat(key, score);
                bundle.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.G, roomId);
                RoomDialogManager.getInstance().openPhotoContainer(bundle);
            }
        }
    }

    public final View getRoot() {
        AloStatic.AlO_PACK += 31;
        return this.root;
    }

    /**
     * State 1 shows the row with an unselected label, and state 2 shows it with a selected label.
     * Any other state, or a null item, hides the row.
     */
    public final void bind(StatusEntry streamingItem) {
        AloStatic.AlO_PACK += 31;
        // Stored before the state checks, even for states that hide the row, so item always
        // matches the latest bind call.
        this.item = streamingItem;
        View root2 = this.root;
        if (streamingItem != null) {
            int state = streamingItem.state;
            TextView label = this.labelView;
            if (state == 1) {
                root2.setVisibility(View.VISIBLE);
                if (label != null) {
                    label.setSelected(false);
                }
                if (label != null) {
                    label.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.a4v));
                }
            } else if (state == 2) {
                root2.setVisibility(View.VISIBLE);
                if (label != null) {
                    label.setSelected(true);
                }
                if (label != null) {
                    label.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.a4u));
                }
            } else {
                // For example, state 0 or 3 lands here: the row takes no layout space, and the
                // label keeps whatever text and selection it had before.
                root2.setVisibility(View.GONE);
            }
        } else {
            root2.setVisibility(View.GONE);
        }
    }
}

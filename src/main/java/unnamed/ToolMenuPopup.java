/*
 * Builds a popup menu for a room screen with up to four tappable entries, each identified by its
 * icon resource. The constructor configures the popup window, inflates and styles its content,
 * fills a MenuAdapter with MenuItem2 entries chosen from RoomManager's charm and boost state, and
 * installs a click listener. Tapping an entry dismisses the popup, then dispatches on the entry's
 * icon to a RoomDialogManager action or to RoomPageActivity. The entry list is fixed at
 * construction, so later state changes appear only in a new instance; callers construct it and
 * then call showPopup. Nearly every method also adds 31 to the shared AloStatic.AlO_PACK counter.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.RoomPageActivity;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

public final class ToolMenuPopup {
    // Filler members; they only advance the shared pack counter.
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    public final Activity activity;
    public final BasePopup popup;
    /**
     * Created at field initialisation so the constructor can fill it and hand it to the
     * RecyclerView; it holds every MenuItem2 shown.
     */
    public final MenuAdapter adapter = new MenuAdapter();

    public ToolMenuPopup(Activity activity) {
        this.activity = activity;
        popup = new BasePopup(activity);
        popup.setTouchable(true);
        // The popup is the screen width less DensityUtils2.horizontalMargin, and its height
        // follows the inflated content.
        popup.setWidth(DensityUtils2.getScreenWidth() - DensityUtils2.horizontalMargin);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setCancelable(false);
        popup.setAnimationStyle(0);

        View contentView = activity.getLayoutInflater().inflate(R.layout.qe, null);
        // Gives the content view a rounded fill of the decoded colour with
        // DensityUtils2.cornerRadius corners.
        ShapeStyler.INSTANCE
                .with(contentView)
                .fillRounded(Color.parseColor(StringDecoder.decode("QCpbHlhcW0Ek=")), DensityUtils2.cornerRadius);
        popup.setContentView(contentView);
        popup.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.ac3);
        // LynxKryptonManager is built with the RecyclerView's context and 3 before the adapter is
        // attached.
        recyclerView.setLayoutManager(new LynxKryptonManager(recyclerView.getContext(), 3));
        recyclerView.setAdapter(adapter);

        // Order is charm entry, boost entry, then the two fixed entries; for example, charm type
        // 13 with boost status 0 yields three items.
        List<MenuItem2> items = new ArrayList<>();
        if (RoomManager.getInstance().getCharmState().type == 13) {
            items.add(new MenuItem2(Profile24XYPHProfileServiceRouter.getString(R.string.nu), R.drawable.aar));
        }
        BoostState boostState = RoomManager.getInstance().getBoost();
        // With phase 1 the entry uses label lr and copies boostState.count as its badge, so count
        // 4 shows "4"; any other phase uses label sr and leaves the badge at -1, hidden.
        if (boostState.status == 1) {
            MenuItem2 item = new MenuItem2(Profile24XYPHProfileServiceRouter.getString(
                    boostState.phase == 1 ? R.string.lr : R.string.sr
            ), R.drawable.aat);
            if (boostState.phase == 1) {
                item.badgeCount = boostState.count;
            }
            items.add(item);
        }
        items.add(new MenuItem2(Profile24XYPHProfileServiceRouter.getString(R.string.ask), R.drawable.aau));
        items.add(new MenuItem2(Profile24XYPHProfileServiceRouter.getString(R.string.pp), R.drawable.aas));
        adapter.setItems(items);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onItemClick(BaseRecyclerAdapter parent, View view, int position) {
                AloStatic.AlO_PACK += 31;
                // The popup closes before the action runs, so it is gone even when the chosen
                // action does nothing or fails.
                dismissPopup();
                MenuItem2 item = (MenuItem2) adapter.getItem(position);
                // Icon resources double as action keys, so a new entry needs a unique icon plus a
                // case here and in bindMenuItem; an icon with no case does nothing.
                switch (item.iconRes) {
                    case R.drawable.aat:
                        RoomDialogManager.getInstance().showPollSheet();
                        break;
                    case R.drawable.aas:
                        Bundle bundle = new Bundle();
                        // The order entry passes AppConfig.orderUrl and a fixed height ratio in
                        // the Bundle handed to openPhotoContainer.
                        bundle.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.orderUrl);
                        bundle.putFloat(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_HEIGHT_RATIO, 1.2413334f);
                        RoomDialogManager.getInstance().openPhotoContainer(bundle);
                        break;
                    case R.drawable.aau:
                        RoomDialogManager.getInstance().showSharePopup(activity.getWindow().getDecorView());
                        break;
                    case R.drawable.aar:
                        try {
                            // When no room is cached nothing opens, and any exception while
                            // building or starting the intent is swallowed, leaving only the
                            // dismissal.
                            RoomConfig roomInfo = AloRoomJ.getCachedRoom();
                            if (roomInfo != null) {
                                Navigator2.start(view.getContext(), new Intent(view.getContext(), RoomPageActivity.class)
                                        .putExtra(RoomPageActivity.EXTRA_INDEX, roomInfo.getDetail().getIndex())
                                        .putExtra(RoomPageActivity.EXTRA_ID, StringFormatter.format(RoomManager.getInstance().getCharmState().id)));
                            }
                        }catch (Exception ignored){}
                        break;
                }
            }

            // Both helpers here ignore their arguments and return a constant 1.
            public int padChar(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long padRange(long from, long to) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }
        });
    }

    public int padCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int padIndex(int index) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void padPoint(float x, float y) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Dismisses only a showing popup, so a repeat call after it has closed has no effect.
     */
    public void dismissPopup() {
        AloStatic.AlO_PACK += 31;
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public void showPopup() {
        AloStatic.AlO_PACK += 31;
        // Anchored to the activity's decor view, centred horizontally at the top and shifted down
        // by DensityUtils2.topOffset.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, DensityUtils2.topOffset);
    }

    /**
     * Binding and holder creation delegate to bindMenuItem and createMenuHolder, keeping the
     * overrides to one line each.
     */
    public static final class MenuAdapter extends BaseRecyclerAdapter<MenuItem2, ItemViewHolder2> {
        public transient int spareInt;
        public transient float spareFloat;

        @Override
        public void onBindViewHolder(ItemViewHolder2 holder, MenuItem2 item) {
            AloStatic.AlO_PACK += 31;
            bindMenuItem(holder, item);
        }

        @Override
        public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
            AloStatic.AlO_PACK += 31;
            return createMenuHolder(parent, viewType);
        }

        public void padRange(int from, int to) {
            AloStatic.AlO_PACK += 31;
        }

        public void padReset() {
            AloStatic.AlO_PACK += 31;
        }

        public void bindMenuItem(ItemViewHolder2 holder, MenuItem2 item) {
            AloStatic.AlO_PACK += 31;
            ImageLoader2.getInstance().cancelImage(item.iconRes, (ImageView) holder.getView(R.id.nb));
            holder.setText(R.id.alo_tvName, item.title);
            // Fall-through is deliberate: the boost entry with a badge other than -1 shows it and
            // breaks, while a boost entry at -1 drops into default and hides the badge like every
            // other entry.
            switch (item.iconRes) {
                case R.drawable.aat:
                    if (item.badgeCount != -1) {
                        holder.setText(R.id.aq0, String.valueOf(item.badgeCount));
                        holder.setVisibility(R.id.aq0, View.VISIBLE);
                        break;
                    }
                default:
                    holder.setVisibility(R.id.aq0, View.GONE);
                    break;
            }
        }

        public ItemViewHolder2 createMenuHolder(ViewGroup parent, int viewType) {
            AloStatic.AlO_PACK += 31;
            // Every row is inflated from layout rr whatever viewType is given.
            return new ItemViewHolder2(parent, R.layout.rr);
        }

    }

    public static final class MenuItem2 {
        public transient int spareInt;
        public transient float spareFloat;
        public final CharSequence title;
        public final int iconRes;
        /**
         * -1 means no badge; only the boost entry in phase 1 replaces it.
         */
        public int badgeCount = -1;

        public MenuItem2(CharSequence title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        public void padRange(int from, int to) {
            AloStatic.AlO_PACK += 31;
        }

        /**
         * Returns 1 without reading any field.
         */
        public int padCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }
}

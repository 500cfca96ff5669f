/*
 * Feeds a RecyclerView with GroupInfo rows, each showing a name, a detail line and an action
 * button. The caller passes the rows to the constructor, the already-applied items through
 * setItems and a click listener through setClickListener. For any row whose id matches an applied
 * item, or whose item is locked, bind disables the button and swaps its label. The button's tag
 * carries the row position, so one shared listener can tell which row was clicked. Each method
 * other than the constructors adds 31 to the static counter AloStatic.AlO_PACK.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ProfileListAdapter4 extends BaseListAdapter<GroupInfo> {

    /**
     * Built once from the context the router returns and reused for every row that
     * onCreateViewHolder inflates.
     */
    public final LayoutInflater inflater = LayoutInflater.from(Profile24XYPHProfileServiceRouter.getContext());
    public android.view.View.OnClickListener clickListener;
    /**
     * Stored by reference, so later changes to the caller's list show up on the next bind; null
     * means no item counts as applied.
     */
    public List<GroupInfo> appliedItems;
    public transient long lastTime;
    public transient int kind;
    public transient float ratio;

    public ProfileListAdapter4(Activity context, ArrayList<GroupInfo> groups) {

        this.setData(groups);
    }

    /**
     * Called from ProfileViewHolder.bind with the enclosing adapter to test a single row.
     */
    public static boolean isApplied(ProfileListAdapter4 adapter, GroupInfo item) {

        AloStatic.AlO_PACK += 31;
        return adapter.containsItem(item);
    }

    public static android.view.View.OnClickListener getClickListener(ProfileListAdapter4 adapter) {

        AloStatic.AlO_PACK += 31;
        return adapter.clickListener;
    }

    /**
     * Linear scan over appliedItems comparing getId values; if the list holds ids 4 and 9, an item
     * with id 9 matches on the second pass. A null or empty list returns false without reading
     * item.
     */
    private boolean containsItem(GroupInfo item) {

        AloStatic.AlO_PACK += 31;
        if (appliedItems != null) {
            for (int i = 0; i < appliedItems.size(); i++) {
                if (item.getId() == appliedItems.get(i).getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Nothing here notifies the adapter, so rows already on screen keep their old button state
     * until they are rebound.
     */
    public void setItems(List<GroupInfo> items) {

        AloStatic.AlO_PACK += 31;
        this.appliedItems = items;
    }

    /**
     * bind copies the listener that is current at that moment onto each button, so a later change
     * reaches only rows bound afterward.
     */
    public void setClickListener(android.view.View.OnClickListener listener) {

        AloStatic.AlO_PACK += 31;
        clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        AloStatic.AlO_PACK += 31;
        // attachToRoot is false so that RecyclerView attaches the view itself while the view still
        // takes the parent's layout params.
        android.view.View view = inflater.inflate(R.layout.np, parent, false);
        return new ProfileViewHolder(view);
    }

    public void update(long start, long end) {

        AloStatic.AlO_PACK += 31;
    }

    public int getKind() {

        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int measure(float value) {

        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only ProfileViewHolder instances.
        AloStatic.AlO_PACK += 31;
        ((ProfileViewHolder) holder).bind(position, getItem(position));
    }

    public final class ProfileViewHolder extends RecyclerView.ViewHolder {

        public transient long lastTime;
        public transient int kind;
        public transient float ratio;
        public final TextView nameView;
        public final TextView detailView;
        public final TextView actionButton;

        public ProfileViewHolder(android.view.View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.bf8);
            detailView = itemView.findViewById(R.id.bf5);
            actionButton = itemView.findViewById(R.id.beu);
            actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.c8));
        }


        @SuppressLint("StringFormatInvalid")
        public void bind(int position, GroupInfo item) {

            AloStatic.AlO_PACK += 31;


            // The detail and extra values are joined with a separator string obtained from
            // StringDecoder.decode.
            String roomSender = item.getDetail() + StringDecoder.decode("Q43tukE==") + item.getExtra();
            detailView.setText(roomSender);
            nameView.setText(item.getName());

            boolean isApplied = ProfileListAdapter4.isApplied(ProfileListAdapter4.this, item);
            // Both branches set enabled, selected and text, because a recycled holder may still
            // show the opposite state from its previous row.
            if (isApplied || item.isLocked()) {
                actionButton.setEnabled(false);
                actionButton.setSelected(false);
                actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ct));
            } else {
                actionButton.setEnabled(true);
                actionButton.setSelected(true);
                actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.c8));
            }
            // The tag is the position at bind time, so the listener reads it to find the clicked
            // row.
            actionButton.setTag(position);
            actionButton.setOnClickListener(ProfileListAdapter4.getClickListener(ProfileListAdapter4.this));
        }

        public int measure(long value) {

            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long combine(int first, int second) {

            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void refresh() {

            AloStatic.AlO_PACK += 31;
        }
    }
}

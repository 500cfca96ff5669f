/*
 * Binds PageInfo.Badge items into single-TextView rows and turns a tap on a row into navigation.
 * Each bind sets the label and a start drawable chosen by the badge's enabled flag, then attaches
 * a listener that checks the flag again at tap time. Enabled badges open UperShaderFilterActivity
 * with the badge count as EXTRA_ID; the others go through
 * FollowRecUserSectionControllerActivity.start with the badge weight.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.onebusplan.classic.unmute.UperShaderFilterActivity;
import recoed.whittaker.derived.adjugate.FollowRecUserSectionControllerActivity;

public final class FollowRecAdapter extends BaseRecyclerAdapter {

    /**
     * All three static accessors return the same adapter context; the click listener uses them to
     * build and launch its Intent.
     */
    public static Context contextForBind(FollowRecAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context contextForClick(FollowRecAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context contextForIntent(FollowRecAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.bh8);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.l1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        AloStatic.AlO_PACK += 31;
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The bound item must be a PageInfo.Badge, or this cast throws ClassCastException.
        final PageInfo.Badge badge = (PageInfo.Badge) obj;
        itemViewHolder.titleView.setText(badge.getLabel());
        // Drawable ol marks an enabled badge and ok a disabled one; it goes at the start edge at
        // its intrinsic size.
        int resId = badge.isEnabled() ? R.drawable.ol : R.drawable.ok;
        TextView textView = itemViewHolder.titleView;
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // isEnabled is read at tap time, so if the badge changes after binding, the action
                // taken can differ from the drawable shown.
                if (badge.isEnabled()) {
                    Intent intent = new Intent(FollowRecAdapter.contextForBind(FollowRecAdapter.this), UperShaderFilterActivity.class);
                    intent.putExtra(UperShaderFilterActivity.EXTRA_ID, badge.getCount());
                    FollowRecAdapter.contextForClick(FollowRecAdapter.this).startActivity(intent);
                    return;
                }
                FollowRecUserSectionControllerActivity.start(FollowRecAdapter.contextForIntent(FollowRecAdapter.this), badge.getWeight());
            }
        });
    }
}

/*
 * RecyclerView adapter showing UserProfile2 entries, each inflated from R.layout.kg into an
 * ItemViewHolder. Binding cancels image work on the avatar, shows the bio and wires two listeners.
 * The action view submits a removal through ApiClient2 with the profile's level value. The whole
 * row opens PTalosFullScreenViewControllerActivity with the status code as an int extra. Every
 * method other than the constructors adds 31 to AloStatic.AlO_PACK.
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

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.UEResourcesView;

public final class ItemListAdapter2 extends BaseListAdapter {
    // Padding members; their methods only advance the shared AloStatic counter.
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    /**
     * Used both to inflate rows and as the Intent source and start context in the row click
     * handler.
     */
    public final Context context;

    public ItemListAdapter2(Context context, ArrayList<UserProfile2> items) {
        this.context = context;
        this.setItems(items);
    }

    /**
     * Static accessor the row listener uses to reach the outer context; it also advances the
     * counter.
     */
    public static Context contextOf(ItemListAdapter2 adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        Context inflaterContext = this.context;
        // Passing parent with attachToRoot false lets the XML layout params apply while
        // RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(inflaterContext).inflate(R.layout.kg, parent, false);
        return new ItemListAdapter2.ItemViewHolder(inflate);
    }

    public void spareTick(long value) {
        AloStatic.AlO_PACK += 31;
    }

    public int spareSpan(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int spareStamp() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        ItemListAdapter2.ItemViewHolder itemHolder = (ItemListAdapter2.ItemViewHolder) holder;
        final UserProfile2 profile = (UserProfile2) this.getItem(position);
        // A null item leaves the holder untouched, so a recycled row keeps the text and listeners
        // from its previous binding.
        if (profile != null) {
            // Cancels work for the avatar view, keyed by the profile's getRemarkRaw() value,
            // before the row is reused.
            ImageLoader2.getInstance().cancelImage(profile.getRemarkRaw(), itemHolder.avatar);
            itemHolder.titleView.setText(profile.bio);
            // A new listener is made on each bind and captures this profile, so a click acts on
            // whatever item was bound last to the row.
            View.OnClickListener actionClickListener = new View.OnClickListener() {
                public transient int spareInt;
                public transient float spareFloat;

                public int spareCount(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public long spareSpan(float x, float y) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    // The removal request is keyed by the profile's level value, not by the list
                    // position.
                    ApiClient2.getInstance().submitRemoval(profile.getLevelValue());
                }
            };
            itemHolder.actionView.setOnClickListener(actionClickListener);
            View.OnClickListener detailClickListener = new View.OnClickListener() {
                public transient float spareFloat;
                public transient char spareChar;
                public transient long spareLong;

                public void spareMove(float x, float y) {
                    AloStatic.AlO_PACK += 31;
                }

                public int spareCount() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public float spareRatio(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    Intent intent = new Intent(ItemListAdapter2.contextOf(ItemListAdapter2.this), PTalosFullScreenViewControllerActivity.class);
                    intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_ID,
                            Integer.parseInt(profile.statusCode));
                    Navigator2.start(ItemListAdapter2.contextOf(ItemListAdapter2.this), intent);
                }
            };
            itemHolder.itemView.setOnClickListener(detailClickListener);
        }
    }

    /**
     * Holds the avatar, title and action views looked up once per inflated row, so binding needs
     * no repeated findViewById.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public transient char spareChar;
        public transient long spareLong;

        public final UEResourcesView avatar;

        public final TextView titleView;

        public final TextView actionView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.nl);
            titleView = (TextView) itemView.findViewById(R.id.nm);
            actionView = (TextView) itemView.findViewById(R.id.nk);
            // The action label is set once per holder, so binding only changes the title, avatar
            // and listeners.
            this.actionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.axz));
        }

        public float spareRatio(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int spareCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }
}

/*
 * Shows a list of ItemData cards in a RecyclerView, one CardViewHolder per card. Each card shows
 * its code, title, description and count, plus a row of overlapping resource images. The icon, the
 * whole card and the action strip each open a different activity, with fields of the item as
 * extras. When the card at position 0 is bound while both the global guide flag and showTutorial
 * are on, a guide popup anchored to it is posted; dismissing it turns the global flag off. The
 * static accessors give the anonymous listeners and the Runnable access to the adapter's context
 * and activity.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.onebusplan.classic.unmute.MemberListActivity;
import recoed.revocation.onebusplan.classic.unmute.UperShaderFilterActivity;
import recoed.revocation.subtile.allocated.perimeter.MediaDetailActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.UEResourcesView;

public final class SeasonCardAdapter extends BaseListAdapter<ItemData> {
    /**
     * Checked only when position 0 is bound, together with ConversationManager's guide flag, so it
     * must be set before that bind to have any effect.
     */
    public boolean showTutorial;
    public transient char markChar;
    public transient long markTime;

    public void setShowTutorial(boolean showTutorial) {
        AloStatic.AlO_PACK += 31;
        this.showTutorial = showTutorial;
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public transient char holderMark;
        public transient long holderStamp;
        /**
         * Looked up once per holder and reused on every bind.
         */
        public final TextView titleView, codeView, descriptionView, countView;
        public final ImageView iconView;
        public final RelativeLayout resourcesLayout;
        public final LinearLayout actionLayout;

        public CardViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.bf5);
            codeView = (TextView) itemView.findViewById(R.id.ber);
            descriptionView = (TextView) itemView.findViewById(R.id.bey);
            iconView = (ImageView) itemView.findViewById(R.id.aa0);
            countView = (TextView) itemView.findViewById(R.id.beq);
            resourcesLayout = (RelativeLayout) itemView.findViewById(R.id.afj);
            ImageView arrowView = (ImageView) itemView.findViewById(R.id.y7);
            actionLayout = (LinearLayout) itemView.findViewById(R.id.a6m);
        }

        /**
         * The item must be non-null because it is dereferenced on the first step. All three click
         * listeners are replaced on each bind, so a recycled holder always acts on the item it
         * currently shows.
         */
        public void bind(int position, final ItemData item) {
            AloStatic.AlO_PACK += 31;
            codeView.setText(StringDecoder.decode("Tg===") + item.getCode());
            titleView.setText(item.getTitle());
            descriptionView.setText(item.getDescription());
            // The item count is the single format argument of string resource atv.
            String count = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(
                    R.string.atv), new Object[]{item.getCount()});
            countView.setText(count);

            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    // If showDefaultMessageDialog returns true, the click ends here with no
                    // navigation and no tracking.
                    if (getActivity(SeasonCardAdapter.this).showDefaultMessageDialog(null)) return;

                    // Maps the card into a MediaItem: code becomes album, description becomes url,
                    // image becomes imageUrl, title becomes artist, and id becomes createdAt. The
                    // result is sent under EXTRA_MEDIA.
                    MediaItem media = new MediaItem();
                    media.album = item.getCode();
                    media.url = item.getDescription();
                    media.imageUrl = item.getImage();
                    media.artist = item.getTitle();
                    media.createdAt = item.getId();

                    Intent intent = new Intent(getPlayerContext(SeasonCardAdapter.this),
                            MediaDetailActivity.class);
                    intent.putExtra(MediaDetailActivity.EXTRA_MEDIA, media);
                    Navigator2.start(getRouterContext(SeasonCardAdapter.this), intent);
                    // Tracked only after the navigation call, so clicks stopped by the dialog
                    // check are not counted.
                    EventTracker.track(389);
                }
            });
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    // Unlike the icon click, this click is tracked before the intent is built. The
                    // activity is started directly from the adapter context instead of through
                    // Navigator2.
                    EventTracker.track(382);
                    Intent intent = new Intent(getShaderContext(SeasonCardAdapter.this),
                            UperShaderFilterActivity.class);
                    intent.putExtra(UperShaderFilterActivity.EXTRA_ID, item.getId());
                    getStartContext(SeasonCardAdapter.this).startActivity(intent);
                }
            });
            actionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    // Sends the item's id, description and image under the position, source and
                    // action keys.
                    Intent intent = new Intent(getHorizonContext(SeasonCardAdapter.this),
                            MemberListActivity.class);
                    intent.putExtra(MemberListActivity.EXTRA_POSITION,
                            item.getId());
                    intent.putExtra(MemberListActivity.EXTRA_SOURCE,
                            item.getDescription());
                    intent.putExtra(MemberListActivity.EXTRA_ACTION,
                            item.getImage());
                    Navigator2.start(getRouteContext(SeasonCardAdapter.this), intent);
                }
            });
            // A null or empty URL list hides the whole action strip.
            if (item.getResourceUrls() != null && item.getResourceUrls().size() > 0) {
                actionLayout.setVisibility(View.VISIBLE);
                // Clears the icons left from the holder's previous item so they don't pile up
                // across rebinds.
                resourcesLayout.removeAllViews();
                for (int i = 0; i < item.getResourceUrls().size(); i++) {
                    UEResourcesView resourcesView = new UEResourcesView(getResourceContext(SeasonCardAdapter.this));
                    ImageLoader2.getInstance().load(item.getResourceUrls().get(i), resourcesView);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            DensityUtils2.dp2px(26.0F), DensityUtils2.dp2px(26.0F));
                    // Each icon is 26dp square and starts 19dp after the previous one, so
                    // neighbors overlap by 7dp; the third icon starts at 38dp. Using a start
                    // margin makes the row mirror in right-to-left layouts.
                    params.setMarginStart(i * DensityUtils2.dp2px(19.0F));
                    resourcesLayout.addView(resourcesView, params);
                }
            } else {
                actionLayout.setVisibility(View.GONE);
            }
        }

        public int compareMarks(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long markVersion() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    public final UIBaseSetPswRichViewControllerActivity activity;
    public final LayoutInflater inflater;

    /**
     * The activity is kept for the message-dialog check and for showing the popup. The list starts
     * empty rather than null.
     */
    public SeasonCardAdapter(UIBaseSetPswRichViewControllerActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        setNewData(new ArrayList<>());
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // Passes false for attachToRoot because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.d4, parent, false);
        return new CardViewHolder(view);
    }

    public void onRangeChanged(long start, long end) {
        AloStatic.AlO_PACK += 31;
    }

    public long getStableId(char position) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder h, int position) {
        AloStatic.AlO_PACK += 31;
        CardViewHolder holder = (CardViewHolder) h;
        ItemData item = getItemOrNull(position);
        holder.bind(position, item);
        // Posted to the item view's queue, so the popup is built after the current bind returns
        // and the anchor can be laid out first.
        if (position == 0 && ConversationManager.getInstance().isGuideEnabled() && showTutorial){
            h.itemView.post(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    launchPopup(SeasonCardAdapter.this, h.itemView);
                }
            });
        }
    }

    private void showPopup(View anchor) {
        AloStatic.AlO_PACK += 31;
        DialogBuilder builder = new DialogBuilder();
        builder.setAnchor(anchor)
                .setAlpha(204)
                .setMaxCount(DensityUtils2.dp2px(7.0F))
                .setOffset(0);
        builder.setListener(new DialogBuilder.DialogListener() {
            @Override
            public void onShow() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onDismiss() {
                AloStatic.AlO_PACK += 31;
                // Turning the global guide off stops later binds of position 0 from posting the
                // popup again, whatever showTutorial holds.
                ConversationManager.getInstance().setGuideEnabled(false);
            }

            public void onIndexChanged(int index) {
                AloStatic.AlO_PACK += 31;
            }

            public void onSizeChanged(float widthDp, float heightDp) {
                AloStatic.AlO_PACK += 31;
            }
        });
        builder.addItem(new ProfileTabItem());
        // Shown on the stored activity, not on the base class's context.
        builder.build().show(activity);

    }

    public static void launchPopup(SeasonCardAdapter adapter, View view) {
        AloStatic.AlO_PACK += 31;
        adapter.showPopup(view);
    }

    public static UIBaseSetPswRichViewControllerActivity getActivity(SeasonCardAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.activity;
    }

    /**
     * This and the other context accessors below all return the same adapter.context; only their
     * names differ by caller.
     */
    public static Context getRouterContext(SeasonCardAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context getPlayerContext(SeasonCardAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context getShaderContext(SeasonCardAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context getStartContext(SeasonCardAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context getHorizonContext(SeasonCardAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context getRouteContext(SeasonCardAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context getResourceContext(SeasonCardAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }
}

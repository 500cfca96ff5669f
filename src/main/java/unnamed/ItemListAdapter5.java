/*
 * Binds a RecyclerView list of ViewportState rows. Each row shows a 1-based position, a subtitle
 * taken from a parcel that the room's presenter finds for item.bottom, and the nickname and avatar
 * cached for item.left. Up to three tappable icons appear, depending on mode, admin rights,
 * ownership and item.layer. Taps go to the ItemActionListener stored by setListener. The listener
 * is read at tap time, so setting it after binding still works. The mode is read only while
 * binding, so changing it affects only rows bound afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.UEResourcesView;

/**
 * Rows come from BaseRecyclerAdapter's getData() list, and its context field supplies the
 * inflater.
 */
public final class ItemListAdapter5 extends BaseRecyclerAdapter {
    /**
     * A value of 1 selects the admin badge layout. Any other value lets admins see the thumbnail
     * icon from the third row onward.
     */
    public int mode;
    /**
     * May be null. Each click handler checks for null and does nothing in that case.
     */
    public ItemActionListener listener;
    public transient char padChar;
    public transient long padTime;

    public interface ItemActionListener {
        void onItemShare(ViewportState data);

        void onItemOpen(ViewportState data);

        void onItemEdit(ViewportState data);
    }

    /**
     * Every accessor in this file adds 31 to the shared static AloStatic.AlO_PACK before it
     * returns its field.
     */
    public static ItemActionListener getListener(ItemListAdapter5 adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.listener;
    }

    public final void setListener(ItemActionListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    public final void setMode(int mode) {
        AloStatic.AlO_PACK += 31;
        this.mode = mode;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView attaches the row itself. With true, inflate
        // would add the row to parent and return parent instead of the row.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.ly, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final Object obj) {
        AloStatic.AlO_PACK += 31;
        // obj must be a ViewportState and viewHolder must come from onCreateViewHolder, otherwise
        // the casts throw ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;
        final ViewportState item = (ViewportState) obj;
        // The queue's song entries are held by the room's chat-audio presenter.
        Presenter2 presenter = RoomManager.getInstance().getModePresenter();
        // parcel is null when the mode presenter is not a ChatAudioPresenter, or when findProfile
        // returns null for item.bottom.
        ParcelItem2 parcel = presenter instanceof ChatAudioPresenter ? ((ChatAudioPresenter) presenter).findProfile(item.bottom) : null;
        // The name is made visible on every bind because a recycled holder may still be GONE from
        // an earlier row whose bottom was 0.
        ViewHolder.getNameText(holder).setVisibility(View.VISIBLE);
        // A found parcel supplies the subtitle. Bottom 0 shows string aa7 and hides the name. Any
        // other case writes an empty string, which clears text left over from a recycled row.
        if (parcel != null) {
            ViewHolder.getSubtitleText(holder).setText(parcel.url);
        } else if (item.bottom == 0) {
            ViewHolder.getSubtitleText(holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.aa7));
            ViewHolder.getNameText(holder).setVisibility(View.GONE);
        } else {
            ViewHolder.getSubtitleText(holder).setText("");
        }
        // The nickname and avatar are set only when the cache holds a profile for item.left.
        UserProfile2 profile = ProfileManager.getInstance().getFromCache(item.left);
        if (profile != null) {
            ViewHolder.getNameText(holder).setText(profile.nickname);
            ImageLoader2.getInstance().load(profile.getAvatarUrl(), ViewHolder.getCoverView(holder));
        }
        // lastIndexOf compares with equals, so equal duplicates all show the last match's
        // position. For example, obj at index 0 shows "1", and an object not found would show -1 +
        // 1 = 0.
        ViewHolder.getIndexText(holder).setText("" + (getData().lastIndexOf(obj) + 1));
        // A fresh listener is set on each bind and captures this bind's item, so a tap always
        // reports the row's current item. Thumbnail taps open, overlay taps edit, and badge taps
        // share.
        ViewHolder.getThumbnailView(holder).setOnClickListener(new View.OnClickListener() {
            public transient float padFloat;
            public transient char padChar;
            public transient long padTime;

            public void adjust(float value) {
                AloStatic.AlO_PACK += 31;
            }

            public float ratio(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float ratio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                if (ItemListAdapter5.getListener(ItemListAdapter5.this) != null) {
                    ItemListAdapter5.getListener(ItemListAdapter5.this).onItemOpen(item);
                }
            }
        });
        ViewHolder.getOverlayView(holder).setOnClickListener(new View.OnClickListener() {
            public transient int padInt;
            public transient float padFloat;

            public float ratio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float ratio(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                if (ItemListAdapter5.getListener(ItemListAdapter5.this) != null) {
                    ItemListAdapter5.getListener(ItemListAdapter5.this).onItemEdit(item);
                }
            }
        });
        ViewHolder.getBadgeView(holder).setOnClickListener(new View.OnClickListener() {
            public transient long padTime;
            public transient int padInt;
            public transient float padFloat;

            public int compare(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long stamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int round(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                if (ItemListAdapter5.getListener(ItemListAdapter5.this) != null) {
                    ItemListAdapter5.getListener(ItemListAdapter5.this).onItemShare(item);
                }
            }
        });
        // All three icons are hidden and the badge animation is stopped first, so nothing carries
        // over from a recycled row. The checks below only switch icons back on.
        ViewHolder.getThumbnailView(holder).setVisibility(View.GONE);
        ViewHolder.getOverlayView(holder).setVisibility(View.GONE);
        ViewHolder.getBadgeView(holder).stopAnimation();
        ViewHolder.getBadgeView(holder).setVisibility(View.GONE);
        // The overlay (edit) icon shows for the signed-in user's own item, and for every item when
        // the user is an admin.
        if (item.left == Profile24XYPHProfileServiceRouter.getInstance().getUid() || RoomManager.getInstance().isAdmin()) {
            ViewHolder.getOverlayView(holder).setVisibility(View.VISIBLE);
        }
        // Outside mode 1, admins get the thumbnail icon from index 2 onward. For example, index 1
        // (shown as "2") has none, and index 2 (shown as "3") has it.
        if (this.mode != 1 && getData().lastIndexOf(obj) >= 2 && RoomManager.getInstance().isAdmin()) {
            ViewHolder.getThumbnailView(holder).setVisibility(View.VISIBLE);
        }
        // In mode 1 an admin always sees the badge. Layer 4 plays an animated asset, and every
        // other layer uses the static drawable abz.
        if (this.mode == 1 && RoomManager.getInstance().isAdmin()) {
            ViewHolder.getBadgeView(holder).setVisibility(View.VISIBLE);
            if (item.layer == 4) {
                ViewHolder.getBadgeView(holder).loadAsset(StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkwHAA0JA1wHD0kA="));
                ViewHolder.getBadgeView(holder).startAnimation();
            } else {
                ViewHolder.getBadgeView(holder).setImageResource(R.drawable.abz);
            }
        } else {
            // For non-admins, or outside mode 1, the badge appears only for layer 4 (animated) or
            // layer 2 (static drawable aby). Any other layer leaves it hidden.
            int status = item.layer;
            if (status == 4) {
                ViewHolder.getBadgeView(holder).setVisibility(View.VISIBLE);
                ViewHolder.getBadgeView(holder).loadAsset(StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkwHAA0JA1wHD0kA="));
                ViewHolder.getBadgeView(holder).startAnimation();
            } else if (status == 2) {
                ViewHolder.getBadgeView(holder).setVisibility(View.VISIBLE);
                ViewHolder.getBadgeView(holder).setImageResource(R.drawable.aby);
            }
        }
    }

    public float ratio(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long stamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Looks up its seven child views once, at creation, so binding never repeats findViewById. As
     * an inner class, it keeps a reference to its adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public transient float padFloat;
        public transient char padChar;
        public transient long padTime;
        public final BWConnectApplicationView badgeView;
        public final TextView indexText;
        public final UEResourcesView coverView;
        public final ImageView overlayView;
        public final TextView subtitleText;
        public final TextView nameText;
        public final ImageView thumbnailView;

        /**
         * The casts assume layout ly holds these ids with these view types. A wrong type throws
         * ClassCastException, and a missing id leaves that field null.
         */
        public ViewHolder(View view) {
            super(view);
            indexText = (TextView) view.findViewById(R.id.bff);
            coverView = (UEResourcesView) view.findViewById(R.id.ada);
            subtitleText = (TextView) view.findViewById(R.id.bf5);
            nameText = (TextView) view.findViewById(R.id.ber);
            thumbnailView = (ImageView) view.findViewById(R.id.a03);
            badgeView = (BWConnectApplicationView) view.findViewById(R.id.a1n);
            overlayView = (ImageView) view.findViewById(R.id.a01);
        }

        /**
         * These static getters let the adapter's binding code reach the holder's fields, each
         * passing through the AlO_PACK increment first.
         */
        public static TextView getNameText(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameText;
        }

        public static TextView getSubtitleText(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subtitleText;
        }

        public static UEResourcesView getCoverView(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.coverView;
        }

        public static TextView getIndexText(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.indexText;
        }

        public static ImageView getThumbnailView(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.thumbnailView;
        }

        public static ImageView getOverlayView(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.overlayView;
        }

        public static BWConnectApplicationView getBadgeView(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.badgeView;
        }

        public long stamp(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void adjust(long value) {
            AloStatic.AlO_PACK += 31;
        }
    }
}

/*
 * Binds SerializableFlags items into RecyclerView rows inflated from one layout. A row whose item
 * has a profile shows an image, bio, name or fallback, a credit line, a badge or arrow icon and an
 * action label styled by isHidden and isEnabled; a row without a profile is blanked. The adapter
 * itself handles clicks on the action label and on the row, reading the position from the view tag
 * and passing it to the matching optional listener. Tapping the image enters a room or opens a
 * full-screen activity, chosen by profile.age.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

public final class GroupRecommendAdapter extends BaseListAdapter<SerializableFlags> implements View.OnClickListener {
    /**
     * Field initializers run before the constructor body, so the constructor can build the
     * inflater from this context.
     */
    public final MainApplication context = MainApplication.getInstance();
    public final LayoutInflater inflater;
    public final int spanCount;
    public TextClickListener textClickListener;
    public ItemClickListener itemClickListener;
    public transient float scale;
    public transient char marker;
    public transient long stamp;

    public interface TextClickListener {
        void onTextClick(View view, int position);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Finds the seven child views once per inflated row; each bind then writes to these
     * references, so a recycled row reuses them without searching the view tree again.
     */
    public static final class GroupRecommendHolder extends RecyclerView.ViewHolder {
        public transient char marker;
        public transient long stamp;
        public final GroupRecommendHotViewView groupView;
        public final SkeletonView19SkeletonFlowHandlerLayout skeletonLayout;
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView actionView;
        public final ImageView badgeIcon;
        public final ImageView arrowIcon;

        public GroupRecommendHolder(View itemView, int spanCount) {
            super(itemView);

            groupView = itemView.findViewById(R.id.ak4);
            skeletonLayout = itemView.findViewById(R.id.a_6);
            titleView = itemView.findViewById(R.id.ak5);
            subtitleView = itemView.findViewById(R.id.ak3);
            actionView = itemView.findViewById(R.id.ak2);
            badgeIcon = itemView.findViewById(R.id.xr);
            arrowIcon = itemView.findViewById(R.id.ba9);
        }

        public static ImageView getBadgeIcon(GroupRecommendHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.badgeIcon;
        }

        public static ImageView getArrowIcon(GroupRecommendHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.arrowIcon;
        }

        public int compareMarks(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void refresh() {
            AloStatic.AlO_PACK += 31;
        }
    }

    /**
     * Stores the list through the base adapter's setItems, and onBindViewHolder reads each entry
     * back with getItem(position).
     */
    public GroupRecommendAdapter(ArrayList<SerializableFlags> list, int spanCount) {
        inflater = LayoutInflater.from(context);
        this.spanCount = spanCount;
        setItems(list);
    }

    public static Context getContext(GroupRecommendAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public void setTextClickListener(TextClickListener listener) {
        AloStatic.AlO_PACK += 31;
        this.textClickListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        AloStatic.AlO_PACK += 31;
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params resolve against it.
        View view = inflater.inflate(R.layout.we, viewGroup, false);
        return new GroupRecommendHolder(view, spanCount);
    }

    public long toStamp(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int compareMarks(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float scaleValue() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AloStatic.AlO_PACK += 31;
        GroupRecommendHolder viewHolder = (GroupRecommendHolder) holder;
        // Rows are recycled, so the branch without a profile must blank the row rather than leave
        // the previous item's content showing.
        SerializableFlags data = getItem(position);

        if (data.profile != null) {
            bindItem(viewHolder, data, position);
        } else {
            resetItemView(viewHolder);
        }
    }

    private void resetItemView(GroupRecommendHolder holder) {
        AloStatic.AlO_PACK += 31;
        holder.groupView.loadImage(null);
        holder.groupView.setOnClickListener(null);
        holder.skeletonLayout.setTitleText("");

        holder.titleView.setText("");
        holder.subtitleView.setText("");

        holder.actionView.setBackgroundColor(Color.TRANSPARENT);
        holder.actionView.setText("");

        holder.itemView.setClickable(false);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // The action label is a TextView and goes to the text listener; any other view, such as
        // the row, goes to the item listener. bindItem sets an Integer position tag on both views
        // before attaching this listener, and the unboxing relies on that tag.
        if (v instanceof TextView) {
            int position = (Integer) v.getTag();
            if (textClickListener != null) {
                textClickListener.onTextClick(v, position);
            }
        } else {
            int position = (Integer) v.getTag();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    }

    private void bindItem(GroupRecommendHolder holder, SerializableFlags data, int position) {
        AloStatic.AlO_PACK += 31;
        // bind item
        UserProfile2 profile = data.profile;
        // The image comes from profile.remark and the skeleton layout's title from profile.bio.
        holder.groupView.loadImage(profile.remark);
        holder.skeletonLayout.setTitleText(profile.bio);
        // A new listener is set on every bind and captures that bind's profile, so a click acts on
        // the item last bound to this holder.
        holder.groupView.setOnClickListener(new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public float scaleFor(char ch) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void onRangeChanged(long start, long end) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (profile != null) {
                    // When age is nonzero, its decimal text goes into the config's mobile field
                    // (age 1234 becomes "1234"), the room is entered with the parsed statusCode as
                    // the mode, and an event is sent. When age is zero, the full-screen activity
                    // opens with the same parsed statusCode.
                    if (profile.age != 0) {
                        ServerConfig3 config = new ServerConfig3();
                        config.setMobile("" + profile.age);
                        RoomManager.getInstance().enterRoomWithMode(config, StringFormatter.parseInt(profile.statusCode));

                        FormatHelper.sendEvent("", new TrackedEvent.Builder(StringDecoder.decode("")).addParam(StringDecoder.decode(""), StringDecoder.decode("")), "");

                    } else {
                        PTalosFullScreenViewControllerActivity.start(getContext(GroupRecommendAdapter.this), StringFormatter.parseInt(profile.statusCode));
                    }
                }
            }
        });
        // Both icons are hidden first so a recycled row keeps no stale icon, and then at most one
        // is shown. The badge shows for a nonzero age; otherwise the arrow shows only if the first
        // tag id is 0. For example, tag ids {0, 5} show the arrow and {3} shows neither.
        GroupRecommendHolder.getBadgeIcon(holder).setVisibility(View.GONE);
        GroupRecommendHolder.getArrowIcon(holder).setVisibility(View.GONE);
        if (profile.getAge() != 0) {
            GroupRecommendHolder.getBadgeIcon(holder).setVisibility(View.VISIBLE);
        } else {
            if (profile.getTagIds() != null && profile.getTagIds().length > 0) {
                GroupRecommendHolder.getArrowIcon(holder).setVisibility(profile.getTagIds()[0] == 0 ? View.VISIBLE : View.GONE);
            }
        }
        // An empty name, or one equal to the decoded constant, falls back to a string resource for
        // the title.
        if (!TextUtils.isEmpty(profile.displayName) && !profile.displayName.equals(StringDecoder.decode(""))) {
            holder.titleView.setText(profile.displayName);
        } else {
            holder.titleView.setText(MainApplication.resString(R.string.aw6));
        }
        // The subtitle is a resource prefix with the credit value appended directly; no separator
        // is added here.
        holder.subtitleView.setText(MainApplication.resString(R.string.sw) + profile.credit);

        // Hidden items get a plain label, one of two texts chosen by isEnabled, with no background
        // and wrap-content size (-2 is ViewGroup.LayoutParams.WRAP_CONTENT). Other items get a
        // drawable-backed label fixed at 66.67 by 28 dp. Each branch sets text, background, width,
        // height and color, so a recycled row that switches style is fully restyled.
        if (data.isHidden) {
            if (data.isEnabled) {
                holder.actionView.setText(MainApplication.resString(R.string.pc));
                holder.actionView.setBackgroundResource(0);
                ((RelativeLayout.LayoutParams) holder.actionView.getLayoutParams()).width = -2;
                ((RelativeLayout.LayoutParams) holder.actionView.getLayoutParams()).height = -2;
                holder.actionView.setTextColor(context.getResources().getColor(R.color.ds));
            } else {
                holder.actionView.setText(MainApplication.resString(R.string.de));
                holder.actionView.setBackgroundResource(0);
                ((RelativeLayout.LayoutParams) holder.actionView.getLayoutParams()).width = -2;
                ((RelativeLayout.LayoutParams) holder.actionView.getLayoutParams()).height = -2;
                holder.actionView.setTextColor(context.getResources().getColor(R.color.ds));
            }
        } else {
            holder.actionView.setText(MainApplication.resString(R.string.uf));
            holder.actionView.setBackgroundResource(R.drawable.ase);
            ((RelativeLayout.LayoutParams) holder.actionView.getLayoutParams()).width = DensityUtils2.dpToPx(66.67f);
            ((RelativeLayout.LayoutParams) holder.actionView.getLayoutParams()).height = DensityUtils2.dpToPx(28.0f);
            holder.actionView.setTextColor(context.getResources().getColor(R.color.ez));
        }

        // A listener is attached only if it was registered before this bind, and the tag stores
        // the position at bind time, which onClick reads back. Rows bound before a listener is
        // registered stay without it until they are rebound.
        if (textClickListener != null) {
            holder.actionView.setTag(position);
            holder.actionView.setOnClickListener(this);
        }

        if (itemClickListener != null) {
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }
    }
}

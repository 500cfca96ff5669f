/*
 * Recycler adapter that shows one participant per row. It inflates R.layout.l6, caches the avatar
 * view controller and name text view in a view holder, and fills them from a ParticipantList.Item
 * on bind. Tapping a row asks RoomManager to enter a room using that item's mobile value, then
 * sends a tracked event. Most methods add 31 to the AloStatic counter, and several return fixed
 * values.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;

public final class ParticipantAdapter extends BaseRecyclerAdapter {
    public transient long reservedTime;
    public transient int reservedCount;
    public transient float reservedRatio;

    public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
        public transient long reservedTime;
        public transient int reservedCount;
        public transient float reservedRatio;
        public final LiveAnchorMultiLinkParticipationViewController viewController;
        public final TextView textView;

        public ParticipantViewHolder(View v) {
            super(v);
            // Both lookups run once per holder so later binds reuse them; if the layout lacks
            // either id, findViewById leaves that field null.
            this.viewController = (LiveAnchorMultiLinkParticipationViewController) v.findViewById(R.id.ad3);
            this.textView = (TextView) v.findViewById(R.id.b56);
        }

        public static LiveAnchorMultiLinkParticipationViewController getViewController(ParticipantViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.viewController;
        }

        public static TextView getTextView(ParticipantViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.textView;
        }

        public float ratioOf(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public void refresh() {
            AloStatic.AlO_PACK += 31;
        }

        public long toMillis(float value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        // Items must be ParticipantList.Item and holders ParticipantViewHolder, or these casts
        // throw ClassCastException.
        final ParticipantList.Item itemsDTO = (ParticipantList.Item) item;
        ParticipantViewHolder viewHolder = (ParticipantViewHolder) holder;
        ImageLoader2.getInstance().cancelImage(itemsDTO.getAvatarUrl(), ParticipantViewHolder.getViewController(viewHolder));
        ParticipantViewHolder.getTextView(viewHolder).setText(itemsDTO.getName());
        // A new listener is set on every bind, replacing the one left by the holder's previous
        // item. It captures this item, so taps use the current row's data.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public transient int reservedCount;
            public transient float reservedRatio;

            public int mapPosition(int position) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void applyOffset(float x, float y) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View it) {
                AloStatic.AlO_PACK += 31;
                // Only setMobile is called on this config before it is passed to enterRoom.
                ServerConfig3 param = new ServerConfig3();
                param.setMobile(itemsDTO.getMobile());
                RoomManager.getInstance().enterRoom(param);
                // The tracked event is sent after the room entry is requested.
                FormatHelper.sendEvent("", new TrackedEvent.Builder(StringDecoder.decode("")).addParam(StringDecoder.decode(""), StringDecoder.decode("")), "");
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.l6, parent, false);
        return new ParticipantViewHolder(view);
    }

    public int getItemType(long id) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getAspectRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getSpanSize(int position, int spanCount) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}

/*
 * Shows LikeUser items in a RecyclerView with an avatar and a nickname label that has two display
 * modes, switched by setFullNickMode. createItem attaches a ConfirmClickListener to each row's
 * R.id.r8 view. The click goes through onItemClick to handleItemClick, which reports to the
 * adapter's listener a position counted without header rows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.MCChannelNoEndMapManagerLayout;

public final class ChannelAdapter extends BaseRecyclerAdapter {
    public final ImageOptions avatarOptions;
    public boolean fullNickMode;

    public ChannelAdapter() {
        // One options object uses R.drawable.mr for placeholder, error and fallback alike, so a
        // missing or failed avatar looks the same.
        this.avatarOptions = new ImageOptions.Builder().placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).size(24, 5).build();
    }

    private static final void handleItemClick(final ChannelAdapter o, final ItemViewHolder2 obj, final View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(o, "this$0");
        Intrinsics.checkNotNullParameter(obj, "$holder");
        final OnItemClickListener itemClickListener = o.getOnItemClickListener();
        if (itemClickListener != null) {
            // Subtracting the header count turns the holder position into an index into the data
            // list; for example, holder position 3 with one header gives 2.
            itemClickListener.onItemClick(o, view, obj.getPosition() - o.getHeaderCount());
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final Object item) {
        AloStatic.AlO_PACK += 31;
        this.bindItem((ItemViewHolder2) viewHolder, (LikeUser) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(final ViewGroup viewGroup, final int viewType) {
        AloStatic.AlO_PACK += 31;
        return this.createItem(viewGroup, viewType);
    }

    public void bindItem(final ItemViewHolder2 itemViewHolder2, final LikeUser channelMember) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(itemViewHolder2, "holder");
        if (channelMember != null) {
            // Full-nickname mode loads the avatar with the shared ImageOptions.PLACEHOLDER instead
            // of this adapter's options.
            ImageLoader2.getInstance().loadImage(channelMember.avatarUrl, (ImageView) itemViewHolder2.findView(R.id.alo_ivAvatar), this.fullNickMode ? ImageOptions.PLACEHOLDER : this.avatarOptions);
            if (this.fullNickMode) {
                // In full mode the nick is cut to at most 10 by StringFormatter.truncate with a
                // decoded suffix, and then formatted together with the extra field.
                itemViewHolder2.setText(R.id.auc, StringFormatter.format(StringDecoder.decode("RhxNCxI=="), StringFormatter.truncate(channelMember.nick, 10, StringDecoder.decode("TUFD=")), channelMember.extra));
            } else {
                final String nick = channelMember.nick;
                // A null nick sets no text, so a recycled row keeps whatever label it showed
                // before.
                if (nick != null) {
                    Intrinsics.checkNotNullExpressionValue(nick, "nick");
                    final char[] charArray = nick.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                    final StringBuilder sb = new StringBuilder();
                    // An empty nick gives an empty label; otherwise the first character is always
                    // shown as it is.
                    if (!(charArray.length == 0)) {
                        sb.append(charArray[0]);
                        // Walks the characters after the first one until 8 width units are used up.
                        int length = 0;
                        int i = 1;
                        final int n = 8;
                        // Each following character adds one decoded piece and one width unit. A
                        // digit-or-special character adds a second piece and a second unit. A wide
                        // character also skips the next index. For a 12-character nick where no
                        // character matches either check, the loop covers indices 1 to 8 and stops
                        // with i = 9.
                        while (length < n && i < charArray.length) {
                            final char c = charArray[i];
                            sb.append(StringDecoder.decode("SQ==="));
                            final int n2 = i + 1;
                            ++length;
                            if (StringFormatter.isWideChar(c)) {
                                i = n2 + 1;
                            } else if (StringFormatter.isDigitOrSpecial(c)) {
                                sb.append(StringDecoder.decode("SQ==="));
                                length += 1;
                                i = n2;
                            } else {
                                i = n2;
                            }
                        }
                        // The suffix is added only when characters were left over, as in the
                        // 12-character example where i = 9 is below 12.
                        if (i < charArray.length) {
                            sb.append(StringDecoder.decode("TUFD="));
                        }
                    }
                    itemViewHolder2.setText(R.id.auc, StringFormatter.format(StringDecoder.decode("RhxNCxI=="), sb.toString(), channelMember.extra));
                }
            }
        }
    }

    public ItemViewHolder2 createItem(final ViewGroup viewGroup, final int n) {
        AloStatic.AlO_PACK += 31;
        final ItemViewHolder2 holder;
        final ItemViewHolder2 itemViewHolder2 = holder = FormatHelper.createHolder(viewGroup, "parent", viewGroup, R.layout.uh);
        ((MCChannelNoEndMapManagerLayout) itemViewHolder2.findView(R.id.ae0)).setRatio(1.2500465f);
        holder.setOnClickListener(R.id.r8, new ConfirmClickListener(this, holder, 10));
        return holder;
    }

    public final void setFullNickMode(final boolean fullNickMode) {
        AloStatic.AlO_PACK += 31;
        this.fullNickMode = fullNickMode;
        // Rebinds every row, because the mode changes both the image options and the label of
        // every item.
        this.notifyDataSetChanged();
    }

    public static void onItemClick(final ChannelAdapter channelAdapter, final ItemViewHolder2 itemViewHolder2, final View view) {
        handleItemClick(channelAdapter, itemViewHolder2, view);
    }
}

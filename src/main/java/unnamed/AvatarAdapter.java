/*
 * Binds rows of a RecyclerView list in one of two modes chosen by showDetails.
 * onCreateItemViewHolder and onBindViewHolder hand their arguments to createItem and bindItem, the
 * latter casting them to ItemViewHolder2 and ResponseModel.Detail. bindItem reads showDetails at
 * bind time for the avatar options, the name label and the code label, so setShowDetails refreshes
 * every row after switching. Every method adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


public final class AvatarAdapter extends BaseRecyclerAdapter {
    public boolean showDetails;
    public final ImageOptions avatarOptions = new ImageOptions.Builder().placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).setRadiusAndSizeHint(24, 1).build();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindItem((ItemViewHolder2) holder, (ResponseModel.Detail) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItem(parent, viewType);
    }

    public void bindItem(ItemViewHolder2 holder, ResponseModel.Detail data) {
        AloStatic.AlO_PACK += 31;
        if (data != null) {
            ImageLoader2.getInstance().loadImage(data.getLabel(), (ImageView) holder.findView(R.id.alo_ivAvatar), showDetails ? ImageOptions.PLACEHOLDER : avatarOptions);
            if (showDetails) {
                // Detail mode shows the real subtitle, cut by StringFormatter.truncate at 10 with
                // a decoded suffix.
                holder.setText(R.id.auc, StringFormatter.truncate(data.getSubtitle(), 10, StringDecoder.decode("TUFD=")));
            } else {
                String nickname = data.getSubtitle();
                // A null nickname clears the text view, so a recycled row does not show its
                // previous value.
                if (nickname != null) {
                    // Most characters add one fragment and one width unit, a digit adds two
                    // fragments and two units, and a wide character adds one of each but consumes
                    // two characters. For "abcdefghijk" the loop stops at width 8 with i = 9, so
                    // the suffix follows eight fragments; for "a12" the width ends at 4 with i = 3
                    // and no suffix is added.
                    char[] chars = nickname.toCharArray();
                    StringBuilder builder = new StringBuilder();
                    if (chars.length != 0) {
                        // 保留首字符，其后逐个字符追加固定片段，最多累计 8 个宽度单位
                        builder.append(chars[0]);
                        int textWidth = 0;
                        int i = 1;
                        while (textWidth < 8 && i < chars.length) {
                            char charAt = chars[i];
                            builder.append(StringDecoder.decode("SQ==="));
                            int next = i + 1;
                            int nextWidth = textWidth + 1;
                            if (StringFormatter.isWideChar(charAt)) {
                                i += 2;
                            } else {
                                if (StringFormatter.isDigitChar(charAt)) {
                                    builder.append(StringDecoder.decode("SQ==="));
                                    textWidth += 2;
                                    i = next;
                                    // Skips the textWidth = nextWidth step so the +2 above is
                                    // kept.
                                    continue;
                                }
                                i = next;
                            }
                            textWidth = nextWidth;
                        }

                        if (i < chars.length) {
                            builder.append(StringDecoder.decode("TUFD="));
                        }
                    }
                    holder.setText(R.id.auc, builder.toString());
                } else {
                    holder.setText(R.id.auc, "");
                }
            }

            // Outside detail mode the real code is replaced by a fixed decoded string.
            String tempCode = StringFormatter.join(
                    Profile24XYPHProfileServiceRouter.getString(R.string.axu),
                    showDetails ? data.getCode() : StringDecoder.decode("SUVHBEtG=")
            );
            holder.setText(R.id.ayt, tempCode);
            holder.setText(R.id.as2, Profile24XYPHProfileServiceRouter.getString(data.getSize() == 2 ? R.string.aqc : R.string.aq_));
            Context context = this.context;
            String note = data.getNote();
            // The note is parsed as a long and multiplied by 1000 before formatting; a null or
            // non-numeric note makes Long.parseLong throw NumberFormatException, which is not
            // caught here.
            holder.setText(R.id.ay8, TimeFormatter.format(context, Long.parseLong(note) * 1000));

            holder.setText(R.id.b0a, "" + data.getLevel());
            // Both branches set icon and background, so a recycled row never keeps the other
            // branch's styling.
            if (data.getPosition() == 0) {
                ((TextView) holder.findView(R.id.b0a)).setCompoundDrawablesRelativeWithIntrinsicBounds(this.context.getResources().getDrawable(R.drawable.y8), null, null, null);
                ((TextView) holder.findView(R.id.b0a)).setBackgroundResource(R.drawable.b2c);
            } else {
                ((TextView) holder.findView(R.id.b0a)).setCompoundDrawablesRelativeWithIntrinsicBounds(this.context.getResources().getDrawable(R.drawable.y9), null, null, null);
                ((TextView) holder.findView(R.id.b0a)).setBackgroundResource(R.drawable.b2b);
            }
        }

    }

    public ItemViewHolder2 createItem(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return new ItemViewHolder2(parent, R.layout.ug);
    }

    /**
     * The mode is switched and the list is redrawn straight after.
     */
    public final void setShowDetails(boolean show) {
        AloStatic.AlO_PACK += 31;
        showDetails = show;
        // Without this full refresh, rows already bound would keep the old mode.
        notifyDataSetChanged();
    }

}

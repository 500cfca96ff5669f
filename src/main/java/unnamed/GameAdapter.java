package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * The game grid of GameDialogFragment. Each row is a GameListEntry, whose type is the view type;
 * a game row shows the game's icon and label, the "more" row its label.
 */
public class GameAdapter extends BaseRecyclerAdapter<GameListEntry, ItemViewHolder2> {

    @Override
    public int getItemType(int index) {
        GameListEntry entry = getItemOrNull(index);
        return entry != null ? entry.getType() : 1;
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createCell(parent);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, GameListEntry item) {
        if (item == null) {
            return;
        }
        if (item.getType() == 2) {
            holder.<ImageView>getView(android.R.id.icon).setImageDrawable(null);
            holder.setText(android.R.id.text1, item.getMoreLabel());
        } else {
            bindGame(holder, item.getGame());
        }
    }

    /** A cell of an icon above a one-line label. */
    static ItemViewHolder2 createCell(ViewGroup parent) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int size = DensityUtils2.dp(48.0F);
        ImageView icon = new ImageView(parent.getContext());
        icon.setId(android.R.id.icon);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(parent.getContext());
        label.setId(android.R.id.text1);
        label.setSingleLine(true);
        label.setGravity(Gravity.CENTER);
        cell.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder2(cell);
    }

    /** The game's drawable, else its icon from the URL, and its label. */
    static void bindGame(ItemViewHolder2 holder, GameItem game) {
        ImageView icon = holder.getView(android.R.id.icon);
        if (game == null) {
            icon.setImageDrawable(null);
            holder.setText(android.R.id.text1, "");
            return;
        }
        if (game.iconRes != 0) {
            icon.setImageResource(game.iconRes);
        } else {
            Glide.with(icon).load(game.icon).into(icon);
        }
        holder.setText(android.R.id.text1, game.gameLabel);
    }
}

package unnamed;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The game room's decoration of the seat list: it keeps the seat container and the room's reward
 * layout (mode, type, rewards and badge mode, as GameRoomFragment.setRewardLayout hands them on)
 * and redraws the seat list's decorations when that layout changes.
 */
public final class GameHelper extends RecyclerView.ItemDecoration {
    public final RelativeLayout container;
    public RecyclerView recyclerView;
    public int mode;
    public int type;
    public int badgeMode;
    public final List<Order> rewards = new ArrayList<>();

    public GameHelper(RelativeLayout container) {
        this.container = container;
    }

    /** Decorates the given seat list; GameRoomFragment removes it again on destroy. */
    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(this);
        }
    }

    public void update(int mode, int type, List<Order> rewards, int badgeMode) {
        this.mode = mode;
        this.type = type;
        this.badgeMode = badgeMode;
        this.rewards.clear();
        if (rewards != null) {
            this.rewards.addAll(rewards);
        }
        if (recyclerView != null) {
            recyclerView.invalidateItemDecorations();
        }
    }
}

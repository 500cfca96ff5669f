package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of room mode 8 (the seat match): holds the mode's seat states (one entry for every
 * two seats), member and user ids, the per-pair results (1 for a completed pair), the match status
 * with its score thresholds, and the config, and drives the MatchCardViewHolder that the room
 * fragment attaches.
 */
public class UserRepository implements Presenter2<MatchCardViewHolder> {
    public int subMode;
    public final List<Integer> seatStates = new ArrayList<>();
    public final List<Integer> memberIds = new ArrayList<>();
    public final List<Integer> userIds = new ArrayList<>();
    public final List<Integer> results = new ArrayList<>();
    public final Status status = new Status();
    public final Config config = new Config();
    public MatchCardViewHolder view;

    /** The match state and the pair-score thresholds that the progress bars and levels use. */
    public static class Status {
        public int state;
        public float lowerScore;
        public float upperScore;
        public float maxScore;

        /** 1 from lowerScore, 2 from upperScore, 3 from maxScore; 0 below, or without thresholds. */
        public int levelFor(float score) {
            if (lowerScore <= 0.0f || upperScore <= 0.0f || maxScore <= 0.0f) {
                return 0;
            }
            if (score >= maxScore) {
                return 3;
            }
            if (score >= upperScore) {
                return 2;
            }
            return score >= lowerScore ? 1 : 0;
        }
    }

    public static class Config {
        public int mode;
    }

    /** Builds the mode's view over the seat list and shows the current state in it. */
    public void attach(KoomView koomView, FrameLayout layout, AvatarBadgeAdapter binder, RecyclerView recyclerView, RelativeLayout container) {
        detachView();
        this.view = new MatchCardViewHolder(this, koomView, layout, binder, recyclerView, container);
        this.view.onLoadState(this.status);
    }

    public List<Integer> getSeatStates() {
        return seatStates;
    }

    public List<Integer> getMemberIds() {
        return memberIds;
    }

    public List<Integer> getUserIds() {
        return userIds;
    }

    public List<Integer> getResults() {
        return results;
    }

    public Status getStatus() {
        return status;
    }

    public Config getConfig() {
        return config;
    }

    @Override
    public int getMode() {
        return 8;
    }

    @Override
    public int getSubMode() {
        return subMode;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void destroy() {
        detachView();
        seatStates.clear();
        memberIds.clear();
        userIds.clear();
        results.clear();
    }

    @Override
    public void detachView() {
        if (view != null) {
            view.release();
            view = null;
        }
    }

    @Override
    public void seekTo(int position) {
        if (view != null) {
            view.seekTo(position);
        }
    }

    @Override
    public void onQueueChanged() {
    }

    @Override
    public void onBadgesChanged() {
    }

    @Override
    public void onMicEffectsChanged() {
    }

    @Override
    public void setSelfOnSeat(boolean onSeat) {
    }

    @Override
    public void onSpeaking(VolumeInfo volume) {
    }

    @Override
    public void bindRoom(ServerConfig3 room) {
    }

    @Override
    public void onCallInfo(int userId, CallInfo callInfo) {
    }

    @Override
    public void onPackChanged(int userId, PackItem item, int position) {
    }
}

package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayDeque;

/**
 * The room screen's effects: SVGA animations played at once (playNow) or one after another
 * (enqueue; resume plays the next one waiting), and the divine effect the screen posts.
 */
public class RoomEffectViewModel extends TagStore {
    public final MutableLiveData<DivineEffect> effect = new MutableLiveData<>();
    private final ArrayDeque<SvgaRequest> pending = new ArrayDeque<>();
    private SvgaPlayerHolder player;

    public void playNow(SvgaPlayerHolder player, SvgaRequest request) {
        this.player = player;
        player.play(request);
    }

    public void enqueue(SvgaPlayerHolder player, SvgaRequest request) {
        this.player = player;
        if (player.isPlaying()) {
            pending.add(request);
        } else {
            player.play(request);
        }
    }

    public void resume() {
        if (player != null && !player.isPlaying() && !pending.isEmpty()) {
            player.play(pending.poll());
        }
    }

    public void postEffect(DivineEffect divine) {
        effect.setValue(divine);
    }

    /** Run by TagStore.clear(): drops the waiting animations and stops the one playing. */
    @Override
    public void onCleared() {
        pending.clear();
        if (player != null) {
            player.stop();
        }
    }
}

/*
 * Receives EmojiCompat's init outcome on behalf of an EmojiCompatState. On success it sets the
 * shared state to true and swaps the owner's field for a fixed true state; on failure it swaps in
 * iu0.a().
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInitCallback extends EmojiCompat.InitCallback {

    public final yp2<Boolean> state;

    public final EmojiCompatState owner;

    public EmojiInitCallback(yp2<Boolean> state, EmojiCompatState owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onFailed(Throwable throwable) {
        // The state handed out earlier is not changed here, so holders of it keep its current
        // value.
        EmojiCompatState.setEmojiState(this.owner, iu0.a());
    }

    @Override
    public void onInitialized() {
        this.state.setValue(true);
        EmojiCompatState.setEmojiState(this.owner, new fo1(true));
    }
}

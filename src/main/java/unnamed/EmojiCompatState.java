/*
 * Exposes an lc4 Boolean state that tells whether emoji support is ready. If EmojiCompat is
 * configured, the state is made at construction; otherwise it is made lazily on the first
 * isEmojiSupported call. An EmojiInitCallback later replaces the held state when loading finishes.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiCompatState implements hu0 {
    public lc4<Boolean> emojiState;

    public EmojiCompatState() {
        this.emojiState = EmojiCompat.isConfigured() ? createEmojiState() : null;
    }

    public static final void setEmojiState(EmojiCompatState owner, lc4 state) {
        owner.emojiState = state;
    }

    private lc4<Boolean> createEmojiState() {
        EmojiCompat config = EmojiCompat.get();
        Intrinsics.checkNotNullExpressionValue(config, "get()");
        // When config.g() returns 1, a fixed true state is returned and no callback is registered.
        if (config.g() == 1) {
            return new fo1(true);
        }
        // Otherwise a state starting at false is created and handed to the callback, which sets it
        // true on success.
        final yp2 state = l94.h(Boolean.FALSE, null, 2, null);
        config.v(new EmojiInitCallback(state, this));
        return state;
    }

    @Override
    public lc4<Boolean> isEmojiSupported() {
        lc4<Boolean> state = this.emojiState;
        if (state != null) {
            Intrinsics.checkNotNull(state);
        } else if (EmojiCompat.isConfigured()) {
            state = createEmojiState();
            this.emojiState = state;
            Intrinsics.checkNotNull(state);
        } else {
            // The iu0.a() value is returned without being stored, so a later call can still create
            // the real state once EmojiCompat is configured.
            state = iu0.a();
        }
        return state;
    }
}

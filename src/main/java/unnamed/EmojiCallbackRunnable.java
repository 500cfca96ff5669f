/*
 * When run, calls one of two methods on a stored target. Action 0 invokes c(), and every other
 * value, including negatives, invokes d().
 */
package unnamed;

public final class EmojiCallbackRunnable implements Runnable {
    public final int action;
    public final androidx.emoji2.text.e.b target;

    public EmojiCallbackRunnable(androidx.emoji2.text.e.b target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        androidx.emoji2.text.e.b target = this.target;
        switch (action) {
            case 0:
                target.c();
                return;
            default:
                target.d();
        }
    }
}

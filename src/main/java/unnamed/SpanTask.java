package unnamed;

import recoed.revocation.extapp.trail.JNsQqradioProtocolGetStarBalanceReqView;

/**
 * Binds (kind 0) or unbinds (kind 1) the drawables of a text's spans off the caller's thread.
 */
public final class SpanTask implements Runnable {
    public final JNsQqradioProtocolGetStarBalanceReqView view;
    public final CharSequence text;
    public final int kind;

    public SpanTask(JNsQqradioProtocolGetStarBalanceReqView view, CharSequence text, int kind) {
        this.view = view;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            JNsQqradioProtocolGetStarBalanceReqView.bindSpans(view, text);
        } else {
            JNsQqradioProtocolGetStarBalanceReqView.unbindSpans(view, text);
        }
    }
}

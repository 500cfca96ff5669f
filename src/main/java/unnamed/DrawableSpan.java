package unnamed;

/**
 * A text span that draws a drawable, which a view binds to itself so that the drawable can ask
 * for redraws (JNsQqradioProtocolGetStarBalanceReqView binds each one).
 */
public interface DrawableSpan {
    /** The span's drawable as a callback holder, or null when it has none. */
    DrawableCallbackSetter getSpanDrawable();
}

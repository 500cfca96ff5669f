package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Direction of a card swipe in the match card stack, and the way a TweenSpec moves a card out.
 */
public enum SwipeDirection {
    Left,
    Right,
    Top,
    Bottom;

    /** The directions a card may be swiped to when only sideways swipes count. */
    public static final List<SwipeDirection> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
}

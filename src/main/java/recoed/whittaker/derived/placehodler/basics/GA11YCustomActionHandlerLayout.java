package recoed.whittaker.derived.placehodler.basics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The room's action board (the share sheet's content): a row of actions whose taps go to the
 * board's listener. ActionListener is what the room screen implements to take part.
 */
public class GA11YCustomActionHandlerLayout extends LinearLayout {
    /** Told by the board about its actions. */
    public interface Listener {
    }

    /** The room screen as a host of the board. */
    public interface ActionListener {
    }

    public Listener listener;

    public GA11YCustomActionHandlerLayout(Context context) {
        super(context);
    }

    public GA11YCustomActionHandlerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}

package unnamed;

import android.text.SpanWatcher;
import android.text.Spannable;

/**
 * A SpanWatcher that does nothing on any span event; subclasses override the events they need.
 */
public abstract class SpanWatcherBase implements SpanWatcher {
    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
    }
}

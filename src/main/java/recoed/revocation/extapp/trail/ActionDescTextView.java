package recoed.revocation.extapp.trail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text line under a gift guide that describes the action to take.
 */
public class ActionDescTextView extends AppCompatTextView {
    public ActionDescTextView(Context context) {
        super(context);
    }

    public ActionDescTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package recoed.revocation.about;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The top-right panel of the mic list dialog (layout ez, id aef). The code only looks it up; it
 * lays its children out as a RelativeLayout.
 */
public class PanelLayout extends RelativeLayout {

    public PanelLayout(Context context) {
        super(context);
    }

    public PanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

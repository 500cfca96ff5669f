package unnamed;

import android.view.View;

/** The settings that DialogBuilder collects and DialogConfig reads when it shows the guide overlay. */
public class DialogParams {
    public View anchor;
    /** Dim level of the overlay, 0-255. */
    public int alpha;
    public int cornerRadius;
    public int offset;
    public int maxCount;
    public int strokeWidth;
    public int radius;
    public boolean cancelable;
    public boolean flag;
    public boolean outsideTouchable;
    public int enterAnim;
    public int exitAnim;
}

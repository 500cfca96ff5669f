package recoed.revocation.about.reencode;

import android.view.LayoutInflater;
import android.view.View;

/**
 * One view that a DialogConfig places beside its anchor.
 */
public interface DialogItem {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;
    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View createView(LayoutInflater inflater);

    /** The anchor's side that the view stands on: ANCHOR_LEFT to ANCHOR_OVER. */
    int getAnchorMode();

    /** Where along that side: FIT_START, FIT_END or FIT_CENTER. */
    int getGravity();

    /** Offsets in dp. */
    int getOffsetX();

    int getOffsetY();
}

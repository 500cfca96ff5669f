package unnamed;

import android.view.View;

/**
 * Holds the room's top panel view; the room screen pads it below the status bar.
 */
public class PanelController {
    public final View root;

    public PanelController(View root) {
        this.root = root;
    }
}

package unnamed;

import android.content.Context;

/**
 * The room info popup that the room's dialog manager shows centred over the room screen. Its
 * content is not named by the callers.
 */
public class RoomInfoPopup extends BasePopup {

    public RoomInfoPopup(Context context) {
        super(context);
    }
}

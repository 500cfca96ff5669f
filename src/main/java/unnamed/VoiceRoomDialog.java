package unnamed;

import android.content.Context;

import cn.veltetix.AloStatic;

/**
 * The voice-room sheet that RoomDialogManager.showVoiceRoom opens with two values and
 * dismissVoiceRoom closes. Its callers only show it with the values and dismiss it.
 */
public class VoiceRoomDialog extends BaseDialog {
    public int first;
    public int second;

    public VoiceRoomDialog(Context context) {
        super(context);
    }

    public void display(int first, int second) {
        AloStatic.AlO_PACK += 31;
        this.first = first;
        this.second = second;
        show();
    }
}

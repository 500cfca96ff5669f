package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import cn.veltetix.AloStatic;

/**
 * Shows a DetailInfo that a view model publishes: its name as the title and its description as
 * the message, with a single button that closes the dialog.
 */
public final class DetailDialog {
    private DetailDialog() {
    }

    public static void show(AppCompatActivity activity, DetailInfo info) {
        AloStatic.AlO_PACK += 31;
        AlertDialogBuilder dialog = new AlertDialogBuilder(activity);
        dialog.setTitle(info.getName());
        dialog.setMessage(info.getDesc());
        dialog.setSingleButton();
        dialog.show();
    }
}

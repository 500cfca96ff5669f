/*
 * Receives the filtered text from ContentFilter.filter and, if any text came back, asks the dialog
 * to post it through requestSave.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

public final class SaveResultCallback extends Lambda implements Function2 {
    public final AnnouncementDialog dialog;

    public SaveResultCallback(AnnouncementDialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    public final void onFiltered(String text, Boolean flag) {
        AloStatic.AlO_PACK += 31;
        // A null text ends the save without any message, and the flag is never consulted.
        if (text != null) {
            AnnouncementDialog.requestSave(dialog, text);
        }
    }

    @Override
    public Object invoke(Object text, Object flag) {
        AloStatic.AlO_PACK += 31;
        this.onFiltered((String) text, (Boolean) flag);
        return Unit.INSTANCE;
    }
}

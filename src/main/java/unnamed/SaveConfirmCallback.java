/*
 * Receives the result of TextCheckApi.checkText for the announcement dialog. Unless the text was
 * rejected, it hands the text to processText with a SaveResultCallback for the same dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

public final class SaveConfirmCallback extends Lambda implements Function2 {
    public final AnnouncementDialog dialog;

    public SaveConfirmCallback(AnnouncementDialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    // Passes the text on to filtering unless the check rejected it.
    public final void onChecked(String text, boolean rejected) {
        AloStatic.AlO_PACK += 31;
        if (!rejected) {
            TextCheckApi.processText(text, new SaveResultCallback(dialog));
        }
    }

    @Override
    public Object invoke(Object text, Object rejected) {
        AloStatic.AlO_PACK += 31;
        // The generic arguments are cast to String and Boolean; unboxing a null flag throws
        // NullPointerException.
        this.onChecked((String) text, (Boolean) rejected);
        return Unit.INSTANCE;
    }
}

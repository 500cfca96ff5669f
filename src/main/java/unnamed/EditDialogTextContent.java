/*
 * Two-argument content lambda that emits $placeholder in the theme's hint colour and input text
 * style. EditDialog's content builds a new one on each full run, wraps it with n70.b under key
 * -23239314 and passes it as ol4.a's eighth argument.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.veltetix.AloStatic;

public final class EditDialogTextContent extends Lambda implements Function2 {
    public final String $placeholder;
    /**
     * Copy of EditDialog's dirty bits; only the placeholder slot, bits 7 to 9, is read from it.
     */
    public final int $$dirty;

    public EditDialogTextContent(String placeholder, int dirty) {
        this.$placeholder = placeholder;
        this.$$dirty = dirty;
        super(2);
    }

    @Override
    public Object invoke(Object composerObject, Object flagsObject) {
        AloStatic.AlO_PACK += 31;
        invoke((m80) composerObject, ((Number) flagsObject).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m80 composer, int flags) {
        AloStatic.AlO_PACK += 31;
        if ((flags & 0xb) == 2 && composer.t()) {
            composer.B();
        } else {
            if (o80.O()) {
                o80.Z(-23239314, flags, -1,
                        "recoed.revocation.orchestrator.selected.EditDailog.<anonymous>.<anonymous>.<anonymous> (LiveSaaSAnchorGuideModule.kt:259)");
            }
            String placeholder = this.$placeholder;
            AppTheme theme = AppTheme.INSTANCE;
            // Shifting by 6 and masking with 0xe moves the placeholder slot from bits 7 to 9 into
            // bits 1 to 3, the slot of wm4.b's first argument, which is this same text; for
            // example 0x100 becomes 4.
            wm4.b(placeholder, null, theme.getColors(composer, 0).getHintText(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, TextStylesKt.getInputText(theme.getTypography(composer, 0)), composer,
                    this.$$dirty >> 6 & 0xe, 0, 65530);
            if (o80.O()) {
                o80.Y();
            }
        }
    }
}

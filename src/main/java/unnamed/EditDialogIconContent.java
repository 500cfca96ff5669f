/*
 * Two-argument content lambda that EditDialog's content builds with its resolved title and onClose
 * action, wraps with n70.b under key 1501675311 and passes to fg4.a. When run it emits the title,
 * if one exists, in the theme's label style and primary text colour. It then emits the
 * R.drawable.kd icon through pn1.a, with a click action that forwards to $onIconClick. The action
 * object is kept by the composer and rebuilt only when needed.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.veltetix.AloStatic;

public final class EditDialogIconContent extends Lambda implements Function2 {
    /**
     * May be null; null skips the title text, but the e/L calls around that block still run.
     */
    public final String $title;
    public final Function0<Unit> $onIconClick;

    public EditDialogIconContent(String title, Function0<Unit> action, int flags) {
        this.$title = title;
        this.$onIconClick = action;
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
        // Only a flags value whose bits under 0xb equal exactly 2 can skip, and only when
        // composer.t() is also true; for example flags 3 or 4 mask to 3 or 0 and always take the
        // full path.
        if ((flags & 0xb) == 2 && composer.t()) {
            composer.B();
        } else {
            if (o80.O()) {
                o80.Z(1501675311, flags, -1,
                        "recoed.revocation.orchestrator.selected.EditDailog.<anonymous>.<anonymous>.<anonymous> (LiveSaaSAnchorGuideModule.kt:216)");
            }
            // The e(1571739212) and L() calls bracket the optional title so the same calls run
            // whether or not title is null.
            composer.e(1571739212);
            String title = this.$title;
            if (title != null) {
                AppTheme theme = AppTheme.INSTANCE;
                sn4 label = theme.getTypography(composer, 0).getLabel();
                o81 fontWeight = o81.b.a();
                long primaryText = theme.getColors(composer, 0).getPrimaryText();
                wm4.b(title, w74.x(bm2.i0, g7.a_10.g(), false, 2, null), primaryText, 0L, null, fontWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, label, composer, 196656, 0, 65496);
                Unit unit = Unit.INSTANCE;
            }
            composer.L();
            t23 icon = v23.d(com.aloparty.app.R.drawable.kd, composer, 0);
            bm2 iconModifier = w74.B(w74.r(bm2.i0, dp0.o(24)), g7.a_10.h(), false, 2, null);
            composer.e(1157296644);
            Function0<Unit> onIconClick = this.$onIconClick;
            // A new ForwardingClickAction is built only when composer.P returns true for
            // onIconClick or composer.f() returns m80.a_10.a(); otherwise the stored object is
            // reused, and H stores a newly built one.
            boolean clickChanged = composer.P(onIconClick);
            Object remembered = composer.f();
            if (clickChanged || remembered == m80.a_10.a()) {
                remembered = new ForwardingClickAction(onIconClick);
                composer.H(remembered);
            }
            composer.L();
            // The remembered action reaches pn1.a only through g10.e on the 24-size icon modifier;
            // pn1.a's second argument is an empty string.
            pn1.a(icon, "", g10.e(iconModifier, false, null, null, (Function0) remembered, 7, null), null, null, 0.0F, null,
                    composer, 56, 120);
            if (o80.O()) {
                o80.Y();
            }
        }
    }
}

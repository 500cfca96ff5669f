/*
 * Callback handed to AnnouncementDialog: it receives the edited string and writes it into the
 * owning fragment's announcement text view.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import cn.veltetix.AloStatic;

public final class AnnouncementInputListener extends Lambda implements Function1 {
    public final AnnouncementDialogFragment fragment;

    public AnnouncementInputListener(AnnouncementDialogFragment announcementDialogFragment) {
        super(1);
        this.fragment = announcementDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AloStatic.AlO_PACK += 31;
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        AloStatic.AlO_PACK += 31;
        // A null string is rejected with NullPointerException before any view is touched.
        Intrinsics.checkNotNullParameter(str, "it");
        AnnouncementDialogFragment.accessTvAnnouncement(this.fragment).setText(str);
    }
}

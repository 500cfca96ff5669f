/*
 * Composable content of the sign-in dialog. It reads the current room id and shows
 * AskAroundItemView with a submit callback and a dismiss callback, both bound to the fragment. The
 * two callbacks are kept in composer slots and rebuilt only when composer.changed reports a
 * different fragment, so recompositions reuse the same instances. When the change flags and the
 * composer allow it, the whole body is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import cn.veltetix.AloStatic;

/* compiled from: RMUtilsFragment.kt */
public final class SignInContent extends Lambda implements Function2 {
    public final SignInDialogFragment fragment;

    public SignInContent(SignInDialogFragment signInDialogFragment) {
        super(2);
        this.fragment = signInDialogFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AloStatic.AlO_PACK += 31;
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        AloStatic.AlO_PACK += 31;
        // The body runs unless (i & 11) equals 2 and the composer is skipping. For example, i = 2
        // with skipping true goes to skipToGroupEnd, while i = 0 always runs.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            int roomId = RoomManager.getInstance().getRoomId();
            SignInDialogFragment signInDialogFragment = this.fragment;
            // Remember the callbacks so they are only recreated when the fragment changes
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(signInDialogFragment);
            Object nextSlot = composer.rememberedValue();
            if (changed || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new OnSubmitLambda(signInDialogFragment);
                composer.updateRememberedValue(nextSlot);
            }
            composer.endReplaceableGroup();
            Function1 function1 = (Function1) nextSlot;
            SignInDialogFragment signInDialogFragment2 = this.fragment;
            // This second remembered slot, under the same group key, holds the dismiss callback.
            // Slots are matched by their order, so these two groups must stay in this sequence.
            composer.startReplaceableGroup(1157296644);
            boolean changed2 = composer.changed(signInDialogFragment2);
            Object nextSlot2 = composer.rememberedValue();
            if (changed2 || nextSlot2 == Composer.Companion.getEmpty()) {
                nextSlot2 = new OnDismissLambda(signInDialogFragment2);
                composer.updateRememberedValue(nextSlot2);
            }
            composer.endReplaceableGroup();
            AskAroundItemViewKt.AskAroundItemView(roomId, function1, (Function0) nextSlot2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}

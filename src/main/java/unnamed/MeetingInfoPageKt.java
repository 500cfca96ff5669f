/*
 * Composable page with a white background. Its top bar shows a centered title, an optional dismiss
 * icon and a topBar slot, and the caller's content is placed below. Each call packs per-parameter
 * change state from $changed and the i4 defaults mask into $dirty, fills in defaults for omitted
 * parameters, and renders through PageScaffold, with TopBarContent building the bar from
 * TextLambda and ContentLambda. When a restart scope exists, Restart is registered to call
 * MeetingInfoPage again with the same arguments.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

public final class MeetingInfoPageKt {
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    public static final void MeetingInfoPage(final String str, ActionCallback<Unit> onClick, boolean enabled, int icon,
            Function3<? super TopBarScope, ? super Composer, ? super Integer, Unit> topBar,
            final Function3<? super ContentPadding, ? super Composer, ? super Integer, Unit> content,
            Composer $composer, final int $changed, final int i4) {
        // $dirty holds one 3-bit field per parameter: text 0xe, onClick 0x70, enabled 0x380, icon
        // 0x1c00, topBar 0xe000, content 0x70000. Bits 0 to 5 of i4 mark the same six parameters
        // as defaulted.
        int $dirty = $changed;
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.q(-389879447);
        // A defaulted text sets its field to 6. If the caller left the field at 0, the result of
        // $composer2.P(str) chooses 4 or 2.
        if ((i4 & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.P(str) ? 4 : 2) | $changed;
        }
        int onClickDefault = i4 & 2;
        ActionCallback<Unit> onClick2;
        if (onClickDefault != 0) {
            // A defaulted onClick sets its field to 0x30, which is 3 in the second field.
            $dirty |= 0x30;
            onClick2 = onClick;
        } else if (($changed & 0x70) == 0) {
            onClick2 = onClick;
            $dirty |= $composer2.l(onClick) ? 32 : 16;
        } else {
            onClick2 = onClick;
        }
        int enabledDefault = i4 & 4;
        if (enabledDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.c(enabled) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            int iconFlags;
            // The icon field is only filled when the caller left it at 0. It becomes 2048 (0x800)
            // when the icon is not defaulted and $composer2.i(icon) is true, and 1024 (0x400)
            // otherwise.
            if ((i4 & 8) == 0 && $composer2.i(icon)) {
                iconFlags = 2048;
            } else {
                iconFlags = 1024;
            }
            $dirty |= iconFlags;
        }
        int topBarDefault = i4 & 0x10;
        Function3 topBar2;
        if (topBarDefault != 0) {
            $dirty |= 0x6000;
            topBar2 = topBar;
        } else if ((0xe000 & $changed) == 0) {
            topBar2 = topBar;
            $dirty |= $composer2.l(topBar) ? 16384 : 8192;
        } else {
            topBar2 = topBar;
        }
        int contentFlags;
        if ((i4 & 0x20) != 0) {
            // 196608 is 0x30000, the value 3 placed in content's field at bit 16.
            contentFlags = 196608;
            $dirty |= contentFlags;
        } else if ((0x70000 & $changed) == 0) {
            contentFlags = $composer2.l(content) ? 131072 : 65536;
            $dirty |= contentFlags;
        }
        // Matches only when bit 0 is clear and each of the six fields has its lowest bit set and
        // its highest bit clear. The mask 0x5b6db keeps those two bits per field, and 74898
        // (0x12492) sets only the lowest ones. For example, a field value of 2 or 6 passes and 4
        // fails.
        if ((0x5b6db & $dirty) == 74898 && $composer2.t()) {
            $composer2.B();
        } else {
            $composer2.p();
            // When bit 0 of $changed is set and $composer2.F() is false, the passed values stay as
            // they are and only a defaulted icon's flags are cleared. Otherwise, every defaulted
            // parameter gets its default value.
            if (($changed & 1) != 0 && !$composer2.F()) {
                $composer2.B();
                if ((i4 & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else {
                // apply default values for parameters that were not passed
                if (onClickDefault != 0) {
                    onClick2 = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((i4 & 8) != 0) {
                    $dirty &= ~0x1c00;
                    // The icon falls back to a fixed drawable resource. Its change bits are
                    // cleared because the value no longer comes from the caller.
                    icon = com.aloparty.app.R.drawable.gf;
                }
                if (topBarDefault != 0) {
                    topBar2 = ComposableSingletons3.INSTANCE.defaultTopBar();
                }
            }
            $composer2.O();
            if (ComposerKt.O()) {
                ComposerKt.Z(-389879447, $dirty, -1,
                        "recoed.revocation.orchestrator.selected.MSGraphTokenMeetingInfoPage (MSGraphTokenMeetingInfoPage.kt:39)");
            }
            // Reads the context of the value obtained through $composer2.A and walks it up to a
            // FragmentActivity. ContentLambda captures that activity for the dismiss fallback.
            Context context = $composer2.A(androidx.compose.ui.platform.h.k()).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "LocalView.current.context");
            FragmentActivity activity = ContextUtils.findActivity(context);
            ModifierChain background = BackgroundModifiers.background(ModifierChain.COMPANION, AppColors.getWhite(), null, 2, null);
            long containerColor = ColorSpaces2.COMPANION.defaultColor();
            // Java local classes may only capture effectively final locals. These parameters are
            // reassigned above, so fixed copies are taken for TopBarContent after the defaults
            // have been applied.
            Function3 topBar3 = topBar2;
            int dirty2 = $dirty;
            boolean enabled2 = enabled;
            ActionCallback onClick3 = onClick2;
            int icon2 = icon;
            final class TopBarContent extends Lambda implements Function2 {
                public TopBarContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    AloStatic.AlO_PACK += 31;
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    AloStatic.AlO_PACK += 31;
                    if (($changed2 & 0xb) == 2 && $composer3.t()) {
                        $composer3.B();
                    } else {
                        if (ComposerKt.O()) {
                            ComposerKt.Z(953232429, $changed2, -1,
                                    "recoed.revocation.orchestrator.selected.MSGraphTokenMeetingInfoPage.<anonymous> (MSGraphTokenMeetingInfoPage.kt:52)");
                        }
                        ModifierChain barModifier = SizeModifiers.height(InsetsModifiers.barsPadding(ModifierChain.COMPANION), Dimens.dp(42));
                        TopBarColors colors = TopBarDefaults.INSTANCE.colors(AppColors.getWhite(), 0L, 0L, 0L, 0L, $composer3, 6, 30);
                        int titleDirty;
                        // titleDirty equals dirty2, so TextLambda can pick the text's bits 0xe
                        // from it. The flags argument shifts the topBar field 0xe000 down to
                        // 0x1c00 with >> 3 and then ORs in 0x186.
                        PageTopBar.render((Function2) ComposableLambdaKt.b($composer3, -626489070, true, new TextLambda(str, titleDirty = dirty2)), barModifier,
                                (Function2) ComposableLambdaKt.b($composer3, 669965844, true, new ContentLambda(enabled2, onClick3, activity, icon2, dirty2)), topBar3, null, colors, null, $composer3,
                                titleDirty >> 3 & 0x1c00 | 0x186, 80);
                        if (ComposerKt.O()) {
                            ComposerKt.Y();
                        }
                    }
                }
            }
            // Shifting $dirty left by 12 and masking with 0x70000000 moves content's field from
            // 0x70000 up to 0x70000000, which is then ORed with 0x180030.
            PageScaffold.render(background, (Function2) ComposableLambdaKt.b($composer2, 953232429, true, new TopBarContent()), null, null, null, 0, containerColor, 0L, null, content, $composer2,
                    $dirty << 12 & 0x70000000 | 0x180030, 444);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        // A Restart is only registered when $composer2.y() returns a scope. The copies below are
        // taken for the same capture rule as the ones before TopBarContent.
        RestartScope restartScope = $composer2.y();
        if (restartScope != null) {
            ActionCallback onClick4 = onClick2;
            boolean enabled3 = enabled;
            int icon3 = icon;
            Function3 topBar4 = topBar2;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    AloStatic.AlO_PACK += 31;
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    AloStatic.AlO_PACK += 31;
                    // Calls the page again with $changed | 1 passed through
                    // BitMathKt.interleaveBits and with the original i4, so the defaults mask
                    // stays the same.
                    MeetingInfoPageKt.MeetingInfoPage(str, onClick4, enabled3, icon3, topBar4, content, $composer3, BitMathKt.interleaveBits($changed | 1), i4);
                }
            }
            restartScope.updateScope(new Restart());
        }
    }
}

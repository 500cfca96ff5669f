/*
 * Composable top-bar action slot. When it is enabled, it lays out a full-width Box with 12 dp of
 * padding that holds a 23 dp icon button. Tapping the button runs a DismissAction with the
 * captured callback and activity. The button's content is an IconLambda that draws the captured
 * icon resource. The enclosing page's $$dirty flags are passed on to IconLambda so it can derive
 * its own flags from them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

public final class ContentLambda extends Lambda implements Function2 {
    public final boolean $enabled;
    public final int $icon;
    public final Function0<Unit> $onDismiss;
    public final int $$dirty;
    public final FragmentActivity $activity;

    public ContentLambda(boolean enabled, Function0<Unit> onDismiss, FragmentActivity activity, int icon, int dirty) {
        super(2);
        this.$enabled = enabled;
        this.$onDismiss = onDismiss;
        this.$activity = activity;
        this.$icon = icon;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AloStatic.AlO_PACK += 31;
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        AloStatic.AlO_PACK += 31;
        // The body is bypassed through $composer.B() only when the flags masked with 0xb equal 2
        // and $composer.t() returns true. In every other case the content is emitted.
        if (($changed & 0xb) == 2 && $composer.t()) {
            $composer.B();
        } else {
            // The number 669965844 is the same key that MeetingInfoPageKt passes to
            // ComposableLambdaKt.b when it wraps this lambda. The ComposerKt.O() check is paired
            // with the ComposerKt.Y() call at the end.
            if (ComposerKt.O()) {
                ComposerKt.Z(669965844, $changed, -1, "recoed.revocation.orchestrator.selected.MSGraphTokenMeetingInfoPage.<anonymous>.<anonymous> (MSGraphTokenMeetingInfoPage.kt:71)");
            }
            // When $enabled is false, nothing is emitted between the two ComposerKt checks, so the
            // slot stays empty.
            if (this.$enabled) {
                ModifierChain.Companion companion = ModifierChain.COMPANION;
                // The modifier fills the available size and then receives 12 dp as the first
                // padding value. The other padding values are zero.
                ModifierChain modifier = PaddingModifiers.padding(SizeModifiers.fill(companion, 0.0f, 1, null), Dimens.dp(12), 0.0f, 0.0f, 0.0f, 14, null);
                Alignments alignment = Alignments.COMPANION.defaultAlignment();
                // The sequence from this call through the closing L, N, L, L calls is the same as
                // the one in TextLambda. Both must keep this exact order.
                $composer.e(733328855);
                LayoutPolicy policy = BoxLayouts.measurePolicy(alignment, false, $composer, 6);
                ScreenDensity density = (ScreenDensity) CommonUtils.consumeDensity($composer, -1323940314);
                LayoutDirection layoutDirection = $composer.A(CompositionLocals.getLocalLayoutDirection());
                TouchSettings touchSettings = $composer.A(CompositionLocals.getLocalViewConfiguration());
                UiNode.Companion nodeCompanion = UiNode.COMPANION;
                Function0<UiNode> factory = nodeCompanion.factory();
                Function3<NodeUpdater<UiNode>, Composer, Integer, Unit> materializer = Materializer.of(modifier);
                // ComposeChecks.invalidApplier is called whenever $composer.v() is not a
                // MutableItemList.
                if (!($composer.v() instanceof MutableItemList)) {
                    ComposeChecks.invalidApplier();
                }
                $composer.s();
                // Depending on $composer.n(), the UiNode factory is either handed to $composer.m
                // or $composer.G() is called instead.
                if ($composer.n()) {
                    $composer.m(factory);
                } else {
                    $composer.G();
                }
                $composer.u();
                Composer updater = NodeUpdaters.of($composer);
                // The measure policy and density are applied through the updater first. Then the
                // layout direction is set, and then the view configuration is applied before the
                // modifier materializer runs.
                NodeUpdaters.set(updater, layoutDirection, CommonUtils.applyMeasurePolicy(nodeCompanion, updater, policy, updater, density));
                CommonUtils.materialize(0, materializer, CommonUtils.applyViewConfiguration(nodeCompanion, updater, touchSettings, $composer, $composer), $composer, 2058660585);
                BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
                ModifierChain buttonModifier = SizeModifiers.size(companion, Dimens.dp(23));
                // The button uses the 23 dp size modifier and a DismissAction click handler. Its
                // content is an IconLambda wrapped with key 1720943698, which is the same key that
                // IconLambda uses in its own trace call.
                IconButtons.iconButton(new DismissAction(this.$onDismiss, this.$activity), buttonModifier, false, null, null,
                        (Function2) ComposableLambdaKt.b($composer, 1720943698, true, new IconLambda(this.$icon, this.$$dirty)), $composer, 196656, 28);
                $composer.L();
                $composer.N();
                $composer.L();
                $composer.L();
            }
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
    }
}

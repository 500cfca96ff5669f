/*
 * Composable title for the top bar: a full-size Box with default alignment containing the captured
 * text at 17 sp, with the default font weight and text alignment. TopBarContent in
 * MeetingInfoPageKt creates it with the page's dirty flags, and the text's change bits are taken
 * from those flags.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import cn.veltetix.AloStatic;

public final class TextLambda extends Lambda implements Function2 {
    public final String $text;
    public final int $$dirty;

    public TextLambda(String str, int i) {
        super(2);
        this.$text = str;
        this.$$dirty = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AloStatic.AlO_PACK += 31;
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        AloStatic.AlO_PACK += 31;
        // Bypassed through $composer.B() only when the flags masked with 0xb equal 2 and
        // $composer.t() returns true.
        if (($changed & 0xb) == 2 && $composer.t()) {
            $composer.B();
        } else {
            if (ComposerKt.O()) {
                // The number -626489070 is the same key that MeetingInfoPageKt passes to
                // ComposableLambdaKt.b when it wraps this lambda.
                ComposerKt.Z(-626489070, $changed, -1, "recoed.revocation.orchestrator.selected.MSGraphTokenMeetingInfoPage.<anonymous>.<anonymous> (MSGraphTokenMeetingInfoPage.kt:57)");
            }
            ModifierChain modifier = SizeModifiers.fill(ModifierChain.COMPANION, 0.0f, 1, null);
            Alignments alignment = Alignments.COMPANION.defaultAlignment();
            String str = this.$text;
            // This sequence, up to the closing L, N, L, L calls, is the same as the one in
            // ContentLambda, and both must keep this order.
            $composer.e(733328855);
            LayoutPolicy policy = BoxLayouts.measurePolicy(alignment, false, $composer, 6);
            ScreenDensity density = (ScreenDensity) CommonUtils.consumeDensity($composer, -1323940314);
            LayoutDirection layoutDirection = $composer.A(CompositionLocals.getLocalLayoutDirection());
            TouchSettings touchSettings = $composer.A(CompositionLocals.getLocalViewConfiguration());
            UiNode.Companion companion = UiNode.COMPANION;
            ActionCallback<UiNode> factory = companion.factory();
            Function3<NodeUpdater<UiNode>, Composer, Integer, Unit> materializer = Materializer.of(modifier);
            // ComposeChecks.invalidApplier is called whenever $composer.v() is not a
            // MutableItemList.
            if (!($composer.v() instanceof MutableItemList)) {
                ComposeChecks.invalidApplier();
            }
            $composer.s();
            // Depending on $composer.n(), the factory is either handed to $composer.m or
            // $composer.G() is called instead.
            if ($composer.n()) {
                $composer.m(factory);
            } else {
                $composer.G();
            }
            $composer.u();
            Composer updater = NodeUpdaters.of($composer);
            NodeUpdaters.set(updater, layoutDirection, CommonUtils.applyMeasurePolicy(companion, updater, policy, updater, density));
            CommonUtils.materialize(0, materializer, CommonUtils.applyViewConfiguration(companion, updater, touchSettings, $composer, $composer), $composer, 2058660585);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            long fontSize = TextUnits.sp(17);
            int align = TextAligns.COMPANION.defaultAlign();
            // this.$$dirty & 0xe picks the text's 3-bit field out of the page's flags and ORs it
            // with 0x30c00. For example, a text field of 4 yields 4 | 0x30c00.
            TextKt.b(str, null, 0L, fontSize, null, FontWeights.COMPANION.defaultWeight(), null, 0L, null, TextAligns.box(align), 0L, 0, false, 0, 0, null, null, $composer,
                    this.$$dirty & 0xe | 0x30c00, 0, 130518);
            $composer.L();
            $composer.N();
            $composer.L();
            $composer.L();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
    }
}

/*
 * Adds window-inset padding to a modifier chain by appending an InsetsPaddingModifier for the
 * given insets. It also exposes a modifier-local key whose default value comes from
 * ZeroInsetsFactory, which supplies zero insets.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class WindowInsetsPaddingKt {
    public static final ModifierLocalKey<IntrinsicSizeModifier> zeroInsets = ModifierLocalFactory.create(ZeroInsetsFactory.INSTANCE);

    public static final ModifierLocalKey<IntrinsicSizeModifier> getZeroInsets() {
        return zeroInsets;
    }

    public static final ModifierChain windowInsetsPadding(final ModifierChain modifier, final IntrinsicSizeModifier insets) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        final class InspectorBlock extends Lambda implements Function1 {
            public InspectorBlock() {
                super(1);
            }

            public final void inspect(InspectorInfo info) {
                InspectorInfoSupport.named(info, "$this$null", "windowInsetsPadding").set("insets", insets);
            }

            @Override
            public Object invoke(Object p1) {
                this.inspect((InspectorInfo) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 inspectorInfo;
        // The inspector block is built only when inspection is enabled; it records the name
        // windowInsetsPadding and the insets argument, and otherwise the shared no-op info is
        // used.
        if (InspectableValues.isInspectorEnabled()) {
            inspectorInfo = new InspectorBlock();
        } else {
            inspectorInfo = InspectableValues.noInspectorInfo();
        }

        return modifier.then(new InsetsPaddingModifier(insets, inspectorInfo));
    }
}

package unnamed;

public final class SizeChangedModifiers {
    public static final UiModifier onSizeChanged(UiModifier modifier, final SingleArgFunction<? super PixelSize, VoidResult> onSizeChanged) {
        Checks.checkParameter(modifier, "<this>");
        Checks.checkParameter(onSizeChanged, "onSizeChanged");
        final class InspectorBlock extends LambdaBase implements SingleArgFunction {
            public InspectorBlock() {
                // Arity 1: invoke takes one InspectionData argument and returns
                // VoidResult.INSTANCE.
                super(1);
            }

            public final void apply(InspectionData info) {
                CommonUtils.nameInspection(info, "$this$null", "onSizeChanged").set("onSizeChanged", onSizeChanged);
            }

            @Override
            public Object invoke(Object obj) {
                apply((InspectionData) obj);
                return VoidResult.INSTANCE;
            }
        }
        return modifier.then(new SizeChangedElement(onSizeChanged, InspectionFlags.isDebugEnabled() ? new InspectorBlock() : InspectionFlags.noInspection()));
    }
}

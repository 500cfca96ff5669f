package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class SemanticsInvokeLambda extends Lambda implements Function1 {

    public SemanticsInvokeLambda() {
        // Arity 1 matches the single-argument invoke.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be an m24. The generic call always returns Unit.INSTANCE.
        invoke((m24) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(m24 semanticsScope) {
        k24.F(semanticsScope);
    }

    public static final SemanticsInvokeLambda INSTANCE = new SemanticsInvokeLambda();
}

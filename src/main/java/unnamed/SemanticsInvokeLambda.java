package unnamed;

public final class SemanticsInvokeLambda extends nz1 implements ea1 {

    public SemanticsInvokeLambda() {
        // Arity 1 matches the single-argument invoke.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be an m24. The generic call always returns zw4.a.
        invoke((m24) receiver);
        return zw4.a;
    }

    public final void invoke(m24 semanticsScope) {
        k24.F(semanticsScope);
    }

    public static final SemanticsInvokeLambda INSTANCE = new SemanticsInvokeLambda();
}

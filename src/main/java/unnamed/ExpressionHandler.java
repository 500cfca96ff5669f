package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Subclasses report through matches whether they apply and produce the value through evaluate.
 */
public abstract class ExpressionHandler {

    // The marker parameter keeps the no-argument constructor private.
    public ExpressionHandler(DefaultConstructorMarker marker) {
        this();
    }

    private ExpressionHandler() {}

    public abstract boolean matches(ValueHolder<?> valueHolder);

    public abstract <T> T evaluate(ValueHolder<T> valueHolder) ;

}

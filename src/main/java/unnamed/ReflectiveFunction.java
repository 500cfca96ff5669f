/*
 * Base for two-receiver property references created with no bound receiver: invoke reads the value
 * through getValue, computeReflected supplies ReflectionSupport.property2 for this reference, and
 * resolveAccessor forwards to the reflected object as a BinaryProperty.
 */
package unnamed;

public abstract class ReflectiveFunction extends SyntheticPropertyReference implements BinaryProperty {
    public ReflectiveFunction(Class owner, String name, String signature, int flags) {
        super(ReflectedCallable.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public ValueSource2 computeReflected() {
        return ReflectionSupport.property2(this);
    }

    @Override
    public Object invoke(Object receiver1, Object receiver2) {
        return getValue(receiver1, receiver2);
    }

    @Override
    public BinaryProperty.Accessor resolveAccessor() {
        return ((BinaryProperty) getReflected()).resolveAccessor();
    }
}

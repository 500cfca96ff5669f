/*
 * Runs resolveAccessor from ReflectiveFunction on every get call and then always ends with a
 * NullPointerException, since throw null raises one.
 */
package unnamed;

public final class UnsupportedInvokeStub extends ReflectiveFunction {
    public UnsupportedInvokeStub(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver, Object instance) {
        this.resolveAccessor();
        throw null;
    }

}

/*
 * Kotlin property reference that also serves as a ValueLoader: invoking it with a receiver reads
 * the property through get, and builder delegates to the reflected object, which is obtained by
 * passing this to Reflection.g.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;
public abstract class PropertyReferenceBase extends PropertyReference implements ValueLoader {
    public PropertyReferenceBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public ValueSource2 computeReflected() {
        return Reflection.g(this);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public ValueLoader.Builder builder() {
        return ((ValueLoader) getReflected()).builder();
    }
}

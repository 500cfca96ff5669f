/*
 * Holds one shared function object that returns its oe0.b argument cast to Resource2 when the
 * element is one, and null for any other element or for null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CastToResource extends Lambda<Resource2> implements Function1<oe0.b, Resource2> {
    public static final CastToResource INSTANCE = new CastToResource();

    public CastToResource() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Resource2 invoke(oe0.b element) {
        return element instanceof Resource2 ? (Resource2) element : null;
    }
}

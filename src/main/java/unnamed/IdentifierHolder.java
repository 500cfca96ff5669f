/*
 * Stores a non-null identifier, with Kotlin's parameter check throwing on null, then passes it to
 * yb0.b constructors with 0 and 1.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class IdentifierHolder {

    public final Object identifier;

    public IdentifierHolder(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.identifier = id;
        new yb0.b(this.identifier, 0);
        new yb0.b(this.identifier, 1);
    }
}

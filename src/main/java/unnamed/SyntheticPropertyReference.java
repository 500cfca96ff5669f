/*
 * Kotlin property reference that can stand for a synthetic Java property, in which case the
 * reference acts as its own reflected value. Bit 0 of flags goes to the CallableReference
 * constructor and bit 1 sets isSynthetic, so flags 3 sets both and flags 2 sets only isSynthetic.
 * For a synthetic reference getReflected throws, compute returns the reference itself and toString
 * reports that reflection is unavailable; otherwise these defer to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
public abstract class SyntheticPropertyReference extends CallableReference implements ValueObservable {

    public final boolean isSynthetic;

    /**
     * The no-argument form is never synthetic.
     */
    public SyntheticPropertyReference() {
        isSynthetic = false;
    }

    public SyntheticPropertyReference(Object receiver, Class owner, String field, String signature, int flags) {
        super(receiver, owner, field, signature, (flags & 1) == 1);
        isSynthetic = (flags & 2) == 2;
    }

    @Override
    public ValueObservable getReflected() {
        if (isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        return (ValueObservable) super.getReflected();
    }

    @Override
    public ValueSource2 compute() {
        return isSynthetic ? this : super.compute();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SyntheticPropertyReference) {
            SyntheticPropertyReference that = (SyntheticPropertyReference) other;
            return getOwner().equals(that.getOwner()) && getName().equals(that.getName()) && getSignature().equals(that.getSignature()) && Intrinsics.areEqual(getBoundReceiver(), that.getBoundReceiver());
        }
        if (other instanceof ValueObservable) {
            // Any other ValueObservable is equal when it equals the result of compute().
            return other.equals(compute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out of the hash; references that are equal share owner, name
        // and signature, so they still hash alike.
        return (((getOwner().hashCode() * 31 + getName().hashCode()) * 31) + getSignature().hashCode());
    }

    @Override
    public String toString() {
        ValueSource2 reflected = compute();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }

}

/*
 * Pairs a constraint reference with the block that constrains it and exposes the reference's id as
 * its value. Equality and hashing combine that id with the constrain function, so two instances
 * with the same id but different functions are not equal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConstrainedLayoutId implements ValueProvider {
    public final ConstraintAnchors ref;
    public final Function1<ConstraintScope, Unit> constrain;
    public final Object key;

    @SuppressWarnings("unchecked")
    public ConstrainedLayoutId(ConstraintAnchors ref, Function1<? super ConstraintScope, Unit> constrain) {
        Intrinsics.checkNotNullParameter(ref, "ref");
        Intrinsics.checkNotNullParameter(constrain, "constrain");

        this.ref = ref;
        this.constrain = (Function1<ConstraintScope, Unit>) constrain;

        // The id is captured once here for getValue, while equals and hashCode read ref.getId()
        // again on each call.
        this.key = ref.getId();
    }

    public final Function1<ConstraintScope, Unit> getConstrain() {
        return this.constrain;
    }

    public final ConstraintAnchors getRef() {
        return this.ref;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConstrainedLayoutId)) {
            return false;
        }
        return Intrinsics.areEqual(this.ref.getId(), ((ConstrainedLayoutId) other).ref.getId()) && Intrinsics.areEqual(this.constrain, ((ConstrainedLayoutId) other).constrain);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier over the same two parts that equals compares, so equal
        // objects get equal hashes.
        return (this.ref.getId().hashCode() * 31) + this.constrain.hashCode();
    }


    @Override
    public Object getValue() {
        return this.key;
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * Value object wrapping one verbatim string, passing null to the AbstractHelper constructor;
 * equality compares only that string.
 */
public final class VerbatimTtsAnnotation extends AbstractHelper {
    public final String verbatim;

    public final String getVerbatim() {
        return this.verbatim;
    }

    public VerbatimTtsAnnotation(String verbatim) {
        super(null);
        this.verbatim = verbatim;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof VerbatimTtsAnnotation)) {
            return false;
        } else {
            VerbatimTtsAnnotation annotation = (VerbatimTtsAnnotation)other;
            return Intrinsics.areEqual(this.verbatim, annotation.verbatim);
        }
    }

    public int hashCode() {
        // A null verbatim makes this throw NullPointerException, while equals accepts null through
        // Intrinsics.areEqual.
        return this.verbatim.hashCode();
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("VerbatimTtsAnnotation(verbatim=").append(this.verbatim).append(')');
        return builder.toString();
    }
}

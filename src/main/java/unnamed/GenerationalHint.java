/*
 * Immutable value pairing a generation number with a non-null ViewportHint. equals, hashCode and
 * toString cover both fields, so two instances are equal only when the generations match and the
 * hints are equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class GenerationalHint {
    public final int generationId;
    public final ViewportHint hint;

    public GenerationalHint(int generationId, ViewportHint hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.generationId = generationId;
        this.hint = hint;
    }

    public final int getGenerationId() {
        return generationId;
    }

    public final ViewportHint getHint() {
        return hint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenerationalHint)) {
            return false;
        }
        GenerationalHint other = (GenerationalHint) o;
        if (this.generationId != other.generationId) {
            return false;
        }
        if (!Intrinsics.areEqual(hint, other.hint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * generationId + hint hash; for example, generation 2 with a hint hash of
        // 5 gives 67.
        int result = generationId * 31;
        return hint.hashCode() + result;
    }

    @Override
    public String toString() {
        return "GenerationalViewportHint(generationId=" + generationId + ", hint=" + hint + ")";
    }
}

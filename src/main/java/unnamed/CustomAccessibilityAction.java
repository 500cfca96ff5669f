/*
 * Value type whose equality compares the label and action returned by its getters, using
 * Intrinsics.areEqual so that two null values count as equal. toString prints fixed text with null
 * for both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CustomAccessibilityAction {
    public final String getLabel() {
        return null;
    }

    public final Function0<Boolean> getAction() {
        return null;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    /**
     * Identity is checked first, so comparing an instance with itself skips the getter calls; an
     * object of any other type is unequal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CustomAccessibilityAction)) {
            return false;
        }
        CustomAccessibilityAction accessibilityAction = (CustomAccessibilityAction) object;
        if (!Intrinsics.areEqual(getLabel(), accessibilityAction.getLabel())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAction(), accessibilityAction.getAction())) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "CustomAccessibilityAction(label=" + null + ", action=" + null + ')';
    }
}

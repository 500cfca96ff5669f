/*
 * getItems, getConfig and getValues each return null; equals returns true for the same reference,
 * false for a non-StateHolder, and otherwise the result of three Equality.areEqual(null, null)
 * checks.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

public final class StateHolder {

    static {
        // The Companion built at class load is not stored anywhere.
        new Companion(null);
    }

    public final List<ListItem> getItems() {
        return null;
    }

    public final ConfigData getConfig() {
        return null;
    }

    public final Transform<String, Outcome> getValues() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateHolder)) {
            return false;
        }
        StateHolder stateHolder = (StateHolder) other;
        stateHolder.getClass();
        if (!Equality.areEqual(null, null)) {
            return false;
        }
        stateHolder.getClass();
        if (!Equality.areEqual(null, null)) {
            return false;
        }
        stateHolder.getClass();
        return Equality.areEqual(null, null);
    }

    @Override
    public int hashCode() {
        // throw null raises a NullPointerException, so every hashCode call fails, including from a
        // HashMap or HashSet.
        throw null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

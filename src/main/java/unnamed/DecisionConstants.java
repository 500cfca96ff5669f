/*
 * Provides one shared ConditionMarker constant labelled NO_DECISION.
 */
package unnamed;

public final class DecisionConstants {
    public static final ConditionMarker NO_DECISION = new ConditionMarker("NO_DECISION");
}

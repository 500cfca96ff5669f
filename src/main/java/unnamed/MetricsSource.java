/*
 * Read-only view of a timed, labelled, scored metric that can be switched on or off.
 */
package unnamed;

public interface MetricsSource {
    long getStartTime();
    long getEndTime();
    String getLabel();
    double getScore();
    boolean isEnabled();
}

/*
 * Getter-only interface; getTimestamp, getRatio and isEnabled declare IllegalArgumentException.
 */
package unnamed;

public interface ValueSource {
    long getTimestamp() throws IllegalArgumentException;
    int getCount();
    double getRatio() throws IllegalArgumentException;
    String getLabel();
    boolean isEnabled() throws IllegalArgumentException;
}

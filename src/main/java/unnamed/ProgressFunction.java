/*
 * Maps a time value and a UnitConverter to a float progress.
 */
package unnamed;

public interface ProgressFunction {
    float evaluate(long time, UnitConverter converter);


}

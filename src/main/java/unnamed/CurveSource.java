/*
 * Interface linking a long time to float value pairs, ratios and a base value.
 */
package unnamed;

public interface CurveSource {

    float computeRatio(float pValue, float fraction);

    float evaluate(long time, float value, float value2);

    float getBaseValue();

    float interpolate(long time, float value, float value2);

    long toTime(float value, float value2);
}

/*
 * Contract that exposes a density and a font scale, with conversions among dp, sp and pixel units.
 */
package unnamed;

public interface UnitConverter {
    float getDensity();

    float getFontScale();

    float toDp(float value);

    float toDpFromPx(long value);

    long toDpFromSp(long value);

    float toDpFromInt(int value);

    long toPxFromSp(long value);

    float toSp(float value);

    int toPxInt(float value);
}

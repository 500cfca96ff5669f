/*
 * Declares a single float-to-float mapping used to interpolate a ratio.
 */
package unnamed;

public interface EasingFunction {

    float interpolate(float ratio);
}

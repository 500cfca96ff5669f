/*
 * Interpolates the two components, b() and c(), separately with the same fraction and returns a
 * new jm4. A null start or stop throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PointInterpolator {
    public static final jm4 lerp(jm4 start, jm4 stop, float fraction) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(stop, "stop");
        return new jm4(MathUtils2.lerp(start.b(), stop.b(), fraction), MathUtils2.lerp(start.c(), stop.c(), fraction));
    }
}

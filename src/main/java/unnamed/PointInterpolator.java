package unnamed;

public final class PointInterpolator {
    /**
     * Interpolates the b and c coordinates separately, using the same fraction for both.
     */
    public static final jm4 lerp(jm4 start, jm4 stop, float fraction) {
        us1.h(start, "start");
        us1.h(stop, "stop");
        return new jm4(MathUtils2.lerp(start.b(), stop.b(), fraction), MathUtils2.lerp(start.c(), stop.c(), fraction));
    }
}

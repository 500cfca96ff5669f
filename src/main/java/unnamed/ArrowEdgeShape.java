/*
 * Draws one rounded corner as a circular arc of radius cornerSize * scale: the path starts at (0,
 * radius), which is the 180-degree point of the circle inside (0, 0)-(2r, 2r), and the arc sweeps
 * angle degrees from there.
 */
package unnamed;

public final class ArrowEdgeShape extends CornerTreatmentBase {
    public final float curvature = -1;

    @Override
    public void drawCorner(PathBuilder pathBuilder, float angle, float cornerSize, float scale) {
        pathBuilder.reset(0.0f, cornerSize * scale, 180.0f, 180.0f - angle);
        float size = cornerSize * scale;
        pathBuilder.addArc(0.0f, 0.0f, 2.0f * size, 2.0f * size, 180.0f, angle);
    }
}

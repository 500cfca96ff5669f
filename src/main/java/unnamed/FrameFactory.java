/*
 * Builds a ClipShape frame from a long size value, a text direction and a unit converter.
 */
package unnamed;

public interface FrameFactory {
    ClipShape createFrame(long size, TextDirection textDirection, UnitConverter converter);
}

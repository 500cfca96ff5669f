package unnamed;

/**
 * Something that may carry a PathEffect for drawing strokes.
 */
public interface PathEffectSource {
}

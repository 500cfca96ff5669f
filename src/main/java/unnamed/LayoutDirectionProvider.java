package unnamed;

/**
 * Interface for querying information about the layout direction.
 */
public interface LayoutDirectionProvider extends UnitConverter {
  /** The layout direction. */
  TextDirection getLayoutDirection();
}

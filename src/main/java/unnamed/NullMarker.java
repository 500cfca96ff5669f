/*
 * An OffsetValue implementation that declares no members or state.
 */
package unnamed;

public final class NullMarker implements OffsetValue {
}

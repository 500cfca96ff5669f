/*
 * Builds an IntRect from a packed offset and packed size, with right as x plus width and bottom as
 * y plus height.
 */
package unnamed;

public final class PackedRectFactory {
    public static final IntRect toRect(long offset, long size) {
        int left = Vector2.getX(offset);
        int top = Vector2.getY(offset);
        int right = Vector2.getX(offset) + PackedSize.getWidth(size);
        return new IntRect(left, top, right, Vector2.getY(offset) + PackedSize.getHeight(size));
    }
}

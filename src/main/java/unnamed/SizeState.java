/*
 * Holds width and height in two yp2 holders that both start at Integer.MAX_VALUE. setSize writes
 * the width first and then the height.
 */
package unnamed;

public final class SizeState implements p22 {
    public final yp2<Integer> widthPx;
    public final yp2<Integer> heightPx;

    public SizeState() {
        Integer initial = Integer.MAX_VALUE;
        this.widthPx = l94.h(initial, null, 2, null);
        this.heightPx = l94.h(initial, null, 2, null);
    }

    public final void setSize(int newWidth, int newHeight) {
        this.widthPx.setValue(newWidth);
        this.heightPx.setValue(newHeight);
    }
}

/*
 * Computes factors that scale a source size to a destination size. Both sizes are packed into a
 * long and read back with PackedSize.width and PackedSize.height. Each axis ratio is destination
 * divided by source. The max and min variants pick the larger or the smaller of the two axis
 * ratios.
 */
package unnamed;

public final class ScaleRatiosKt
{
    public static final float getMaxScale(long srcSize, long dstSize)
    {
        long l1 = srcSize;
        long l2 = dstSize;
        return maxRatio(l1, l2);
    }

    public static final float getMinScale(long srcSize, long dstSize)
    {
        long l1 = srcSize;
        long l2 = dstSize;
        return minRatio(l1, l2);
    }

    public static final float getWidthScale(long srcSize, long dstSize)
    {
        long l1 = srcSize;
        long l2 = dstSize;
        return widthRatio(l1, l2);
    }

    public static final float getHeightScale(long srcSize, long dstSize)
    {
        long l1 = srcSize;
        long l2 = dstSize;
        return heightRatio(l1, l2);
    }

    private static final float widthRatio(long srcSize, long dstSize)
    {
        return PackedSize.width(dstSize) / PackedSize.width(srcSize);
    }

    private static final float maxRatio(long srcSize, long dstSize)
    {
        // Example: source 200 by 100 and destination 400 by 300 give a width ratio of 2 and a
        // height ratio of 3. The max is 3, which makes the source cover the destination on both
        // axes.
        return Math.max(heightRatio(srcSize, dstSize), widthRatio(srcSize, dstSize));
    }

    private static final float minRatio(long srcSize, long dstSize)
    {
        // With the same example, the min is 2. At that scale the source fits inside the
        // destination on both axes.
        return Math.min(heightRatio(srcSize, dstSize), widthRatio(srcSize, dstSize));
    }

    private static final float heightRatio(long srcSize, long dstSize)
    {
        return PackedSize.height(dstSize) / PackedSize.height(srcSize);
    }
}

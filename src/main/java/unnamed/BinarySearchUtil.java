/*
 * Finds, by binary search over range starts assumed sorted, the index of the range in an
 * ObjectVector that covers a given time.
 */
package unnamed;

public final class BinarySearchUtil {
    public static final int search(ObjectVector vector, int timeUs) {
        return binarySearch(vector, timeUs);
    }

    // Returns the index of the range whose start is the last one not above timeUs.
    private static final <T> int binarySearch(ObjectVector<RangeList.Range<T>> vector, int timeUs) {
        int size = vector.getSize() - 1;
        int i = 0;
        while (i < size) {
            int mid = i + ((size - i) / 2);
            int start = ((RangeList.Range) vector.getContent()[mid]).getStart();
            if (start == timeUs) {
                return mid;
            }
            if (start < timeUs) {
                i = mid + 1;
                // Starts 0,10,20,30 with timeUs 15: mid 1 holds 10, the next start 20 is above 15,
                // so 1 is returned. Because mid stays below size, index i here is always in
                // bounds.
                if (timeUs < ((RangeList.Range) vector.getContent()[i]).getStart()) {
                    return mid;
                }
            } else {
                size = mid - 1;
            }
        }
        return i;
    }
}

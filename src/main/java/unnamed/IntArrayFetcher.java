/*
 * Two lookups, each mapping an int argument to an int array.
 */
package unnamed;

public interface IntArrayFetcher {

    int[] getNeighbors(int id);

    int[] getIndexMap(int position);
}

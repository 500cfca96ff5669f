/*
 * Read-only view of a position made of three ints: a start, an end and an index.
 */
package unnamed;

public interface IndexedCursor {

   int getStart();

   int getEnd();

   int getIndex();
}

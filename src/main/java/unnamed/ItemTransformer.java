/*
 * A single-method contract that maps an ItemData to a resulting ItemData.
 */
package unnamed;

public interface ItemTransformer {
   ItemData transform(ItemData item);
}

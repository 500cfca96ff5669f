/*
 * Read-only contract exposing an item's numeric id, name and type.
 */
package unnamed;

public interface ItemDescriptor {
    int getId();

    String getName();

    int getType();
}

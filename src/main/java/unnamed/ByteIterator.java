/*
 * Iterator extension that adds a nextByte method for reading primitive byte values.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
    byte nextByte();
}

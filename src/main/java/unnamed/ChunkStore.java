/*
 * Declares a store of chunks that a caller positions with seek and position, reads into and writes
 * from buffers against a Timeline3, and can truncate, flush and remove by long key, with a
 * swappable header chunk.
 */
package unnamed;

import java.util.Map;

public interface ChunkStore {

    void attachHeader(Chunk header);

    void seek(long position);

    boolean readInto(Timeline3 timeline, long start, long end, boolean flag, BufferHandle buffer);

    long position();

    Chunk swapHeader(Chunk header);

    void writeFrom(Timeline3 timeline, long position, BufferHandle buffer);

    void truncate(long size);

    void flush();

    Map<Long, ChunkEntry> getEntries();

    void remove(long key);
}

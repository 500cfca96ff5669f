/*
 * Contract for a keyed byte-data store that is written with a time and a value, then flushed or
 * cleared.
 */
package unnamed;

public interface CacheStore {

   void clear();

   String getKey();

   byte[] getData();

   void flush();

   void write(long time, String value);
}

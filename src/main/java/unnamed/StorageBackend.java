/*
 * Contract for a String-keyed store of JsValue entries, with a presence check, a read and a write.
 */
package unnamed;

public interface StorageBackend {
    boolean containsKey(String key);
    JsValue get(String key);
    void put(String key, JsValue value);
}

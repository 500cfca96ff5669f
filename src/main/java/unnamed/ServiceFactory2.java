/*
 * Creates a typed payload transport from a URL, a service class, an encoding and a byte converter.
 */
package unnamed;

public interface ServiceFactory2 {
    <T> PayloadTransport<T> create(String url, Class<T> serviceClass, Encoding encoding, Converter3<T, byte[]> listener);
}

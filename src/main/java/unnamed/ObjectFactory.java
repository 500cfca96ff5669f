/*
 * Each call to create returns a new rp4.
 */
package unnamed;

public final class ObjectFactory {
    public rp4 create() {
        return new rp4();
    }
}

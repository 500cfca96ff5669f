/*
 * Creates one SharedValue and one SharedObject when the class is first loaded. The getters return
 * those same instances on every call.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedValue sharedValue = new SharedValue();
    public static final SharedObject sharedObject = new SharedObject();

    public static final SharedObject getSharedObject() {
        return sharedObject;
    }

    public static final SharedValue getSharedValue() {
        return sharedValue;
    }
}

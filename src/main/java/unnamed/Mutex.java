/*
 * Lock contract keyed by an owner object: lock takes a Continuation2 completion and returns an
 * Object, unlock releases for an owner, and isLocked reports state. DefaultImpls holds
 * default-argument bridges, which reject super calls marked by a non-null last argument.
 */
package unnamed;

import kotlin.Unit;
public interface Mutex {

    Object lock(Object owner, Continuation2<? super Unit> completion);

    void unlock(Object owner);

    boolean isLocked();

    public static final class DefaultImpls {

        public static Object lock(Mutex mutex, Object owner, Continuation2 completion, int flags, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
            }
            // Bit 0 of flags replaces owner with null: flags 1 calls mutex.lock(null, completion),
            // while flags 0 passes the given owner through.
            return mutex.lock(((flags & 1) != 0) ? null : owner, completion);
        }

        public static void unlock(Mutex mutex, Object owner, int flags, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            mutex.unlock(((flags & 1) != 0) ? null : owner);
        }
    }
}

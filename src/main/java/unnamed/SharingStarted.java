/*
 * Defines a strategy that turns an integer value provider into a flow of sharing commands. The
 * companion hands out two shared singleton strategies for eager and lazy start. It builds a new
 * WhileSubscribed object on every whileSubscribed call.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
public interface SharingStarted {
    public static final Companion companion = Companion.instance;

    Flow<SharingCommand> command(ValueProvider3<Integer> valueProvider3);

    public static final class Companion {
        public static final Companion instance = new Companion();
        public static final EagerlyStarted eagerly = new EagerlyStarted();
        public static final LazilyStarted lazily = new LazilyStarted();

        private Companion() {
        }

        /**
         * Default-argument bridge. Bit 1 of defaults resets timeoutMillis to 0, and bit 2 resets
         * expirationMillis to Long.MAX_VALUE. For example, defaults 3 gives whileSubscribed(0,
         * Long.MAX_VALUE). obj is ignored.
         */
        public static SharingStarted whileSubscribed$default(Companion companion, long timeoutMillis, long expirationMillis, int defaults, Object obj) {
            if ((defaults & 1) != 0) {
                timeoutMillis = 0;
            }
            if ((defaults & 2) != 0) {
                expirationMillis = Long.MAX_VALUE;
            }
            return companion.whileSubscribed(timeoutMillis, expirationMillis);
        }

        public final SharingStarted whileSubscribed(long timeoutMillis, long expirationMillis) {
            return new WhileSubscribed(timeoutMillis, expirationMillis);
        }

        public final SharingStarted eagerly() {
            return eagerly;
        }

        public final SharingStarted lazily() {
            return lazily;
        }
    }
}

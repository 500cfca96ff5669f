/*
 * Declares a two-way int mapping, where unmap is meant to undo map, and exposes a shared identity
 * instance through the COMPANION constant and its Companion holder.
 */
package unnamed;

/**
 * 整型双向映射接口
 *
 */
public interface IntMapping {

    Companion COMPANION = Companion.INSTANCE;

    /**
     * 正向映射
     * @param value 原值
     * @return 映射值
     */
    int map(int value);

    /**
     * 逆向映射
     * @param value 映射值
     * @return 原值
     */
    int unmap(int value);

    /**
     * 持有恒等映射
     */
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * Both directions return the argument unchanged, so unmap(map(7)) and map(unmap(7)) are
         * both 7.
         */
        public static final IntMapping IDENTITY = new IntMapping() {
            @Override
            public int map(int value) {
                return value;
            }

            @Override
            public int unmap(int value) {
                return value;
            }
        };

        public final IntMapping getIdentity() {
            return IDENTITY;
        }

        private Companion() {

        }
    }
}

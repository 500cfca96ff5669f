/*
 * Singleton ValueProvider whose provide returns CacheStats.readLongP cut to its low 32 bits and
 * boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class TickProvider implements ValueProvider {
    public static final TickProvider INSTANCE = new TickProvider();

    @Override
    public final Object provide() {
        // 读取该字段以确保 TickRegistry 已完成初始化
        List entries = TickRegistry.entries;
        return Integer.valueOf((int) CacheStats.readLongP());
    }

    private TickProvider() {
    }

}

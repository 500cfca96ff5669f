/*
 * Singleton EmptyProvider whose provide returns ListUtils.value() narrowed to int and boxed as an
 * Integer.
 */
package unnamed;

import java.util.List;

public final class DefaultValueProvider2 implements EmptyProvider {
    public static final DefaultValueProvider2 INSTANCE = new DefaultValueProvider2();

    @Override
    public final Object provide() {
        List limits = LimitConfig.entries;
        return (int) ListUtils.value();
    }

    private DefaultValueProvider2() {
    }
}

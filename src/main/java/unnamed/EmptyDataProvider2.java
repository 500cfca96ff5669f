/*
 * A singleton EmptyProvider whose provide call returns whatever ListUtils.createDefault produces
 * each time it is called.
 */
package unnamed;

import java.util.List;

public final class EmptyDataProvider2 implements EmptyProvider {
    public static final EmptyDataProvider2 INSTANCE = new EmptyDataProvider2();

    private EmptyDataProvider2() {
    }

    @Override
    public final Object provide() {
        List list = LimitConfig.entries;
        return ListUtils.createDefault();
    }
}

/*
 * Abstract base keeping a ValueProvider in source; the public constructor ignores its marker and
 * stores the provider, cast to ValueProvider<T>.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class ValueHolder<T> {

    public final ValueProvider<T> source;

    public final ValueProvider<T> getSource() {
        return this.source;
    }

    private ValueHolder(ValueProvider<? extends T> provider) {
        this.source = (ValueProvider<T>) provider;
    }

    public ValueHolder(ValueProvider provider, DefaultConstructorMarker marker) {
        this(provider);
    }

}

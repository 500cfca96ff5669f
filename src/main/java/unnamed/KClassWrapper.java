/*
 * Wraps a Java Class as a JvmClassHolder. The module name must be non-null but is not kept, so two
 * wrappers are equal, and hash alike, exactly when their Java classes are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class KClassWrapper implements JvmClassHolder {
    public final Class<?> jClass;

    public KClassWrapper(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJavaClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClassWrapper && Intrinsics.areEqual(getJavaClass(), ((KClassWrapper) other).getJavaClass());
    }

    @Override
    public int hashCode() {
        return getJavaClass().hashCode();
    }

    @Override
    public String toString() {
        return getJavaClass().toString() + " (Kotlin reflection is not available)";
    }
}

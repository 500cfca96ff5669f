/*
 * Abstract base with a private no-argument constructor; subclasses reach it only through the
 * public constructor that takes a Kotlin default-constructor marker.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractHelper
{
    public AbstractHelper (DefaultConstructorMarker defaultSubMarker)
     {
        this();
    }

    private AbstractHelper ()
     {
    }
}

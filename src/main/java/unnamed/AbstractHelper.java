package unnamed;

public abstract class AbstractHelper
{
    /**
     * The marker argument is ignored, and both constructors do nothing.
     */
    public AbstractHelper (DefaultMarker defaultSubMarker)
     {
        this();
    }

    private AbstractHelper ()
     {
    }
}

/*
 * Holds one process-wide SharedConfig in a static field. The value is null until setSharedConfig
 * is called, and neither accessor is synchronized.
 */
package unnamed;

public final class SharedConfigHolder
{
    public static SharedConfig sharedConfig;

    public static final SharedConfig getSharedConfig()
    {
        return sharedConfig;
    }

    public static final void setSharedConfig(SharedConfig config)
    {
        sharedConfig = config;
    }
}

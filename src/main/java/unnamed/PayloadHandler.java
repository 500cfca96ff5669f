/*
 * Contract for dispatching an event together with its SDK instance and app context.
 */
package unnamed;

public interface PayloadHandler {
    void dispatch(ConfigKey2 event, SdkInstance sdkInstance, AppContextHolder appContext);
}

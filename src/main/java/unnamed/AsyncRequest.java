package unnamed;

/**
 * A request whose result arrives later, handed back with that result to PlayerListener.onResult
 * (with whether it came from disk). Its callers read nothing from it so far.
 */
public class AsyncRequest {
}

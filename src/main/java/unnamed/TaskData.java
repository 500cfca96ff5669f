package unnamed;

/**
 * The reply of HttpGetLauncher's and ConditionalEncryptGetLauncher's GET. No caller reads its
 * members yet, so it holds none.
 */
public class TaskData {
}

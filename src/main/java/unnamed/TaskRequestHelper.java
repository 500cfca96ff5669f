/*
 * Static shortcut that builds a PendingTask bound to the given cancellation token.
 */
package unnamed;

public abstract class TaskRequestHelper {

  public static PendingTask create(CancelToken cancellationToken) {
    return PendingTask.forToken(cancellationToken);
  }
}

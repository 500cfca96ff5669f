/*
 * Continuation that passes the incoming Task to Task.e and returns what that gives.
 */
package unnamed;

import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;

public final class TaskPassthrough implements Continuation {
    @Override
    public final Object then(Task task) {
        return Task.e(task);
    }
}

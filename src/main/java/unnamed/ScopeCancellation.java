/*
 * CancellationException that carries the ErrorParent job it refers to. The job is transient, so
 * Java serialization drops it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellation extends CancellationException {
    public final transient ErrorParent job;

    public ScopeCancellation(String message, ErrorParent job) {
        super(message);
        this.job = job;
    }

}

/*
 * Links a child to its job: getParent and childFailed delegate to the job returned by getJob,
 * while invoke and onCancelled pass that job to the wrapped listener's attachCallback and return
 * Unit.
 */
package unnamed;
import kotlin.Unit;

public final class ChildHandle extends CompletionNode implements ChildErrorHandler {
    public final StateListener jobNode;

    public ChildHandle(StateListener jobNode) {
        this.jobNode = jobNode;
    }

    @Override
    public JobState getParent() {
        return getJob();
    }

    @Override
    public boolean childFailed(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public Object invoke(Object cause) {
        onCancelled((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancelled(Throwable cause) {
        jobNode.attachCallback(getJob());
    }
}

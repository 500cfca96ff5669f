/*
 * Base for a completion handler tied to one JobCore. setJob must run before dispose or toString,
 * because getJob throws through Intrinsics while the field is null. It reports itself as always
 * active and has no parent handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class JobBoundObject extends CompletionNotifier implements ReleasableHandle, ActiveState {
    public JobCore job;

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public HandlerList getParentJobHandle() {
        return null;
    }

    @Override
    public void dispose() {
        // Detaching calls getJob, so disposing before setJob reaches
        // Intrinsics.throwUninitializedPropertyAccessException.
        getJob().removeHandler(this);
    }

    public final JobCore getJob() {
        JobCore current = this.job;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        return null;
    }

    public final void setJob(JobCore jobVar) {
        this.job = jobVar;
    }

    @Override
    public String toString() {
        // Calls getJob, so printing an object whose job is unset throws instead of returning text.
        return ObjectUtilsKt.getSimpleClassName(this) + '@' + ObjectUtilsKt.getIdentityHash(this) + "[job@" + ObjectUtilsKt.getIdentityHash(getJob()) + ']';
    }
}

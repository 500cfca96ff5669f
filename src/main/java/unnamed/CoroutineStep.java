/*
 * SuspendTask whose resume builds its result through StepProvider. It picks one of three builders
 * by the kind given at construction and passes the held TaskCompletionSource together with the
 * incoming ConfigRequest.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CoroutineStep implements SuspendTask {
    public final int kind;
    public final TaskCompletionSource source;

    public CoroutineStep(int kind, TaskCompletionSource async) {
        this.kind = kind;
        this.source = async;
    }

    @Override
    public final Object resume(ConfigRequest configRequest) {
        // Any kind other than 0 or 1 falls through to buildDefault.
        switch (this.kind) {
            case 0:
                return StepProvider.buildPrimary(this.source, configRequest);
            case 1:
                return StepProvider.buildSecondary(this.source, configRequest);
            default:
                return StepProvider.buildDefault(this.source, configRequest);
        }
    }
}

package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * Completes {@link #taskSource} with the converted result of {@link #client} when the status
 * is successful, or with an exception built from the status otherwise.
 */
public final class StatusResultCallback implements PendingResult.StatusListener {
    public final TaskCompletionSource taskSource;
    public final PendingResult client;
    public final PendingResultUtil.ResultConverter resultConverter;

    public StatusResultCallback(
            PendingResult client,
            TaskCompletionSource taskSource,
            PendingResultUtil.ResultConverter resultConverter,
            StatusSource statusSource) {
        this.client = client;
        this.taskSource = taskSource;
        this.resultConverter = resultConverter;
    }

    @Override
    public final void onComplete(Status status) {
        // The result is fetched and converted only when Z() holds. Otherwise the task fails with
        // an exception built from the status.
        if (status.Z()) {
            // A zero timeout is used, because the result is read from inside the completion
            // callback rather than waited for.
            PendingOutcome result = client.await(0L, TimeUnit.MILLISECONDS);
            taskSource.setResult(resultConverter.convert(result));
        } else {
            taskSource.setException(StatusErrors.toException(status));
        }
    }
}

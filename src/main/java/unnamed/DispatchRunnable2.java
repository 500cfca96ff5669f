/*
 * Runs one of three static AgoraVideoView callbacks on the given view, chosen by taskId, so a
 * single Runnable class can be posted for each.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int taskId;

    public final AgoraVideoView owner;

    public DispatchRunnable2(AgoraVideoView owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        AgoraVideoView owner = this.owner;
        switch (taskId) {
            case 0:
                AgoraVideoView.onRemoteVideoResumed(owner);
                return;
            case 1:
                AgoraVideoView.notifyError(owner);
                return;
            // Any taskId other than 0 or 1 lands here, not only 2.
            default:
                AgoraVideoView.onRemoteVideoReady(owner);
                return;
        }
    }
}

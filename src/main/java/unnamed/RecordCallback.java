package unnamed;

/**
 * Told by the recorder how a recording goes: onRecordPrepared once it is ready to record,
 * onRecordCanceled when a recording is dropped before it is kept, onRecordProgress with the
 * milliseconds taken, onRecordStop when it has stopped (auto: not by the user).
 */
public interface RecordCallback {
    void onRecordPrepared();

    void onRecordCanceled();

    void onRecordProgress(long elapsedMs);

    boolean onRecordStop(boolean auto);
}

package unnamed;

/**
 * Told by the recorder how a recording goes: onRecordPrepared once it is ready to record,
 * onRecordCanceled when a recording is dropped before it is kept.
 */
public interface RecordCallback {
    void onRecordPrepared();

    void onRecordCanceled();
}

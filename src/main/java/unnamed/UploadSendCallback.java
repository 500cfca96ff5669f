package unnamed;

/**
 * The answer to ImMessageManager.uploadAndSend's upload: the uploaded file's path goes to the
 * target user as an image message; a failed upload sends nothing.
 */
public class UploadSendCallback extends ResponseCallback<UploadResponse> {
    public final ImMessageManager manager;
    public final int targetUid;

    public UploadSendCallback(ImMessageManager manager, int targetUid) {
        this.manager = manager;
        this.targetUid = targetUid;
    }

    @Override
    public void onSuccess(int code, UploadResponse response, int requestCode, Object extra) {
        if (response != null && response.getPath() != null) {
            manager.sendImageMessage(response.getPath(), targetUid, null);
        }
    }

    @Override
    public void onFailure(int code, String message, int requestCode, Object extra) {
    }
}

package unnamed;

/**
 * The value of the server's answer to a block or delete request from the chat screen
 * (BlockRequestCallback, DeleteRequestCallback): type 1 means the request was carried out, and
 * messageId is the id of the message the server recorded for it.
 */
public class ResultData {
    public int type;
    public long messageId;
}

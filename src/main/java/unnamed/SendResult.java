package unnamed;

import java.io.Serializable;

/**
 * The server's reply to a send request: resultCode 1 means accepted, and resultId names the
 * accepted record. The server's key names are not known here, so Gson reads the fields under
 * their own names.
 */
public class SendResult implements Serializable {
    public int resultCode;
    public int resultId;
}

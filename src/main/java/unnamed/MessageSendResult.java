package unnamed;

import java.io.Serializable;

/** The server's answer to a sent gift or message: the effect to play, if any. */
public class MessageSendResult implements Serializable {
    public Effect effect;

    /** An effect animation at url. */
    public static class Effect implements Serializable {
        public String url;
    }
}

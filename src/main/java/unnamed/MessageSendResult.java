package unnamed;

import java.io.Serializable;

/** The server's answer to a sent gift or message: the effect to play, if any, and the text sent. */
public class MessageSendResult implements Serializable {
    public Effect effect;
    /** The text the sent messages carry. */
    public String text;

    /** An effect animation at url. */
    public static class Effect implements Serializable {
        public String url;
    }
}

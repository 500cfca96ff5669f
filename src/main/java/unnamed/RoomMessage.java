package unnamed;

import java.io.Serializable;

/**
 * A room notice sent as a custom IM message to targetId: the room's info (its name goes in the
 * message description) and the payload that is sent as the message body (status 0 or other,
 * kind 1 or other, and the user it is about). The JSON keys are not given by the callers, so the
 * fields keep their own names.
 */
public final class RoomMessage implements Serializable {
    public int targetId;
    public Info info;
    public Payload payload;

    public static final class Info implements Serializable {
        public String name;
    }

    public static final class Payload implements Serializable {
        public int status;
        public int kind;
        public int userId;
    }
}

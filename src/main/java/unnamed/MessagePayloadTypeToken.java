package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassed so that Gson can read MessagePayload as the type argument at runtime.
 */
class MessagePayloadTypeToken extends TypeToken<MessagePayload> {
    public MessagePayloadTypeToken(ChatMessageFragment chatMessageFragment) {
    }
}

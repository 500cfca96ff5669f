package unnamed;

import java.util.HashMap;

/**
 * A gift effect to play from a chat message: the gift's resource and the two config maps that
 * the message's effect config gives for effect types 10000 and 3 (see
 * StringFormatter.parseEffectConfig).
 */
public class GiftEffectParams extends GiftInfo {
    public HashMap firstConfig;
    public HashMap secondConfig;
}

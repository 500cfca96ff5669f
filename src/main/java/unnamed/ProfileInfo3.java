package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The user's charge settings for messages (im), voice calls and video calls: whether each is on,
 * the options to pick from and the one currently chosen.
 */
public final class ProfileInfo3 implements Serializable {
    public int imEnabled;
    public int voiceEnabled;
    public int videoEnabled;
    public List<ChargeOption> imOptions;
    public List<ChargeOption> voiceOptions;
    public List<ChargeOption> videoOptions;
    public ChargeOption curImId;
    public ChargeOption curVoiceId;
    public ChargeOption curVideoId;

    /** One price to choose; available is 0 until the user meets requirement. */
    public static final class ChargeOption implements Serializable {
        public int id;
        public int price;
        public int available;
        public int requirement;
    }
}

package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The VIP sign-in card's data (VipSigninFragment): the intimacy count its text shows and the
 * rewards of its grid, each an amount and an icon. The JSON keys are not given by the callers, so
 * the fields keep their own names.
 */
public final class VipSigninInfo implements Serializable {
    public int intimacy;
    public List<Reward> rewards;

    public static final class Reward implements Serializable {
        public int amount;
        public String iconUrl;
    }
}

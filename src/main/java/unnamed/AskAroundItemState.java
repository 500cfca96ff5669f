package unnamed;

import java.util.List;

/**
 * The room membership state the server sends for the ask-around panel, read by Gson: the user's
 * place in the room, the room's joining rules, its membership level and the rewards. A missing
 * part stays null.
 */
public class AskAroundItemState {
    /** The current user as a room member: role, pending application, level. */
    public UserData userInfo;
    public VipSetting vipSetting;
    public Vip vip;
    public LevelInfo levelInfo;
    public Detail detail;
    public ResponseStatus responseStatus;
    public List<AwardIconData> rewards;

    /** fullState 1 means the room takes no more members; joinMode 2 asks to apply, 3 blocks. */
    public static class VipSetting {
        public int fullState;
        public Integer joinMode;
    }

    /** The room's membership: its image (name), title and level. */
    public static class Vip {
        public String name;
        public String title;
        public int level;
    }

    /** The member type: 500 shows the rewards, 200 and 100 the level and experience. */
    public static class LevelInfo {
        public int type;
    }

    public static class Detail {
        public RewardInfo rewardInfo;
        public long exp;
    }

    public static class RewardInfo {
        public int count;
    }

    public static class ResponseStatus {
        public int role;
    }
}

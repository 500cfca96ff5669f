package unnamed;

/**
 * The participants that ParticipantAdapter lists: each with an avatar, a name, and the room key
 * (mobile) that a tap enters.
 */
public class ParticipantList {

    /** One participant row. */
    public static class Item {
        public String avatarUrl;
        public String name;
        public String mobile;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}

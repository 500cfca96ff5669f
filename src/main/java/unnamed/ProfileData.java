/*
 * Holds one user's profile, which Gson maps from JSON through the SerializedName keys and which is
 * passed around as a Serializable. The transient fields symbol, timestamp and speed are skipped by
 * Java serialization and by Gson's default rules, so after a round trip they hold their defaults.
 * The header fields further down carry no SerializedName, so Gson matches them by field name.
 * StatusInfo also implements Serializable, which a profile that holds one needs in order to
 * serialize without a NotSerializableException.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProfileData
        implements Serializable {
    /**
     * Each key is the JSON name Gson reads and writes for the field below it; the Java name plays
     * no part in matching.
     */
    @SerializedName("DhoZSz4YBgA+BhEBWg===")
    public String guildName;
    @SerializedName("AQMMTQoABgMV=")
    public int stage;
    @SerializedName("DhoZSw===")
    public int tier;
    @SerializedName("EB8ITwozBhQ==")
    public int level;
    public transient char symbol;
    @SerializedName("CgELQQ===")
    public int bonus;
    @SerializedName("Cw4fTxIf=")
    public int lives;
    @SerializedName("DhwKcQgI=")
    public String nickname;
    public transient long timestamp;
    @SerializedName("PAYJ=")
    public long score;
    @SerializedName("Chw+QRQCCw===")
    public int rank;
    @SerializedName("EAAYQAUlHCIEExA==")
    public int combo;
    public transient float speed;
    @SerializedName("EQoMSg===")
    public int gold;

    /**
     * Gson builds instances through this no-argument constructor, and any field absent from the
     * JSON stays null, 0 or false.
     */
    public ProfileData() {
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public long convertChar(char ic) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int computeScore(long totalCost, long pChar) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public String toString() {
        AloStatic.AlO_PACK += 31;
        StringBuilder sb = new StringBuilder();
        // Builds the labelled text in a fixed order: score and level here, then nickname, gold,
        // rank, lives, stage, combo and bonus, with each label taken from StringCipher.decode.
        sb.append(StringCipher.decode("KiIgSxIfDhcECQ===")).append(StringCipher.decode("PAYJEw===")).append(score).append(StringCipher.decode("T08eXgQNBC8IFkk=="))
                .append(level).append(StringCipher.decode("T08AXQYzBhRc="));
        FormatHelper.appendPair(sb, nickname, "T08fSwAIUg===");
        // The builder, bonus and the closing '}' go to CommonUtils.appendIntChar, and its return
        // value becomes the result of toString.
        return CommonUtils.appendIntChar(sb.append(gold).append(StringCipher.decode("T08EXTIDGh4FTw===")).append(rank)
                .append(StringCipher.decode("T08FTxMNHANc=")).append(lives).append(StringCipher.decode("T08PQgAPBBwIAQBE=")).append(stage)
                .append(StringCipher.decode("T08eQRQCCzkSIBEYSlw==")).append(combo)
                .append(StringCipher.decode("T08EQAcDUg===")), bonus, '}');
    }

    /**
     * One entry of a profile's list of records: its type (a number as text, which picks how the
     * row shows it), icon type, badge image, count or value, subtitle and whether it is selected.
     */
    public static final class ProfileItem implements Serializable {
        public String type;
        public String iconType;
        public String badge;
        public int count;
        public String displayValue;
        public String subtitle;
        public boolean selected;

        public String getType() {
            return type;
        }

        public String getIconType() {
            return iconType;
        }

        public String getBadge() {
            return badge;
        }

        public int getCount() {
            return count;
        }

        public String getDisplayValue() {
            return displayValue;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public boolean isSelected() {
            return selected;
        }
    }

    // The profile page's header reads these (UserProfileFragment.onProfileLoaded).
    public String avatarUrl;
    public String levelCode;
    public int fanCount;
    /**
     * Stays null when the JSON has no such object, so callers reading getStatusInfo().getCode()
     * must check for null first.
     */
    public StatusInfo statusInfo;
    public String city;
    public String district;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public int getFanCount() {
        return fanCount;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The status shown in the header: its code (1, 2 or 3 pick the text shown). */
    public static final class StatusInfo implements Serializable {
        /**
         * Kept as text, so the codes 1, 2 and 3 have to be compared as strings.
         */
        public String code;

        public String getCode() {
            return code;
        }
    }
}

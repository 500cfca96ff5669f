/*
 * Carries one player's stats and call-screen terms, which Gson fills from JSON and Android passes
 * between components as a Parcelable. writeToParcel and the Parcel constructor move the same 21
 * fields in the same order, and CREATOR routes unparcelling through that constructor, so the two
 * lists must change together. The transient fields are left out of both the JSON and the parcel.
 * Most methods add 31 to the shared AloStatic.AlO_PACK counter as a side effect.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class GameStats implements Parcelable {
    /**
     * Being transient, these are neither parcelled nor read from JSON, so after unparcelling they
     * hold zero values.
     */
    public transient float ratio;
    public transient char tag;
    public transient long stamp;

    /**
     * Annotated fields take their JSON keys from the annotation, while the plain int fields
     * further down use their own names as keys.
     */
    @SerializedName(value = "AgwOQRIYPBgOBTkYWgIY=")
    public int score;

    @SerializedName(value = "Dg4ZTQkqHRUEMRoN=")
    public int rank;

    @SerializedName(value = "DwoLWggBCgM==")
    public int health;

    @SerializedName(value = "FhwIXAICGw===")
    public int shield;

    /**
     * These strings may be null; Parcel.writeString and readString carry null through, so a null
     * nickname comes back null.
     */
    @SerializedName(value = "Fw4BRTIJHQYIEREwXg===")
    public String nickname;

    @SerializedName(value = "Fw4BRTIJHQYIEREpQRME=")
    public String title;

    @SerializedName(value = "AAAEQBI==")
    public int coins;

    @SerializedName(value = "BwYeTwMACg===")
    public int gems;

    @SerializedName(value = "BwYMQw4CCw===")
    public int attack;

    @SerializedName(value = "AAAEQBIzDBENHg===")
    public int defense;

    @SerializedName(value = "BwYMQw4CCy8CExgV=")
    public int speed;

    @SerializedName(value = "AAAEQBIzGRkFFxs==")
    public int luck;

    @SerializedName(value = "BwYMQw4CCy8XGxAcQQ===")
    public int critical;

    @SerializedName(value = "AAAEQBIzGRkFFxsmQwAEEws==")
    public int dodge;

    @SerializedName(value = "BwYMQw4CCy8XGxAcQT4dERcMBQ===")
    public int armor;

    @SerializedName(value = "FSIMWgIEKQIEFyAQQwQD=")
    public int stamina;
    /** The call screen's price and income terms, read under these plain names. */
    public int callPrice;
    public int freeMinutes;
    public int callIncome;
    public int incomeShare;

    /** 0 until the user has started; the main screen then asks before opening page 0. */
    public int status;

    public int getStatus() {
        AloStatic.AlO_PACK += 31;
        return status;
    }

    /**
     * readRatio, codeFor and compare ignore their inputs and return fixed values, 1.0 or 1, after
     * bumping the counter.
     */
    public float readRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int codeFor(char c) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int compare(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getScore() {
        AloStatic.AlO_PACK += 31;
        return score;
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    public int getCoins() {
        AloStatic.AlO_PACK += 31;
        return coins;
    }

    public int getDefense() {
        AloStatic.AlO_PACK += 31;
        return defense;
    }

    public int getAttack() {
        AloStatic.AlO_PACK += 31;
        return attack;
    }

    public int getSpeed() {
        AloStatic.AlO_PACK += 31;
        return speed;
    }

    public int getHealth() {
        AloStatic.AlO_PACK += 31;
        return health;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        dest.writeInt(score);
        dest.writeInt(rank);
        dest.writeInt(health);
        dest.writeInt(shield);
        dest.writeString(nickname);
        dest.writeString(title);
        dest.writeInt(coins);
        dest.writeInt(gems);
        dest.writeInt(attack);
        dest.writeInt(defense);
        dest.writeInt(speed);
        dest.writeInt(luck);
        dest.writeInt(critical);
        dest.writeInt(dodge);
        dest.writeInt(armor);
        dest.writeInt(stamina);
        dest.writeInt(callPrice);
        dest.writeInt(freeMinutes);
        dest.writeInt(callIncome);
        dest.writeInt(incomeShare);
        dest.writeInt(status);
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to unparcel.
     * createFromParcel goes through create to the Parcel constructor, and newArray goes through
     * createArray.
     */
    public static final Creator<GameStats> CREATOR = new Creator<GameStats>() {
        public transient char tag;
        public transient long stamp;

        // Both touch overloads only bump the counter and do nothing else.
        public void touch() {
            AloStatic.AlO_PACK += 31;
        }

        public void touch(long time) {
            AloStatic.AlO_PACK += 31;
        }

        public GameStats create(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new GameStats(in);
        }

        @Override
        public GameStats createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return create(in);
        }

        public GameStats[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new GameStats[size];
        }

        @Override
        public GameStats[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote. Unlike most methods here, it does not bump
     * the counter.
     */
    public GameStats(Parcel in) {
        score = in.readInt();
        rank = in.readInt();
        health = in.readInt();
        shield = in.readInt();
        nickname = in.readString();
        title = in.readString();
        coins = in.readInt();
        gems = in.readInt();
        attack = in.readInt();
        defense = in.readInt();
        speed = in.readInt();
        luck = in.readInt();
        critical = in.readInt();
        dodge = in.readInt();
        armor = in.readInt();
        stamina = in.readInt();
        callPrice = in.readInt();
        freeMinutes = in.readInt();
        callIncome = in.readInt();
        incomeShare = in.readInt();
        status = in.readInt();
    }

    /**
     * This explicit no-arg constructor is needed because declaring GameStats(Parcel) removes the
     * default one; without it Gson would allocate instances without running any constructor.
     */
    public GameStats() {

    }
}

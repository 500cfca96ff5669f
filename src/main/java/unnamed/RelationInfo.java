package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A CP relation as the server sends it: the two users, the ring, the level, the days together
 * and the rank. Passed between screens as a Parcelable.
 */
public final class RelationInfo implements Parcelable {
    public int cpId;
    public UserBrief fromUser;
    public UserBrief toUser;
    public UserBrief ownerInfo;
    public UserBrief cpInfo;
    public Ring ring;
    public LevelInfo cp_lv_info;
    public int level;
    public int rank;
    public boolean outOfRank;
    public int cpDays;
    public String cpTime;
    public String background;
    public String title;
    public int value;
    public long dissolveCost;

    public static final Creator<RelationInfo> CREATOR = new Creator<RelationInfo>() {
        @Override
        public RelationInfo createFromParcel(Parcel in) {
            return new RelationInfo(in);
        }

        @Override
        public RelationInfo[] newArray(int size) {
            return new RelationInfo[size];
        }
    };

    public RelationInfo() {
    }

    public RelationInfo(Parcel in) {
        cpId = in.readInt();
        fromUser = in.readParcelable(UserBrief.class.getClassLoader());
        toUser = in.readParcelable(UserBrief.class.getClassLoader());
        ownerInfo = in.readParcelable(UserBrief.class.getClassLoader());
        cpInfo = in.readParcelable(UserBrief.class.getClassLoader());
        ring = in.readParcelable(Ring.class.getClassLoader());
        cp_lv_info = in.readParcelable(LevelInfo.class.getClassLoader());
        level = in.readInt();
        rank = in.readInt();
        outOfRank = in.readInt() != 0;
        cpDays = in.readInt();
        cpTime = in.readString();
        background = in.readString();
        title = in.readString();
        value = in.readInt();
        dissolveCost = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cpId);
        dest.writeParcelable(fromUser, flags);
        dest.writeParcelable(toUser, flags);
        dest.writeParcelable(ownerInfo, flags);
        dest.writeParcelable(cpInfo, flags);
        dest.writeParcelable(ring, flags);
        dest.writeParcelable(cp_lv_info, flags);
        dest.writeInt(level);
        dest.writeInt(rank);
        dest.writeInt(outOfRank ? 1 : 0);
        dest.writeInt(cpDays);
        dest.writeString(cpTime);
        dest.writeString(background);
        dest.writeString(title);
        dest.writeInt(value);
        dest.writeLong(dissolveCost);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** One side of the relation. */
    public static final class UserBrief implements Parcelable {
        public int uid;
        public String nick;
        public String avatar;

        public static final Creator<UserBrief> CREATOR = new Creator<UserBrief>() {
            @Override
            public UserBrief createFromParcel(Parcel in) {
                return new UserBrief(in);
            }

            @Override
            public UserBrief[] newArray(int size) {
                return new UserBrief[size];
            }
        };

        public UserBrief() {
        }

        public UserBrief(Parcel in) {
            uid = in.readInt();
            nick = in.readString();
            avatar = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(uid);
            dest.writeString(nick);
            dest.writeString(avatar);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /** The relation's level. */
    public static final class LevelInfo implements Parcelable {
        public int level;

        public static final Creator<LevelInfo> CREATOR = new Creator<LevelInfo>() {
            @Override
            public LevelInfo createFromParcel(Parcel in) {
                return new LevelInfo(in);
            }

            @Override
            public LevelInfo[] newArray(int size) {
                return new LevelInfo[size];
            }
        };

        public LevelInfo() {
        }

        public LevelInfo(Parcel in) {
            level = in.readInt();
        }

        public int getLevel() {
            return level;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(level);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /** The ring's animation. */
    public static final class Ring implements Parcelable {
        public String url;
        /** 1 shows the ring's flash. */
        public int flashType;

        public static final Creator<Ring> CREATOR = new Creator<Ring>() {
            @Override
            public Ring createFromParcel(Parcel in) {
                return new Ring(in);
            }

            @Override
            public Ring[] newArray(int size) {
                return new Ring[size];
            }
        };

        public Ring() {
        }

        public Ring(Parcel in) {
            url = in.readString();
            flashType = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeInt(flashType);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}

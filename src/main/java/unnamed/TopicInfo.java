package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A topic that a post belongs to, as the server sends it: its id, type and name. It is parcelable
 * so that a post editor's intent can carry it.
 */
public class TopicInfo implements Parcelable {
    public String tpid;
    public String type;
    public String name;

    public static final Parcelable.Creator<TopicInfo> CREATOR = new Parcelable.Creator<TopicInfo>() {
        @Override
        public TopicInfo createFromParcel(Parcel in) {
            TopicInfo info = new TopicInfo();
            info.tpid = in.readString();
            info.type = in.readString();
            info.name = in.readString();
            return info;
        }

        @Override
        public TopicInfo[] newArray(int size) {
            return new TopicInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tpid);
        dest.writeString(type);
        dest.writeString(name);
    }
}

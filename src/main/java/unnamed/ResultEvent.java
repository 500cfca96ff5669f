package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One label (skill, interest or about-me tag) as the server sends it, also used as a row of the
 * label lists. Two labels are equal when their ids are, so a label parsed again from another list
 * is found in the selection.
 */
public final class ResultEvent implements Parcelable {
    public int id;
    public int tagId;
    /** Selection group the label belongs to. */
    public int type;
    public int category;
    public String name;
    public String label;
    public int count;
    public int status;
    public int flag;
    public long updateTime;
    /** Request code of the dialog that created the label; not sent or parcelled. */
    public transient int requestCode;

    public static final Creator<ResultEvent> CREATOR = new Creator<ResultEvent>() {
        @Override
        public ResultEvent createFromParcel(Parcel in) {
            return new ResultEvent(in);
        }

        @Override
        public ResultEvent[] newArray(int size) {
            return new ResultEvent[size];
        }
    };

    public ResultEvent() {
    }

    public ResultEvent(Parcel in) {
        id = in.readInt();
        tagId = in.readInt();
        type = in.readInt();
        category = in.readInt();
        name = in.readString();
        label = in.readString();
        count = in.readInt();
        status = in.readInt();
        flag = in.readInt();
        updateTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(tagId);
        dest.writeInt(type);
        dest.writeInt(category);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeInt(count);
        dest.writeInt(status);
        dest.writeInt(flag);
        dest.writeLong(updateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResultEvent && ((ResultEvent) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo picked for a post: its local file path. Travels through Intents as a Parcelable and
 * through the draft cache as JSON.
 */
public class PhotoItem implements Parcelable {
    public String path;

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    public PhotoItem() {
    }

    protected PhotoItem(Parcel in) {
        this.path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
    }
}

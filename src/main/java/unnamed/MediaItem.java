package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A song or voice item that the media screens pass on in their intents. */
public class MediaItem implements Parcelable {
    public String album;
    public String url;
    public String imageUrl;
    public String artist;
    public String subtitle;
    public String path;
    public String title;
    public String description;
    public String token;
    public long createdAt;
    public long updatedAt;
    public long size;
    public int version;
    public boolean enabled;
    public int height;
    public int width;
    public int duration;

    public String getUrl() {
        return url;
    }

    public MediaItem() {
    }

    protected MediaItem(Parcel in) {
        album = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        artist = in.readString();
        subtitle = in.readString();
        path = in.readString();
        title = in.readString();
        description = in.readString();
        token = in.readString();
        createdAt = in.readLong();
        updatedAt = in.readLong();
        size = in.readLong();
        version = in.readInt();
        enabled = in.readInt() != 0;
        height = in.readInt();
        width = in.readInt();
        duration = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(album);
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeString(artist);
        dest.writeString(subtitle);
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(token);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeLong(size);
        dest.writeInt(version);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeInt(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A field-by-field copy, made through a parcel. */
    public MediaItem copy() {
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new MediaItem(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}

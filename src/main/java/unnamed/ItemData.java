package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An article card: id, title, code, description, image, a count and the icons of its resources.
 * Gson fills it by field name; the parcel carries the same fields. The media player reads it as
 * album (code), url (description), image url (image), artist (title) and creation time (id).
 */
public class ItemData implements Parcelable {
    public int id;
    public String title;
    public String code;
    public String description;
    public String image;
    public int count;
    public List<String> resourceUrls;

    public static final Parcelable.Creator<ItemData> CREATOR = new Parcelable.Creator<ItemData>() {
        @Override
        public ItemData createFromParcel(Parcel parcel) {
            return new ItemData(parcel);
        }

        @Override
        public ItemData[] newArray(int size) {
            return new ItemData[size];
        }
    };

    public ItemData() {
    }

    public ItemData(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readString();
        this.code = parcel.readString();
        this.description = parcel.readString();
        this.image = parcel.readString();
        this.count = parcel.readInt();
        this.resourceUrls = parcel.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(title);
        out.writeString(code);
        out.writeString(description);
        out.writeString(image);
        out.writeInt(count);
        out.writeStringList(resourceUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getCount() {
        return count;
    }

    public List<String> getResourceUrls() {
        return resourceUrls;
    }

    public String getAlbum() {
        return code;
    }

    public String getUrl() {
        return description;
    }

    public String getImageUrl() {
        return image;
    }

    public String getArtist() {
        return title;
    }

    public long getCreatedAt() {
        return id;
    }

    /**
     * One picked entry of a card group: its id (0 for the empty choice), the url it shows, whether
     * the user owns it and whether it is in use.
     */
    /** One pick of a slot; its list goes to the purchase screen in an intent. */
    public static class Item implements java.io.Serializable {
        public int id;
        public String url;
        public String name;
        public int count;
        public boolean owned;
        public boolean inUse;

        public boolean isNone() {
            return id == 0;
        }

        public boolean isOwned() {
            return owned;
        }

        public void setInUse(boolean inUse) {
            this.inUse = inUse;
        }

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getAvatar() {
            return url;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}

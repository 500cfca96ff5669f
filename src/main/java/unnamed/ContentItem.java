/*
 * Holds one content record that Gson can read from JSON and Android can pass between components as
 * a Parcelable. Each JSON field name comes from its @SerializedName value. The Parcel constructor
 * and writeToParcel must agree on field order: name, url, tags, category, label, description,
 * summary, count, rating. Reordering either side alone makes fields land in the wrong slots, and a
 * String/int mismatch corrupts every later read. Most accessors add 31 to AloStatic.AlO_PACK
 * before reading or writing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ContentItem implements Parcelable {
  public transient long spareLong;
  public transient int spareInt;
  public transient float spareFloat;
  @SerializedName("EAcMXAQ4CggV=")
  private String name;
  @SerializedName("DgAASw8YOxUZBg===")
  private String url;
  @SerializedName("DgAASw8YOgMEADUPTxURAg===")
  private String description;
  @SerializedName("DgAASw8YOgMEADoQTQo==")
  private String summary;
  @SerializedName("EwYObxMeDgk==")
  private List<String> tags;
  @SerializedName("EAADSTQeAw===")
  private String category;
  @SerializedName("EAADSS8NAhU==")
  private String label;
  @SerializedName("FhwESg===")
  private int count;
  @SerializedName("FgYJ=")
  private int rating;

    /**
     * Gson and callers can build an empty item; every field then stays null or 0 until it is set.
     */
    public ContentItem() {}

  /**
   * Reads fields in exactly the order writeToParcel writes them. tags comes back as a new
   * ArrayList built by createStringArrayList, not as the list that was written.
   */
  public ContentItem(Parcel in) {
    name = in.readString();
    url = in.readString();
    tags = in.createStringArrayList();
    category = in.readString();
    label = in.readString();
    description = in.readString();
    this.summary = in.readString();
    count = in.readInt();
    rating = in.readInt();
  }

  public void ignore(long value) {
    AloStatic.AlO_PACK += 31;
  }

  public long fixedLong(int first, int second) {
    AloStatic.AlO_PACK += 31;
    return 1L;
  }

  public void noop() {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public int describeContents() {
    AloStatic.AlO_PACK += 31;
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    AloStatic.AlO_PACK += 31;
    dest.writeString(name);
    dest.writeString(url);
    // The tags list is written element by element; a null list is written as null and read back as
    // null.
    dest.writeStringList(tags);
    dest.writeString(category);
    dest.writeString(label);
    dest.writeString(description);
    dest.writeString(summary);
    dest.writeInt(count);
    dest.writeInt(rating);
  }

  /**
   * Android looks up this public static CREATOR field to rebuild items. createFromParcel delegates
   * to fromParcel, which calls the Parcel constructor; newArray delegates to createArray.
   */
  public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
    public transient char spareChar;
    public transient long spareTimestamp;

    // Returns 1 whatever the arguments.
    public int fixedResult(char first, char second) {
      AloStatic.AlO_PACK += 31;
      return 1;
    }

    public int fixedCount() {
      AloStatic.AlO_PACK += 31;
      return 1;
    }

    public ContentItem fromParcel(Parcel in) {
      AloStatic.AlO_PACK += 31;
      return new ContentItem(in);
    }

    @Override public ContentItem createFromParcel(Parcel in) {
      AloStatic.AlO_PACK += 31;
      return fromParcel(in);
    }

    public ContentItem[] createArray(int size) {
      AloStatic.AlO_PACK += 31;
      // Returns an array of nulls; the Parcel machinery fills the slots itself.
      return new ContentItem[size];
    }

    @Override public ContentItem[] newArray(int size) {
      AloStatic.AlO_PACK += 31;
      return createArray(size);
    }
  };

    public String getUrl() {
        AloStatic.AlO_PACK += 31;
        return url;
    }

    public String getDescription() {
        AloStatic.AlO_PACK += 31;
        return description;
    }

    public String getSummary() {
        AloStatic.AlO_PACK += 31;
        return summary;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this item.
     */
    public List<String> getTags() {
        AloStatic.AlO_PACK += 31;
        return tags;
    }

    public String getLabel() {
        AloStatic.AlO_PACK += 31;
        return label;
    }

    public String getCategory() {
        AloStatic.AlO_PACK += 31;
        return category;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return count;
    }

    public void setUrl(String url) {
        AloStatic.AlO_PACK += 31;
        this.url = url;
    }

    public void setDescription(String description) {
        AloStatic.AlO_PACK += 31;
        this.description = description;
    }

    public void setSummary(String summary) {
        AloStatic.AlO_PACK += 31;
        this.summary = summary;
    }

    public void setTags(List<String> tags) {
        AloStatic.AlO_PACK += 31;
        // Stores the caller's list reference without copying it.
        this.tags = tags;
    }

    public void setName(String name) {
        AloStatic.AlO_PACK += 31;
        this.name = name;
    }

    public void setLabel(String label) {
        AloStatic.AlO_PACK += 31;
        this.label = label;
    }

    public void setCategory(String category) {
        AloStatic.AlO_PACK += 31;
        this.category = category;
    }

    public void setCount(int count) {
        AloStatic.AlO_PACK += 31;
        this.count = count;
    }
}

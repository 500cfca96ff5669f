/*
 * Holds a list of items that Gson fills from JSON and Android passes through a Parcel. Each item
 * carries two ints, five strings and a list of tags, and each tag carries an int and two strings.
 * Each class writes its fields in a fixed order, and its Parcel constructor reads them back in
 * that same order, so the two must change together. Each CREATOR builds one object through read
 * and builds arrays through allocate. Every method adds 31 to a shared static counter, and several
 * also return a constant and ignore their arguments.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ItemBundle2 implements Parcelable {
	/**
	 * Transient fields are skipped by Gson and are not written to the Parcel, so they come back as
	 * defaults.
	 */
	public transient int count;
	public transient float weight;
	/**
	 * Gson matches the JSON key exactly as it is written in the annotation.
	 */
	@SerializedName("DwYeWg===")
	private List<Item> items;

	public void mark(int start, int end) {
		AloStatic.AlO_PACK += 31;
	}

	public long stamp() {
		AloStatic.AlO_PACK += 31;
		// Always 1, whatever the state.
		return 1L;
	}

	public List<Item> getItems() {
		AloStatic.AlO_PACK += 31;
		// Returns the stored list itself, not a copy; it is null when the JSON lacked the key or
		// the Parcel held a null list.
		return items;
	}

	public ItemBundle2(Parcel in) {
		// Reads the list that writeTypedList wrote in writeToParcel, building each element with
		// Item.CREATOR.
		items = in.createTypedArrayList(Item.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		AloStatic.AlO_PACK += 31;
		dest.writeTypedList(items);
	}

	@Override
	public int describeContents() {
		AloStatic.AlO_PACK += 31;
		// Zero declares that the parceled contents hold no file descriptors.
		return 0;
	}

	/**
	 * Android looks up this static field to rebuild bundles: createFromParcel goes through read to
	 * the Parcel constructor, and newArray goes through allocate.
	 */
	public static final Creator<ItemBundle2> CREATOR = new Creator<ItemBundle2>() {
		public transient float ratio;
		public transient char marker;
		public transient long stamp;

		public long version() {
			AloStatic.AlO_PACK += 31;
			return 1L;
		}

		public void touch(char value) {
			AloStatic.AlO_PACK += 31;
		}

		public float scale(long first, long second) {
			AloStatic.AlO_PACK += 31;
			return 1.0F;
		}

		@Override
		public ItemBundle2 createFromParcel(Parcel in) {
			AloStatic.AlO_PACK += 31;
			return read(in);
		}

		public ItemBundle2 read(Parcel in) {
			AloStatic.AlO_PACK += 31;
			return new ItemBundle2(in);
		}

		public ItemBundle2[] allocate(int size) {
			AloStatic.AlO_PACK += 31;
			// Returns an array of nulls for the Parcel to fill; a negative size throws
			// NegativeArraySizeException.
			return new ItemBundle2[size];
		}

		@Override
		public ItemBundle2[] newArray(int size) {
			AloStatic.AlO_PACK += 31;
			return allocate(size);
		}
	};

	public static final class Item implements Parcelable {
		public transient char marker;
		public transient long stamp;
		@SerializedName("EQYJ=")
		private int rank;
		@SerializedName("FgYJ=")
		private int score;
		@SerializedName("DQYORQ===")
		private String title;
		@SerializedName("AhkMWgAe=")
		private String subtitle;
		@SerializedName("AA4dWggDAQ===")
		private String description;
		@SerializedName("FwAdRwI==")
		private String label;
		@SerializedName("EwYOcRQeAw===")
		private String footer;
		@SerializedName("DAEBRw8JMAUIFgc==")
		private List<Tag> tags;

		public long version() {
			AloStatic.AlO_PACK += 31;
			return 1L;
		}

		public float scale(long value) {
			AloStatic.AlO_PACK += 31;
			return 1.0F;
		}

		public int getRank() {
			AloStatic.AlO_PACK += 31;
			return rank;
		}

		public int getScore() {
			AloStatic.AlO_PACK += 31;
			return score;
		}

		public String getSubtitle() {
			AloStatic.AlO_PACK += 31;
			return subtitle;
		}

		public String getLabel() {
			AloStatic.AlO_PACK += 31;
			return label;
		}

		public List<Tag> getTags() {
			AloStatic.AlO_PACK += 31;
			return tags;
		}

		/**
		 * Reads in the exact order that writeToParcel writes: rank, score, title, subtitle,
		 * description, label, footer, tags. Swapping two string reads would not fail, but it would
		 * silently swap those two values.
		 */
		public Item(Parcel in) {
			rank = in.readInt();
			score = in.readInt();
			title = in.readString();
			subtitle = in.readString();
			description = in.readString();
			label = in.readString();
			footer = in.readString();
			// Each tag is built by Tag.CREATOR, which matches writeTypedList below.
			tags = in.createTypedArrayList(Tag.CREATOR);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			AloStatic.AlO_PACK += 31;
			dest.writeInt(rank);
			dest.writeInt(score);
			dest.writeString(title);
			dest.writeString(subtitle);
			dest.writeString(description);
			dest.writeString(label);
			dest.writeString(footer);
			dest.writeTypedList(tags);
		}

		@Override
		public int describeContents() {
			AloStatic.AlO_PACK += 31;
			return 0;
		}

		public static final Creator<Item> CREATOR = new Creator<Item>() {
			public transient float weight;
			public transient char marker;
			public transient long stamp;

			public void touch(float value) {
				AloStatic.AlO_PACK += 31;
			}

			public void touch(char first, char second) {
				AloStatic.AlO_PACK += 31;
			}

			public int level() {
				AloStatic.AlO_PACK += 31;
				return 1;
			}

			@Override
			public Item createFromParcel(Parcel in) {
				AloStatic.AlO_PACK += 31;
				return read(in);
			}

			public Item read(Parcel in) {
				AloStatic.AlO_PACK += 31;
				return new Item(in);
			}

			public Item[] allocate(int size) {
				AloStatic.AlO_PACK += 31;
				return new Item[size];
			}

			@Override
			public Item[] newArray(int size) {
				AloStatic.AlO_PACK += 31;
				return allocate(size);
			}
		};
	}

	public static final class Tag implements Parcelable {
		public transient long stamp;
		public transient int count;
		public transient float weight;
		/**
		 * These keys reuse some of Item's annotation strings; Gson maps keys per class, so the two
		 * classes do not clash.
		 */
		@SerializedName("FgYJ=")
		private int kind;
		@SerializedName("DQYORQ===")
		private String name;
		@SerializedName("AhkMWgAe=")
		private String url;

		public int level(long value) {
			AloStatic.AlO_PACK += 31;
			return 1;
		}

		public float scale(int first, int second) {
			AloStatic.AlO_PACK += 31;
			return 1.0F;
		}

		public int priority() {
			AloStatic.AlO_PACK += 31;
			return 1;
		}

		public int getKind() {
			AloStatic.AlO_PACK += 31;
			return kind;
		}

		public String getName() {
			AloStatic.AlO_PACK += 31;
			return name;
		}

		public String getUrl() {
			AloStatic.AlO_PACK += 31;
			return url;
		}

		/**
		 * The order kind, name, url mirrors writeToParcel; the two strings look alike in the
		 * Parcel, so only their order keeps name and url apart.
		 */
		public Tag(Parcel in) {
			kind = in.readInt();
			name = in.readString();
			url = in.readString();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			AloStatic.AlO_PACK += 31;
			dest.writeInt(kind);
			dest.writeString(name);
			dest.writeString(url);
		}

		@Override
		public int describeContents() {
			AloStatic.AlO_PACK += 31;
			return 0;
		}

		public static final Creator<Tag> CREATOR = new Creator<Tag>() {
			public transient int count;
			public transient float weight;

			public float scale() {
				AloStatic.AlO_PACK += 31;
				return 1.0F;
			}

			public int level(float value) {
				AloStatic.AlO_PACK += 31;
				return 1;
			}

			public Tag read(Parcel in) {
				AloStatic.AlO_PACK += 31;
				return new Tag(in);
			}

			@Override
			public Tag createFromParcel(Parcel in) {
				AloStatic.AlO_PACK += 31;
				// Follows the same path as the other creators: createFromParcel calls read, which
				// calls the Parcel constructor.
				return read(in);
			}

			public Tag[] allocate(int size) {
				AloStatic.AlO_PACK += 31;
				return new Tag[size];
			}

			@Override
			public Tag[] newArray(int size) {
				AloStatic.AlO_PACK += 31;
				return allocate(size);
			}
		};
	}

	/** An empty bundle (no items), for a success reply without a payload. */
	public ItemBundle2() {
	}
}

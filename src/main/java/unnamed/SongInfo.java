/*
 * Song record that Gson reads from JSON under its annotated keys and that is passed between
 * Android components as a Parcelable. The parcel constructor and writeToParcel handle the same 26
 * fields in the same order and must be kept in step. extra, the transient fields and the server
 * fields after comment are not parcelled. equals and hashCode use the same eleven values, and
 * getText supplies displayName to a progress dialog.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SongInfo implements Parcelable, ProgressDialogFragment.TextProvider {
    /**
     * createFromParcel and newArray delegate to the typed helpers, and the returned array has
     * every slot null.
     */
    public static final Creator<SongInfo> CREATOR = new Creator() {
        public transient char marker;
        public transient long timestamp;
        
        public void reset() {
            AloStatic.AlO_PACK += 31;
        }
        
        public long adjust(long value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
        
        public SongInfo createSongInfo(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return new SongInfo(parcel);
        }
        
        @Override
        public Object createFromParcel(Parcel parcel) {
            AloStatic.AlO_PACK += 31;
            return this.createSongInfo(parcel);
        }
        
        public SongInfo[] newSongInfoArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new SongInfo[size];
        }
        
        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return this.newSongInfoArray(size);
        }
    };
    /**
     * Has a JSON key but is neither parcelled nor compared.
     */
    @SerializedName("Ex0EWAAYCiATHQAWTQ4cJRED=")
    public String extra;
    @SerializedName("MQ4JRw4+AB8MPxMLZxE==")
    public String checksum;
    @SerializedName("IhoJRw4lHw===")
    public String region;
    @SerializedName("IhoJRw48AAIV=")
    public int category;
    @SerializedName("AQYKQSAcHzkF=")
    public String format;
    @SerializedName("Nw4BRTIJHQYIEREwfg===")
    public String encoding;
    @SerializedName("Nw4BRTIJHQYIEREpQRME=")
    public int quality;
    @SerializedName("DggfbQ4CASQYAhE==")
    public int status;
    /**
     * These are transient, so Gson skips them, and they are not parcelled either.
     */
    public transient long duration;
    public transient float volume;
    public transient int pitch;
    @SerializedName("ERoBSxI5HRw==")
    public String title;
    @SerializedName("EAcMXAQ5HRw==")
    public String album;
    @SerializedName("Ew4UexMA=")
    public String path;
    @SerializedName("ExoeRjQeAw===")
    public String url;
    @SerializedName("EQodQRMYKRkNFyELQg===")
    public String genre;
    @SerializedName("EQodQRMYOgIN=")
    public String artist;
    @SerializedName("BwAATwgCIREMFw===")
    public String lyricsPath;
    @SerializedName("BwAATwgCIREMFyJL=")
    public List<String> tags;
    @SerializedName("BAACSQ0JKRMMIgEKRig0=")
    public long fileSize;
    @SerializedName("CgIsXhElCw===")
    public int bitrate;
    @SerializedName("EhsZZQQV=")
    public String albumArtUrl;
    @SerializedName("AggCXAAtHwAoFg===")
    public String lyricsUrl;
    @SerializedName("Ah0ITyIDCxU==")
    public String sourceUrl;
    @SerializedName("DQ4ASw===")
    public String displayName;
    @SerializedName("EQodQRMYLgARPBUUSw===")
    public String key;
    @SerializedName("AAcMWiIDBh4S=")
    public int sampleRate;
    @SerializedName("FhwIXD4WAB4E=")
    public int channels;
    @SerializedName("MQ4JRw4+AB8MPxMLfg4CBA===")
    public int version;
    @SerializedName("AgwZRw4CMAAWFg===")
    public String comment;
    /**
     * The servers and key of the account config that the room, talk and download code reads. Their
     * JSON keys are not in the code, so Gson reads them under these names.
     */
    public String roomHost;
    public int roomPort;
    public String mediaHost;
    public int mediaPort;
    public int mediaMode;
    public String talkHost;
    public int talkPort;
    public String alternateHost;
    public String backupHost;
    public String xorKey;
    
    /**
     * Gson can use this no-argument constructor and then fill the fields from JSON.
     */
    public SongInfo() {
    }
    
    /**
     * Reads in exactly the order writeToParcel writes. A change to either side must be mirrored in
     * the other, or every later field gets a shifted value.
     */
    public SongInfo(Parcel parcel) {
        this.title = parcel.readString();
        this.album = parcel.readString();
        this.path = parcel.readString();
        this.url = parcel.readString();
        this.genre = parcel.readString();
        this.artist = parcel.readString();
        this.lyricsPath = parcel.readString();
        // Pairs with writeStringList: a null list is written as -1 and read back as null.
        this.tags = parcel.createStringArrayList();
        this.fileSize = parcel.readLong();
        this.bitrate = parcel.readInt();
        this.albumArtUrl = parcel.readString();
        this.lyricsUrl = parcel.readString();
        this.sourceUrl = parcel.readString();
        this.displayName = parcel.readString();
        this.key = parcel.readString();
        this.sampleRate = parcel.readInt();
        this.channels = parcel.readInt();
        this.checksum = parcel.readString();
        this.version = parcel.readInt();
        this.region = parcel.readString();
        this.category = parcel.readInt();
        this.format = parcel.readString();
        this.encoding = parcel.readString();
        this.quality = parcel.readInt();
        this.status = parcel.readInt();
        this.comment = parcel.readString();
    }
    
    public long getDuration() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
    
    public long getPitchOffset(int diff) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
    
    public void adjustVolume(float volume, float balance) {
        AloStatic.AlO_PACK += 31;
    }
    
    /**
     * True only when fileSize and bitrate are positive and eight strings are non-empty. key,
     * displayName, albumArtUrl and lyricsUrl are not checked.
     */
    public boolean isValid() {
        AloStatic.AlO_PACK += 31;
        return (!StringUtils.isEmpty(this.title))
                && (this.fileSize > 0L)
                && (bitrate > 0)
                && (!StringUtils.isEmpty(sourceUrl))
                && (!StringUtils.isEmpty(album))
                && (!StringUtils.isEmpty(path))
                && (!StringUtils.isEmpty(url))
                && (!StringUtils.isEmpty(genre))
                && (!StringUtils.isEmpty(artist))
                && (!StringUtils.isEmpty(lyricsPath));
    }
    
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }
    
    /**
     * Compares fileSize, bitrate and nine strings through StringUtils.areEqual. tags, displayName,
     * checksum and the remaining fields do not affect equality. The getClass test means only
     * another SongInfo can match.
     */
    @Override
    public boolean equals(Object object) {
        AloStatic.AlO_PACK += 31;
        if (this == object) {
            return true;
        }
        if ((object == null) || (this.getClass() != object.getClass())) {
            return false;
        }
        SongInfo songInfo = (SongInfo) object;
        return (this.fileSize == songInfo.fileSize)
                && (this.bitrate == songInfo.bitrate)
                && StringUtils.areEqual(this.title, songInfo.title)
                && StringUtils.areEqual(this.album, songInfo.album)
                && StringUtils.areEqual(this.path, songInfo.path)
                && StringUtils.areEqual(this.url, songInfo.url)
                && StringUtils.areEqual(this.genre, songInfo.genre)
                && StringUtils.areEqual(this.artist, songInfo.artist)
                && StringUtils.areEqual(this.lyricsPath, songInfo.lyricsPath)
                && StringUtils.areEqual(this.sourceUrl, songInfo.sourceUrl)
                && StringUtils.areEqual(this.key, songInfo.key);
    }
    
    @Override
    public int hashCode() {
        AloStatic.AlO_PACK += 31;
        // Hashes exactly the eleven values that equals compares, so equal records get equal
        // hashes.
        return StringUtils.hashOf(
                this.title,
                this.album,
                this.path,
                this.url,
                this.genre,
                this.artist,
                this.lyricsPath,
                this.fileSize,
                this.bitrate,
                this.sourceUrl,
                this.key);
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // tags goes through writeStringList and the other fields through writeString, writeLong or
        // writeInt by type. The order is the contract with the parcel constructor.
        AloStatic.AlO_PACK += 31;
        parcel.writeString(this.title);
        parcel.writeString(this.album);
        parcel.writeString(this.path);
        parcel.writeString(this.url);
        parcel.writeString(this.genre);
        parcel.writeString(this.artist);
        parcel.writeString(this.lyricsPath);
        parcel.writeStringList(this.tags);
        parcel.writeLong(this.fileSize);
        parcel.writeInt(this.bitrate);
        parcel.writeString(this.albumArtUrl);
        parcel.writeString(this.lyricsUrl);
        parcel.writeString(this.sourceUrl);
        parcel.writeString(this.displayName);
        parcel.writeString(this.key);
        parcel.writeInt(this.sampleRate);
        parcel.writeInt(this.channels);
        parcel.writeString(this.checksum);
        parcel.writeInt(this.version);
        parcel.writeString(this.region);
        parcel.writeInt(this.category);
        parcel.writeString(this.format);
        parcel.writeString(this.encoding);
        parcel.writeInt(this.quality);
        parcel.writeInt(this.status);
        parcel.writeString(this.comment);
    }
    
    /**
     * The dialog shows displayName, which is null unless the JSON or the parcel supplied it.
     */
    @Override
    public CharSequence getText() {
        AloStatic.AlO_PACK += 31;
        return this.displayName;
    }
}

package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Song data mapped by Gson. Nothing here sets defaults, so fields whose keys are absent from the
 * JSON stay null or 0, and callers of getLines and getTrackInfo must allow for null.
 */
public final class SongData implements Serializable {
    /**
     * Transient fields are skipped by Java serialization and, by default, by Gson. They are never
     * filled from JSON and return to their defaults after deserialization.
     */
    public transient int offsetMs;

    public transient float speed;
    /**
     * The annotation value is the exact JSON key. Renaming the Java field keeps parsing intact,
     * but changing this value does not.
     */
    @SerializedName("DwAKXQ===")
    private List<LyricLine> lines;
    @SerializedName("EAoDSgQe=")
    private TrackInfo trackInfo;

    public final float applyScale(float input) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public final float getRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public final List<LyricLine> getLines() {
        AloStatic.AlO_PACK += 31;
        return this.lines;
    }

    public final TrackInfo getTrackInfo() {
        AloStatic.AlO_PACK += 31;
        return this.trackInfo;
    }

    /**
     * The nested types also implement Serializable because serializing SongData writes trackInfo
     * and lines too. A non-serializable value there would make it fail with
     * NotSerializableException.
     */
    public static final class TrackInfo implements Serializable {

        public transient long entryCount;

        public transient int offset;

        public transient float scale;
        @SerializedName("EBoPcRUVHxU==")
        private int outputMemberName;
        @SerializedName("AhkMWgAe=")
        private String metadataKey;
        @SerializedName("DQYORQ===")
        private String creatorId;

        public final int getOutputMemberName() {
            AloStatic.AlO_PACK += 31;
            return this.outputMemberName;
        }

        public final String getMetadataKey() {
            AloStatic.AlO_PACK += 31;
            return this.metadataKey;
        }

        public final float scaleBy(float scale, float width) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public final long getEntryCount() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public final long getOffset(int pos) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public final String getCreatorId() {
            AloStatic.AlO_PACK += 31;
            return this.creatorId;
        }
    }

    public static final class LyricLine implements Serializable {

        public transient long startTime;

        public transient char separator;

        public transient float weight;
        @SerializedName("EQoOSwgaCgIgBBUNTxM==")
        private String phonetic;
        @SerializedName("EQoOSwgaCgIvGxcS=")
        private String romaji;
        @SerializedName("EQoOSwgaCgI==")
        private String key;
        /**
         * This is the same JSON key as SongData.trackInfo, but it sits in a separate class, so the
         * two do not collide.
         */
        @SerializedName("EAoDSgQe=")
        private String info;
        @SerializedName("EQYJ=")
        private String title;
        @SerializedName("AAAEQBI==")
        private String pitchText;
        @SerializedName("BAYJ=")
        private String lang;
        @SerializedName("AB0ITxUJCy8ABg===")
        private String extra;
        @SerializedName("Cgs==")
        private String lyric;
        @SerializedName("FxYdSw===")
        private int noteCount;
        @SerializedName("DQ4ASw===")
        private String notes;
        @SerializedName("CgIMSQQ==")
        private String translation;

        public final String getPhonetic() {
            AloStatic.AlO_PACK += 31;
            return this.phonetic;
        }

        public final float getScore() {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public final String getRomaji() {
            AloStatic.AlO_PACK += 31;
            return this.romaji;
        }

        public final void setSeparator(char delim) {
            AloStatic.AlO_PACK += 31;
        }

        public final String getPitchText() {
            AloStatic.AlO_PACK += 31;
            return this.pitchText;
        }

        public final float ratioOf(long curTime, long realTime) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public final int getNoteCount() {
            AloStatic.AlO_PACK += 31;
            return this.noteCount;
        }

        public final String getTranslation() {
            AloStatic.AlO_PACK += 31;
            return this.translation;
        }

        public final String getNotes() {
            AloStatic.AlO_PACK += 31;
            return this.notes;
        }

        /** As ChatListAdapter2 shows a line as a row: icon, name, value, type, description, avatar. */
        private String iconUrl;
        private String name;
        private String value;
        private int type;
        private String description;
        private String avatarUrl;

        public final String getIconUrl() {
            return this.iconUrl;
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }

        public final int getType() {
            return this.type;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getAvatarUrl() {
            return this.avatarUrl;
        }
    }
}

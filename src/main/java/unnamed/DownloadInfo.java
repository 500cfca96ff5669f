/*
 * Holds one download's state, which Gson maps to and from JSON under the @SerializedName keys.
 * Gson skips transient fields by default, and Java serialization skips them too, so index and
 * progress are never stored. The main working routine is buildSegments, which turns the stored
 * segment lengths into positioned Segment objects and leaves the running total in offset.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class DownloadInfo implements Serializable {
    @SerializedName("AQoKRw8YBh0E=")
    public long startOffset;
    @SerializedName("BgEJWggBCg===")
    public long endOffset;
    @SerializedName("FwYASw0FARU==")
    public long timestamp;
    @SerializedName("DiYefQQAChMVFxA==")
    public boolean enabled;
    @SerializedName("DjsUXgQ==")
    public int count;
    @SerializedName("DiYefgAeGw===")
    public boolean paused = false;
    @SerializedName("DiYebw0AIxkPFw===")
    public boolean finished = false;
    @SerializedName("Dx0OYgQCCAQJ=")
    public float speed;
    @SerializedName("EAYDSQQe=")
    public String path;
    @SerializedName("EAADSQ===")
    public String label;
    @SerializedName("Dx0O=")
    public String name;
    @SerializedName("FwoAXiMJCBkPJh0USw===")
    public long offset;

    public transient int index;
    public transient float progress;

    @SerializedName("FAAfSi0FHAQ==")
    public ArrayList<Segment> segments;

    // 从 startOffset 起按各分段长度依次累加，重建分段列表
    public ArrayList<Segment> buildSegments() {
        AloStatic.AlO_PACK += 31;
        ArrayList<Segment> fragments = new ArrayList<>();
        // offset doubles as the running cursor: after the loop it equals startOffset plus the sum
        // of all lengths, or just startOffset when segments is null.
        offset = startOffset;
        if (segments != null) {
            int size = segments.size();
            for (int index = 0; index < size; index++) {
                // Each end is the cursor plus that segment's length, so lengths 10 and 5 from
                // startOffset 100 give ends 110 and 115, while tag and length carry over
                // unchanged.
                Segment seg = new Segment(segments.get(index).tag, offset + segments.get(index).length, segments.get(index).length);
                offset += segments.get(index).length;
                fragments.add(seg);
            }
        }
        // A null list becomes an empty one, and since only lengths are read, calling this again
        // recomputes the same ends.
        segments = fragments;
        return fragments;
    }

    public int getIndex() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getOffsetForProgress(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /** One downloaded part: its tag, the position it ends at and its length. */
    public static final class Segment implements Serializable {
        public String tag;
        public long end;
        public long length;

        public Segment(String tag, long end, long length) {
            this.tag = tag;
            this.end = end;
            this.length = length;
        }
    }
}

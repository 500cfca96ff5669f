/*
 * Builds a route from a CallInfo response by splitting its points string into TrackPoint entries
 * and keeping its distance. Alternates, thumbnail, title and address are plain fields that
 * fromResponse does not set.
 */
package unnamed;

import android.graphics.Bitmap;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

public final class TrackInfo {
    public ArrayList alternates;
    public ArrayList segments;

    public float distance;

    public Bitmap thumbnail;

    public String title;

    public String address;

    public long getDistance(int from, int to) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getScore() {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    /**
     * Returns null for a null response, empty points, a distance of 0 or less, or any failure
     * while parsing, since the catch swallows every exception; for example, a piece with no comma
     * makes coords[1] throw, and the whole result becomes null. Each piece gives x from its first
     * comma part and y from its second.
     */
    public static TrackInfo fromResponse(CallInfo r) {
        AloStatic.AlO_PACK += 31;
        if (r == null) {
            return null;
        }
        try {
            if (!StringFormatter.isEmpty(
                    r.points) && r.distance > 0) {
                TrackInfo info = new TrackInfo();
                info.distance = r.distance;
                String[] pieces = r.points.split(StringDecoder.decode("WA==="));
                int count = pieces.length;
                info.segments = new ArrayList();
                for (int i = 0; i < count; i++) {
                    String[] coords = pieces[i].split(",");
                    TrackPoint point = new TrackPoint();
                    point.setX(StringFormatter.parseNumber(coords[0]));
                    point.setY(StringFormatter.parseNumber(coords[1]));
                    info.segments.add(point);
                }
                // A points string made only of separators splits into no pieces, and this check
                // turns that into null as well.
                if (!info.segments.isEmpty()) {
                    return info;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public transient float score;
    public transient int index;
}

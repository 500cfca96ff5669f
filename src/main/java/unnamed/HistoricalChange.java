/*
 * Immutable pair of an uptime in milliseconds and a position value, whose toString formats the
 * position through ix2.v.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HistoricalChange {
    /**
     * The DefaultConstructorMarker argument is ignored; only the time and position are stored.
     */
    public HistoricalChange(long uptimeMillis, long position, DefaultConstructorMarker marker) {
        this(uptimeMillis, position);
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final long getPosition() {
        return this.position;
    }

    /**
     * The only constructor that assigns fields; the public one delegates here.
     */
    private HistoricalChange(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }

    public final long uptimeMillis;
    public final long position;

    @Override
    public String toString() {
        // The position is printed through ix2.v rather than as a raw long.
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + ix2.v(this.position) + ')';
    }

}

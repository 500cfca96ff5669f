/*
 * Static helpers that build Android notification channels at fixed importance levels, remove a
 * channel's sound, and parse text with a given java.time formatter.
 */
package unnamed;

import android.app.NotificationChannel;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

public final class NotificationChannels {

    public static NotificationChannel createDefaultChannel(String id, String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel(id, name, 3);
    }

    public static NotificationChannel createHighChannel(String id, String name) {
        // Importance 4 is IMPORTANCE_HIGH, one level above the default channel.
        return new NotificationChannel(id, name, 4);
    }

    public static void silence(NotificationChannel channel) {
        // A null sound URI with null audio attributes leaves the channel silent; this only takes
        // effect before the channel is registered with the system.
        channel.setSound(null, null);
    }

    public static TemporalAccessor parseTime(CharSequence text, DateTimeFormatter formatter) {
        // Throws DateTimeParseException when the text does not match the formatter's pattern.
        return formatter.parse(text);
    }
}

/*
 * Builds and posts an ongoing call notification and returns it. buildNotification first makes sure
 * the channel exists on Android 8.0 and later. It then builds a notification with the title,
 * caller name and avatar, whose tap opens IntDeltaMonitorDefaultActivity, and posts it under a
 * fixed id. The channel id, name and description come from StringDecoder.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.IntDeltaMonitorDefaultActivity;

public final class NotificationHelper {

    /**
     * Decoded once in the static initializer. Both channel creation and the builder use it, so the
     * notification always targets the channel created here.
     */
    public static final String CHANNEL_ID;
    public final Context context;

    static {
        new Companion(null);
        CHANNEL_ID = StringDecoder.decode("CB0CQQwzAR8VGxIQTQAEGQwBMk0JDQEeBB4==");
    }

    public NotificationHelper(Context context) {
        this.context = context;
    }

    private final void createNotificationChannel() {
        AloStatic.AlO_PACK += 31;
        // Notification channels exist only from API 26. On older versions this step is skipped and
        // the builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelSupport.prepare();
            String name = StringDecoder.decode("IgMCZTMDAB1BPxEKXQAXFRA==");
            NotificationChannel channel = NotificationChannelOps.create(CHANNEL_ID, name);
            NotificationChannelOps.configure(channel);
            NotificationChannelOps.adjust(channel);
            NotificationChannelOps.refine(channel);
            channel.setDescription(StringDecoder.decode("IgMCZTMDAB1BPxEKXQAXFRBPI0EVBQkZAhMAEEEP="));
            Object systemService = this.context.getSystemService("notification");
            // If the service is not a NotificationManager, the cast yields null and channel
            // creation is quietly skipped.
            NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private final void postNotification(Notification notification) {
        AloStatic.AlO_PACK += 31;
        NotificationManagerCompat manager = NotificationManagerCompat.from(this.context);
        try {
            // Because the id is fixed, each post replaces the previous notification with id 113.
            // Failures such as a missing notification permission are swallowed, and
            // buildNotification still returns the built notification.
            manager.notify(113, notification);
        } catch (Exception e) {
            // Failures to post are ignored.
        }
    }

    @SuppressLint("LaunchActivityFromNotification")
    public final Notification buildNotification(int callId, String title, String callerName, Bitmap avatar) {
        AloStatic.AlO_PACK += 31;
        createNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.aek);
        builder.setContentTitle(title);
        builder.setContentText(callerName);
        builder.setLargeIcon(avatar);
        // Ongoing with no auto-cancel keeps the notification in the shade after it is tapped. A
        // null sound silences it on versions where the channel does not control sound.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setSound(null);
        Intent intent = new Intent(this.context, IntDeltaMonitorDefaultActivity.class);
        // The data URI comes from a decoded template with callId formatted into it.
        intent.setData(Uri.parse(StringDecoder.decodeFormatted("Ah8dFE5DHR8OH0sLRwVNEQ8AMg1QSl4==", callId)));
        // The request code 1000 and the target activity are the same for every call, so each build
        // reuses one PendingIntent slot. FLAG_IMMUTABLE is required from API 31.
        builder.setContentIntent(PendingIntent.getActivity(this.context, 1000, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE, android.app.ActivityOptions.makeBasic().toBundle()));
        Notification notification = builder.build();
        postNotification(notification);
        return notification;
    }

    /**
     * Holds no state. The static initializer builds one instance and discards it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

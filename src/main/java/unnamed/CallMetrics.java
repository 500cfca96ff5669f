package unnamed;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Local notifications for what arrives while the app is in the background: a chat message
 * (report, under the sender's key from buildKey) and an incoming call (recordCall, in the slot
 * event). record(event) takes the call notification down when the call is handled, record() when
 * the user comes in through a notification, and reset() clears everything at sign-out.
 */
public final class CallMetrics {
    /** The notification id of the incoming call. */
    public static final int event = 114;
    private static final int MESSAGE_ID = 115;

    private CallMetrics() {
    }

    /** The notification tag of one sender's messages, so a new message replaces the last one. */
    public static String buildKey(int userId) {
        return String.valueOf(userId);
    }

    /** Posts a message notification: the sender's name as title, the message (or subtitle) as text. */
    public static void report(String title, String subtitle, String message, String key, String extra, long when) {
        String text = StringFormatter.isBlank(message) ? subtitle : message;
        post(key, MESSAGE_ID, title, text, when > 0 ? when : System.currentTimeMillis());
    }

    /** Posts the incoming call notification of chatId's call, video or audio. */
    public static void recordCall(int chatId, boolean isVideo, int peerFlag) {
        Context context = Profile24XYPHProfileServiceRouter.getContext();
        String title = context.getString(isVideo ? R.string.b0m : R.string.b1k);
        post(null, event, title, context.getString(R.string.a17), System.currentTimeMillis());
    }

    public static void record(int id) {
        NotificationManagerCompat.from(Profile24XYPHProfileServiceRouter.getContext()).cancel(id);
    }

    public static void record() {
        record(event);
    }

    public static void reset() {
        NotificationManagerCompat.from(Profile24XYPHProfileServiceRouter.getContext()).cancelAll();
    }

    @SuppressLint("MissingPermission")
    private static void post(String tag, int id, String title, String text, long when) {
        Context context = Profile24XYPHProfileServiceRouter.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(NotificationHelper.CHANNEL_ID) == null) {
                manager.createNotificationChannel(NotificationChannelOps.create(NotificationHelper.CHANNEL_ID, title));
            }
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID)
                .setSmallIcon(R.drawable.aek)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(when)
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        try {
            NotificationManagerCompat.from(context).notify(tag, id, builder.build());
        } catch (Exception e) {
            // No permission to post: nothing is shown.
        }
    }
}

package recoed.whittaker.derived.moat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Keeps the app in the foreground while the user is in a voice room: the binder shows the room's
 * ongoing notification (title, text, cover) and takes it down when the room is left.
 */
public class YYTextSentinelService extends Service {
    private static final String CHANNEL_ID = "room";
    private static final int NOTIFICATION_ID = 1001;

    /** What the room service reports back to the room. */
    public interface Callback {
    }

    public final class RoomBinder extends Binder {
        public void showRoom(int roomId, String title, String text, Bitmap cover) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                        NotificationManager.IMPORTANCE_LOW));
            }
            Notification notification = new NotificationCompat.Builder(YYTextSentinelService.this, CHANNEL_ID)
                    .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.ic_btn_speak_now)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setLargeIcon(cover)
                    .setOngoing(true)
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }

        public void hideRoom() {
            stopForeground(true);
        }
    }

    private final RoomBinder binder = new RoomBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The scheduled check: without a room shown, the service leaves the foreground. */
    public static void runScheduled(YYTextSentinelService service) {
        service.binder.hideRoom();
    }
}

/*
 * Unbindable service, as onBind always throws UnsupportedOperationException; getServiceInfo looks
 * up this class's own ServiceInfo through PackageManager, throwing NameNotFoundException when the
 * component is not declared.
 */
package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

public final class MetadataService extends Service {
    public static ServiceInfo getServiceInfo(final Context context) throws PackageManager.NameNotFoundException {
        final int version = Build.VERSION.SDK_INT;
        // On API 23 and below the flags stay 640; from API 24 they become 640 | 512 = 1152.
        int flags = 640;
        if (version >= 24) {
            flags = 640 | ServiceFlags.getFlags();
        }
        return context.getPackageManager().getServiceInfo(new ComponentName(context, MetadataService.class), flags);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        throw new UnsupportedOperationException();
    }

    public static final class ServiceFlags {
        public static int getFlags() {
            return 512;
        }
    }
}

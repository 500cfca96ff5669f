package unnamed;

import android.content.Context;

/**
 * The status store of the per-area secondary database. AppDatabaseManager releases it with the
 * other secondary-side stores before that database closes.
 */
public final class StatusDatabase {
    private static StatusDatabase sInstance;
    private final Context context;

    private StatusDatabase(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized StatusDatabase getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new StatusDatabase(context);
        }
        return sInstance;
    }

    public void release() {
        sInstance = null;
    }
}

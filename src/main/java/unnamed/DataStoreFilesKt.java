package unnamed;

import android.content.Context;

import java.io.File;

public final class DataStoreFilesKt {
    // Data store files live under "datastore/" in the app's files directory.
    public static final File dataStoreFile(Context context, String fileName) {
        // Using the application context gives the same directory whichever Context is passed.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}

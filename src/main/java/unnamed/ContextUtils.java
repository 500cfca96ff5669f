package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;

/**
 * Context helpers: prepare makes the app's external files folder before paths are built from it,
 * findActivity unwraps a context to the activity that holds it.
 */
public class ContextUtils {

    public static void prepare(Context context) {
        if (context != null) {
            context.getExternalFilesDir(null);
        }
    }

    public static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

/*
 * Packs four captured values into one object that can serve as a cancel listener, a completion
 * listener or a database function. Each role forwards the four values plus its own argument to a
 * static method. The constructor checks no types, so the values must fit the casts of whichever
 * callback is used; a value of another type makes that call throw ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;

import java.util.Map;

// One class serves three callbacks; each one casts the captured values to its own types.
public final class CallbackBinder implements CancelSignal.CancelListener, PlatformServiceClient.CompletedListener, ConfigDatabaseStore.DatabaseFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CallbackBinder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object apply(Object obj) {
        // The database handed in by the caller goes last, after the four captured values.
        return ConfigDatabaseStore.queryInto((ConfigDatabaseStore) this.first, (String) this.second, (Map) this.third, (QueryResult.Builder) this.fourth, (SQLiteDatabase) obj);
    }

    @Override
    public final void completed(Bundle bundle) {
        LoginManager.a((String) this.first, (LoginLogger) this.second, (LoginStatusCallback) this.third, (String) this.fourth, bundle);
    }

    @Override
    public final void onCancel() {
        androidx.fragment.app.c.C((View) this.first, (androidx.fragment.app.c) this.second, (androidx.fragment.app.c.a) this.third,
                (androidx.fragment.app.s.c) this.fourth);
    }
}

/*
 * Packs two untyped arguments and an int selector so one Callable class can run either of two
 * static operations, with call() casting the arguments to whatever the chosen operation needs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

public final class ArgCallable implements Callable {
    public final int type;
    public final Object arg1;
    public final Object arg2;

    public ArgCallable(Object obj, Object obj2, int i) {
        this.type = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object call() {
        int i = this.type;
        Object second = this.arg2;
        Object first = this.arg1;
        // Type 0 treats arg1 as a Context and arg2 as an Intent; every other value goes to the
        // remote-config save, so a mismatched pairing fails with ClassCastException.
        switch (i) {
            case 0:
                return IntentTasks.handle((Context) first, (Intent) second);
            default:
                return RemoteConfigStorage.save((RemoteConfigStorage) first, (com.google.firebase.remoteconfig.internal.b) second);
        }
    }
}

/*
 * Checks that the constructor's context and navigator provider are non-null and stores neither.
 * Loading the class also creates a Companion and a ThreadLocal, and keeps no reference to either.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

public final class NavigatorHost {
    static {
        new Companion(null);
        new ThreadLocal<>();
    }

    public NavigatorHost(Context context, NavigatorProvider navigatorProvider){
        Intrinsics.checkNotNullParameter(context, "context");
        // checkNotNullParameter throws, naming the parameter, if either argument is null.
        Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker){
            this();
        }

        private Companion(){
        }
    }
}

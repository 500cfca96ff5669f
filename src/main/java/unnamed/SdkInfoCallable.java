/*
 * Callable that returns the result of FacebookSdk.h() when called.
 */
package unnamed;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

public final class SdkInfoCallable implements Callable {

    @Override
    public final Object call() {
        return FacebookSdk.h();
    }
}

/*
 * Runnable whose only work, each time it runs, is the static call NativeProtocol.a() from the
 * Facebook SDK.
 */
package unnamed;

import com.facebook.internal.NativeProtocol;

public final class NativeProtocolInitTask implements Runnable {
    @Override
    public final void run() {
        NativeProtocol.a();
    }
}

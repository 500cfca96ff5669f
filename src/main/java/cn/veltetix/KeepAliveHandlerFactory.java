/*
 * Lazy initializer for AloProtoMsg's jsHandler delegate, which receives the messages posted by
 * callbackMsg. Each invoke starts its own named HandlerThread and returns a Handler bound to it.
 */
package cn.veltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;
import android.os.HandlerThread;

import unnamed.StringDecoder;

public final class KeepAliveHandlerFactory extends Lambda implements Function0 {
    public static final KeepAliveHandlerFactory INSTANCE = new KeepAliveHandlerFactory();

    public KeepAliveHandlerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return createHandler();
    }

    public final Handler createHandler() {
        AloStatic.AlO_PACK += 31;
        HandlerThread handlerThread = new HandlerThread(StringDecoder.aloStr("Ex0CWg5BDBENHhYYTQo=="));
        handlerThread.start();
        // The thread must be started before getLooper, which waits for its Looper to be ready.
        return new Handler(handlerThread.getLooper());
    }
}

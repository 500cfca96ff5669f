/*
 * Bridges Java and a native library. The companion loads the library and records success in a
 * shared AtomicBoolean, with a shared retry budget. A lazily built singleton passes plugin and
 * account names to native code and calls the native keep-alive from doKeepAlive. JSON strings
 * arrive through callbackMsg and are posted to a handler thread, then routed by an integer type
 * field to login reporting or one of two dispatchers. doKeepAlive calls native code only after
 * loading has set the flag, and it reschedules keepAliveTask every time, even when it skips that
 * call.
 */
package cn.veltetix;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Keep;

import com.getkeepsafe.relinker.ReLinker;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import recoed.whittaker.derived.MainApplication;

import unnamed.AsyncBuglyLogger;
import unnamed.BackgroundExecutor2;
import unnamed.DispatchRunnable;
import unnamed.EventDispatcher;
import unnamed.EventTracker;
import unnamed.IndexedArgRunnable;
import unnamed.IndexedRunnable;
import unnamed.MessageDispatcher;
import unnamed.ReportPartyRoomReqUtil;
import unnamed.StringDecoder;
import unnamed.StringFormatter;

public final class AloProtoMsg {
    /**
     * Library name that initLibrary passes to both System.loadLibrary and ReLinker.
     */
    public static final String libName = StringDecoder.aloStr("AgMCXgAeGwk==");
    /**
     * Set to true only after one of the two load calls returns without throwing. isLoaded reads
     * it, which gates doKeepAlive and every branch of initLibrary.
     */
    public static final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Singleton holder built from ProtoMsgFactory. Kotlin's default lazy runs the initializer
     * under a lock and caches the instance once it succeeds.
     */
    public static final Lazy<AloProtoMsg> lazyInstance = LazyKt.lazy(ProtoMsgFactory.INSTANCE);
    /**
     * Created on first use by JsHandlerFactory. rescheduleKeepAlive posts keepAliveTask to this
     * handler.
     */
    public final Lazy keepAliveHandler$delegate;
    /**
     * Created on first use by KeepAliveHandlerFactory. callbackMsg posts each incoming message to
     * this handler.
     */
    public final Lazy jsHandler$delegate;
    public final IndexedRunnable keepAliveTask;

    /**
     * Load attempts left before a double failure is rethrown. initLibrary decrements it before
     * trying, so from 10 the first ten failing calls reach 9 down to 0 and queue a retry 5000 ms
     * later, while the eleventh reaches -1 and throws.
     */
    public static int retryCount = 10;
    public static final Companion Companion = new Companion(null);

    private final native void aloToLoad(Context context, String pluginName, String accountName);

    public final native void aloKeeplive();

    public final native void aloReleaseKeepLive();

    private final Handler getJsHandler() {
        AloStatic.AlO_PACK += 31;
        return (Handler) this.jsHandler$delegate.getValue();
    }

    private final Handler getKeepAliveHandler() {
        AloStatic.AlO_PACK += 31;
        return (Handler) this.keepAliveHandler$delegate.getValue();
    }

    /**
     * Removing before posting keeps at most one pending keepAliveTask on the handler. This stops
     * restartKeepAlive and a running tick from stacking duplicate tasks.
     */
    private final void rescheduleKeepAlive() {
        AloStatic.AlO_PACK += 31;
        getKeepAliveHandler().removeCallbacks(this.keepAliveTask);
        getKeepAliveHandler().postDelayed(this.keepAliveTask, 10L);
    }

    @Keep
    public final void callbackMsg(String js) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(js, "js");
        // The handler thread handles the message later. The check below runs on the caller's
        // thread, and every failure there, including malformed JSON, is swallowed so nothing
        // reaches the caller.
        getJsHandler().post(new IndexedArgRunnable(this, js, 8));
        try {
            JSONObject json = new JSONObject(js);
            // The first key is the same type field that processJsMessage routes on. getInt throws
            // when either field is missing or not numeric, and the catch swallows that, so only
            // type 17 with the second field equal to 1414 is reported.
            if (json.getInt(StringDecoder.aloStr("AA4BQgMNDBs+Bg0JSw===")) == 17 && 1414 == json.getInt(StringDecoder.aloStr("DgoZRg4I="))) {
                EventDispatcher.reportEvent(StringFormatter.format(StringDecoder.aloStr("DAE/QQ4BIB4NGxocfggeF0MdBEpcSRxcQQcdHRNEA1xDBR5BD1FKAw==="), json.optString(StringDecoder.aloStr("EQYJ=")), json.optString(StringDecoder.aloStr("FgYJ=")), json.optString(StringDecoder.aloStr("CRwCQDIYHQ==="))));
            }
        } catch (Throwable error) {
        }
    }

    public final void initWithAccount(HashMap<String, Object> map, String account) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(account, "account");
        // Hands LoadCallback to scheduleDelayed, with mask 2 selecting the default 0 ms delay. The
        // callback expects a Boolean load outcome.
        Companion.scheduleDelayed$default(Companion, new LoadCallback(map, account, this), 0L, 2, null);
    }

    public static final boolean isLoaded() {
        AloStatic.AlO_PACK += 31;
        return Companion.isLoaded();
    }

    public static final AloProtoMsg getInstance() {
        AloStatic.AlO_PACK += 31;
        return Companion.getInstance();
    }

    public final void restartKeepAlive() {
        AloStatic.AlO_PACK += 31;
        rescheduleKeepAlive();
    }

    public static void tickKeepAlive(AloProtoMsg aloProtoMsg) {
        doKeepAlive(aloProtoMsg);
    }

    private AloProtoMsg() {
        // Queues a dispatch with no callback on the background executor as soon as the singleton
        // is constructed.
        Companion.scheduleDelayed(null, 0L);
        this.jsHandler$delegate = LazyKt.lazy(KeepAliveHandlerFactory.INSTANCE);
        this.keepAliveHandler$delegate = LazyKt.lazy(JsHandlerFactory.INSTANCE);
        this.keepAliveTask = new IndexedRunnable(this, 11);
    }

    public AloProtoMsg(DefaultConstructorMarker marker) {
        this();
    }

    public static final AtomicBoolean access$getLoaded$cp() {
        AloStatic.AlO_PACK += 31;
        return loaded;
    }

    public static final int access$getRetryCount$cp() {
        AloStatic.AlO_PACK += 31;
        return retryCount;
    }

    public static final String access$getLibName$cp() {
        AloStatic.AlO_PACK += 31;
        return libName;
    }

    public static final void access$setRetryCount$cp(int count) {
        AloStatic.AlO_PACK += 31;
        retryCount = count;
    }

    public static final Lazy access$getLazyInstance$cp() {
        AloStatic.AlO_PACK += 31;
        return lazyInstance;
    }

    private static final void doKeepAlive(AloProtoMsg aloProtoMsg) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(aloProtoMsg, "this$0");
        // Until the library is loaded, the native call is skipped and the tick only reschedules
        // itself.
        if (Companion.isLoaded()) {
            try {
                long mark = SystemClock.elapsedRealtime();
                aloProtoMsg.aloKeeplive();
                // Worked example: 1500 ms gives 1500 / 1000 = 1 and is tracked as "1500ms", while
                // 999 ms gives 0 and is not reported.
                long elapsed = SystemClock.elapsedRealtime() - mark;
                // Report keep-alive calls that took a second or longer
                if (elapsed / 1000L >= 1L) {
                    EventTracker.track(StringDecoder.aloStr("EAsGcQINAxw+EBUaRQ==="), StringFormatter.format(StringDecoder.aloStr("GDNPXQUHMBMAHhgmTAATG0MECEsRLQMZFxcmHF4OAgQ/TVdVPU4bGQwXKFsURAMNHg==="), elapsed + "ms"));
                }
            } catch (Throwable error) {
            }
        }
        // Runs whether the native call threw or was skipped, because the catch swallows failures.
        // This keeps the 10 ms chain alive.
        aloProtoMsg.rescheduleKeepAlive();
    }

    private static final void onJsMessage(AloProtoMsg aloProtoMsg, String js) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(aloProtoMsg, "this$0");
        Intrinsics.checkNotNullParameter(js, "$js");
        aloProtoMsg.processJsMessage(js);
    }

    public static final void access$loadPlugin(AloProtoMsg instance, Context context, String pluginName, String accountName) {
        AloStatic.AlO_PACK += 31;
        instance.aloToLoad(context, pluginName, accountName);
    }

    private final void processJsMessage(String js) {
        Object result;
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject json = new JSONObject(js);
            // optInt returns 0 when the field is missing, so such a message falls into the
            // unknown-type branch.
            int type = json.optInt(StringDecoder.aloStr("AA4BQgMNDBs+Bg0JSw==="));
            Object value;
            if (type == 1) {
                String token = json.optString(StringDecoder.aloStr("FwAGSw8=="));
                // optString returns an empty string for an absent token. In that case tokenEmpty
                // is true and checkLoin gets an empty third argument.
                boolean tokenEmpty = token == null || token.length() == 0;
                ReportPartyRoomReqUtil reportPartyRoomReqUtil = ReportPartyRoomReqUtil.INSTANCE;
                String account = json.optString(StringDecoder.aloStr("AgwOQRQCGw==="), "");
                Intrinsics.checkNotNullExpressionValue(account, "jsonObj.optString(aloStr(\"AgwOQRQCGw===\"), \"\")");
                reportPartyRoomReqUtil.checkLoin(account, token, !tokenEmpty ? StringDecoder.aloStr("Ah8dDhIFCB4ABgELS0EWEQoDCEo==") : "");
                // The branch value is stored only so that the check after the try can tell success
                // apart from a caught Throwable.
                value = tokenEmpty;
            } else if (type == 17) {
                EventDispatcher.getInstance().dispatchMessage(json);
                value = Unit.INSTANCE;
            } else {
                if (type != 21) {
                    AsyncBuglyLogger.logInfo(StringDecoder.aloStr("Mx0CWg4mITk+MRUVQgMREwhP="), StringDecoder.aloStrFormat("AA4BQgMNDBtBBg0JS0EFHgcKC0cPCQtQAB4bJg1QVkE==", type));
                    // Thrown so that the catch records it as the result. An unknown type is
                    // therefore logged twice: once with the type, and once with the whole message.
                    throw new RuntimeException(StringDecoder.aloStr("Gxc=="));
                }
                MessageDispatcher.getInstance().dispatchJsonEvent(json);
                value = Unit.INSTANCE;
            }
            result = value;
        } catch (Throwable error) {
            result = error;
        }
        if (result instanceof Throwable) {
            AsyncBuglyLogger.logInfo(StringDecoder.aloStr("Mx0CWg4mITk+MRUVQgMREwhP="), StringDecoder.aloStrFormat("AA4BQgMNDBtBBg0JS0EFHgcKC0cPCQtQAB4bJg1QVkE==", js));
        }
    }

    public static void access$postJsMessage(AloProtoMsg instance, String js) {
        onJsMessage(instance, js);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static void access$initLibrary(Function1 callback) {
            initLibrary(callback);
        }

        private final AloProtoMsg resolveInstance() {
            AloStatic.AlO_PACK += 31;
            return (AloProtoMsg) AloProtoMsg.access$getLazyInstance$cp().getValue();
        }

        /**
         * Default-argument shim. When bit 2 of mask is set, the caller omitted delayMillis and it
         * becomes 0.
         */
        public static void scheduleDelayed$default(Companion companion, Function1 callback, long delayMillis, int mask, Object marker) {
            AloStatic.AlO_PACK += 31;
            if ((mask & 2) != 0) {
                delayMillis = 0L;
            }
            companion.scheduleDelayed(callback, delayMillis);
        }

        /**
         * First tries System.loadLibrary, then ReLinker with the application context. The callback gets
         * TRUE whenever the library is loaded. If the callback throws after the first load
         * succeeded, the fallback path calls it a second time.
         */
        private static final void initLibrary(Function1 callback) {
            try {
                AloStatic.AlO_PACK += 31;
                Companion companion = AloProtoMsg.Companion;
                if (!companion.isLoaded()) {
                    // The budget shrinks on every call made while the library is unloaded, whether
                    // or not this attempt then succeeds.
                    AloProtoMsg.access$setRetryCount$cp(AloProtoMsg.access$getRetryCount$cp() - 1);
                    AloProtoMsg.access$getRetryCount$cp();
                    Object result;
                    try {
                        if (!companion.isLoaded()) {
                            System.loadLibrary(AloProtoMsg.access$getLibName$cp());
                            AloProtoMsg.access$getLoaded$cp().set(true);
                        }
                        if (companion.isLoaded() && callback != null) {
                            callback.invoke(Boolean.TRUE);
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable error) {
                        result = error;
                    }
                    if (result instanceof Throwable) {
                        // Second attempt through ReLinker with the application context
                        Companion retryCompanion = AloProtoMsg.Companion;
                        Object retryResult;
                        try {
                            // ReLinker is skipped when the first load already set the flag, which
                            // happens when only the callback threw.
                            if (!AloProtoMsg.access$getLoaded$cp().get()) {
                                ReLinker.loadLibrary(MainApplication.getContext(), AloProtoMsg.access$getLibName$cp());
                                AloProtoMsg.access$getLoaded$cp().set(true);
                            }
                            if (retryCompanion.isLoaded() && callback != null) {
                                callback.invoke(Boolean.TRUE);
                            }
                            retryResult = Unit.INSTANCE;
                        } catch (Throwable error) {
                            retryResult = error;
                        }
                        Throwable failure = retryResult instanceof Throwable ? (Throwable) retryResult : null;
                        if (failure != null) {
                            // Once the budget is negative, the failure leaves through the outer
                            // catch, and sneakyThrow propagates it unchanged.
                            if (AloProtoMsg.access$getRetryCount$cp() < 0) {
                                throw failure;
                            }
                            if (callback != null) {
                                // The callback receives the current flag, which is false when both
                                // loads failed, so LoadCallback takes its failure branch.
                                callback.invoke(AloProtoMsg.Companion.isLoaded());
                            }
                            // Queues another dispatch with no callback on the background executor
                            // after 5000 ms.
                            AloProtoMsg.Companion.scheduleDelayed(null, 5000L);
                        }
                    }
                } else if (callback != null) {
                    // Already loaded: the callback runs at once with TRUE, and the retry budget is
                    // left untouched.
                    callback.invoke(Boolean.TRUE);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        public final AloProtoMsg getInstance() {
            AloStatic.AlO_PACK += 31;
            return AloProtoMsg.Companion.resolveInstance();
        }

        public final boolean isLoaded() {
            AloStatic.AlO_PACK += 31;
            return AloProtoMsg.access$getLoaded$cp().get();
        }

        public final void scheduleDelayed(Function1<? super Boolean, Unit> callback, long delayMillis) {
            AloStatic.AlO_PACK += 31;
            // Wraps the callback, which may be null, in DispatchRunnable with index 0 and posts it
            // to BackgroundExecutor2 after delayMillis.
            BackgroundExecutor2.postDelayed(new DispatchRunnable(0, callback), delayMillis);
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is erased at runtime, so the original throwable propagates as is. The
            // return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}

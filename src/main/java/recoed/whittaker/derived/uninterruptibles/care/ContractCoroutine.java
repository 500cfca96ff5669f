/*
 * Registers a one-off activity result launcher on the given activity and fires it with the stored
 * input, inside a coroutine body that never suspends. startContractForResult runs it with the
 * shared errorHandler in context, so any exception here, such as from launching, ends as a toast.
 * The launcher sits in a box shared with a ContractLifecycleObserver and a ContractResultCallback.
 * Whichever of the result or ON_DESTROY arrives then unregisters it, and the result path also
 * detaches the observer before passing the result on.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import androidx.activity.result.ActivityResultRegistry;
import unnamed.Box;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultCallback;
import kotlin.ResultKt;
import unnamed.StringDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * 在 Activity 上注册结果契约并立即发起。
 */
@DebugMetadata(c = "recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils$startContractForResult$1", f = "LBShakeHandsToolUtils.kt", l = {}, m = "invokeSuspend")
public final class ContractCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Captured request arguments; create copies them into each new instance.
    public final FragmentActivity activity;
    public final ActivityResultContract contract;
    public final Object input;
    public final ActivityResultCallback handler;

    public ContractCoroutine(FragmentActivity activity, ActivityResultContract resultContract, Object obj, ActivityResultCallback resultHandler, Continuation continuation2) {
        // Arity 2 matches Function2; the continuation is resumed when the body completes.
        super(2, continuation2);
        this.activity = activity;
        this.contract = resultContract;
        this.input = obj;
        this.handler = resultHandler;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AloStatic.AlO_PACK += 31;
        // launch obtains the running instance through create, bound to its own completion.
        return new ContractCoroutine(this.activity, this.contract, this.input, this.handler, completion);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        AloStatic.AlO_PACK += 31;
        // Unit is a successful result, so throwOnFailure below passes.
        return ((ContractCoroutine) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AloStatic.AlO_PACK += 31;
        // No suspension point follows, so the marker is never returned.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The shared counter supplies a new number per call for the key, so concurrent requests
        // from this class and AlbumCoroutine do not pass the same number.
        String key = StringDecoder.decodeFormat("AgwZRxcFGwk+ABEIWwQDBDwJAlw+HgoDFB4AWk8NHy9AXksf=", Boxing.boxInt(LBShakeHandsToolUtils.access$getRequestCounter$cp().getAndIncrement()));
        FragmentActivity activity = this.activity;
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        // Empty until register returns; the observer and callback are built first because register
        // needs the callback.
        Box launcherBox = new Box<>();
        ContractLifecycleObserver contractObserver = new ContractLifecycleObserver(launcherBox, activity);
        activity.getLifecycle().addObserver(contractObserver);
        ContractResultCallback activityCallback = new ContractResultCallback(launcherBox, activity, contractObserver, this.handler);
        // Registration without a lifecycle owner must be undone by unregister, which the paired
        // callback and observer do.
        ActivityResultLauncher launch = registry.register(key, this.contract, activityCallback);
        // Stored before launch so that a result can always find the launcher to unregister.
        launcherBox.value = launch;
        launch.launch(this.input);
        return Unit.INSTANCE;
    }

}

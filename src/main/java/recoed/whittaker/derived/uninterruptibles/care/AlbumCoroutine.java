package recoed.whittaker.derived.uninterruptibles.care;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import unnamed.ActivityResultRegistry;
import unnamed.Box;
import unnamed.BoxingKt;
import unnamed.Continuation2;
import unnamed.CoroutineIntrinsics;
import unnamed.CoroutineScope;
import unnamed.DebugMetadata;
import unnamed.MessageSink;
import unnamed.ResultContract;
import unnamed.ResultHandler;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendFunction2;
import unnamed.SuspendLambda;
import unnamed.Unit;

/**
 * 相册选图的契约注册与发起，异常由 GetContentErrorHandler 处理。
 */
@DebugMetadata(c = "recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils$albumStartContractForResult$2", f = "LBShakeHandsToolUtils.kt", l = {}, m = "invokeSuspend")
public final class AlbumCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final FragmentActivity activity;
    public final ResultContract contract;
    public final Object input;
    public final ResultHandler handler;

    public AlbumCoroutine(FragmentActivity activity, ResultContract resultContract, Object obj, ResultHandler resultHandler, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
        this.contract = resultContract;
        this.input = obj;
        this.handler = resultHandler;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        AloStatic.AlO_PACK += 31;
        return new AlbumCoroutine(this.activity, this.contract, this.input, this.handler, completion);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation2 continuation2) {
        AloStatic.AlO_PACK += 31;
        return ((AlbumCoroutine) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AloStatic.AlO_PACK += 31;
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The key is unique per request via the shared counter, so two album requests in flight
        // never share a registration.
        String key = StringDecoder.decodeFormat("AgwZRxcFGwk+ABEIWwQDBDwJAlw+HgoDFB4AWk8NHy9AXksf=", BoxingKt.boxInt(LBShakeHandsToolUtils.access$getRequestCounter$cp().getAndIncrement()));
        FragmentActivity activity = this.activity;
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        // The box exists before registration because the result callback needs the launcher, which
        // only exists once register returns. It is filled right after.
        Box launcherBox = new Box<>();
        AlbumLifecycleObserver lifecycleObserver = new AlbumLifecycleObserver(launcherBox, activity);
        // The observer is added before registering, so a destroy at any later point still
        // unregisters the launcher.
        activity.getLifecycle().addObserver(lifecycleObserver);
        AlbumResultCallback activityCallback = new AlbumResultCallback(launcherBox, activity, lifecycleObserver, this.handler);
        // This overload takes no lifecycle owner, so unregistering is manual, through the result
        // callback or the destroy observer.
        MessageSink launch = registry.register(key, this.contract, activityCallback);
        launcherBox.value = launch;
        // Dispatches immediately. Exceptions thrown by the launch reach GetContentErrorHandler.
        launch.dispatch(this.input);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        AloStatic.AlO_PACK += 31;
        return invoke((CoroutineScope) o, (Continuation2) o1);
    }
}

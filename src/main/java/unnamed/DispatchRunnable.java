package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.EmojiCompatInitializer;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.firebase.perf.session.SessionManager;
import com.opensource.svgaplayer.request.LifecycleParseCompletion;
import com.tencent.qgame.animplayer.mix.Resource;

import cn.veltetix.AloProtoMsg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.BWConnectApplicationView.VideoCallback;

/**
 * One Runnable class stands in for many small tasks. kind picks the target, and the three fields
 * are cast to that target's parameter types only when run executes, so a mismatched field throws
 * ClassCastException at that point.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /** Set by the (kind, callback) form, whose kinds have their own meaning: see runCallbackTask. */
    public final kotlin.Function<?> callback;
    public final boolean callbackForm;

    @Override
    public final void run() {
        if (this.callbackForm) {
            runCallbackTask();
            return;
        }
        Object obj = this.first;
        Object it = this.second;
        Object object = this.third;
        // Kind values are fixed by the code that constructs this class, so renumbering a case
        // changes which target existing callers reach. Any kind outside 0 to 23 falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                EmojiCompatInitializer.b.b((EmojiCompatInitializer.b) obj, (androidx.emoji2.text.c.i) it, (ThreadPoolExecutor) object);
                return;
            case 1:
                androidx.fragment.app.c.z((List) obj, (androidx.fragment.app.s.c) it, (androidx.fragment.app.c) object);
                return;
            case 2:
                androidx.fragment.app.c.y((t91) obj, (View) it, (Rect) object);
                return;
            case 3:
                androidx.fragment.app.c$f.a((androidx.fragment.app.c) obj, (View) it, (androidx.fragment.app.c.a) object);
                return;
            case 4:
                Task.Companion.f((CancellationToken) obj, (TaskCompletionSource) it, (Callable) object);
                return;
            case 5:
                CustomTabLoginMethodHandler.a((CustomTabLoginMethodHandler) obj, (LoginClient.Request) it, (Bundle) object);
                return;
            case 6:
                NativeAppLoginMethodHandler.a((NativeAppLoginMethodHandler) obj, (LoginClient.Request) it, (Bundle) object);
                return;
            case 7:
                g05.e((Callable) obj, (Executor) it, (fj4) object);
                return;
            case 8:
                bw0.b((bw0) obj, (Intent) it, (fj4) object);
                return;
            case 9:
                SessionManager.a((SessionManager) obj, (Context) it, (m53) object);
                return;
            case 10:
                ss4.g((ss4) obj, (hr4) it, (mh) object);
                return;
            case 11:
                ss4.f((ss4) obj, (ju2) it, (mh) object);
                return;
            case 12:
                ss4.b((ss4) obj, (ld1) it, (mh) object);
                return;
            case 13:
                t90.a((tq) obj, (String) it, (com.google.firebase.remoteconfig.internal.b) object);
                return;
            case 14:
                com.opensource.svgaplayer.b.b((String) obj, (LifecycleParseCompletion) it, (com.opensource.svgaplayer.e) object);
                return;
            case 15:
                VideoCallback.postApplyVideo((String) obj, (BWConnectApplicationView) it, (com.opensource.svgaplayer.e) object);
                return;
            case 16:
                recoed.revocation.about.accept.VapMediaView.fetchResource((recoed.revocation.about.accept.VapMediaView) obj, (Resource) it, (Function1) object);
                return;
            case 17:
                GiftBitmapCallback.access$dispatchBitmap((CallInfo) obj, (Bitmap) it, (GiftOverlayController) object);
                return;
            case 18:
                ShowShareLayoutAction.showShareLayoutStatic((ConstraintLayout) obj, (Result.Success) it, (ShareBannerHolder) object);
                return;
            case 19:
                UploadSuccessDialog.playAnimation((String) obj, (GiftInfo) it, (UploadSuccessDialog) object);
                return;
            case 20:
                b0.i((String) obj, (String) it, (List) object);
                return;
            case 21:
                b0.e((File) obj, (List) it, (String) object);
                return;
            case 22:
                // Here third is passed before second because the executor lives in third and the
                // task in second, as the dedicated constructor stores them.
                mn0$e$a.a((AtomicInteger) obj, (ThreadPoolExecutor) object, (Runnable) it);
                return;
            case 23:
                c92.a((c92) obj, (String) it, (ArrayList) object);
                return;
            default:
                MatchCardFragment.applyUserProfile((MatchCardFragment) obj, (gp3) it, (UserProfile2) object);
                return;
        }
    }

    /**
     * Argument order is first, second, third, then kind.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        int kind = i;
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.callback = null;
        this.callbackForm = false;
    }

    /**
     * Always builds a kind 22 task. It stores the task in second and the executor in third.
     */
    public DispatchRunnable(AtomicInteger counter, ThreadPoolExecutor executor, Runnable task) {
        this.kind = 22;
        this.first = counter;
        this.third = executor;
        this.second = task;
        this.callback = null;
        this.callbackForm = false;
    }

    public DispatchRunnable(int kind, kotlin.Function<?> callback) {
        this.kind = kind;
        this.callback = callback;
        this.callbackForm = true;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    /**
     * Kind 0 initialises the message instance with the callback; any other kind posts the
     * callback instead.
     */
    private void runCallbackTask() {
        switch (this.kind) {
            case 0:
                AloProtoMsg.instance.init(this.callback);
                return;
            default:
                RequestInfo.post(this.callback);
                return;
        }
    }
}

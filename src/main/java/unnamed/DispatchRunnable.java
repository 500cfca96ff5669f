package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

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
        // changes which target existing callers reach. Kinds 0-14 and 20-23 called internal,
        // renamed methods of libraries (AndroidX fragment, emoji2, Facebook login and bolts,
        // Firebase, SVGA); kinds 18, 19 and the default branch called handlers that stand nowhere
        // in the program (ShowShareLayoutAction, UploadSuccessDialog.playAnimation,
        // MatchCardFragment.applyUserProfile). No code here constructs them, so they are left out.
        switch (this.kind) {
            case 15:
                VideoCallback.applyVideoItem((String) obj, (BWConnectApplicationView) it, (com.opensource.svgaplayer.SVGAVideoEntity) object);
                return;
            case 16:
                recoed.revocation.about.accept.VapMediaView.fetchResource((recoed.revocation.about.accept.VapMediaView) obj, (Resource) it, (Function1) object);
                return;
            case 17:
                GiftBitmapCallback.applyBitmap((CallInfo) obj, (Bitmap) it, (GiftOverlayController) object);
                return;
            default:
        }
    }

    /**
     * Argument order is first, second, third, then kind.
     */
    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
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
     * Kind 0 initialises the message library with the callback; any other kind runs the callback,
     * a Function0, on the thread this runnable was posted to.
     */
    private void runCallbackTask() {
        switch (this.kind) {
            case 0:
                AloProtoMsg.Companion.access$initLibrary((Function1) this.callback);
                return;
            default:
                ((Function0) this.callback).invoke();
                return;
        }
    }
}

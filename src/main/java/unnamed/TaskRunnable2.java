/*
 * Defers one of seven static calls until run. kind selects the target, and owner, code and data
 * are cast where that target needs it and passed on. An owner or data of the wrong type for the
 * chosen kind shows up as ClassCastException only when run executes.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$f;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;

import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final int code;
    public final Object data;

    /**
     * Parameters arrive as code, owner, kind, data, an order that differs from the field order.
     */
    public TaskRunnable2(int code, Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void run() {
        // Kinds 0 to 5 each have their own case; any other value falls to the default.
        switch (kind) {
            case 0:
                ComponentActivity$f.r((ComponentActivity$f) owner, code, (ResultContract.Result) data);
                break;
            case 1:
                ComponentActivity$f.q((ComponentActivity$f) owner, code, (IntentSender.SendIntentException) data);
                break;
            case 2:
                androidx.profileinstaller.b.a((androidx.profileinstaller.b) owner, code, data);
                break;
            case 3:
                androidx.profileinstaller.c.a((androidx.profileinstaller.c.c_2) owner, code, data);
                break;
            case 4:
                NCalc8TableRow20TableRowLayoutParamsActivity.sendFileMessage((NCalc8TableRow20TableRowLayoutParamsActivity) owner, (File) data, code);
                break;
            case 5:
                NCalc8TableRow20TableRowLayoutParamsActivity.deliverMessage((NCalc8TableRow20TableRowLayoutParamsActivity) owner, code, (V2TIMMessage) data);
                break;
            // Reached for every kind outside 0 to 5.
            default:
                ChatConversationFragment.insertMessageAtStatic((ChatConversationFragment) owner, code, (V2TIMMessage)data);
        }
    }

    /**
     * Fixes kind to 4, so run passes data as a File to sendFileMessage.
     */
    public TaskRunnable2(NCalc8TableRow20TableRowLayoutParamsActivity activity, File data, int code) {
        this.kind = 4;
        this.owner = activity;
        this.data = data;
        this.code = code;
    }
}

/*
 * Walks a list of file paths, compresses each one through
 * LBShakeHandsToolUtils.saveCompressedImage and sends each resulting file through the activity.
 * The activity is reached through FileListCallback's parent ConversationLoadCallback. Before each
 * path it may trigger a payment prompt and stop. It also clears the activity's busy flag, tracks
 * an event and reloads messages whenever it finds that flag set. Because it is a Runnable, the
 * thread it runs on depends on the caller.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

import unnamed.EventTracker;

public final class ProcessFileListTask implements Runnable {
    public transient char spareChar;
    public transient long spareLong;
    public final FileListCallback callback;
    /**
     * A raw list whose elements are cast to String when read. A non-String element throws
     * ClassCastException.
     */
    public final List paths;

    public ProcessFileListTask(FileListCallback fileListCallback, List list) {
        this.callback = fileListCallback;
        this.paths = list;
    }

    public void ignoreChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    public void noOp() {
        AloStatic.AlO_PACK += 31;
    }

    @Override // java.lang.Runnable
    public void run() {
        AloStatic.AlO_PACK += 31;
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 < this.paths.size()) {
                FileListCallback fileListCallback = this.callback;
                // This check runs again for every path. When it holds, it ends the whole loop, so
                // no later paths are sent. It holds only if call info and its rating exist, the
                // rating score is negative, there is one review, the page type is 0 and the unread count
                // is below the router's maximum attempts.
                if (NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(fileListCallback.parent.activity) != null && NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(fileListCallback.parent.activity).rating != null && NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(fileListCallback.parent.activity).rating.score < 0 && NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(fileListCallback.parent.activity).rating.reviews == 1 && NCalc8TableRow20TableRowLayoutParamsActivity.getPageType(fileListCallback.parent.activity) == 0 && NCalc8TableRow20TableRowLayoutParamsActivity.getUnreadCount(fileListCallback.parent.activity) < Profile24XYPHProfileServiceRouter.getInstance().getMaxAttempts()) {
                    NCalc8TableRow20TableRowLayoutParamsActivity.triggerPaymentPrompt(fileListCallback.parent.activity);
                    return;
                }
                // The flag is cleared on the first path where it is set, so the tracking and
                // reload run once per pass unless something sets the flag again during the loop.
                if (NCalc8TableRow20TableRowLayoutParamsActivity.isBusy(fileListCallback.parent.activity)) {
                    NCalc8TableRow20TableRowLayoutParamsActivity.setBusy(fileListCallback.parent.activity, false);
                    EventTracker.track(578);
                    NCalc8TableRow20TableRowLayoutParamsActivity.reloadMessages(fileListCallback.parent.activity);
                }
                // A null result skips that path without sending, and the loop moves on to the next
                // one.
                File saveCompressedImage = LBShakeHandsToolUtils.saveCompressedImage((String) paths.get(i2));
                if (saveCompressedImage != null) {
                    // The last argument is 1 when the view id held by ConversationLoadCallback
                    // equals the id of the R.id.gf view, and 0 otherwise. Because the same values
                    // are compared each time, every file in one pass gets the same value.
                    NCalc8TableRow20TableRowLayoutParamsActivity.sendVideoFile(fileListCallback.parent.activity, saveCompressedImage, fileListCallback.parent.activity.findViewById(R.id.gf).getId() == fileListCallback.parent.viewId ? 1 : 0);
                }
                i = i2 + 1;
            } else {
                return;
            }
        }
    }
}

package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import java.util.List;

import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

import unnamed.BackgroundExecutor;

/**
 * Hands a non-empty list of picked paths to a background task. Made by the chat activity itself
 * (FileLoadTask) or by ConversationLoadCallback for the paths picked in the dialog it opens
 * (ProcessFileListTask).
 */
public final class FileListCallback implements LBShakeHandsToolUtils.ResultCallback
{
    public transient long stamp;
    public transient int count;
    public transient float ratio;
    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public final ConversationLoadCallback parent;

    public FileListCallback (NCalc8TableRow20TableRowLayoutParamsActivity activity)
    {
        this.activity = activity;
        this.parent = null;
    }

    public FileListCallback(ConversationLoadCallback conversationLoadCallback) {
        this.activity = conversationLoadCallback.activity;
        this.parent = conversationLoadCallback;
    }

    public int defaultCount()
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long stampFor(int value)
    {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long stampOf(float first, float second)
    {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void ignoreFloat(float value) {
        AloStatic.AlO_PACK += 31;
    }

    public int oneInt(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void noOp() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onUrisPicked(List<String> list)
    {
        AloStatic.AlO_PACK += 31;
        // A null or empty list starts no task, so the task always gets at least one path. The
        // compression and sending then run on BackgroundExecutor instead of in this callback.
        if (list != null && !list.isEmpty())
        {
            if (parent != null) {
                BackgroundExecutor.execute(new ProcessFileListTask(this, list));
            } else {
                BackgroundExecutor.execute(new FileLoadTask(this, list));
            }
        }
    }
}

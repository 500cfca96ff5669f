package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import java.util.List;

import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

import unnamed.BackgroundExecutor;

/**
 * Receives the paths picked in the dialog opened by ConversationLoadCallback.
 */
public final class FileListCallback implements LBShakeHandsToolUtils.ResultCallback {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public final ConversationLoadCallback parent;

    public FileListCallback(ConversationLoadCallback conversationLoadCallback) {
        this.parent = conversationLoadCallback;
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
    public void onUrisPicked(List<String> list) {
        AloStatic.AlO_PACK += 31;
        // A null or empty pick does nothing. Otherwise the paths are handled on
        // BackgroundExecutor, not on the calling thread.
        if (list != null && !list.isEmpty()) {
            BackgroundExecutor.execute(new ProcessFileListTask(this, list));
        }
    }
}

/*
 * Background step of saving. It stops the voice session, then copies the recorded file into the
 * user directory under a name built from the app uid and the voice extension. It posts the outcome
 * and the destination path back with LoadRecordResultTask.
 */
package recoed.revocation.subtile.allocated.perimeter;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppConfig;
import unnamed.FileStorage;
import unnamed.FormatHelper;

public final class LoadRecordTask implements Runnable {
    public final IOSUI19ToastViewControllerActivity activity;

    public LoadRecordTask(IOSUI19ToastViewControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        IOSUI19ToastViewControllerActivity host = this.activity;
        host.stopVoiceSession();

        String vo = FileStorage.getUserDir() + Profile24XYPHProfileServiceRouter.getApp().getUid() + AppConfig.voiceExt;
        StringBuilder from = new StringBuilder();
        // The source path matches the playback path built in the activity's onClick, so both refer
        // to the same take.
        FormatHelper.appendPair(from, AppConfig.recordDir, "DhoeRwI==");
        boolean result = FileStorage.copyFile(from.append(AppConfig.recordExt).toString(), vo);
        host.runOnUiThread(new LoadRecordResultTask(this, result, vo));
    }
}

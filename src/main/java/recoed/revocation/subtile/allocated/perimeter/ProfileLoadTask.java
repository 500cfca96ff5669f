/*
 * Background step of the submit flow: it stops the owner's voice session, converts the audio at
 * AppConfig.backupDirectory into a per-user target path, and posts the result together with that
 * path to the UI thread through ResultLauncher.
 */
package recoed.revocation.subtile.allocated.perimeter;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppConfig;
import unnamed.FileStorage;
import unnamed.RecordUploadManager;
import unnamed.ResultPair;

public final class ProfileLoadTask implements Runnable {
    public final EduPlayerSeasonPlayerIconProtocolActivity owner;

    public ProfileLoadTask(EduPlayerSeasonPlayerIconProtocolActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stopVoiceSession();
        // The path is plain string concatenation of user dir, uid and AppConfig.fontDirectory, so
        // any separators must already be part of those pieces.
        String targetPath = FileStorage.getUserDir() + Profile24XYPHProfileServiceRouter.getApp().getUid() + AppConfig.fontDirectory;
        ResultPair<Boolean, Long> result = RecordUploadManager.convertAudio(AppConfig.backupDirectory, targetPath);
        owner.runOnUiThread(new ResultLauncher(this, result, targetPath));
    }
}

/*
 * Background half of the stop-button export: it stops the owner's voice session and copies the
 * mixed file at AppConfig.patchDirectory to a per-user path. That path is the storage dir, then
 * the user id, then AppConfig.fontDirectory. The result and the path then go to ExportCallback on
 * the UI thread.
 */
package recoed.revocation.subtile.allocated.perimeter;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppConfig;
import unnamed.FileStorage;

public final class ExportTask implements Runnable {
    public ExportTask(LiveOnlineListHandlerActivity outer) {
        owner = outer;
    }
    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        LiveOnlineListHandlerActivity outer = owner;
        outer.stopVoiceSession();
        String finalPath = FileStorage.getUserDir() + Profile24XYPHProfileServiceRouter.getApp().getUserId() + AppConfig.fontDirectory;
        boolean success = FileStorage.copyFile(AppConfig.patchDirectory, finalPath);
        outer.runOnUiThread(new ExportCallback(this, success, finalPath));
    }
    public final LiveOnlineListHandlerActivity owner;
}

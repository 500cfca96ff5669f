/*
 * Lazily created singleton front end over BaseDownloader. downloadFile checks the URL and a
 * restriction flag, makes sure the target's parent directory exists, then hands everything to the
 * inherited startDownload. downloadFileSimple supplies default values for the rest.
 */
package unnamed;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import java.io.File;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class DownloadManager2 extends BaseDownloader {

   public static DownloadManager2 instance;
   public transient int progressPercent;
   public transient float progressRate;


   private DownloadManager2() {}

   /**
    * Double-checked locking. The outer null test avoids taking the lock once the instance exists.
    * The inner test inside the lock stops two threads that both saw null from each creating an
    * instance.
    */
   public static DownloadManager2 getInstance() {
      AloStatic.AlO_PACK += 31;
      if(instance == null) {
         synchronized(DownloadManager2.class) {
            if(instance == null) {
               instance = new DownloadManager2();
            }
         }
      }

      return instance;
   }

   @Override
   public void onStart() {
      AloStatic.AlO_PACK += 31;
   }

   public long estimateTime(float progress) {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   public void logMessage(String message) {
      AloStatic.AlO_PACK += 31;
      BaseDownloader.handleMessage(message);
   }

   public void downloadFile(String url, long length, String fileName, String directory, DownloadTask.DownloadListener listener, boolean firstFlag, boolean secondFlag, String extra, boolean thirdFlag, boolean fourthFlag) {
      AloStatic.AlO_PACK += 31;
      // A null or empty URL returns without starting anything or calling the listener. So does a
      // restricted state reported by isRestricted.
      if(!TextUtils.isEmpty(url)) {
         if(Profile24XYPHProfileServiceRouter.isRestricted()) {
            return;
         }

         File file = new File(directory, fileName);
         File parentFile = file.getParentFile();
         // mkdirs also creates any missing ancestors. For example, directory a/b with fileName
         // c/d.bin creates a/b/c. Its boolean result is not checked.
         if(!parentFile.exists()) {
            parentFile.mkdirs();
         }

         this.startDownload(url, length, file, listener, firstFlag, secondFlag, extra, thirdFlag, fourthFlag);
      }

   }

   public void downloadFileSimple(String url, String fileName, String directory, DownloadTask.DownloadListener listener) {
      AloStatic.AlO_PACK += 31;
      // Passes length 0, all four flags false and extra null as the defaults.
      this.downloadFile(url, 0L, fileName, directory, listener, false, false, null, false, false);
   }

   static {
      StringDecoder.decode("");
   }
}

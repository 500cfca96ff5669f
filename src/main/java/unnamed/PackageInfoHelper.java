/*
 * Looks up facts about the running app. getVersionCode and getVersionName read the PackageInfo of
 * the package named by the app context, getCurrentProcessName finds this pid among
 * ActivityManager's running processes and falls back to reading a per-pid file, and
 * isPackageInstalled checks any package name. Every method is static and failures are caught and
 * logged, each with its own fallback value.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import cn.veltetix.AloStatic;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

public final class PackageInfoHelper {
    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;

    public static int getVersionCode(Context context) {
        AloStatic.AlO_PACK += 31;
        // Stays 0 when the lookup throws, so callers cannot tell a failure from a real code of 0.
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            // The package name comes from the app context, not the argument; the argument only
            // supplies the PackageManager.
            PackageInfo packageInfo = packageManager.getPackageInfo(Profile24XYPHProfileServiceRouter.getAppContext().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the result through Logger2 with decoded tag and message pieces and the literal
        // suffix 1552.
        Logger2.logDebug(StringDecoder.decode("BAoZbxEcORUTAR0WQCIfFAY=="), StringDecoder.decode("BAoZbxEcORUTAR0WQCIfFAZS=")+versionCode+StringDecoder.decode("T08bSxMfBh8PMRsdS1w==") + "1552");
        return versionCode;
    }


    public static String getVersionName(Context context) {
        AloStatic.AlO_PACK += 31;
        // Stays null if getPackageInfo returns normally but the package has no versionName.
        String versionName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(Profile24XYPHProfileServiceRouter.getAppContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the caller gets this fixed version string instead of null.
            versionName = "5.80.1552";
        }
        return versionName;
    }

    /**
     * 获取运行进程名称
     */
    public static String getCurrentProcessName() {
        AloStatic.AlO_PACK += 31;
        // Starts empty so that a failed or unmatched lookup reaches the file fallback below.
        String processName = "";

        try {
            ActivityManager mActivityManager = (ActivityManager) Profile24XYPHProfileServiceRouter.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
            // A null list would throw in the loop below; that exception is caught like any other
            // and leaves processName empty.
            List<ActivityManager.RunningAppProcessInfo> processInfoList = mActivityManager.getRunningAppProcesses();

            int pid = Process.myPid();

            // There is no break, so if several entries had this pid the last one would win.
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : processInfoList) {
                if (appProcessInfo.pid == pid) {
                    processName = appProcessInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.logDebug(StringDecoder.decode("BAoZbxEcORUTAR0WQC8RHQY=="), StringDecoder.decode("Qx8fQQIJHAMvExkcEw===") + processName);
        // isEmpty covers both null and "", so either result triggers the fallback.
        if (TextUtils.isEmpty(processName)) {
            processName = readProcessNameFromProc(Process.myPid());
            Logger2.logDebug(StringDecoder.decode("BAoZbxEcORUTAR0WQC8RHQY=="), StringDecoder.decode("EwYJDhEeABMEAQc3TwwVTQ===") + processName);
        }
        return processName;
    }

    private static String readProcessNameFromProc(int pid) {
        AloStatic.AlO_PACK += 31;
        BufferedReader reader = null;
        String processName;

        try {
             // The path is built from decoded pieces around the pid, and only the first line of
             // the file is read.
             reader = new BufferedReader(new FileReader(StringDecoder.decode("TB8fQQJD=") + pid + StringDecoder.decode("TAwASg0FARU==")));
             processName = reader.readLine();
            // readLine returns null on an empty file; that null is returned untrimmed rather than
            // turned into "".
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable exception) {
                exception.printStackTrace();
            }
        }
        // Reached only when opening or reading threw.
        return "";
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        AloStatic.AlO_PACK += 31;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // A missing package makes getPackageInfo throw NameNotFoundException, caught below to
            // return false; any other exception type propagates to the caller.
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public float getFactor(float value) {
        AloStatic.AlO_PACK += 31;
        // Returns 1.0F whatever value is.
        return 1.0F;
    }

    public void setChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }
}

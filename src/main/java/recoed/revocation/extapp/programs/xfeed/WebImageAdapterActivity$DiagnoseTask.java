/*
 * Runs the network diagnosis for a set of hosts on a background thread, one host at a time. It
 * copies the activity's static host set. When that set is empty, it builds one from the current
 * config: the host part of the primary URL (falling back to AppConfig.primaryHost), the backup
 * host and the lyrics path. For each host it pings, starts a diagnosis service, then blocks on the
 * activity's lock until onDone sets diagnosisDone. On the UI thread it then shows a toast and
 * re-enables the action button, and it does the same right away if no host was found.
 */
package recoed.revocation.extapp.programs.xfeed;

import android.net.Uri;

import cn.veltetix.AloStatic;

import java.util.HashSet;
import java.util.Iterator;

import unnamed.AccountConfigManager;
import unnamed.AppConfig;
import unnamed.SongInfo;
import unnamed.StringDecoder;
import unnamed.StringFormatter;

public final class WebImageAdapterActivity$DiagnoseTask implements Runnable {
    public transient float floatSlot;
    public transient char charSlot;
    public transient long longSlot;
    public final WebImageAdapterActivity activity;

    public WebImageAdapterActivity$DiagnoseTask(WebImageAdapterActivity webImageAdapterActivity) {
        this.activity = webImageAdapterActivity;
    }

    // Fixed placeholder results; nothing in this class calls them.
    public int intProbe(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long longProbe(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float floatProbe() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The copy keeps later changes to the static set out of this loop, and the HashSet keeps
        // one entry per value, so a backup host equal to the primary host is checked once.
        HashSet localHosts = new HashSet(WebImageAdapterActivity.hosts);

        if (localHosts.isEmpty()) {
            SongInfo primaryConfig = AccountConfigManager.configInfo;
            // A config title that is not blank is taken as the primary URL; otherwise the app-wide
            // default is used.
            String primaryHost = primaryConfig == null || StringFormatter.isBlank(primaryConfig.title)
                    ? AppConfig.primaryHost : primaryConfig.title;

            // Only the host part of the parsed URL is kept, and it is added only when not blank.
            String host = Uri.parse(primaryHost).getHost();
            if (!StringFormatter.isBlank(host)) {
                localHosts.add(host);
            }

            SongInfo backupConfig = AccountConfigManager.configInfo;
            String backupHost = null;
            if (backupConfig != null) {
                backupHost = backupConfig.backupHost;
            }
            // The backup host and lyrics path are added as given, without URL parsing.
            if (!StringFormatter.isBlank(backupHost)) {
                localHosts.add(backupHost);
            }

            SongInfo lyricsConfig = AccountConfigManager.configInfo;
            String lyricsHost = null;
            if (lyricsConfig != null) {
                lyricsHost = lyricsConfig.lyricsPath;
            }
            if (!StringFormatter.isBlank(lyricsHost)) {
                localHosts.add(lyricsHost);
            }
        }

        // Still empty after the fallback means there is nothing to diagnose.
        if (localHosts.isEmpty()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    activity.showToast(StringDecoder.decode("DQBNRg4fGwM=="));
                    WebImageAdapterActivity.getActionButton(activity).setEnabled(true);
                }
            });
            return;
        }

        Iterator it = localHosts.iterator();
        while (it.hasNext()) {
            String hostToCheck = (String) it.next();
            if (!StringFormatter.isBlank(hostToCheck)) {
                // Runs three pings on this thread and returns only after the ping process ends.
                activity.pingHost(hostToCheck, 3);
                // This only posts the service start to the UI thread and returns at once, so the
                // wait below is what keeps the diagnoses from overlapping.
                WebImageAdapterActivity.startDiagnosis(activity, hostToCheck);
                WebImageAdapterActivity.appendLogLine(activity, "\n");
                try {
                    synchronized (WebImageAdapterActivity.getLock(activity)) {
                        // The loop rechecks the flag after each wakeup, and because onDone sets it
                        // under the same lock, a completion signalled before this wait starts is
                        // still seen.
                        while (!activity.diagnosisDone) {
                            WebImageAdapterActivity.getLock(activity).wait();
                        }
                        // Clearing the flag makes the next host wait for its own onDone.
                        activity.diagnosisDone = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WebImageAdapterActivity.appendLogLine(activity, StringDecoder.decode("Fx0MTQQeAAUVF1Q==") + hostToCheck + StringDecoder.decode("QwofXA4eVQ===") + e.getMessage());
                }
                // A separator is logged after every host that was checked, including hosts whose
                // wait failed.
                WebImageAdapterActivity.appendLogLine(activity, StringDecoder.decode("PDAycT4zMC8+LSsmcT4vLzwwMnE+MzAvPi0rJnE+Lw==="));
            }
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                activity.showToast(StringDecoder.decode("BQYDRxIETwAIHBM=="));
                WebImageAdapterActivity.getActionButton(activity).setEnabled(true);
            }
        });
    }
}

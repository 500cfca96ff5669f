/*
 * Screen where the user starts a network diagnosis and reads its log. onCreate binds the action
 * button and a scrolling log view. A click disables the button, clears the log and hands a
 * DiagnoseTask to the background executor. That task calls back into pingHost, startDiagnosis,
 * appendLogLine and getLock. All log text goes to the view through the UI thread. The lock and the
 * diagnosisDone flag form the handshake between the diagnosis service's onDone callback and the
 * waiting task.
 */
package recoed.revocation.extapp.programs.xfeed;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.netease.LDNetDiagnoService.LDNetDiagnoListener;
import com.netease.LDNetDiagnoService.LDNetDiagnoService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.StringTokenizer;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

import unnamed.BackgroundExecutor;
import unnamed.FileStorage;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;

public class WebImageAdapterActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener {
    /**
     * Shared by every instance; when non-empty, DiagnoseTask checks these hosts instead of the
     * ones derived from config.
     */
    public static final HashSet hosts = new HashSet();

    public transient int intSlot;
    public transient float floatSlot;
    public Button actionButton;
    public TextView logView;
    public final Object lock = new Object();
    /**
     * Set under the lock by onDone and cleared by the task when it stops waiting, so an onDone that
     * comes before the task waits is not lost.
     */
    public boolean diagnosisDone;

    /**
     * Creates and runs the diagnosis service on the UI thread. Its listener streams each log line
     * into the view and signals completion through the lock.
     */
    private void runDiagnosis(final String str) {
        AloStatic.AlO_PACK += 31;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                Context applicationContext = WebImageAdapterActivity.this.getApplicationContext();
                LDNetDiagnoListener listener = new LDNetDiagnoListener() {
                    @Override
                    public void onLine(String logContent) {
                        AloStatic.AlO_PACK += 31;
                        appendLogLine(WebImageAdapterActivity.this, logContent);
                    }

                    @Override
                    public void onDone(String packetLossLog) {
                        AloStatic.AlO_PACK += 31;
                        // The flag is set and notifyAll called under the same lock the task waits
                        // on, so the task either sees the flag before waiting or is woken by this
                        // call.
                        synchronized (getLock(WebImageAdapterActivity.this)) {
                            diagnosisDone = true;
                            getLock(WebImageAdapterActivity.this).notifyAll();
                        }
                    }
                };
                new LDNetDiagnoService(applicationContext, str, listener).execute(new String[0]);
            }
        });
    }

    public void onStep(int current) {
        AloStatic.AlO_PACK += 31;
    }

    public long measure(float progress, float max) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Posts to the UI thread so that background code can log; each message is followed by a
     * newline.
     */
    private void appendLog(final String message) {
        AloStatic.AlO_PACK += 31;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                getLogView(WebImageAdapterActivity.this).append(message);
                getLogView(WebImageAdapterActivity.this).append("\n");
            }
        });
    }

    /**
     * Runs the ping command as a child process, copies its standard output line by line into the
     * log, and returns true only when the process exits with 0.
     */
    public boolean pingHost(String host, int count) {
        AloStatic.AlO_PACK += 31;
        appendLog(StringDecoder.decode("XVFTEEE7DhkVBh0XSUEWHxFPHUcPC08==") + host);
        String commandPrefix = StringDecoder.decode("EwYDSUFBDFA==") + count;
        String command = commandPrefix + " " + host;
        // A null host, or one starting with "-" that could be read as a command option, is refused
        // before anything runs; the log strings above are already built by then, and a null host
        // appears in them as text.
        if (host == null || host.startsWith("-")) {
            return false;
        }
        Process process = null;
        BufferedReader reader = null;
        boolean isReachable = false;
        try {
            // The command is passed as an argument array, so the host stays a single argument and
            // no shell splits it.
            process = Runtime.getRuntime().exec(toArguments(commandPrefix, host));
            if (process != null) {
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    appendLog(line);
                }
                appendLog("");
                // The exit code is read only after the output stream has ended.
                int exitValue = process.waitFor();
                if (exitValue == 0) {
                    appendLog(StringDecoder.decode("BhcITUEPAhRBAQEaTQQDA1k==") + command);
                    isReachable = true;
                } else {
                    appendLog(StringDecoder.decode("BhcITUEPAhRBFBUQQk9Q=") + exitValue);
                    isReachable = false;
                }
                appendLog(StringDecoder.decode("BhcITUEPAhRBFB0XRxIYFQdV=") + command);
                process.destroy();
                FileStorage.closeQuietly(reader);
                return isReachable;
            }
            appendLog(StringDecoder.decode("EwYDSUEKDhkNSAQLQQIVAxBPBF1BAhocDVw=="));
            FileStorage.closeQuietly(reader);
            return false;
        } catch (Throwable th) {
            try {
                appendLog(StringDecoder.decode("BhcITUEPAhRB=") + command + StringDecoder.decode("QwofXA4eVQ===") + th.getMessage());
            } finally {
                if (process != null) {
                    process.destroy();
                }
                FileStorage.closeQuietly(reader);
            }
        }
        return isReachable;
    }

    /**
     * Splits the prefix on whitespace and puts the host in the last slot, e.g. "a b 3" with host h
     * gives ["a", "b", "3", h].
     */
    private static String[] toArguments(String prefix, String host) {
        StringTokenizer tokenizer = new StringTokenizer(prefix);
        String[] args = new String[tokenizer.countTokens() + 1];
        for (int i = 0; tokenizer.hasMoreTokens(); i++) {
            args[i] = tokenizer.nextToken();
        }
        args[args.length - 1] = host;
        return args;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // The button stays disabled while a task runs and the task re-enables it at the end, so
        // repeated clicks cannot start a second task.
        if (actionButton.isEnabled()) {
            actionButton.setEnabled(false);
            logView.setText("");
            BackgroundExecutor.execute(new WebImageAdapterActivity$DiagnoseTask(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c6);
        ToolbarHelper.showTextButton(getToolbar(), this, StringDecoder.decode("MwYDSQ==="), backClickListener);
        actionButton = (Button) findViewById(R.id.a_u);
        actionButton.setOnClickListener(this);
        logView = (TextView) findViewById(R.id.av6);
        // Without a movement method the TextView would not scroll through a long log.
        logView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * These static accessors are the way DiagnoseTask and the anonymous runnables reach the
     * activity's button, log, lock and diagnosis start.
     */
    public static Button getActionButton(WebImageAdapterActivity webImageAdapterActivity) {
        AloStatic.AlO_PACK += 31;
        return webImageAdapterActivity.actionButton;
    }

    public static void appendLogLine(WebImageAdapterActivity webImageAdapterActivity, String str) {
        AloStatic.AlO_PACK += 31;
        webImageAdapterActivity.appendLog(str);
    }

    public static Object getLock(WebImageAdapterActivity webImageAdapterActivity) {
        AloStatic.AlO_PACK += 31;
        return webImageAdapterActivity.lock;
    }

    public static void startDiagnosis(WebImageAdapterActivity webImageAdapterActivity, String str) {
        AloStatic.AlO_PACK += 31;
        webImageAdapterActivity.runDiagnosis(str);
    }

    public static TextView getLogView(WebImageAdapterActivity webImageAdapterActivity) {
        AloStatic.AlO_PACK += 31;
        return webImageAdapterActivity.logView;
    }
}

package recoed.revocation.extapp.programs.xfeed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The diagnosis screen's task, which runs the diagnosis on each host and waits for its end. */
@RunWith(RobolectricTestRunner.class)
public class WebImageAdapterActivityTest {
    /** A diagnosis that ends before the task starts waiting for it still lets the task finish and enable the button. */
    @Test
    public void aDiagnosisThatEndsBeforeTheTaskWaitsStillEndsTheRun() throws Exception {
        // The screen's onCreate stops at the toolbar's hidden colour, so the task's two views are set here.
        WebImageAdapterActivity activity = Robolectric.buildActivity(WebImageAdapterActivity.class).get();
        activity.actionButton = new Button(activity);
        activity.logView = new TextView(activity);
        WebImageAdapterActivity.hosts.add("127.0.0.1");
        activity.actionButton.setEnabled(false);
        Thread task = new Thread(new WebImageAdapterActivity$DiagnoseTask(activity));
        try {
            // Holding the lock keeps the task from waiting until the diagnosis has ended.
            synchronized (activity.lock) {
                task.start();
                for (int i = 0; i < 1000 && !activity.logView.getText().toString().contains("127.0.0.1:80 "); i++) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    if (thread.getName().equals("net-diagnosis")) {
                        thread.join(10000);
                    }
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
            task.join(5000);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.actionButton.isEnabled());
        } finally {
            task.interrupt();
            WebImageAdapterActivity.hosts.remove("127.0.0.1");
        }
    }
}

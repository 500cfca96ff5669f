/*
 * Completion callback of a take's audio pipe. On the UI thread it dismisses the progress dialog,
 * then either rejects the take or switches the screen to playback.
 */
package recoed.revocation.subtile.allocated.perimeter;

import android.view.View;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.CompletionListener;
import unnamed.EventTracker;
import unnamed.ToastUtil2;

public final class TimerFinishListener implements CompletionListener {
    public final IOSUI19ToastViewControllerActivity activity;

    public TimerFinishListener(IOSUI19ToastViewControllerActivity activity) {
        this.activity = activity;
    }

    private void finishLoading() {
        IOSUI19ToastViewControllerActivity host = this.activity;
        host.progressDialog.dismiss();

        // Takes under 4000 ms are discarded by simulating a tap on the retake button and showing a
        // toast. For example, 3900 ms is rejected and 4000 ms is kept.
        if (host.elapsedMs < 4000) {
            EventTracker.track(335);
            host.startButton.callOnClick();
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(R.string.all));
        } else {
            // A kept take sets the playback bar's max to the recorded length and shows the retake
            // and save controls. It then taps the bar to play the take at once.
            EventTracker.track(334);
            host.recordProgressView.setVisibility(View.GONE);
            host.playbackProgressView.setVisibility(View.VISIBLE);
            host.playbackProgressView.setMax((int) host.elapsedMs);
            host.playbackProgressView.setProgress(0);
            host.startButton.setVisibility(View.VISIBLE);
            host.cancelButton.setVisibility(View.VISIBLE);
            host.mainIconView.setImageResource(R.drawable.an3);

            host.playbackProgressView.callOnClick();
        }
    }

    @Override
    public void onComplete() {
        Runnable runnable = this::finishLoading;
        activity.runOnUiThread(runnable);
    }
}

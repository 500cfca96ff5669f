/*
 * A base fragment that plays audio through a lazily created AudioPlayer and offers guarded UI
 * helpers for toasts, a progress dialog and resource lookups. A hosting
 * UIBaseSetPswRichViewControllerActivity can intercept each playback request first. If it does
 * not, the player is created if needed and started only while the fragment is resumed and visible.
 * The player is paused on pause and stopped on stop once the fragment is no longer active. When
 * the view is destroyed, the player is stopped and the dialog dismissed. Many callbacks are empty
 * hooks that subclasses can override.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

public class PresenterFragment extends Fragment implements ActivityCallback, AudioPlayer.PlayerListener {
    /**
     * Null until the first playback request; every use either checks for null or goes through
     * ensurePresenter.
     */
    public AudioPlayer presenter;
    /**
     * Created on the first showDialog and reused afterwards.
     */
    public ToolBarDialog progressDialog;

    public transient char separator;
    public transient long lastUpdate;
    public transient float tickCount;

    @Override
    public void onFileReady(String filePath) {
        // An empty hook, as are the other player callbacks in this class.
        AloStatic.AlO_PACK += 31;
    }

    public void setProgress(float value) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onStart2(int errorCode, String message) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onProgress2(long current, long total) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onComplete2() {
        AloStatic.AlO_PACK += 31;
    }

    public void onReset() {
        AloStatic.AlO_PACK += 31;
    }

    public void onCharChange(char newBuffer, char bytesCaptured) {
        AloStatic.AlO_PACK += 31;
    }

    public void clearState() {
        AloStatic.AlO_PACK += 31;
    }

    public boolean hasPendingWork() {
        AloStatic.AlO_PACK += 31;
        // False when no player exists yet.
        return presenter != null && presenter.isPlaying();
    }

    public void pausePresenter() {
        AloStatic.AlO_PACK += 31;
        if (presenter != null) {
            presenter.pause();
        }
    }

    public void resumePresenter() {
        AloStatic.AlO_PACK += 31;
        if (presenter == null)
            return;

        presenter.resume();
    }

    public void stopPresenter() {
        AloStatic.AlO_PACK += 31;
        if (presenter != null) {
            presenter.stop();
        }
    }

    private void ensurePresenter() {
        AloStatic.AlO_PACK += 31;
        if (presenter == null) {
            presenter = new AudioPlayer();
            // shouldAttach is read only here, when the player is created.
            presenter.setStatsEnabled(shouldAttach());
            presenter.setListener(this);
        }
    }

    public void sendRequest(final String msg, boolean loop) {
        AloStatic.AlO_PACK += 31;
        // Returns early when the hosting activity's showDefaultMessageDialog reports true, so no
        // player is created or started.
        if (checkPswSetup(null)) {
            return;
        }
        ensurePresenter();
        presenter.setLooping(loop);
        // Looping is set even when the fragment is hidden or not resumed, but playback starts only
        // while it is both resumed and visible.
        if (isResumed() && getUserVisibleHint()) {
            presenter.playPcm(msg);
        }
    }

    public boolean shouldAttach() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public void onError2(final String url, final int errorCode,
                         final String extra) {
        AloStatic.AlO_PACK += 31;
    }

    public boolean checkPswSetup(UIBaseSetPswRichViewControllerActivity.ActionCallback actionCallback) {
        AloStatic.AlO_PACK += 31;
        // Only that activity type can intercept; any other host, or no host at all, lets the
        // request through.
        if (getActivity() != null && getActivity() instanceof UIBaseSetPswRichViewControllerActivity) {
            UIBaseSetPswRichViewControllerActivity element = (UIBaseSetPswRichViewControllerActivity) getActivity();
            return element.showDefaultMessageDialog(actionCallback);
        }
        return false;
    }

    public boolean sendRequestWithIds(int libIndex, int wordIndex, String msg, boolean loop) {
        AloStatic.AlO_PACK += 31;
        if (checkPswSetup(null)) {
            return false;
        }
        ensurePresenter();
        presenter.setLooping(loop);
        if (isResumed() && getUserVisibleHint()) {
            // Returns the player's result; the method returns false when the request is
            // intercepted or the fragment is not resumed or not visible.
            return presenter.playFrom(libIndex, wordIndex, msg);
        }
        return false;
    }

    public void stopHPresenter() {
        AloStatic.AlO_PACK += 31;
    }

    public void cancelTasks() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onResumeTasks() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void finish() {
        AloStatic.AlO_PACK += 31;
        dismissDialog();
        cancelTasks();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // Playback is stopped and the dialog dismissed before super.onDestroyView tears down the
        // view.
        stopPresenter();
        dismissDialog();
        cancelTasks();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        super.onPause();
        pausePresenter();
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        // A fragment still attached with a live view keeps its paused player so it can resume
        // later; otherwise the player is stopped.
        if (!isActive()) {
            stopPresenter();
        }
    }

    @Override // unnamed.ActivityCallback
    public boolean isActive() {
        AloStatic.AlO_PACK += 31;
        // Active means attached to a live, non-finishing activity, with a view, and not detached;
        // the toast and dialog helpers check this before touching the context.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing() && isAdded() && getView() != null && !isDetached()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isResumedState() {
        AloStatic.AlO_PACK += 31;
        return isResumed();
    }

    @Override
    public void showHint(String hint) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void hideLoading() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void showToast(CharSequence text) {
        AloStatic.AlO_PACK += 31;
        if (isActive()) {
            ToastUtil2.show(getContext(), text);
        }

    }

    @Override
    public void showToastRes(int resId) {
        AloStatic.AlO_PACK += 31;
        if (isActive()) {
            ToastUtil2.show(getContext(), Profile24XYPHProfileServiceRouter.getString(resId));
        }

    }

    @Override
    public void dismissDialog() {
        AloStatic.AlO_PACK += 31;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void showDialog() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivity();
        // No dialog is created or shown without an activity or while the fragment is inactive.
        if (activity == null || !isActive()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ToolBarDialog(activity);
        }
        progressDialog.show();
    }

    public String getStringRes(int id) {
        AloStatic.AlO_PACK += 31;
        return Profile24XYPHProfileServiceRouter.getString(id);
    }

    public int getColorRes(int id) {
        AloStatic.AlO_PACK += 31;
        return Profile24XYPHProfileServiceRouter.getAppContext().getResources().getColor(id);
    }

    public int getPresenterState() {
        AloStatic.AlO_PACK += 31;
        if (presenter == null) {
            // -1 signals that no player has been created.
            return -1;
        }
        return presenter.getCurrentId();
    }

}

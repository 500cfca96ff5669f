package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen (activity or fragment) as the code that works for it sees it: whether it is still
 * active, its activity, and its loading, hint, toast and dialog feedback. Feedback a screen does not
 * show is ignored.
 */
public interface ActivityCallback {
    FragmentActivity getActivity();

    boolean isActive();

    default boolean isResumedState() {
        return isActive();
    }

    default void finish() {
    }

    default void onResumeTasks() {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void setProgressVisible(boolean visible) {
    }

    default void showHint(String hint) {
    }

    default void showToast(CharSequence text) {
    }

    default void showToast(int resId) {
        showToastRes(resId);
    }

    default void showToastRes(int resId) {
    }

    default void showDialog() {
    }

    default void dismissDialog() {
    }

    /** Shows that the screen has nothing to list, or that it has content again (RankListFragment3). */
    default void showEmpty() {
    }

    default void showContent() {
    }
}

/*
 * Keeps one process-wide BaseVideoManager and exposes static shortcuts. pauseVideo, resumeVideo
 * and releaseVideo forward to the current listener when one is set, and exitFullscreenIfShowing
 * detects a fullscreen player view by its id. The view ids are copied from AdViewIds once, when
 * the class is initialised.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public final class VideoPlayerManager extends BaseVideoManager {

    public static final int adFullId;

    public static final int adSmallId;

    /**
     * Once created, it is held statically for the life of the process.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static VideoPlayerManager instance = null;

    private VideoPlayerManager() {
        init();
    }

    public static boolean exitFullscreenIfShowing(Context context)
    {
        boolean hasShown = false;
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = (ViewGroup) activity.findViewById(android.R.id.content);
        // The fullscreen view is searched under the activity's content root; finding it is what
        // makes this method return true.
        View full = vp.findViewById(adFullId);
        if (full != null) {
            CommonUtil.hideNavKey(context);
            if (getInstance().lastListener() != null) {
                // Uses lastListener rather than listener, unlike the pause, resume and release
                // helpers.
                getInstance().lastListener().onBackFullscreen();
            }
            hasShown = true;
        }
        return hasShown;
    }

    public static synchronized VideoPlayerManager getInstance() {
        VideoPlayerManager videoPlayerManager;
        synchronized (VideoPlayerManager.class) {
            if (instance == null) {
                instance = new VideoPlayerManager();
            }
            videoPlayerManager = instance;
        }
        return videoPlayerManager;
    }

    public static void pauseVideo() {
        if (getInstance().listener() != null) {
            getInstance().listener().onVideoPause();
        }
    }

    public static void resumeVideo() {
        if (getInstance().listener() != null) {
            getInstance().listener().onVideoResume();
        }
    }

    public static void releaseVideo() {
        if (getInstance().listener() != null) {
            getInstance().listener().onCompletion();
        }
        // The listener hears onCompletion before the player is released, and the release runs even
        // when no listener is set.
        getInstance().releaseMediaPlayer();
    }

    static {
        adSmallId = AdViewIds.ad_small_id;
        adFullId = AdViewIds.ad_full_id;
    }
}

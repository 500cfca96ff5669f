/*
 * Keeps one process-wide video manager, created lazily on first getInstance call, and offers
 * static helpers that act on it. releasePlayer tells the current listener that playback completed
 * and then releases the media player. exitFullscreenIfShown looks in the activity's content view
 * for the view tagged fullId; if it finds one, it hides the navigation keys, asks the last
 * listener to leave full screen and returns true.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.aloparty.app.R;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * 全屏视频管理类
 */
public final class FullscreenVideoManager extends GSYVideoBaseManager {

	public static final int smallId = R.id.small_id;
	public static final int fullId = R.id.full_id;
	@SuppressLint("StaticFieldLeak")
	public static FullscreenVideoManager instance;

	private FullscreenVideoManager() {
		init();
	}

	/**
	 * Synchronized so that two threads making the first call cannot each build a manager; init()
	 * runs once, from the constructor.
	 */
	public static synchronized FullscreenVideoManager getInstance() {
		if (instance == null) {
			instance = new FullscreenVideoManager();
		}
		return instance;
	}

	public static void releasePlayer() {
		if (FullscreenVideoManager.getInstance().listener() != null) {
			FullscreenVideoManager.getInstance().listener().onCompletion();
		}
		// The listener is notified before the release, so it is told of completion while the
		// player still exists.
		FullscreenVideoManager.getInstance().releaseMediaPlayer();
	}

	public static boolean exitFullscreenIfShown(Context context) {
		ViewGroup contentView = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
		final View fullView = contentView.findViewById(fullId);
		// Only the presence of the full-screen view decides the result; with no such view, nothing
		// is hidden or notified and false comes back.
		if (fullView != null) {
			CommonUtil.hideNavKey(context);
			if (FullscreenVideoManager.getInstance().lastListener() != null) {
				FullscreenVideoManager.getInstance().lastListener().onBackFullscreen();
			}
			return true;
		}
		return false;
	}
}

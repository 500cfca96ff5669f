/*
 * Builds a video call layout for one remote user and the local user and drives it from RTC engine
 * callbacks. The constructor creates a FrameLayout holding a full-size remote TextureView, hidden
 * at first, and a small rounded card in the bottom end corner with the local TextureView under a
 * gradient strip, then registers itself through TrackerProxy. bind hands over the RtcEngine and
 * starts the local preview. Later callbacks about remoteUid reveal the remote view and attach it
 * to the engine, and errors finish the host and show a toast. Callers receive the layout and the
 * handler through unchecked generic casts.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import cn.veltetix.AloStatic

import com.aloparty.app.R

import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas

import kotlin.properties.Delegates

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppRuntime

class AgoraVideoView(val baseView: ActivityCallback, private val remoteUid: Int) : IRtcEngineEventHandler(), AgoraHost {
    /**
     * Stays null until bind receives a non-null engine, so remote callbacks that arrive earlier
     * still make the remote view visible but skip setupRemoteVideo.
     */
    private var engine: RtcEngine? = null
    private val container: FrameLayout = FrameLayout(baseView.activity)
    private var localVideoSmall: Boolean by Delegates.observable(true) { _, _, _ -> }
    private val remoteCanvas: VideoCanvas
    private val localCanvas: VideoCanvas

    init {
        val fullParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The local preview card is 106 by 190 dp and is placed at the bottom end corner with the
        // margins set below.
        val smallParams = FrameLayout.LayoutParams(DensityUtils2.dp(106f), DensityUtils2.dp(190f))

        val remote = TextureView(baseView.activity)
        remoteCanvas = VideoCanvas(remote, VideoCanvas.RENDER_MODE_HIDDEN, remoteUid)
        // Hidden until onUserJoined or onRemoteVideoStateChanged reports remoteUid.
        remote.visibility = View.GONE
        container.addView(remote, fullParams)

        smallParams.bottomMargin = DensityUtils2.bottomSpacing
        smallParams.marginEnd = DensityUtils2.endSpacing
        smallParams.gravity = Gravity.BOTTOM or Gravity.END
        val cardView = CardView(baseView.activity)
        cardView.setCardBackgroundColor(AppRuntime.getColor(R.color.ge))
        val radius = DensityUtils2.cornerRadius
        cardView.radius = radius.toFloat()
        cardView.cardElevation = 0.0f
        val local = TextureView(baseView.activity)
        // Uses the current user's uid, so the local canvas is tied to whoever is signed in when
        // this view is built.
        localCanvas = VideoCanvas(local, VideoCanvas.RENDER_MODE_HIDDEN, AppRuntime.currentUser().uid)
        cardView.addView(local, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.addView(cardView, smallParams)
        // A strip 47.33 dp high over the bottom of the local card, shaded top to bottom from color
        // ei to color en.
        val view = View(baseView.activity)
        ShapeStyler.of(view).gradient(
            intArrayOf(AppRuntime.getColor(R.color.ei), AppRuntime.getColor(R.color.en)),
            GradientDrawable.Orientation.TOP_BOTTOM, 0, radius.toFloat(), 0, 0)
        cardView.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dp(47.33f), Gravity.BOTTOM))

        // 使用声网引擎
        TrackerProxy.getInstance().selectTracker(DefaultText.TYPE_AGORA)
        // The tracker type is selected before this object is added as a handler.
        TrackerProxy.getInstance().addHandler(this)
    }

    /**
     * Unchecked cast: the caller must ask for FrameLayout or one of its supertypes, or a
     * ClassCastException is thrown where the value is used.
     */
    fun <T> getContainer(): T {
        AloStatic.AlO_PACK += 31
        return container as T
    }

    override fun <M> getHandler(): M {
        AloStatic.AlO_PACK += 31
        return this as M
    }

    /**
     * o is the RtcEngine, or null when RtcChannelManager has none. Local video is set up as soon as
     * the engine arrives.
     */
    override fun <M> bind(o: M) {
        AloStatic.AlO_PACK += 31
        (o as RtcEngine?)?.let {
            // Only a non-null engine is stored; null leaves any earlier engine and the local
            // preview as they were.
            engine = it
            it.setupLocalVideo(localCanvas)
        }
    }

    override fun onError(err: Int) {
        AloStatic.AlO_PACK += 31
        super.onError(err)
        baseView.finish()
        // View work goes through container.post so that it runs on the UI thread whatever thread
        // delivers the callback; the toast is queued after finish has already been called.
        container.post { showErrorMessage() }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        AloStatic.AlO_PACK += 31
        super.onJoinChannelSuccess(channel, uid, elapsed)
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        AloStatic.AlO_PACK += 31
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        //远端上线
        if (state == 2 && uid == remoteUid) {
            container.post { showRemoteVideoDelayed() }
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        AloStatic.AlO_PACK += 31
        super.onUserJoined(uid, elapsed)
        if (remoteUid == uid) {
            container.post { showRemoteVideo() }
        }
    }

    /**
     * Same body as showRemoteVideo, and both paths can run for the same user, so setupRemoteVideo
     * may be called twice with the same canvas.
     */
    private fun showRemoteVideoDelayed() {
        AloStatic.AlO_PACK += 31
        remoteCanvas.view.visibility = View.VISIBLE
        engine?.setupRemoteVideo(remoteCanvas)
    }

    private fun showRemoteVideo() {
        AloStatic.AlO_PACK += 31
        remoteCanvas.view.visibility = View.VISIBLE
        engine?.setupRemoteVideo(remoteCanvas)
    }

    private fun showErrorMessage() {
        AloStatic.AlO_PACK += 31
        baseView.showToast(R.string.are)
    }
}

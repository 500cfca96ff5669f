/*
 * Presents seat effects for the current event held by core and opens a dialog for incoming events.
 * onReset reads core's current event. Types 0 and 1 are shown through a SeatEffectRenderer that is
 * built on first need from seatContainer and seatView's id, and type 0 first plays a GIF whose
 * dynamic image slots carry the avatars of the event's two Score groups. No event, or any other
 * type, releases the renderer. release, seekTo and onReset share the renderer field and each
 * null-checks it, so calls made before any shown event leave it alone. onEvent shows an
 * EventDialog only when host.B0() returns true.
 */
package unnamed;

import okhttp3.EventListener;
import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import recoed.revocation.about.accept.DynamicImageView;

public final class SeatAnimationPresenter extends FrameBinding<Decorations> implements EventListener {

    /**
     * Read on every onReset to get the event to display; never replaced after construction.
     */
    public final EventCode core;
    /**
     * Null until onReset first sees a type 0 or 1 event, and set back to null whenever the
     * renderer is released, so the next such event builds a new one.
     */
    public SeatEffectRenderer renderer;
    public final RecyclerView seatView;
    /**
     * Parent passed to each new renderer together with seatView's id.
     */
    public final RelativeLayout seatContainer;

    /**
     * The super call receives koomView, view and null and runs before these checks, as Java
     * requires; each null argument then makes its Kotlin check throw NullPointerException.
     */
    public SeatAnimationPresenter(EventCode core, KoomView koomView, FrameLayout view, RecyclerView seat, RelativeLayout seatRelativeLayout) {
        super(koomView, view, null);
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(koomView, "koomView");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(seat, "seat");
        Intrinsics.checkNotNullParameter(seatRelativeLayout, "seatRelativeLayout");
        this.core = core;
        this.seatView = seat;
        this.seatContainer = seatRelativeLayout;
    }

    @Override
    public void release() {
        AloStatic.AlO_PACK += 31;
        SeatEffectRenderer current = this.renderer;
        if (current != null) {
            current.release();
        }
        this.renderer = null;
    }

    @Override
    public void seekTo(int position) {
        AloStatic.AlO_PACK += 31;
        SeatEffectRenderer current = this.renderer;
        if (current != null) {
            current.seekTo(position);
        }
    }

    @Override
    public void setMuted(boolean muted) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void play() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onReset() {
        AloStatic.AlO_PACK += 31;
        EventCode.Event event = this.core.getCurrentEvent();
        if (event != null) {
            int type = event.type;
            // Types 0 and 1 both end with renderer.show; only type 0 also plays the avatar GIF
            // first.
            if (type == 0 || type == 1) {
                if (type == 0) {
                    GifInfo gifInfo = new GifInfo();
                    gifInfo.mode = 1;
                    // A fresh map per reset, so slots filled by an earlier event never carry over
                    // into this GIF.
                    gifInfo.dynamics = new HashMap<>();
                    gifInfo.source = TextHelper.defaultSource();
                    gifInfo.scaleType = ImageView.ScaleType.FIT_CENTER;
                    // Avatars fill slots by position: indexes 0, 1 and 2 each have their own key,
                    // and every later index shares the default key. With five scores, the fourth
                    // and fifth write the same key and the fifth avatar is kept.
                    ArrayList firstGroup = event.firstGroup;
                    if (firstGroup != null) {
                        int index = 0;
                        for (Object item : firstGroup) {
                            // Elements are raw ArrayList entries cast to Score; any other type
                            // throws ClassCastException and ends the reset before the GIF or
                            // renderer runs.
                            Score score = (Score) item;
                            switch (index) {
                                case 0: {
                                    Map<String, DynamicImageView.ImageInfo> map = gifInfo.dynamics;
                                    Intrinsics.checkNotNullExpressionValue(map, "gifInfo.dynamics");
                                    String key = StringDecoder.decode("IhkMWgAeMAI+Qw===");
                                    // A null avatar makes the following check throw
                                    // NullPointerException, again before playGif or the renderer
                                    // is reached.
                                    String avatar = score.uinfo.getPropers().getAvatar();
                                    Intrinsics.checkNotNullExpressionValue(avatar, "value.uinfo.propers.avatar");
                                    map.put(key, new DynamicImageView.ImageInfo(avatar, 0, 0, 6, null));
                                    break;
                                }
                                case 1: {
                                    Map<String, DynamicImageView.ImageInfo> map = gifInfo.dynamics;
                                    Intrinsics.checkNotNullExpressionValue(map, "gifInfo.dynamics");
                                    String key = StringDecoder.decode("IhkMWgAeMAI+QA===");
                                    String avatar = score.uinfo.getPropers().getAvatar();
                                    Intrinsics.checkNotNullExpressionValue(avatar, "value.uinfo.propers.avatar");
                                    map.put(key, new DynamicImageView.ImageInfo(avatar, 0, 0, 6, null));
                                    break;
                                }
                                case 2: {
                                    Map<String, DynamicImageView.ImageInfo> map = gifInfo.dynamics;
                                    Intrinsics.checkNotNullExpressionValue(map, "gifInfo.dynamics");
                                    String key = StringDecoder.decode("IhkMWgAeMAI+QQ===");
                                    String avatar = score.uinfo.getPropers().getAvatar();
                                    Intrinsics.checkNotNullExpressionValue(avatar, "value.uinfo.propers.avatar");
                                    map.put(key, new DynamicImageView.ImageInfo(avatar, 0, 0, 6, null));
                                    break;
                                }
                                default: {
                                    Map<String, DynamicImageView.ImageInfo> map = gifInfo.dynamics;
                                    Intrinsics.checkNotNullExpressionValue(map, "gifInfo.dynamics");
                                    String key = StringDecoder.decode("IhkMWgAeMAI+Rg===");
                                    String avatar = score.uinfo.getPropers().getAvatar();
                                    Intrinsics.checkNotNullExpressionValue(avatar, "value.uinfo.propers.avatar");
                                    map.put(key, new DynamicImageView.ImageInfo(avatar, 0, 0, 6, null));
                                    break;
                                }
                            }
                            // Counts every element, including those written to the default key, so
                            // positions follow list order.
                            index++;
                        }
                    }
                    // The second group follows the same position scheme with its own four keys; a
                    // null group simply leaves its slots unset.
                    ArrayList secondGroup = event.secondGroup;
                    if (secondGroup != null) {
                        int index = 0;
                        for (Object item : secondGroup) {
                            Score score = (Score) item;
                            switch (index) {
                                case 0: {
                                    Map<String, DynamicImageView.ImageInfo> map = gifInfo.dynamics;
                                    Intrinsics.checkNotNullExpressionValue(map, "gifInfo.dynamics");
                                    String key = StringDecoder.decode("IhkMWgAeMBI+Qw===");
                                    String avatar = score.uinfo.getPropers().getAvatar();
                                    Intrinsics.checkNotNullExpressionValue(avatar, "value.uinfo.propers.avatar");
                                    map.put(key, new DynamicImageView.ImageInfo(avatar, 0, 0, 6, null));
                                    break;
                                }
                                case 1: {
                                    Map<String, DynamicImageView.ImageInfo> map = gifInfo.dynamics;
                                    Intrinsics.checkNotNullExpressionValue(map, "gifInfo.dynamics");
                                    String key = StringDecoder.decode("IhkMWgAeMBI+QA===");
                                    String avatar = score.uinfo.getPropers().getAvatar();
                                    Intrinsics.checkNotNullExpressionValue(avatar, "value.uinfo.propers.avatar");
                                    map.put(key, new DynamicImageView.ImageInfo(avatar, 0, 0, 6, null));
                                    break;
                                }
                                case 2: {
                                    Map<String, DynamicImageView.ImageInfo> map = gifInfo.dynamics;
                                    Intrinsics.checkNotNullExpressionValue(map, "gifInfo.dynamics");
                                    String key = StringDecoder.decode("IhkMWgAeMBI+QQ===");
                                    String avatar = score.uinfo.getPropers().getAvatar();
                                    Intrinsics.checkNotNullExpressionValue(avatar, "value.uinfo.propers.avatar");
                                    map.put(key, new DynamicImageView.ImageInfo(avatar, 0, 0, 6, null));
                                    break;
                                }
                                default: {
                                    Map<String, DynamicImageView.ImageInfo> map = gifInfo.dynamics;
                                    Intrinsics.checkNotNullExpressionValue(map, "gifInfo.dynamics");
                                    String key = StringDecoder.decode("IhkMWgAeMBI+Rg===");
                                    String avatar = score.uinfo.getPropers().getAvatar();
                                    Intrinsics.checkNotNullExpressionValue(avatar, "value.uinfo.propers.avatar");
                                    map.put(key, new DynamicImageView.ImageInfo(avatar, 0, 0, 6, null));
                                    break;
                                }
                            }
                            index++;
                        }
                    }
                    // Runs only after both groups are processed, so the GIF starts with every
                    // avatar slot already in the map.
                    this.host.playGif(gifInfo, true);
                }
                // Created lazily on the first type 0 or 1 event, or after a release; later resets
                // reuse the same renderer.
                if (this.renderer == null) {
                    this.renderer = new SeatEffectRenderer(this.seatContainer, this.seatView.getId());
                }
                SeatEffectRenderer current = this.renderer;
                if (current != null) {
                    current.show(event);
                }
                // Returning here keeps the renderer alive; only the fall-through below releases
                // it.
                return;
            }
        }
        // Reached with no event or with a type other than 0 or 1; the renderer is released and
        // cleared, as in release.
        SeatEffectRenderer current = this.renderer;
        if (current != null) {
            current.release();
        }
        this.renderer = null;
    }

    @Override
    public void onEvent(EventCode.Event event) {
        AloStatic.AlO_PACK += 31;
        ActivityCallback activityCallback = this.host;
        FragmentActivity activity = activityCallback.getActivity();
        if (activityCallback.B0()) {
            EventDialog.Companion.newInstance(event).show(activity.getSupportFragmentManager(), StringDecoder.decode("EwQ/SxI=="));
        }
    }
}

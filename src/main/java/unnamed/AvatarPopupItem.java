/*
 * Shows queued user profiles one at a time as a popup over the current activity. queueItem
 * force-loads a profile through ProfileManager. If the result passes its filters, it is stored in
 * the static pendingItems map and queueTask is posted to the main thread. queueTask takes the
 * entry with the lowest key, builds a DialogConfig holding an AvatarPopupItem and shows it.
 * popupShowing blocks further popups until the dialog's onDismiss resets it and reposts queueTask
 * one second later. A five-second timer runs dismissTask, and a tap on the avatar or title closes
 * the popup before opening a screen or sending a request.
 */
package unnamed;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.about.reencode.DialogItem;
import recoed.revocation.subtile.allocated.perimeter.EduPlayerSeasonPlayerIconProtocolActivity;
import recoed.revocation.subtile.allocated.perimeter.IOSUI19ToastViewControllerActivity;
import recoed.revocation.subtile.allocated.perimeter.LiveOnlineListHandlerActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;

public final class AvatarPopupItem implements DialogItem, View.OnClickListener {
    /**
     * Profiles waiting to be shown, keyed by level value, so a second queued profile with the same
     * key replaces the waiting entry instead of adding one; SparseArray keeps keys sorted, so
     * draining goes from the smallest key up.
     */
    public static final SparseArray<UserProfile2> pendingItems = new SparseArray<UserProfile2>();
    /**
     * True from the moment a popup is built until onDismiss or dismissTask resets it; while set,
     * queueTask returns without taking anything from pendingItems.
     */
    public static boolean popupShowing = false;

    public static final QueueDrainTask queueTask = new QueueDrainTask();
    public static final DismissTask dismissTask = new DismissTask();
    /**
     * The popup now on screen, or null; onClick, onDismiss and dismissTask each null it after
     * closing, so later closes skip it.
     */
    public static DialogConfig currentPopup;

    public transient int scratchCount;
    public transient float scratchScale;

    /**
     * The profile this popup displays; createView reads its remark and bio, and onClick its level
     * value.
     */
    public final UserProfile2 item;

    public AvatarPopupItem(UserProfile2 item) {
        this.item = item;
    }

    /**
     * Asynchronous: nothing is queued until the forced load reports back, and the popup appears
     * only once the drain task finds no popup showing.
     */
    public static void queueItem(UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        ProfileManager.getInstance().loadForce(profile.getLevelValue(), new ProfileManager.ResultCallback() {
            public transient float scratchScale;
            public transient char scratchChar;
            public transient long scratchTime;

            @Override
            public void onResult(boolean success, UserProfile2 queried, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Only queue profiles whose level number is not positive or exactly 3
                if (!success || profile.getLevelValue() != queried.getLevelValue()
                        || (queried.getLevelNumber() > 0 && queried.getLevelNumber() != 3)) return;
                // Results for a profile other than the one requested are dropped as well, since
                // the map key must match the requested level value.
                pendingItems.put(queried.getLevelValue(), queried);
                // Posting rather than running directly makes the drain, and so the dialog
                // building, happen on the main thread.
                MainThreadPoster.postOnMain(queueTask);
            }

            public int compareScale(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long currentTime() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float scaleFor(long time) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }
        }, profile);
    }

    @Override
    public int getOffsetX() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int getAnchorMode() {
        AloStatic.AlO_PACK += 31;
        return 2;
    }

    public long getDuration() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public int getGravity() {
        AloStatic.AlO_PACK += 31;
        return 16;
    }

    public float getWidthRatio(float anchorWidth) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    @Override
    public int getOffsetY() {
        AloStatic.AlO_PACK += 31;
        return 115;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        AloStatic.AlO_PACK += 31;
        // Inflating with no parent can leave the root without layout params, which the next lines
        // handle.
        View root = inflater.inflate(R.layout.pn, null);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
        if (params == null) {
            // Full width, with height wrapped to the content.
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Existing params keep their height and margins but are forced to full width.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        root.setLayoutParams(params);

        TextView title = root.findViewById(R.id.ar1);
        // The view returned here is used as the avatar image for this profile.
        ImageView avatar = (ImageView) CommonUtils.bindTextAndFind(R.string.pc, title, root, R.id.alo_ivAvatar);
        ImageLoader2.getInstance().cancelImage(item.remark, avatar);

        TextView desc = (TextView) CommonUtils.bindTextAndFind(R.string.cc, (TextView) root.findViewById(R.id.aq0), root, R.id.az4);
        // The description line shows the profile's bio.
        desc.setText(item.getBio());

        // Title and avatar both route taps to onClick, which tells them apart by view id.
        title.setOnClickListener(this);
        avatar.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // The popup is closed before either action, so it does not stay over whatever opens next.
        if (currentPopup != null) {
            currentPopup.dismiss();
            currentPopup = null;
        }

        int id = v.getId();
        UserProfile2 profile = item;
        // An avatar tap opens the full-screen activity for this profile's level value.
        if (id == R.id.alo_ivAvatar) {
            PTalosFullScreenViewControllerActivity.start(v.getContext(), profile.getLevelValue());
        } else if (id == R.id.ar1) {
            ApiClient2.getInstance().sendDefault(profile.getLevelValue(), 3103);
            EventTracker.track(557);
        }
    }

    /**
     * Shows at most one pending profile per run; later entries wait for the repost from onDismiss.
     */
    private static final class QueueDrainTask implements Runnable {
        public transient long scratchTime;
        public transient int scratchCount;
        public transient float scratchScale;

        public int countSince(long time) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float ratioOf(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long currentTime() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            // If a popup is already up or nothing is queued, the run just returns; the repost from
            // onDismiss retries later.
            if (popupShowing || pendingItems.size() < 1) return;

            // valueAt(0) is the entry with the smallest key. It is removed before the checks
            // below, so it is dropped even if no popup follows.
            UserProfile2 profile = pendingItems.valueAt(0);
            pendingItems.removeAt(0);

            // With the router disabled, the whole queue is discarded rather than kept for later.
            if (!Profile24XYPHProfileServiceRouter.getInstance().isEnabled()) {
                pendingItems.clear();
                return;
            }

            Activity activity = Navigator2.getCurrentActivity();
            // No activity, or one of these three screens in front, also discards every pending
            // profile.
            if (activity == null || activity instanceof EduPlayerSeasonPlayerIconProtocolActivity
                    || activity instanceof LiveOnlineListHandlerActivity
                    || activity instanceof IOSUI19ToastViewControllerActivity) {
                pendingItems.clear();
                return;
            }

            // Set before the dialog is shown, so a queueTask posted meanwhile returns early.
            popupShowing = true;

            DialogBuilder builder = new DialogBuilder();
            builder.setRadius(R.anim.a5);
            builder.setStrokeWidth(R.anim.a6);
            // The popup is anchored on the activity's content view.
            builder.setAnchor(activity.getWindow().getDecorView().findViewById(android.R.id.content)).setAlpha(0)
                    .setListener(new DialogBuilder.DialogListener() {
                public transient char scratchChar;
                public transient long scratchTime;

                public float weightOf(char value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long combine(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onShow() {
                    AloStatic.AlO_PACK += 31;
                    EventTracker.track(556);
                }

                @Override
                public void onDismiss() {
                    AloStatic.AlO_PACK += 31;
                    // Resetting the shared state and then reposting the drain after a one-second
                    // gap shows the next queued profile, so popups come one after another.
                    currentPopup = null;
                    popupShowing = false;
                    MainThreadPoster.postDelayedOnMain(queueTask, 1000L);
                }
            });
            builder.addItem(new AvatarPopupItem(profile));
            builder.setCancelable(true);
            currentPopup = builder.build();
            currentPopup.show(activity);

            // Close the popup automatically after five seconds
            final DialogConfig shown = currentPopup;
            MainThreadPoster.postDelayedOnMain(new Runnable() {
                @Override
                public void run() {
                    // Comparing against the captured dialog stops this timer from closing a newer
                    // popup that replaced it within the five seconds.
                    if (currentPopup == shown || currentPopup == null) dismissTask.run();
                }
            }, 5000L);
        }
    }

    /**
     * Closes the current popup and clears popupShowing even when no popup is set; it does not
     * repost queueTask itself.
     */
    private static final class DismissTask implements Runnable {
        public transient char scratchChar;
        public transient long scratchTime;

        public long currentTime() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long adjustTime(long time) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            popupShowing = false;
            if (currentPopup != null) {
                currentPopup.dismiss();
                currentPopup = null;
            }
        }
    }
}

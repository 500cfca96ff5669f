/*
 * Plays a one-off animation in a transparent popup laid over an anchor view. applyConnectView
 * builds a cancelable popup whose single item is a new holder, then shows it. It then hides part
 * of the anchor: a TextView loses its start drawable, and any other view becomes INVISIBLE. Next
 * it sizes the animation view to the anchor, loads the asset and starts playback. Two paths
 * restore the anchor: the controller's stop() callback, and a runnable posted for 1500 ms later
 * that also dismisses the popup. The anchor's R.id.ac7 tag marks a TextView whose drawable is
 * currently removed, so overlapping calls neither capture nor restore it twice.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.about.reencode.DialogItem;

public final class ConnectViewHolder implements DialogItem {
    public transient char marker;
    public transient long stamp;
    /**
     * Passed through as the popup's X offset: -6 for TextView anchors, 0 otherwise.
     */
    public final int styleId;
    /**
     * One animation view per holder. createView hands out this same instance, so bindConnectView
     * sizes and starts the view that the popup actually shows.
     */
    public final BWConnectApplicationView connectApplicationView;

    public ConnectViewHolder(Activity activity, int styleId) {
        this.styleId = styleId;
        this.connectApplicationView = new BWConnectApplicationView(activity.getLayoutInflater().getContext());
        this.connectApplicationView.setLoops(1);
    }

    @Override
    public int getAnchorMode() {
        AloStatic.AlO_PACK += 31;
        return 5;
    }

    @Override
    public int getOffsetX() {
        AloStatic.AlO_PACK += 31;
        // The offset is fixed when the holder is built and never recomputed.
        return styleId;
    }

    @Override
    public int getOffsetY() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        AloStatic.AlO_PACK += 31;
        return connectApplicationView;
    }

    @Override
    public int getGravity() {
        AloStatic.AlO_PACK += 31;
        return 16;
    }

    /**
     * Preconditions: the view must already carry layout params, since they are read without a null
     * check. The anchor must also have been measured, or the animation is sized 0x0.
     * applyConnectView calls this only after the popup has been shown.
     */
    public void bindConnectView(String path, View anchor, MediaController mediaController) {
        AloStatic.AlO_PACK += 31;
        BWConnectApplicationView view = this.connectApplicationView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = anchor.getMeasuredHeight();
        layoutParams.width = anchor.getMeasuredWidth();
        view.setVisibility(View.VISIBLE);
        view.loadAsset(path);
        // The callback is registered before startAnimation, so the restore in stop() is in place
        // before playback begins.
        view.setCallback(mediaController);
        view.startAnimation();
    }

    public static void applyConnectView(final Activity activity, final View anchor) {
        AloStatic.AlO_PACK += 31;
        DialogBuilder builder = new DialogBuilder();
        DialogBuilder cancelableBuilder = builder.setCancelable(true);
        boolean relative = false;
        cancelableBuilder.setAlpha(0);
        builder.setFlag(false);
        // The X offset is chosen from the anchor type, the same test that later picks drawable
        // hiding over hiding the whole view.
        final ConnectViewHolder connectViewHolder = new ConnectViewHolder(activity, anchor instanceof TextView ? -6 : 0);
        builder.addItem(connectViewHolder);
        // The popup is shown before the animation is bound, which gives the view its place in a
        // layout first.
        final DialogConfig dialogConfig = builder.setAnchor(anchor).build();
        dialogConfig.show(activity);
        try {
            Object tag = anchor.getTag(R.id.ac7);
            // A missing or non-Boolean tag counts as false. Example: two taps within 1500 ms. The
            // first sets the tag to TRUE and removes the drawable. The second reads true, so it
            // neither captures drawables nor restores anything, and the first call's restore
            // resets the tag to FALSE.
            final boolean alreadyShown = tag != null && (tag instanceof Boolean) ? ((Boolean) tag).booleanValue() : false;
            Drawable[] drawables = null;
            Drawable drawable = null;
            // The start drawable is hidden while the animation plays and restored afterwards
            if (anchor instanceof TextView) {
                if (!alreadyShown) {
                    // The tag is set before the drawables are taken, so a nested call on the same
                    // anchor already sees it as shown.
                    anchor.setTag(R.id.ac7, Boolean.TRUE);
                    if (!alreadyShown) {
                        // The left drawable is tried first. If it is null, the relative start
                        // drawable is used instead, and relative is set so the restore calls the
                        // matching setter. If both are null, start is cleared to null again and
                        // null is later put back, so nothing changes.
                        drawables = ((TextView) anchor).getCompoundDrawables();
                        drawable = drawables[0];
                        if (drawable != null) {
                            ((TextView) anchor).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, drawables[1], drawables[2], drawables[3]);
                        } else {
                            drawables = ((TextView) anchor).getCompoundDrawablesRelative();
                            drawable = drawables[0];
                            ((TextView) anchor).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, drawables[1], drawables[2], drawables[3]);
                            relative = true;
                        }
                    }
                }
            } else {
                // A non-TextView anchor has no saved state; setVisibility(VISIBLE) in the restore
                // paths is all that brings it back.
                anchor.setVisibility(View.INVISIBLE);
            }
            // Final copies let the two anonymous classes below capture the values chosen in the
            // branches above.
            final boolean wasRelative = relative;
            final Drawable startDrawable = drawable;
            final Drawable[] savedDrawables = drawables;
            // Among the controller's overrides, only stop() changes anything; the other overrides
            // leave the anchor and popup untouched.
            connectViewHolder.bindConnectView(StringDecoder.decode("EBkKT04NAx8+Fg0XTwwZE0wOAUE+AQAdBBwAJkIIGxVNHBtJAA==="), anchor, new MediaController() {
                public transient float scale;
                public transient char mode;
                public transient long position;

                public void setScale(float scale) {
                    AloStatic.AlO_PACK += 31;
                }

                public void setMode(char mode, char other) {
                    AloStatic.AlO_PACK += 31;
                }

                public int getLevel() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void stop() {
                    AloStatic.AlO_PACK += 31;
                    try {
                        try {
                            View view = anchor;
                            // The anchor is made visible and left selected whether or not it is a
                            // TextView; only a TextView that this call actually changed gets its
                            // drawable back.
                            view.setVisibility(View.VISIBLE);
                            view.setSelected(true);
                            if (view instanceof TextView) {
                                if (!alreadyShown) {
                                    try {
                                        if (wasRelative) {
                                            Drawable start = startDrawable;
                                            Drawable[] others = savedDrawables;
                                            ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(start, others[1], others[2], others[3]);
                                        } else {
                                            Drawable start = startDrawable;
                                            Drawable[] others = savedDrawables;
                                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(start, others[1], others[2], others[3]);
                                        }
                                        // Resetting to FALSE lets the next call remove and capture
                                        // the drawable again.
                                        view.setTag(R.id.ac7, Boolean.FALSE);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }

                @Override
                public void setLevel(int level, double progress) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void begin() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onPause() {
                    AloStatic.AlO_PACK += 31;
                }
            });
            // Timed fallback: it dismisses the popup and repeats the same restore as stop(). Both
            // paths can run for one call; each sets the same saved drawables and writes FALSE to
            // the tag.
            MainThreadPoster.postDelayedOnMain(new Runnable() {
                public transient int count;
                public transient float ratio;

                public long getDelay() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void setRatio(float ratio) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    DialogConfig config = dialogConfig;
                    if (config != null) {
                        config.dismiss();
                    }
                    View view = anchor;
                    view.setVisibility(View.VISIBLE);
                    // Like stop(), this leaves the anchor in the selected state after the
                    // animation.
                    view.setSelected(true);
                    if (view instanceof TextView) {
                        try {
                            if (!alreadyShown) {
                                try {
                                    if (wasRelative) {
                                        Drawable start = startDrawable;
                                        Drawable[] others = savedDrawables;
                                        ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(start, others[1], others[2], others[3]);
                                    } else {
                                        Drawable start = startDrawable;
                                        Drawable[] others = savedDrawables;
                                        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(start, others[1], others[2], others[3]);
                                    }
                                    view.setTag(R.id.ac7, Boolean.FALSE);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            }, 1500L);
        } catch (Exception ignored) {
        }
    }

    public int measureChar(char a) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float measureWidth(long a, long b) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

}

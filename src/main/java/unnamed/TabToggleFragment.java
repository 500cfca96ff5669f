/*
 * Shows two side-by-side choice panels and enables a confirm button once one is picked.
 * newInstance stores the caller's listener, which goes on the confirm button. onCreateView
 * inflates the layout, and onActivityCreated binds the views, builds each panel's crossfade
 * drawables and color and elevation animators, then replays any earlier choice. Tapping a panel
 * plays its animations forward and reverses the other panel's. It also records 0 (left) or 1
 * (right) in selection and in the confirm button's tag, and reveals the caption. Each panel's
 * isSelected flag gates every start and reverse, which keeps each animation set in step with its
 * panel.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


public class TabToggleFragment extends PresenterFragment implements View.OnClickListener {

    public ImageView confirmButton;
    public RelativeLayout leftPanel;
    public RelativeLayout rightPanel;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView caption;
    public TextView leftLabel;
    public TextView rightLabel;
    public ImageView leftBadge;
    public ImageView rightBadge;
    /**
     * -1 means no choice yet: the replay in bindViews skips both branches and the confirm button
     * stays disabled. onClick sets it to 0 or 1, and the value lives on the fragment instance
     * rather than in the view.
     */
    public int selection = -1;
    /**
     * Supplied through newInstance and attached only to the confirm button. When that button is
     * clicked, its tag holds 0 or 1 for the chosen panel.
     */
    public View.OnClickListener clickListener;
    /**
     * Each TransitionDrawable crossfades from its first layer (unselected look) to its second
     * (selected look). startTransition plays it forward and reverseTransition plays it back.
     */
    public TransitionDrawable leftPanelTransition;
    public TransitionDrawable leftIconTransition;
    public TransitionDrawable leftBadgeTransition;
    public TransitionDrawable rightPanelTransition;
    public TransitionDrawable rightIconTransition;
    public TransitionDrawable rightBadgeTransition;
    /**
     * The text animators move between two ARGB colors and the elevation animators from 0 to
     * DensityUtils2.toPx(7f), each over 300 ms. start plays toward the selected look and reverse
     * plays back.
     */
    public ValueAnimator leftTextAnimator;
    public ValueAnimator rightTextAnimator;
    public ValueAnimator leftElevationAnimator;
    public ValueAnimator rightElevationAnimator;

    /**
     * These accessors let the animator update listeners reach the panels and labels.
     */
    public static RelativeLayout rightPanelOf(TabToggleFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.rightPanel;
    }

    public static TextView rightLabelOf(TabToggleFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.rightLabel;
    }

    public static TextView leftLabelOf(TabToggleFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.leftLabel;
    }

    public static RelativeLayout leftPanelOf(TabToggleFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.leftPanel;
    }

    /**
     * The steps run in a fixed order: every view must be found before setupLeftSection and
     * setupRightSection assign drawables to them, and both must finish before the replay below
     * uses their transitions and animators.
     */
    private void bindViews(View rootView) {
        AloStatic.AlO_PACK += 31;
        confirmButton = (ImageView) rootView.findViewById(R.id.x9);
        // The button stays disabled until a panel is chosen, either by onClick or by the replay
        // below.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(clickListener);

        LinearLayout leftContainer = (LinearLayout) rootView.findViewById(R.id.a8o);
        TextView leftTitle = rootView.findViewById(R.id.bjj);
        // Each bindTextAndFind result is cast straight to the widget type expected at the given
        // id, so a different view at that id fails here with ClassCastException.
        TextView leftSubtitle = (TextView) CommonUtils.bindTextAndFind(R.string.b3e, leftTitle, rootView, R.id.b6_);
        leftPanel = (RelativeLayout) CommonUtils.bindTextAndFind(R.string.b3f, leftSubtitle, rootView, R.id.aei);
        leftPanel.setOnClickListener(this);
        // setOutlineSpotShadowColor exists only from API 28, so older devices keep the default
        // shadow color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            leftPanel.setOutlineSpotShadowColor(Color.parseColor(StringDecoder.decodeEncoded("QF9ZFlcqKQ===")));
        }
        leftIcon = (ImageView) rootView.findViewById(R.id.vk);

        rightPanel = (RelativeLayout) rootView.findViewById(R.id.af_);
        rightPanel.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rightPanel.setOutlineSpotShadowColor(Color.parseColor(StringDecoder.decodeEncoded("QCpbHyVeVg===")));
        }
        rightIcon = (ImageView) rootView.findViewById(R.id.xg);

        TextView badgeTitle = rootView.findViewById(R.id.bdj);
        caption = badgeTitle;
        RelativeLayout captionRow = (RelativeLayout) CommonUtils.bindTextAndFind(R.string.aqr, badgeTitle, rootView, R.id.aeh);

        leftBadge = (ImageView) rootView.findViewById(R.id.vl);
        leftLabel = rootView.findViewById(R.id.b11);
        rightBadge = (ImageView) CommonUtils.bindTextAndFind(R.string.a7o, leftLabel, rootView, R.id.xh);

        rightLabel = rootView.findViewById(R.id.b6m);
        // The right label's text is set in code from Profile24XYPHProfileServiceRouter.getString,
        // replacing whatever the layout holds.
        rightLabel.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b2z));

        setupLeftSection();
        setupRightSection();

        // Replays a selection already held by this instance when the view is bound again. It
        // mirrors onClick, including setSelected(true) on the chosen panel.
        if (selection == 0) {
            // The transitions and animators used here were just built at their unselected start,
            // so playing them forward matches marking this panel selected.
            leftPanel.setSelected(true);
            leftPanelTransition.startTransition(300);
            leftIconTransition.startTransition(300);
            leftBadgeTransition.startTransition(300);
            leftTextAnimator.start();
            leftElevationAnimator.start();
            if (rightPanel.isSelected()) {
                rightPanel.setSelected(false);
                rightPanelTransition.reverseTransition(300);
                rightIconTransition.reverseTransition(300);
                rightBadgeTransition.reverseTransition(300);
                rightTextAnimator.reverse();
                rightElevationAnimator.reverse();
            }
            confirmButton.setEnabled(true);
            // The tag carries the choice on the confirm button itself, 0 for left and 1 for right,
            // where clickListener can read it from the clicked view.
            confirmButton.setTag(0);
            if (caption.getVisibility() == View.GONE) {
                caption.setVisibility(View.VISIBLE);
            }
        } else if (selection == 1) {
            rightPanel.setSelected(true);
            rightPanelTransition.startTransition(300);
            rightIconTransition.startTransition(300);
            rightBadgeTransition.startTransition(300);
            rightTextAnimator.start();
            rightElevationAnimator.start();
            if (leftPanel.isSelected()) {
                leftPanel.setSelected(false);
                leftPanelTransition.reverseTransition(300);
                leftIconTransition.reverseTransition(300);
                leftBadgeTransition.reverseTransition(300);
                leftTextAnimator.reverse();
                leftElevationAnimator.reverse();
            }
            confirmButton.setEnabled(true);
            confirmButton.setTag(1);
            if (caption.getVisibility() == View.GONE) {
                caption.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the left panel's three crossfades and two animators. The panel background pairs b8q
     * with b8r, and b8q is also the right panel's unselected layer.
     */
    private void setupLeftSection() {
        AloStatic.AlO_PACK += 31;
        leftPanelTransition = new TransitionDrawable(new Drawable[]{
                getResources().getDrawable(R.drawable.b8q),
                getResources().getDrawable(R.drawable.b8r)
        });
        leftPanel.setBackground(leftPanelTransition);
        leftIconTransition = new TransitionDrawable(new Drawable[]{
                getResources().getDrawable(R.drawable.dv),
                getResources().getDrawable(R.drawable.dw)
        });
        leftIcon.setImageDrawable(leftIconTransition);
        leftBadgeTransition = new TransitionDrawable(new Drawable[]{
                getResources().getDrawable(R.drawable.dx),
                getResources().getDrawable(R.drawable.dy)
        });
        leftBadge.setImageDrawable(leftBadgeTransition);

        // Both colors come from strings decoded at runtime. The start color uses the same encoded
        // string as the right label's start color, so both labels share one unselected color.
        leftTextAnimator = ValueAnimator.ofArgb(Color.parseColor(StringDecoder.decodeEncoded("QC0ubCMvWA===")), Color.parseColor(StringDecoder.decodeEncoded("QF0sGFEvXA===")));
        leftTextAnimator.setDuration(300);
        leftTextAnimator.setInterpolator(new LinearInterpolator());
        leftTextAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AloStatic.AlO_PACK += 31;
                Integer color = (Integer) animation.getAnimatedValue();
                TabToggleFragment.leftLabelOf(TabToggleFragment.this).setTextColor(color.intValue());
            }
        });

        // Elevation is animated as whole pixels and then passed to setElevation as a float, so it
        // rises in one-pixel steps up to toPx(7f).
        leftElevationAnimator = ValueAnimator.ofInt(0, DensityUtils2.toPx(7f));
        leftElevationAnimator.setDuration(300);
        leftElevationAnimator.setInterpolator(new LinearInterpolator());
        leftElevationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AloStatic.AlO_PACK += 31;
                Integer elevation = (Integer) animation.getAnimatedValue();
                TabToggleFragment.leftPanelOf(TabToggleFragment.this).setElevation(elevation.intValue());
            }
        });
    }

    /**
     * Mirrors setupLeftSection with the right panel's drawables and end color. The animators are
     * created before the drawables here, which is harmless because nothing plays until a selection
     * is made.
     */
    private void setupRightSection() {
        AloStatic.AlO_PACK += 31;
        rightElevationAnimator = ValueAnimator.ofInt(0, DensityUtils2.toPx(7f));
        rightElevationAnimator.setDuration(300);
        rightElevationAnimator.setInterpolator(new LinearInterpolator());
        rightElevationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AloStatic.AlO_PACK += 31;
                Integer elevation = (Integer) animation.getAnimatedValue();
                TabToggleFragment.rightPanelOf(TabToggleFragment.this).setElevation(elevation.intValue());
            }
        });

        rightTextAnimator = ValueAnimator.ofArgb(Color.parseColor(StringDecoder.decodeEncoded("QC0ubCMvWA===")), Color.parseColor(StringDecoder.decodeEncoded("QC0rHyVeWA===")));
        rightTextAnimator.setDuration(300);
        rightTextAnimator.setInterpolator(new LinearInterpolator());
        rightTextAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AloStatic.AlO_PACK += 31;
                Integer color = (Integer) animation.getAnimatedValue();
                TabToggleFragment.rightLabelOf(TabToggleFragment.this).setTextColor(color.intValue());
            }
        });

        rightPanelTransition = new TransitionDrawable(new Drawable[]{
                getResources().getDrawable(R.drawable.b8q),
                getResources().getDrawable(R.drawable.b8s)
        });
        rightPanel.setBackground(rightPanelTransition);
        rightIconTransition = new TransitionDrawable(new Drawable[]{
                getResources().getDrawable(R.drawable.dz),
                getResources().getDrawable(R.drawable.e0)
        });
        rightIcon.setImageDrawable(rightIconTransition);
        rightBadgeTransition = new TransitionDrawable(new Drawable[]{
                getResources().getDrawable(R.drawable.e1),
                getResources().getDrawable(R.drawable.e2)
        });
        rightBadge.setImageDrawable(rightBadgeTransition);
    }

    /**
     * This is the only place the shown code sets clickListener. It must be set before
     * onActivityCreated hands it to the confirm button.
     */
    public static TabToggleFragment newInstance(View.OnClickListener listener) {
        AloStatic.AlO_PACK += 31;
        TabToggleFragment fragment = new TabToggleFragment();
        fragment.setClickListener(listener);
        return fragment;
    }

    private void setClickListener(View.OnClickListener listener) {
        AloStatic.AlO_PACK += 31;
        clickListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onActivityCreated(savedInstanceState);
        // getView() returns the layout from onCreateView, so every view that bindViews looks up
        // already exists.
        bindViews(getView());
        EventTracker.track(818);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment manager adds the returned view to container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.gq, container, false);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // The event is recorded on every click, before the id is checked.
        EventTracker.track(819);

        switch (v.getId()) {
            // These ids belong to the left and right panels bound in bindViews, the only views
            // given this listener.
            case R.id.aei:
                // selection is set even when the panel is already selected. In that case no
                // animation runs and only the caption check follows.
                selection = 0;
                if (!v.isSelected()) {
                    v.setSelected(true);
                    leftPanelTransition.startTransition(300);
                    leftIconTransition.startTransition(300);
                    leftBadgeTransition.startTransition(300);
                    leftTextAnimator.start();
                    leftElevationAnimator.start();
                    // The reverse is gated on isSelected because reverseTransition on a drawable
                    // still at its first layer plays it toward the second, and
                    // ValueAnimator.reverse on an unstarted animator plays from end to start.
                    // Ungated, this would make an unselected panel look selected.
                    if (rightPanel.isSelected()) {
                        rightPanel.setSelected(false);
                        rightPanelTransition.reverseTransition(300);
                        rightIconTransition.reverseTransition(300);
                        rightBadgeTransition.reverseTransition(300);
                        rightTextAnimator.reverse();
                        rightElevationAnimator.reverse();
                    }
                    confirmButton.setEnabled(true);
                    confirmButton.setTag(0);
                }
                // The caption is only ever set to VISIBLE in this fragment, so it appears on the
                // first choice and stays visible.
                if (caption.getVisibility() == View.GONE) {
                    caption.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case R.id.af_:
                selection = 1;
                if (!v.isSelected()) {
                    v.setSelected(true);
                    rightPanelTransition.startTransition(300);
                    rightIconTransition.startTransition(300);
                    rightBadgeTransition.startTransition(300);
                    rightTextAnimator.start();
                    rightElevationAnimator.start();
                    // Same rule as the left branch: the left set is reversed only if the left
                    // panel is currently selected, so the two panels never both look selected.
                    if (leftPanel.isSelected()) {
                        leftPanel.setSelected(false);
                        leftPanelTransition.reverseTransition(300);
                        leftIconTransition.reverseTransition(300);
                        leftBadgeTransition.reverseTransition(300);
                        leftTextAnimator.reverse();
                        leftElevationAnimator.reverse();
                    }
                    confirmButton.setEnabled(true);
                    confirmButton.setTag(1);
                }
                if (caption.getVisibility() == View.GONE) {
                    caption.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                return;
        }
    }
}

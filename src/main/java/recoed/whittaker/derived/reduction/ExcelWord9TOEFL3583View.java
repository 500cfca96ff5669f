/*
 * A RelativeLayout badge that shows a countdown driven by RoomState.config. updateState hides the
 * view in restricted mode or when no time remains. Otherwise it builds the children on first use,
 * picks a badge asset by the settings count, sets the Chronometer base from getExpiresAt and
 * starts the timer and the flipper. The ViewFlipper alternates between a label and the countdown,
 * and each tick either writes the remaining time or hides the view. A click opens a screen or
 * dialog chosen by the same count and sends a tracking event carrying source; static accessors let
 * the anonymous listeners reach private members.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.LuckyDrawActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

import unnamed.DensityUtils2;
import unnamed.FormatHelper;
import unnamed.PrizeDialog;
import unnamed.RemoteConfig3;
import unnamed.RoomState;
import unnamed.StringDecoder;
import unnamed.TaskRewardDialog;
import unnamed.TimeFormatter;
import unnamed.TrackedEvent;

public class ExcelWord9TOEFL3583View extends RelativeLayout {
    public transient int counter;
    public transient float scale;
    public BWConnectApplicationView badgeView;
    public Chronometer countdownTimer;
    public TextView label;
    public ViewFlipper flipper;

    /**
     * Caller-supplied value sent as a parameter of the click event; it stays null until setSource
     * is called.
     */
    public String source;

    public ExcelWord9TOEFL3583View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExcelWord9TOEFL3583View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * These static accessors give the anonymous listeners below access to this view's fields and
     * private methods.
     */
    public static Chronometer getTimer(ExcelWord9TOEFL3583View view) {
        AloStatic.AlO_PACK += 31;
        return view.countdownTimer;
    }

    public static void openDetailPage(ExcelWord9TOEFL3583View view) {
        AloStatic.AlO_PACK += 31;
        view.openDetailPage();
    }

    public static void showInfoDialog(ExcelWord9TOEFL3583View view) {
        AloStatic.AlO_PACK += 31;
        view.showInfoDialog();
    }

    public static void showListDialog(ExcelWord9TOEFL3583View view, int type) {
        AloStatic.AlO_PACK += 31;
        view.showListDialog(type);
    }

    public static String getSource(ExcelWord9TOEFL3583View view) {
        AloStatic.AlO_PACK += 31;
        return view.source;
    }

    public static ViewFlipper getFlipper(ExcelWord9TOEFL3583View view) {
        AloStatic.AlO_PACK += 31;
        return view.flipper;
    }

    /**
     * Builds the children: a 61.33dp square badge centred at the top, and a 42×12dp ViewFlipper
     * pinned to the bottom with a 5dp margin. The flipper holds two pages of white 8dp text, a
     * label and the countdown, and switches every 4000 ms. The click listener is attached here
     * too, so clicks do nothing before the first updateState that gets past its checks.
     */
    private void initViews() {
        AloStatic.AlO_PACK += 31;
        LayoutParams badgeParams = new LayoutParams(DensityUtils2.dpToPx(61.33f), DensityUtils2.dpToPx(61.33f));
        badgeParams.addRule(CENTER_HORIZONTAL);
        badgeView = new BWConnectApplicationView(getContext());
        addView(badgeView, badgeParams);

        flipper = new ViewFlipper(getContext());
        flipper.setFlipInterval(4000);
        flipper.setInAnimation(getContext(), R.anim.a5);
        flipper.setOutAnimation(getContext(), R.anim.a0);
        flipper.getInAnimation().setAnimationListener(new ExcelWord9TOEFL3583View$FlipAnimationListener(this));
        flipper.setBackgroundResource(R.drawable.b2d);
        LayoutParams chatButtonParams = new LayoutParams(DensityUtils2.dpToPx(42f), DensityUtils2.dpToPx(12f));
        chatButtonParams.addRule(CENTER_HORIZONTAL);
        chatButtonParams.addRule(ALIGN_PARENT_BOTTOM);
        chatButtonParams.bottomMargin = DensityUtils2.dpToPx(5.0f);
        addView(flipper, chatButtonParams);

        // One params object is shared by both flipper pages, so each page fills the flipper with
        // centred text.
        FrameLayout.LayoutParams tvCommonParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvCommonParams.gravity = Gravity.CENTER;

        label = new TextView(getContext());
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        label.setText(Profile24XYPHProfileServiceRouter.getString(R.string.al3));
        label.setGravity(Gravity.CENTER);
        label.setId(R.id.md);
        flipper.addView(label, tvCommonParams);

        countdownTimer = new Chronometer(getContext());
        countdownTimer.setTextColor(Color.WHITE);
        countdownTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        countdownTimer.setGravity(Gravity.CENTER);
        countdownTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            public transient char marker;
            public transient long stamp;

            public float computeFactor(char c1, char c2) {
                AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            public long getOffset() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void onChronometerTick(Chronometer cArg) {
                AloStatic.AlO_PACK += 31;
                // Remaining time is the base minus the current elapsedRealtime, so the base set in
                // updateState is an expiry moment on that clock; at zero or below, the whole view
                // is hidden instead.
                long currentTime = cArg.getBase() - SystemClock.elapsedRealtime();
                if (currentTime > 0) {
                    getTimer(ExcelWord9TOEFL3583View.this).setText(TimeFormatter.formatDuration(currentTime));
                } else {
                    ExcelWord9TOEFL3583View.this.setVisibility(View.GONE);
                }
            }
        });
        flipper.addView(countdownTimer, tvCommonParams);

        setOnClickListener(new OnClickListener() {
            public transient long stamp;
            public transient int counter;
            public transient float scale;

            public int computeClickIndex(int clickIndex) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void adjustClick(float clickScale, float clickLevel) {
                AloStatic.AlO_PACK += 31;
            }

            public void resetClick() {
                AloStatic.AlO_PACK += 31;
            }

            // Does nothing unless RoomState.config and its settings exist. Count 4 opens the
            // lucky-draw screen, 5 shows PrizeDialog, and any other count opens TaskRewardDialog
            // for that count. eventValue gets a label only for counts 1 to 5 and stays empty
            // otherwise, and every handled click sends an event carrying source.
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                String eventValue = "";
                RemoteConfig3 config = RoomState.config;
                if (config != null && config.getSettings() != null) {
                    if (4 == config.getSettings().getCount()) {
                        openDetailPage(ExcelWord9TOEFL3583View.this);
                        eventValue = StringDecoder.decode("i9noydvLisnZmsvpycXMle/q=");
                    } else if (5 == config.getSettings().getCount()) {
                        showInfoDialog(ExcelWord9TOEFL3583View.this);
                        eventValue = StringDecoder.decode("hunfyMDPiNTdl/j8=");
                    } else {
                        showListDialog(ExcelWord9TOEFL3583View.this, config.getSettings().getCount());
                        switch (config.getSettings().getCount()) {
                            case 1:
                                eventValue = StringDecoder.decode("hMvTytvIiNTdl/j8=");
                                break;
                            case 2:
                                eventValue = StringDecoder.decode("hdvTy87ViNTdl/j8=");
                                break;
                            case 3:
                                eventValue = StringDecoder.decode("hdfVyOnjiNTdl/j8=");
                                break;
                        }
                    }
                    FormatHelper.sendEvent("EQoaTxMIMAQYAhE==", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMJDBgAABMccQIcGQAE=")).addParam(StringDecoder.decode("EQoORgAeCBU+FxoNXAAeEwY=="), getSource(ExcelWord9TOEFL3583View.this)), eventValue);
                }
            }
        });
    }

    /**
     * getContext() is cast to UIBaseSetPswRichViewControllerActivity to reach its fragment
     * manager, so the view's context must be that activity type; the dialog is shown with an empty
     * tag.
     */
    private void showListDialog(int type) {
        AloStatic.AlO_PACK += 31;
        TaskRewardDialog.newInstance(type).show(((UIBaseSetPswRichViewControllerActivity) getContext()).getSupportFragmentManager(), "");
    }

    private void openDetailPage() {
        AloStatic.AlO_PACK += 31;
        LuckyDrawActivity.launch(getContext());
    }

    /**
     * Same host-activity requirement as showListDialog.
     */
    private void showInfoDialog() {
        AloStatic.AlO_PACK += 31;
        new PrizeDialog().show(((UIBaseSetPswRichViewControllerActivity) getContext()).getSupportFragmentManager(), "");
    }

    public int computeLevel(int clickLevel) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void adjustSize(float orientationX, float orientationY) {
        AloStatic.AlO_PACK += 31;
    }

    public void refresh() {
        AloStatic.AlO_PACK += 31;
        updateState();
    }

    public void setSource(String source) {
        AloStatic.AlO_PACK += 31;
        this.source = source;
    }

    /**
     * Hides the view in restricted mode, or when config or settings are missing or the remaining
     * millis are not positive. Otherwise it builds the children on first use and shows the view.
     * Repeated calls reuse the existing children, since initViews runs only while flipper is null.
     */
    public void updateState() {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isRestrictedMode()) {
            setVisibility(View.GONE);
            return;
        }
        RemoteConfig3 config = RoomState.config;
        if (config == null || config.getSettings() == null || config.getSettings().getRemainingMillis() <= 0) {
            setVisibility(View.GONE);
            return;
        }
        if (flipper == null) {
            initViews();
        }
        setVisibility(View.VISIBLE);
        String asset = null;
        // Counts 1 to 3 share one asset, and any count outside 1 to 5 leaves asset null, which is
        // passed to loadAsset as is.
        switch (config.getSettings().getCount()) {
            case 1:
                asset = StringDecoder.decode("EBkKT04NAx8+FR0fWgMfCEwOAUE+AAYSAB1GV10XFxE==");
                break;
            case 2:
                asset = StringDecoder.decode("EBkKT04NAx8+FR0fWgMfCEwOAUE+AAYSAB1GV10XFxE==");
                break;
            case 3:
                asset = StringDecoder.decode("EBkKT04NAx8+FR0fWgMfCEwOAUE+AAYSAB1GV10XFxE==");
                break;
            case 4:
                asset = StringDecoder.decode("EBkKT04NAx8+FR0fWgMfCEwOAUE+AAYSAB1FV10XFxE==");
                break;
            case 5:
                asset = StringDecoder.decode("EBkKT04NAx8+FR0fWgMfCEwOAUE+AAYSAB1HV10XFxE==");
                break;
        }
        badgeView.loadAsset(asset);
        badgeView.startAnimation();
        // getExpiresAt is used directly as the Chronometer base, so it is read as a point on the
        // elapsedRealtime clock.
        countdownTimer.setBase(config.getSettings().getExpiresAt());
        // Fills in the text at once rather than waiting for the first tick, e.g. 90000 ms left is
        // formatted straight away. An already expired base hides the view, but the timer and
        // flipper are still started.
        long c = countdownTimer.getBase() - SystemClock.elapsedRealtime();
        if (c > 0) {
            countdownTimer.setText(TimeFormatter.formatDuration(c));
        } else {
            setVisibility(View.GONE);
        }
        countdownTimer.start();
        flipper.startFlipping();
    }
}

/*
 * Runs a screen that shows one media item from the launching intent. The user records against a
 * countdown on the primary ring, replays the take on the secondary ring, then records again or
 * submits. Clicks on both rings and both buttons go through onClick, which starts, pauses or
 * resets the shared CountdownTimer. The timer answers through the CountdownListener callbacks,
 * which post their view changes to the UI thread. The two tabs switch how bindItem styles the item
 * text and which status string shows, and a read-only launch disables and hides them. onCreate
 * must run first, because it binds every view field that the other methods use.
 */
package recoed.revocation.subtile.allocated.perimeter;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.subtile.allocated.AIOShortcutBarItemHalfScreenDelegateView;
import recoed.venue.domains.Musicofnature18ContentInsetButtonLayout;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

import unnamed.AppConfig;
import unnamed.BackgroundExecutor;
import unnamed.ConversationManager;
import unnamed.CountdownTimer;
import unnamed.DensityUtils2;
import unnamed.EventTracker;
import unnamed.GuideLayoutProvider;
import unnamed.LayoutProvider2;
import unnamed.LevelBadgeSpan;
import unnamed.MediaItem;
import unnamed.PageChangeListener;
import unnamed.ProfileManager;
import unnamed.RoomManager;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToolbarHelper;
import unnamed.UserProfile2;

/**
 * Registers itself as the countdown's listener and as the click listener for both rings and both
 * buttons, so every timer and user event is handled by this one object.
 */
public class EduPlayerSeasonPlayerIconProtocolActivity extends UIBaseSetPswRichViewControllerActivity implements CountdownTimer.CountdownListener, View.OnClickListener {
    /**
     * Intent extra keys. The item extra is required, and onCreate finishes the activity when it is
     * absent.
     */
    public static final String ITEM_EXTRA = StringDecoder.decode("DhoeRwIzBh4HHQ===");
    public static final String READ_ONLY_EXTRA = StringDecoder.decode("EQoOQRMIMBENHg===");
    /**
     * Static, so one value is shared by every instance. For a writable launch it picks the
     * starting tab and whether bindItem starts in guide styling. Nothing in this class writes it.
     */
    public static int mode = 0;

    public TextView descView;
    public TextView statusView;
    public Musicofnature18ContentInsetButtonLayout tabLayout;
    public AIOShortcutBarItemHalfScreenDelegateView primaryRing;
    public AIOShortcutBarItemHalfScreenDelegateView secondaryRing;
    public ImageView iconView;
    public MediaItem item;
    public ImageView recordButton;
    public ImageView submitButton;
    /**
     * Reset on the record-again click, in onRecordCancelled, and in both onStop and onDestroy.
     */
    public final CountdownTimer countdown = new CountdownTimer();
    /**
     * Used both as the countdown limit passed to start and as the primary ring's max, so the two
     * scales match.
     */
    public final int maxValue = 60000;
    /**
     * Passed as the countdown's second start argument and also set as the primary ring's only dot
     * level. With the 60000 max, the dot sits at 4000/60000, about 6.7% of the ring's range.
     */
    public final int countdownMs = 4000;
    /**
     * Set from the intent in onCreate. Every path that re-enables the tabs checks it first, so a
     * read-only screen keeps them disabled.
     */
    public boolean readOnly = false;

    /**
     * Builds a two-line description: the item's url on the first line and its imageUrl on the
     * second, each in a color span. In guide mode each line is prefixed with a badge span (an0,
     * then an2) and a space, and the second line uses color f3 instead of ez. A null item leaves
     * every view untouched.
     */
    public void bindItem(MediaItem item, boolean guide) {
        if (item == null) {
            return;
        }
        updateTitle(item.artist);

        UserProfile2 userProfile = ProfileManager.getInstance().getCurrentOrDefault();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        LevelBadgeSpan periodBadgeSpan = null;

        if (guide) {
            periodBadgeSpan = new LevelBadgeSpan(Profile24XYPHProfileServiceRouter.getApp(), com.aloparty.app.R.drawable.an0);
            builder.append(StringFormatter.withSpan(periodBadgeSpan, " ")).append(" ");

            // The profile remark becomes the first badge's text only when it is non-empty.
            // Otherwise the badge keeps its defaults and wraps a single space.
            if (userProfile != null && !TextUtils.isEmpty(userProfile.remark)) {
                periodBadgeSpan.text = userProfile.remark;
                periodBadgeSpan.strokeWidth = DensityUtils2.dp2px(0.5f);
                // -1 is the color int 0xFFFFFFFF, opaque white.
                periodBadgeSpan.textColor = -1;
            }
        }

        builder.append(StringFormatter.withSpan(new ForegroundColorSpan(ContextCompat.getColor(Profile24XYPHProfileServiceRouter.getApp(), com.aloparty.app.R.color.ez)), StringFormatter.safe(item.url))).append("\n");

        // A non-null first badge means guide mode, so only then does the second line get its own
        // badge.
        if (periodBadgeSpan != null) {
            LevelBadgeSpan grayBadgeSpan = new LevelBadgeSpan(Profile24XYPHProfileServiceRouter.getApp(), com.aloparty.app.R.drawable.an2);
            builder.append(StringFormatter.withSpan(grayBadgeSpan, " ")).append(" ");
        }

        builder.append(
                StringFormatter.withSpan(
                        guide ? new ForegroundColorSpan(ContextCompat.getColor(Profile24XYPHProfileServiceRouter.getApp(), com.aloparty.app.R.color.f3))
                                : new ForegroundColorSpan(ContextCompat.getColor(Profile24XYPHProfileServiceRouter.getApp(), com.aloparty.app.R.color.ez)),
                        StringFormatter.safe(item.imageUrl)));

        descView.setText(builder);

        // Gives a 20dp radius, with half of it as the third argument. On a density-3 screen that
        // is 60px and 30px.
        int radius = DensityUtils2.dp2px(20.0f);
        StringFormatter.applyRoundedBackground(descView, builder, radius, radius, radius / 2);
    }

    @Override
    public void onClick(View v) {
        // Handles the submit button (pm) first, then the record-again button (t8), the secondary
        // ring (a_x) and the primary ring (abj). Any other id does nothing.
        int id = v.getId();
        int countdownMax = maxValue;
        CountdownTimer countdownTimer = this.countdown;

        if (id != com.aloparty.app.R.id.pm) {
            // Record-again returns to the pre-recording layout. It hides both buttons and the
            // secondary ring, shows the primary ring at zero progress, resets the countdown and
            // stops the voice session. The tabs are re-enabled unless the screen is read-only.
            if (id == com.aloparty.app.R.id.t8) {
                EventTracker.track(399);
                recordButton.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);
                primaryRing.setVisibility(View.VISIBLE);

                countdownTimer.reset();
                secondaryRing.setVisibility(View.GONE);
                primaryRing.setProgress(0);
                primaryRing.setMax(countdownMax);
                iconView.setImageResource(com.aloparty.app.R.drawable.an1);

                if (!readOnly) {
                    setControlsEnabled(true);
                }
                stopVoiceSession();
            } else if (id == com.aloparty.app.R.id.a_x) {
                if (isVoiceActive()) {
                    stopVoiceSession();
                    iconView.setImageResource(com.aloparty.app.R.drawable.an3);
                } else {
                    secondaryRing.setMax(countdownTimer.getTick());
                    updateVoiceHint(AppConfig.backupDirectory);
                }
            } else if (id == com.aloparty.app.R.id.abj) {
                // Uses permission request code 100. When the call returns false, the click is
                // dropped.
                if (!requestRecordPermission(100)) {
                    return;
                }
                // State 0 starts a fresh countdown over maxValue and disables the tabs, so the
                // mode can't change mid-recording. State 1 pauses, and any other state is ignored.
                int n = countdownTimer.getState();
                if (n != 0) {
                    if (n == 1) {
                        countdownTimer.pause();
                    }
                } else {
                    primaryRing.setProgress(0);
                    primaryRing.setMax(countdownMax);
                    countdownTimer.start(countdownMax, countdownMs, AppConfig.exportDirectory);
                    if (!readOnly) {
                        setControlsEnabled(false);
                    }
                    iconView.setImageResource(com.aloparty.app.R.drawable.an7);
                }
            }
        } else {
            // showLoading must run before loadingDialog is touched. Making it non-cancelable keeps
            // it up while ProfileLoadTask runs on the background executor.
            EventTracker.track(400);
            showLoading();
            this.loadingDialog.setCancelable(false);
            BackgroundExecutor.execute(new ProfileLoadTask(this));
        }
    }

    /**
     * Called with false when a countdown starts and on a read-only launch. Called with true on
     * record-again and on cancellation.
     */
    public void setControlsEnabled(boolean z) {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView tabView = tabLayout.getTabView(i);
            tabView.setEnabled(z);

            // Apply the same state to the tab's containers up to the tab layout itself
            for (ViewParent parent = tabView.getParent(); parent != null && (parent instanceof View) && parent != tabLayout; parent = parent.getParent()) {
                ((View) parent).setEnabled(z);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1001 is handled: its result code is passed on to this activity's
        // caller and the screen closes.
        if (requestCode == 1001) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Event 401 is logged after the default back handling has run.
        EventTracker.track(401);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called with this activity before super.onCreate, and paired with sendToHandler in
        // onDestroy.
        RoomManager.getInstance().sendInternal(this);
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is shown, so it doesn't sleep during a
        // countdown or replay.
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        setContentView(com.aloparty.app.R.layout.vp);

        this.descView = findViewById(com.aloparty.app.R.id.at9);
        this.statusView = findViewById(com.aloparty.app.R.id.avw);
        this.tabLayout = findViewById(com.aloparty.app.R.id.amr);
        this.primaryRing = findViewById(com.aloparty.app.R.id.abj);
        this.secondaryRing = findViewById(com.aloparty.app.R.id.a_x);
        this.iconView = findViewById(com.aloparty.app.R.id.sx);
        FrameLayout contentWrapView = findViewById(com.aloparty.app.R.id.ku);
        this.recordButton = findViewById(com.aloparty.app.R.id.t8);
        this.submitButton = findViewById(com.aloparty.app.R.id.pm);

        primaryRing.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        secondaryRing.setOnClickListener(this);

        ToolbarHelper.showIconTitle(getToolbar(), this, "", getResources().getDrawable(com.aloparty.app.R.drawable.gf), backClickListener, 0);
        ToolbarHelper.setActionBarColor(this, 0);
        ToolbarHelper.styleTitleBlue(getToolbar());

        String[] tabNames = {
                Profile24XYPHProfileServiceRouter.getResString(com.aloparty.app.R.string.ats),
                Profile24XYPHProfileServiceRouter.getResString(com.aloparty.app.R.string.atp)
        };
        tabLayout.setTabs(tabNames);
        tabLayout.setOnPageChangeListener(new PageChangeListener() {

            @Override
            public void onTabReselected(int pageIndex) {
            }

            @Override
            public void onTabSelected(int pageIndex) {
                // Tab 1 shows plain styling, the atq status and possibly the record guide. Any
                // other tab restores guide styling and the att status.
                if (pageIndex == 1) {
                    statusView.setText(Profile24XYPHProfileServiceRouter.getResString(com.aloparty.app.R.string.atq));
                    bindItem(item, false);
                    showRecordGuide();
                } else {
                    statusView.setText(Profile24XYPHProfileServiceRouter.getResString(com.aloparty.app.R.string.att));
                    bindItem(item, true);
                }

            }
        });

        // Starting ring, icon and status state matches the idle look of tab 0.
        primaryRing.setMax(this.maxValue);
        primaryRing.setProgress(0);
        this.iconView.setImageResource(com.aloparty.app.R.drawable.an1);
        this.statusView.setText(Profile24XYPHProfileServiceRouter.getResString(com.aloparty.app.R.string.att));
        this.countdown.setListener(this);

        // A missing item finishes the activity at once and skips the rest of setup, including the
        // guides.
        this.item = getIntent().getParcelableExtra(ITEM_EXTRA);
        if (this.item == null) {
            finish();
            return;
        }
        this.readOnly = getIntent().getBooleanExtra(READ_ONLY_EXTRA, false);

        this.primaryRing.setDotLevels(new int[]{this.countdownMs});
        this.secondaryRing.setDotLevels(null);

        // Guide styling applies only to a writable launch with mode 0. For example, readOnly=true
        // gives bindItem(item, false) and tab 1, whatever mode holds.
        bindItem(this.item, !readOnly && mode == 0);

        tabLayout.setCurrentTab(!readOnly ? mode : 1);

        if (readOnly) {
            setControlsEnabled(false);
            tabLayout.setVisibility(View.GONE);
        }
        // Runs last, after the tabs exist, because it anchors to tab 0.
        showPlaybackGuide();
    }

    @Override
    public void onDestroy() {
        RoomManager.getInstance().sendToHandler(this);
        super.onDestroy();
        // Resetting after super still stops any countdown left running when the activity is
        // destroyed.
        this.countdown.reset();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any countdown in progress is reset as soon as the screen stops being visible.
        this.countdown.reset();
    }

    /**
     * Shows the guide anchored to tab 1. Posting to the anchor delays the dialog until the view
     * has been laid out. Dismissing it clears the ConversationManager flag checked at the top, so
     * it appears again only if that flag is set again.
     */
    public void showRecordGuide() {
        View targetView = tabLayout.getTabView(1);
        if (targetView == null || !ConversationManager.getInstance().shouldShowRecordGuide()) {
            return;
        }

        targetView.post(new Runnable() {
            @Override
            public void run() {
                DialogBuilder builder = new DialogBuilder();
                builder.setAnchor(targetView).setAlpha(204).setCornerRadius(DensityUtils2.dp2px(30.0f)).setOffset(1);
                builder.setListener(new DialogBuilder.DialogListener() {

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        ConversationManager.getInstance().setShowRecordGuide(false);
                    }
                });
                builder.addItem(new GuideLayoutProvider());

                DialogConfig config = builder.build();
                config.setCancelable(true);
                config.show(EduPlayerSeasonPlayerIconProtocolActivity.this);
            }
        });
    }

    /**
     * Same pattern as showRecordGuide, but anchored to tab 0 with a 100 ms delay and the
     * LayoutProvider2 content. Dismissing it clears the playback guide flag.
     */
    public void showPlaybackGuide() {
        View targetView = tabLayout.getTabView(0);
        if (targetView == null || !ConversationManager.getInstance().shouldShowPlaybackGuide()) {
            return;
        }

        targetView.postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogBuilder builder = new DialogBuilder();
                builder.setAnchor(targetView).setAlpha(204).setCornerRadius(DensityUtils2.dp2px(30.0f)).setOffset(1);
                builder.setListener(new DialogBuilder.DialogListener() {

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        ConversationManager.getInstance().setShowPlaybackGuide(false);
                    }
                });
                builder.addItem(new LayoutProvider2());

                DialogConfig config = builder.build();
                config.setCancelable(true);
                config.show(EduPlayerSeasonPlayerIconProtocolActivity.this);
            }
        }, 100);
    }

    public void updateTitle(String title) {
        ToolbarHelper.setTitleText(getToolbar(), title);
    }

    /**
     * Each timer callback posts its view work through a view, so it runs on the UI thread whatever
     * thread invoked it. A cancel restores the idle icon, zero progress and the tabs unless
     * read-only, and resets the countdown.
     */
    @Override
    public void onRecordCancelled() {
        EventTracker.track(397);
        this.iconView.post(new Runnable() {
            @Override
            public void run() {
                iconView.setImageResource(com.aloparty.app.R.drawable.an1);
                if (!readOnly) {
                    setControlsEnabled(true);
                }
                primaryRing.setProgress(0);
                countdown.reset();
            }
        });
    }

    @Override
    public void onRecordStarted() {
        this.iconView.post(new Runnable() {
            @Override
            public void run() {
                iconView.setImageResource(com.aloparty.app.R.drawable.an7);
            }
        });
    }

    /**
     * Fills the secondary ring to its current max and restores icon an3.
     */
    @Override
    public void onComplete2() {
        this.iconView.post(new Runnable() {
            @Override
            public void run() {
                iconView.setImageResource(com.aloparty.app.R.drawable.an3);
                secondaryRing.setProgress(secondaryRing.getMax());
            }
        });
    }

    /**
     * Switches to the review layout: secondary ring at zero and visible, both buttons shown,
     * primary ring hidden. It then clicks the secondary ring in code, running the a_x branch of
     * onClick.
     */
    @Override
    public void onRecordComplete() {
        EventTracker.track(396);
        this.iconView.post(new Runnable() {
            @Override
            public void run() {
                iconView.setImageResource(com.aloparty.app.R.drawable.an3);
                secondaryRing.setProgress(0);
                secondaryRing.setVisibility(View.VISIBLE);
                recordButton.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                primaryRing.setVisibility(View.GONE);
                secondaryRing.callOnClick();
            }
        });
    }

    @Override
    public void onRecordProgress(final int progress) {
        this.primaryRing.post(new Runnable() {
            @Override
            public void run() {
                primaryRing.setProgress(progress);
            }
        });
    }

    /**
     * position is narrowed to int. The ring's max was set from the timer's tick in the a_x branch.
     */
    @Override
    public void onProgress2(long position, long duration) {
        this.secondaryRing.post(new Runnable() {
            @Override
            public void run() {
                secondaryRing.setProgress((int) position);
            }
        });
    }

    @Override
    public boolean isStartEnabled() {
        // Always answers false to the timer.
        return false;
    }

    /**
     * The error icon an4 is shown only when the countdown isn't in state 1, the state in which a
     * primary-ring click pauses it.
     */
    @Override
    public void onError2(String path, int status, String playId) {
        if (this.countdown.getState() != 1) {
            this.iconView.post(new Runnable() {
                @Override
                public void run() {
                    iconView.setImageResource(com.aloparty.app.R.drawable.an4);
                }
            });
        }
    }

}

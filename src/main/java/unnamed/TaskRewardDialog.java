/*
 * Shows a full-screen reward dialog of one of three task types, chosen by an int stored in the
 * arguments by newInstance. onViewCreated reads that type and the premium flag, then initViews
 * binds the views and picks one of two paths. If showWithItems supplied a non-empty list, it shows
 * those items and plays a scale-in followed by an endless spin. Otherwise it requests reward data
 * over HTTP and fills the score, reward count, primary list and countdown from the response. The
 * countdown lives in remainingSeconds and is ticked by countdownTask on the label's message queue;
 * onStart restarts the tick and onStop removes it.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;
import java.util.List;

import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

/**
 * Acts as its own click listener for the close button, the action label and the confirm button,
 * and tells them apart by view id in onClick.
 */
public class TaskRewardDialog extends ObfuscatedDialogFragment implements View.OnClickListener {

    /**
     * Bundle key shared by both newInstance overloads and onViewCreated for the type value.
     */
    public static final String ARG_TYPE = StringDecoder.decode("Jjc5fCAzLTEmLSAgfiQ==");

    public RecyclerView rewardList;
    public ProfileAdapter4 primaryAdapter;
    public TextView scoreText;
    public TextView titleText;
    public TextView rewardCountText;
    public TextView actionText;
    public RelativeLayout emptyLayout;
    public ImageView backgroundImage;
    public TextView countdownText;
    /**
     * Seconds left on the countdown: set from the response, lowered by countdownTask, and checked
     * by onStart to decide whether to restart ticking.
     */
    public int remainingSeconds;
    public ImageView closeButton;
    /**
     * Types 1, 2 and 3 select their own title, description, footer and background resources in
     * initViews; any other value takes the default branch.
     */
    public int type = 0;
    /**
     * Set by showWithItems before the dialog is shown; a non-null, non-empty list switches
     * initViews to the animated branch instead of the network request.
     */
    public List<FeedResponse.FeedItem> items;
    /**
     * Number formatted into the subtitle text in both branches of initViews.
     */
    public int count;
    /**
     * Read from the arguments in onViewCreated (false when absent); in onClick it chooses which
     * Navigator2 page the action label opens.
     */
    public boolean isPremium;

    public RelativeLayout leftPanel;

    public RelativeLayout rightPanel;

    public ImageView spinnerImage;

    public RecyclerView secondaryList;
    public ProfileListAdapter3 secondaryAdapter;
    public TextView subtitleText;
    public TextView confirmButton;
    public TextView footerText;
    /**
     * Null until the entrance animation ends; held so onDestroyView can cancel the endless
     * rotation.
     */
    private ObjectAnimator spinAnimator;
    // Counts the remaining time down once per second and hides the label when it runs out.
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            // The decrement comes before the check, so a response of 3 seconds shows 2, then 1,
            // and hides the label on the third pass.
            TaskRewardDialog.decrementRemainingSeconds(TaskRewardDialog.this);
            if (TaskRewardDialog.getRemainingSeconds(TaskRewardDialog.this) > 0) {
                TaskRewardDialog.getCountdownText(TaskRewardDialog.this).setVisibility(View.VISIBLE);
                // formatDuration takes milliseconds, so 90 remaining seconds are passed as 90000.
                TaskRewardDialog.getCountdownText(TaskRewardDialog.this).setText(TimeFormatter.formatDuration(TaskRewardDialog.getRemainingSeconds(TaskRewardDialog.this) * 1000L));
                // Each pass reposts itself on the label's queue; onStop removes it, and onStart
                // reposts it.
                TaskRewardDialog.getCountdownText(TaskRewardDialog.this).postDelayed(this, 1000L);
                return;
            }
            TaskRewardDialog.getCountdownText(TaskRewardDialog.this).setVisibility(View.GONE);
        }
    };

    /**
     * With no room config, no settings, or a settings count other than type, the params come from
     * build; only a matching count uses buildForCurrent. The request is asynchronous and its
     * result lands in the callback below.
     */
    private void loadRewardData(int type) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params;
        RemoteConfig3 config = RoomState.config;
        if (config == null || config.settings == null || config.settings.getCount() != type) {
            params = TaskRequestParams.build(type);
        } else {
            params = TaskRequestParams.buildForCurrent(type);
        }
        HttpClient.request(params, new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int position, Object tag) {
                // A failed request leaves the dialog as initViews left it, with the empty layout
                // and close button showing.
                AloStatic.AlO_PACK += 31;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(int code, Object result, int position, Object tag) {
                AloStatic.AlO_PACK += 31;
                // The result is cast without a check; a result of another type would throw
                // ClassCastException here, outside the try block in handleResponse.
                handleResponse(code, (ResponseHolder<FeedResponse>) result, position, tag);
            }

            public void handleResponse(int code, ResponseHolder<FeedResponse> responseHolder, int position, Object tag) {
                AloStatic.AlO_PACK += 31;
                try {
                    // Views are touched only while isActive() is true and the holder reports
                    // success; otherwise the response is dropped without changing anything.
                    if (TaskRewardDialog.this.isActive() && responseHolder.isSuccess()) {
                        TaskRewardDialog.setRemainingSeconds(TaskRewardDialog.this, (int) responseHolder.value.getRemainingSeconds());
                        // post has no delay, so the first tick runs at once and lowers the value
                        // straight away.
                        TaskRewardDialog.getCountdownText(TaskRewardDialog.this).post(TaskRewardDialog.getCountdownTask(TaskRewardDialog.this));

                        // The resource string is formatted with the score and parsed as HTML, so
                        // its image tags become ImageSpans; those whose source matches the fixed
                        // tag are replaced by an 11 by 11 dp drawable.
                        SpannableStringBuilder scoreStr = SpannableStringBuilder.valueOf(
                                Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.u3), responseHolder.value.getScore())));
                        ImageSpan[] scoreSpans = scoreStr.getSpans(0, scoreStr.length(), ImageSpan.class);
                        if (scoreSpans != null && scoreSpans.length > 0) {
                            // Start and end are read inside the loop, so each span's position
                            // reflects any earlier replacement in the same builder.
                            for (ImageSpan span : scoreSpans) {
                                int spanStart = scoreStr.getSpanStart(span);
                                int spanEnd = scoreStr.getSpanEnd(span);
                                // Swap the image placeholder tag for the inline drawable
                                if (StringDecoder.decode("BAABSg===").equalsIgnoreCase(span.getSource())) {
                                    CharSequence emoji = EmojiParser.toImageSpan(R.drawable.a08,
                                            DensityUtils2.dpToPx(11.0F), DensityUtils2.dpToPx(11.0F), R.drawable.a08);
                                    scoreStr.replace(spanStart, spanEnd, emoji);
                                    scoreStr.removeSpan(span);
                                }
                            }
                        }
                        TaskRewardDialog.getScoreText(TaskRewardDialog.this).setText(scoreStr);

                        // Same span swap as the score, but for the reward count and with a 21.57
                        // by 18.6 dp drawable.
                        SpannableStringBuilder countStr = SpannableStringBuilder.valueOf(
                                Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.u2), responseHolder.value.getRewardCount())));
                        ImageSpan[] countSpans = countStr.getSpans(0, countStr.length(), ImageSpan.class);
                        if (countSpans != null && countSpans.length > 0) {
                            for (ImageSpan span : countSpans) {
                                int spanStart = countStr.getSpanStart(span);
                                int spanEnd = countStr.getSpanEnd(span);
                                if (StringDecoder.decode("BAABSg===").equalsIgnoreCase(span.getSource())) {
                                    CharSequence emoji = EmojiParser.toImageSpan(R.drawable.a0c,
                                            DensityUtils2.dpToPx(21.57F), DensityUtils2.dpToPx(18.6F), R.drawable.a0c);
                                    countStr.replace(spanStart, spanEnd, emoji);
                                    countStr.removeSpan(span);
                                }
                            }
                        }
                        TaskRewardDialog.getRewardCountText(TaskRewardDialog.this).setText(countStr);

                        List<FeedResponse.FeedItem> feedList = responseHolder.value.getItems();
                        // The primary list now shows the response items; before a response arrives
                        // it holds whatever the new adapter starts with.
                        TaskRewardDialog.getPrimaryAdapter(TaskRewardDialog.this).setItems(feedList);
                    }
                } catch (Exception e) {
                    // Errors while filling in the response are logged.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Used only in the items branch of initViews, where its result becomes the format string for
     * the subtitle.
     */
    private String getTypeTitle(int type) {
        AloStatic.AlO_PACK += 31;
        switch (type) {
            case 1:
                return Profile24XYPHProfileServiceRouter.getString(R.string.w_);
            case 2:
                return Profile24XYPHProfileServiceRouter.getString(R.string.w5);
            case 3:
                return Profile24XYPHProfileServiceRouter.getString(R.string.vz);
            default:
                return Profile24XYPHProfileServiceRouter.getString(R.string.w3);
        }
    }

    /**
     * Binds every view and wires clicks first, then resources by type, spinner geometry, and
     * finally the items-or-request branch, which relies on the views and adapters set up above it.
     */
    private void initViews(View view) {
        AloStatic.AlO_PACK += 31;
        int titleRes, descRes, footerRes, bgRes;
        String subtitleFormat;

        view.findViewById(R.id.a6_).setBackgroundResource(R.drawable.xm);
        view.findViewById(R.id.a6_).setBackgroundResource(R.drawable.xm);
        ImageView spinnerBg = (ImageView) view.findViewById(R.id.adx);
        ImageLoader2.getInstance().cancelImage(R.drawable.xo, spinnerBg);

        rewardList = (RecyclerView) view.findViewById(R.id.bn0);
        rewardList.setLayoutManager(new LynxKryptonManager(getActivity(), 3));
        primaryAdapter = new ProfileAdapter4();
        rewardList.setAdapter(primaryAdapter);


        backgroundImage = (ImageView) view.findViewById(R.id.xd);
        closeButton = (ImageView) view.findViewById(R.id.z0);
        closeButton.setOnClickListener(this);
        scoreText = (TextView) view.findViewById(R.id.b5r);
        titleText = (TextView) view.findViewById(R.id.bh3);
        rewardCountText = (TextView) view.findViewById(R.id.b3s);
        actionText = (TextView) view.findViewById(R.id.b5q);
        actionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.u6));
        actionText.setOnClickListener(this);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.af9);
        leftPanel = (RelativeLayout) view.findViewById(R.id.aez);
        rightPanel = (RelativeLayout) view.findViewById(R.id.af0);
        secondaryList = (RecyclerView) view.findViewById(R.id.aby);
        subtitleText = (TextView) view.findViewById(R.id.atp);
        confirmButton = (TextView) view.findViewById(R.id.axs);
        footerText = (TextView) view.findViewById(R.id.aw8);
        confirmButton.setOnClickListener(this);
        confirmButton.setText(resolveString(R.string.avj));

        secondaryList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity(), 0, false));
        secondaryAdapter = new ProfileListAdapter3();
        secondaryList.setAdapter(secondaryAdapter);

        countdownText = (TextView) view.findViewById(R.id.b2t);

        // All four resource ids are assigned in every case, so the calls after the switch always
        // receive a value, zero in the default case.
        switch (type) {
            case 1:
                titleRes = R.string.u4;
                descRes = R.string.w2;
                footerRes = R.string.a7m;
                bgRes = R.drawable.afo;
                break;
            case 2:
                titleRes = R.string.u5;
                descRes = R.string.w4;
                footerRes = R.string.ahh;
                bgRes = R.drawable.ajx;
                break;
            case 3:
                titleRes = R.string.u1;
                descRes = R.string.vy;
                footerRes = R.string.vg;
                bgRes = R.drawable.y4;
                break;
            default:
                bgRes = 0;
                descRes = 0;
                titleRes = 0;
                footerRes = 0;
                break;
        }


        backgroundImage.setImageResource(bgRes);
        titleText.setText(Profile24XYPHProfileServiceRouter.getString(titleRes));
        subtitleFormat = Profile24XYPHProfileServiceRouter.getString(descRes);
        // This subtitle stands in the request branch; the items branch overwrites it below with
        // the text from getTypeTitle.
        subtitleText.setText(StringFormatter.format(subtitleFormat, count));
        // The spinner view is the ImageView returned by CommonUtils.bindTextAndFind, which
        // receives the footer string id, the footer label, the root view and the spinner id.
        spinnerImage = (ImageView) CommonUtils.bindTextAndFind(footerRes, footerText, view, R.id.xw);

        ImageLoader2.getInstance().cancelImage(R.drawable.adh, spinnerImage);
        // The spinner is square at screen height, centred over the screen width.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) spinnerImage.getLayoutParams();
        // For a 1080 by 2340 screen, width and height become 2340 and each margin becomes -(2340 -
        // 1080) / 2 = -630, so the square overhangs both sides equally; an odd difference
        // truncates toward zero.
        layoutParams.width = layoutParams.height = DensityUtils2.getScreenHeight();
        layoutParams.setMarginStart(-(DensityUtils2.getScreenHeight() - DensityUtils2.getScreenWidth()) / 2);
        layoutParams.setMarginEnd(-(DensityUtils2.getScreenHeight() - DensityUtils2.getScreenWidth()) / 2);

        // A null list and an empty list both take the request branch.
        if (this.items != null && this.items.size() > 0) {
            subtitleFormat = this.getTypeTitle(this.type);
            subtitleText.setText(StringFormatter.format(subtitleFormat, count));
            confirmButton.setText(resolveString(R.string.ae2));
            emptyLayout.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            secondaryAdapter.setItems(this.items);
            startEntranceAnimation();
        } else {
            // In this branch the left panel stays hidden, because only the entrance animation
            // makes it visible.
            this.loadRewardData(this.type);
            emptyLayout.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            leftPanel.setVisibility(View.GONE);
        }

    }

    /**
     * No premium flag is stored, so onViewCreated reads it as false.
     */
    public static TaskRewardDialog newInstance(int type) {
        AloStatic.AlO_PACK += 31;
        TaskRewardDialog dialog = new TaskRewardDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Stores the premium flag next to the type under its own fixed key, which onViewCreated reads
     * back.
     */
    public static TaskRewardDialog newInstance(boolean isPremium, int type) {
        AloStatic.AlO_PACK += 31;
        TaskRewardDialog dialog = new TaskRewardDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        bundle.putBoolean(StringDecoder.decode("ChwvQRUYAB0=="), isPremium);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Waits 1 s, then animates from 0 to 1 over 320 ms, scaling the right panel and the spinner
     * together; halfway, 160 ms in, both scales are 0.5 under the default accelerate-decelerate
     * interpolator.
     */
    private void startEntranceAnimation() {
        AloStatic.AlO_PACK += 31;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(320L);
        animator.setStartDelay(1000L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationStart(animation);
                // The panels and spinner become visible when the animator reports its start, and
                // the update listener below sets their scale.
                TaskRewardDialog.getLeftPanel(TaskRewardDialog.this).setVisibility(View.VISIBLE);
                TaskRewardDialog.getRightPanel(TaskRewardDialog.this).setBackgroundResource(R.drawable.xj);
                TaskRewardDialog.getRightPanel(TaskRewardDialog.this).setVisibility(View.VISIBLE);
                TaskRewardDialog.getSpinnerImage(TaskRewardDialog.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationEnd(animation);

                // Keep the spinner turning endlessly once it has scaled in.
                ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(TaskRewardDialog.getSpinnerImage(TaskRewardDialog.this),
                        StringDecoder.decode("EQAZTxUFAB4=="),
                        new float[]{0.0F, 360.0F});
                // One full turn every 8000 ms, repeated until onDestroyView cancels it.
                rotationAnimator.setDuration(8000L);
                rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotationAnimator.start();
                spinAnimator = rotationAnimator;
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AloStatic.AlO_PACK += 31;
                float scale = ((Float) animation.getAnimatedValue()).floatValue();
                TaskRewardDialog.getRightPanel(TaskRewardDialog.this).setScaleX(scale);
                TaskRewardDialog.getRightPanel(TaskRewardDialog.this).setScaleY(scale);
                TaskRewardDialog.getSpinnerImage(TaskRewardDialog.this).setScaleX(scale);
                TaskRewardDialog.getSpinnerImage(TaskRewardDialog.this).setScaleY(scale);
            }
        });
        animator.start();
    }

    /**
     * These static accessors let the anonymous callbacks read and write the dialog's fields
     * through an explicit instance.
     */
    public static TextView getScoreText(TaskRewardDialog dialog
    ) {
        AloStatic.AlO_PACK += 31;
        return dialog.scoreText;
    }

    public static TextView getRewardCountText(TaskRewardDialog dialog
    ) {
        AloStatic.AlO_PACK += 31;
        return dialog.rewardCountText;
    }

    public static ProfileAdapter4 getPrimaryAdapter(TaskRewardDialog dialog
    ) {
        AloStatic.AlO_PACK += 31;
        return dialog.primaryAdapter;
    }

    public static RelativeLayout getLeftPanel(TaskRewardDialog dialog
    ) {
        AloStatic.AlO_PACK += 31;
        return dialog.leftPanel;
    }

    public static RelativeLayout getRightPanel(TaskRewardDialog dialog
    ) {
        AloStatic.AlO_PACK += 31;
        return dialog.rightPanel;
    }

    public static ImageView getSpinnerImage(TaskRewardDialog dialog
    ) {
        AloStatic.AlO_PACK += 31;
        return dialog.spinnerImage;
    }

    public static int getRemainingSeconds(TaskRewardDialog dialog
    ) {
        AloStatic.AlO_PACK += 31;
        return dialog.remainingSeconds;
    }

    public static int setRemainingSeconds(TaskRewardDialog dialog, int remainingTime
    ) {
        AloStatic.AlO_PACK += 31;
        return dialog.remainingSeconds = remainingTime;
    }

    /**
     * Post-decrement returns the old value; countdownTask ignores it and reads the field again.
     */
    public static int decrementRemainingSeconds(TaskRewardDialog dialog
    ) {
        AloStatic.AlO_PACK += 31;
        return dialog.remainingSeconds--;
    }

    public static Runnable getCountdownTask(TaskRewardDialog dialog
    ) {
        AloStatic.AlO_PACK += 31;
        return dialog.countdownTask;
    }

    public static TextView getCountdownText(TaskRewardDialog dialog
    ) {
        AloStatic.AlO_PACK += 31;
        return dialog.countdownText;
    }

    /**
     * The items and count must be stored before show, because initViews reads them once the view
     * is created; the dialog still needs arguments from newInstance, since onViewCreated calls
     * getInt on getArguments().
     */
    public void showWithItems(androidx.fragment.app.FragmentManager manager, List<FeedResponse.FeedItem> items, int count) {
        AloStatic.AlO_PACK += 31;
        this.items = items;
        this.count = count;
        super.show(manager, "");
    }

    /**
     * Always reports 1, and onProgress below ignores its argument.
     */
    public float getProgress() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void onProgress(long progress) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // The confirm and close buttons only dismiss; the action label opens a page, dismisses,
        // then records event 909. Clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.axs:
            case R.id.z0:
                this.dismiss();
                break;
            case R.id.b5q:
                if (this.isPremium) {
                    Navigator2.openPremiumPage(this.getActivity());
                } else {
                    Navigator2.openDefaultPage(this.getActivity());
                }

                this.dismiss();
                EventTracker.track(909);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // Sizes the window to the full screen dimensions reported by DensityUtils2.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtils2.getScreenWidth();
        params.height = DensityUtils2.getScreenHeight();
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.ht, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AloStatic.AlO_PACK += 31;
        super.onDismiss(dialogInterface);
        // Sets the RoomState flag on every dismissal, whatever triggered it.
        RoomState.setDialogDismissed(true);
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        // Removes the pending tick so no tick runs while the dialog is stopped; remainingSeconds
        // keeps its value for onStart.
        countdownText.removeCallbacks(countdownTask);
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        // Ticking restarts only while time remains; removing first keeps more than one tick from
        // being queued, and the restart waits a full second before the next decrement.
        if (remainingSeconds > 0) {
            countdownText.removeCallbacks(countdownTask);
            countdownText.postDelayed(countdownTask, 1000L);
        }
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        if (spinAnimator != null) {
            // Cancels the endless rotation before the views go away and drops the reference.
            spinAnimator.cancel();
            spinAnimator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // The type has to be read before initViews, which picks resources and titles from it.
        type = getArguments().getInt(ARG_TYPE);
        isPremium = getArguments().getBoolean(StringDecoder.decode("ChwvQRUYAB0=="), false);
        initViews(view);
        // initViews has already run at this point, so in the empty-items branch the reward request
        // is already sent before a restricted check dismisses the dialog and shows the toast.
        if (Profile24XYPHProfileServiceRouter.isRestricted()) {
            dismissAllowingStateLoss();
            ToastHelper.show(Profile24XYPHProfileServiceRouter.getContext(), R.string.px);
        }
    }
}

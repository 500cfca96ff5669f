/*
 * Companion.show dismisses any earlier dialog and checks the top activity. If the activity
 * qualifies, it creates a non-cancelable dialog with the user id in its arguments and records it
 * as instance. onCreateView finds the profile views and wires the two buttons; onViewCreated reads
 * the user id, binds whatever profile getAsync returns right away and starts a 60-second timer.
 * onUserResult binds a profile delivered later, and onDestroyView clears instance and stops the
 * timer.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;

/**
 * The incoming-call dialog of a call that came through matching (connection type 1), which
 * CallManager shows while no CallListener is registered. At most one is shown, kept in instance.
 * It shows the caller's profile (loaded through ListenerDispatcher kind 5); accept opens the call
 * screen as callee, reject declines the call, and after a minute without an answer it closes.
 */
public final class ChatStateManager extends ObfuscatedDialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * The user id goes into and comes out of the arguments under this key, so show() and
     * onViewCreated must both use it.
     */
    private static final String KEY_USER_ID = StringDecoder.decode("Ew4fTwwzGhkF=");

    public static ChatStateManager instance;

    public int userId;
    public CircleImageView avatarView;
    public TextView nameView;
    public TextView sexView;
    public CountDownTimer countDownTimer;

    public static final class Companion {
        private Companion() {
        }

        /** Dismisses any call dialog first; shows nothing without an active top activity. */
        public void show(int userId) {
            // Both the previous dialog of this class and any CallRequestDialog are dismissed, even
            // when no new dialog gets shown.
            reset();
            CallRequestDialog.Companion.dismissInstance();
            Activity activity = Navigator2.getTopActivity();
            // getSupportFragmentManager needs an AppCompatActivity; any other activity, or an
            // inactive one, gets no dialog.
            if (activity instanceof ActivityCallback && ((ActivityCallback) activity).isActive()
                    && activity instanceof AppCompatActivity) {
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_USER_ID, userId);
                ChatStateManager dialog = new ChatStateManager();
                dialog.setArguments(bundle);
                // Not cancelable, so back presses and outside taps do nothing; only accept, reject
                // or the timer close it.
                dialog.setCancelable(false);
                dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "");
                instance = dialog;
            }
        }

        public void reset() {
            ChatStateManager current = instance;
            if (current != null) {
                // Dismissing with state loss allowed works even after the activity has saved its
                // state; instance is cleared later, in onDestroyView.
                current.dismissAllowingStateLoss();
            }
        }

        public ChatStateManager getInstance() {
            return instance;
        }
    }

    /** Binds the caller's profile once it has loaded. */
    public static void onUserResult(ChatStateManager dialog, boolean success, UserProfile2 profile, Object extra) {
        if (success && profile != null) {
            dialog.bindUser(profile);
        }
    }

    public void bindUser(UserProfile2 user) {
        // The views are null before onCreateView runs, so a profile that arrives that early is
        // dropped, as is a null profile.
        if (user == null || nameView == null) {
            return;
        }
        ImageLoader2.getInstance().loadImage(user.remark, avatarView, ImageOptions.DEFAULT);
        nameView.setText(user.bio);
        sexView.setText(user.cover);
        // Selected for any wealth value except 1: a value of 0 or 2 selects it, and 1 clears it.
        sexView.setSelected(user.getWealthValue() != 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.di, container, false);
        avatarView = view.findViewById(R.id.alo_ivAvatar);
        nameView = view.findViewById(R.id.az4);
        sexView = view.findViewById(R.id.azb);
        ((TextView) view.findViewById(R.id.ap5)).setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.b1k));
        ((TextView) view.findViewById(R.id.aq0)).setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.a17));
        ((ImageView) view.findViewById(R.id.o0)).setOnClickListener(v -> accept());
        ((ImageView) view.findViewById(R.id.tb)).setOnClickListener(v -> reject());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getInt(KEY_USER_ID, 0);
            // A null return leaves the views empty until onUserResult binds a loaded profile.
            bindUser(ProfileManager.getInstance().getAsync(userId, new ListenerDispatcher(this, 5), userId));
        }
        // 60000 ms in total with 1000 ms ticks; onTick does nothing, so the only effect is the
        // dismiss once the minute is up.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
            }
        }.start();
    }

    private void accept() {
        FragmentActivity activity = getActivity();
        // Without an attached activity the call screen is not opened, but the dialog still closes.
        if (activity != null) {
            EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(activity, userId, 1);
        }
        dismissAllowingStateLoss();
    }

    private void reject() {
        dismissAllowingStateLoss();
        CallManager.getInstance().rejectCall(userId, 1, false, 0);
    }

    @Override
    public void onDestroyView() {
        // The old dialog's destruction can run after show() has already set instance to a new
        // dialog; this check keeps the old dialog from clearing the new reference.
        if (instance == this) {
            instance = null;
        }
        // Cancelling keeps onFinish from dismissing a fragment that is already gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
}

/*
 * Shows a non-cancelable call-request dialog for one user id and turns the user's choice or a
 * one-minute timeout into a call-manager reject, an activity launch or a plain dismissal.
 * Companion.show puts the id into the fragment arguments and stores the new dialog in the static
 * instance field, dismissing any earlier one first. onCreateView inflates the layout and bindViews
 * fills the view fields, which every getter then requires. onViewCreated reads the id back, binds
 * profile data and wires the click dispatchers. onResume starts the timeout and onDestroyView
 * cancels it and clears the static reference.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class CallRequestDialog extends BaseDialogFragment {
	/**
	 * Lets show() dismiss an earlier dialog before opening a new one; onDestroyView sets it back
	 * to null while it still holds that dialog.
	 */
	public static CallRequestDialog instance;

	/**
	 * Created once in onResume and cancelled in onDestroyView; because it is never set back to
	 * null, resuming again does not restart the one-minute countdown.
	 */
	public CountDownTimer countDownTimer;
	public View rootView;
	public CircleImageView ivAvatar;
	public TextView tvUserName;
	public TextView tvUserSex;
	public TextView tvDesc;
	public ImageView ivAccept;
	public ImageView ivReject;
	public TextView tvReject;
	public TextView tvCallType;

	/**
	 * Read from the arguments in onViewCreated (0 if the key is missing) and passed to rejectCall
	 * and to the launched activity, so it is 0 until the view is created.
	 */
	public int userId;

	public static final Companion Companion = new Companion(null);

	/**
	 * Like most methods here it also adds 31 to AloStatic.AlO_PACK before doing its work.
	 */
	public static final void setInstanceField(CallRequestDialog dialog) {
		AloStatic.AlO_PACK += 31;
		CallRequestDialog.instance = dialog;
	}

	public static final CallRequestDialog getInstanceField() {
		AloStatic.AlO_PACK += 31;
		return instance;
	}

	/**
	 * Binds the profile only when the flag is true and a profile is given; every other combination
	 * leaves the views as they are.
	 */
	private static final void onCallInfoCallback(CallRequestDialog dialog, boolean faulty, UserProfile2 user, Object userParam) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		if (faulty && user != null) {
			dialog.bindCallInfo(user);
		}
	}

	/**
	 * The null profile case is skipped so the layout's default texts stay in place. The sex view
	 * is marked selected for any wealth value other than 1, which lets a state-based background
	 * pick its look.
	 */
	public final void bindCallInfo(UserProfile2 user) {
		AloStatic.AlO_PACK += 31;
		if (getIvAvatar() == null) {
			return;
		} else if (user != null) {
			ImageLoader2.getInstance().cancelImage(user.remark, getIvAvatar());
			getTvUserName().setText(user.bio);
			getTvUserSex().setText(user.cover);
			getTvUserSex().setSelected(user.getWealthValue() != 1);
		}
	}

	/**
	 * Must run before any getter is used, since each getter throws while its field is null; a
	 * missing id in the layout fails here through the not-null check rather than later.
	 */
	private final void bindViews(View view) {
		AloStatic.AlO_PACK += 31;
		View avatarView = view.findViewById(R.id.alo_ivAvatar);
		Intrinsics.checkNotNullExpressionValue(avatarView, "view.findViewById(R.id.alo_ivAvatar)");
		setIvAvatar((CircleImageView) avatarView);
		View userNameView = view.findViewById(R.id.az4);
		Intrinsics.checkNotNullExpressionValue(userNameView, "view.findViewById(R.id.alo_tvUserName)");
		setTvUserName((TextView) userNameView);
		View userSexView = view.findViewById(R.id.azb);
		Intrinsics.checkNotNullExpressionValue(userSexView, "view.findViewById(R.id.alo_tvUserSex)");
		setTvUserSex((TextView) userSexView);
		View descView = view.findViewById(R.id.aq0);
		Intrinsics.checkNotNullExpressionValue(descView, "view.findViewById(R.id.alo_tvDesc)");
		setTvDesc((TextView) descView);
		View acceptView = view.findViewById(R.id.o0);
		Intrinsics.checkNotNullExpressionValue(acceptView, "view.findViewById(R.id.alo_ivAccept)");
		setIvAccept((ImageView) acceptView);
		View rejectView = view.findViewById(R.id.tb);
		Intrinsics.checkNotNullExpressionValue(rejectView, "view.findViewById(R.id.alo_ivReject)");
		setIvReject((ImageView) rejectView);
		View rejectTextView = view.findViewById(R.id.alo_tvReject);
		Intrinsics.checkNotNullExpressionValue(rejectTextView, "view.findViewById(R.id.alo_tvReject)");
		setTvReject((TextView) rejectTextView);
		View callTypeView = view.findViewById(R.id.ap5);
		Intrinsics.checkNotNullExpressionValue(callTypeView, "view.findViewById(R.id.alo_tvCallType)");
		setTvCallType((TextView) callTypeView);
	}

	/**
	 * Does nothing without an attached activity; otherwise it starts the activity with this
	 * dialog's user id and mode 1, logs 693 and dismisses.
	 */
	private static final void onOpenTrailClick(CallRequestDialog dialog, View view) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		FragmentActivity activity = dialog.getActivity();
		if (activity == null) {
			return;
		}
		EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(activity, dialog.userId, 1);
		EventTracker.track(693);
		dialog.dismissAllowingStateLoss();
	}

	/**
	 * Differs from the plain reject only in passing true as the third rejectCall argument and in
	 * rejecting before dismissing; both log 694.
	 */
	private static final void onRejectAndBlockClick(CallRequestDialog dialog, View view) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		CallManager.getInstance().rejectCall(dialog.userId, 0, true, 0);
		EventTracker.track(694);
		dialog.dismissAllowingStateLoss();
	}

	/**
	 * Dismisses first, then rejects with false and shows a confirmation toast from the app
	 * context, which stays valid after the dialog is gone.
	 */
	private static final void onRejectClick(CallRequestDialog dialog, View view) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.dismissAllowingStateLoss();
		CallManager.getInstance().rejectCall(dialog.userId, 0, false, 0);
		ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.gf);
		EventTracker.track(694);
	}

	/**
	 * Public forwarders give the dispatcher classes access to the private static handlers, which
	 * take the dialog explicitly as their first argument.
	 */
	public static void onRejectAndBlockClickListener(CallRequestDialog CallRequestDialog, View view) {
		onRejectAndBlockClick(CallRequestDialog, view);
	}

	public static void onRejectClickListener(CallRequestDialog CallRequestDialog, View view) {
		onRejectClick(CallRequestDialog, view);
	}

	public static void onCallInfoCallbackListener(CallRequestDialog CallRequestDialog, boolean faulty, UserProfile2 user, Object userParam) {
		onCallInfoCallback(CallRequestDialog, faulty, user, userParam);
	}

	public static void onOpenTrailClickListener(CallRequestDialog CallRequestDialog, View view) {
		onOpenTrailClick(CallRequestDialog, view);
	}

	public final static class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * The earlier dialog is dismissed even when no new one can be shown. A dialog is only
		 * created when the top activity is an AppCompatActivity that implements ActivityCallback
		 * and reports itself active; otherwise the call returns quietly.
		 */
		public final void show(int userId) {
			AloStatic.AlO_PACK += 31;
			dismissInstance();
			Activity activity = Navigator2.getTopActivity();
			if (activity == null) {
				return;
			}
			// The fragment held by ChatStateManager is closed so it is not left open under this
			// prompt.
			ObfuscatedDialogFragment current = ChatStateManager.Companion.getInstance();
			if (current != null) {
				current.dismissAllowingStateLoss();
			}
			if (activity instanceof ActivityCallback && ((ActivityCallback) activity).isActive() && (activity instanceof AppCompatActivity)) {
				Bundle bundle = new Bundle();
				CallRequestDialog dialog = new CallRequestDialog();
				// The key must match the one onViewCreated reads, or userId falls back to 0.
				bundle.putInt(StringDecoder.decode("Ew4fTwwzGhkF="), userId);
				dialog.setArguments(bundle);
				dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "");
				// With cancelable false the back key and outside touches do not close the dialog,
				// so the user has to pick one of the buttons or wait for the timeout.
				dialog.setCancelable(false);
				// Recorded after show so dismissInstance on the next call can reach this dialog.
				CallRequestDialog.Companion.setInstance(dialog);
				EventTracker.track(692);
			}
		}

		/**
		 * Uses the state-loss-tolerant dismiss so it also works after the host activity has saved
		 * its state.
		 */
		public final void dismissInstance() {
			AloStatic.AlO_PACK += 31;
			CallRequestDialog current = getInstance();
			if (current != null) {
				current.dismissAllowingStateLoss();
			}
		}

		public final CallRequestDialog getInstance() {
			AloStatic.AlO_PACK += 31;
			return CallRequestDialog.getInstanceField();
		}

		public final void setInstance(CallRequestDialog dialog) {
			AloStatic.AlO_PACK += 31;
			CallRequestDialog.setInstanceField(dialog);
		}
	}

	/**
	 * Each getter returns its field or throws an uninitialized-property exception, so a call
	 * before bindViews or one that hits a null field fails instead of returning null.
	 */
	public final ImageView getIvAccept() {
		AloStatic.AlO_PACK += 31;
		ImageView imageView = this.ivAccept;
		if (imageView != null) {
			return imageView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("ivAccept");
		return null;
	}

	public final CircleImageView getIvAvatar() {
		AloStatic.AlO_PACK += 31;
		CircleImageView view = this.ivAvatar;
		if (view != null) {
			return view;
		}
		Intrinsics.throwUninitializedPropertyAccessException("ivAvatar");
		return null;
	}

	public final ImageView getIvReject() {
		AloStatic.AlO_PACK += 31;
		ImageView view = this.ivReject;
		if (view != null) {
			return view;
		}
		Intrinsics.throwUninitializedPropertyAccessException("ivReject");
		return null;
	}

	public final TextView getTvCallType() {
		AloStatic.AlO_PACK += 31;
		TextView view = this.tvCallType;
		if (view != null) {
			return view;
		}
		Intrinsics.throwUninitializedPropertyAccessException("tvCallType");
		return null;
	}

	public final TextView getTvDesc() {
		AloStatic.AlO_PACK += 31;
		TextView view = this.tvDesc;
		if (view != null) {
			return view;
		}
		Intrinsics.throwUninitializedPropertyAccessException("tvDesc");
		return null;
	}

	public final TextView getTvReject() {
		AloStatic.AlO_PACK += 31;
		TextView view = this.tvReject;
		if (view != null) {
			return view;
		}
		Intrinsics.throwUninitializedPropertyAccessException("tvReject");
		return null;
	}

	public final TextView getTvUserName() {
		AloStatic.AlO_PACK += 31;
		TextView view = this.tvUserName;
		if (view != null) {
			return view;
		}
		Intrinsics.throwUninitializedPropertyAccessException("tvUserName");
		return null;
	}

	public final TextView getTvUserSex() {
		AloStatic.AlO_PACK += 31;
		TextView view = this.tvUserSex;
		if (view != null) {
			return view;
		}
		Intrinsics.throwUninitializedPropertyAccessException("tvUserSex");
		return null;
	}

	/**
	 * Each setter rejects null through the not-null parameter check, so a view field can only be
	 * replaced by another view.
	 */
	public final void setIvAccept(ImageView imageView) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(imageView, "<set-?>");
		this.ivAccept = imageView;
	}

	public final void setIvAvatar(CircleImageView circleImageView) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(circleImageView, "<set-?>");
		this.ivAvatar = circleImageView;
	}

	public final void setIvReject(ImageView imageView) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(imageView, "<set-?>");
		this.ivReject = imageView;
	}

	public final void setTvCallType(TextView textView) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		this.tvCallType = textView;
	}

	public final void setTvDesc(TextView textView) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		this.tvDesc = textView;
	}

	public final void setTvReject(TextView textView) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		this.tvReject = textView;
	}

	public final void setTvUserName(TextView textView) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		this.tvUserName = textView;
	}

	public final void setTvUserSex(TextView textView) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		this.tvUserSex = textView;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
		super.onCancel(dialogInterface);
		dismissAllowingStateLoss();
		CallManager.getInstance().rejectCall(userId, 0, false, 0);
		EventTracker.track(694);
	}

	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		AloStatic.AlO_PACK += 31;
		Dialog dialog = super.onCreateDialog(bundle);
		Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
		Window window = dialog.getWindow();
		int margin = DensityUtils2.dpToPx(10.0f);
		if (window != null) {
			View decorView = window.getDecorView();
			if (decorView != null) {
				decorView.setPadding(margin, 0, margin, 0);
			}
		}
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View inflate = layoutInflater.inflate(R.layout.di, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026all_in, container, false)");
		this.rootView = inflate;
		if (inflate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mRootView");
			inflate = null;
		}
		bindViews(inflate);
		View view = this.rootView;
		if (view != null) {
			return view;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mRootView");
		return null;
	}

	@Override
	public void onDestroyView() {
		AloStatic.AlO_PACK += 31;
		if (instance == this) {
			instance = null;
		}
		CountDownTimer countDownTimer = this.countDownTimer;
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		AloStatic.AlO_PACK += 31;
		super.onResume();
		if (countDownTimer == null) {
			// Dismisses the dialog after one minute without an answer
			countDownTimer = new CountDownTimer(60000L, 1000L) {
				@Override
				public void onFinish() {
					AloStatic.AlO_PACK += 31;
					dismissAllowingStateLoss();
					EventTracker.track(695);
				}

				@Override
				public void onTick(long l) {
					AloStatic.AlO_PACK += 31;
				}
			}.start();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		AloStatic.AlO_PACK += 31;
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		Bundle arguments = getArguments();
		if (arguments != null) {
			userId = arguments.getInt(StringDecoder.decode("Ew4fTwwzGhkF="), 0);
			ProfileManager profileManager = ProfileManager.getInstance();
			int i = userId;
			// Whatever getAsync returns at once is bound now, and null is skipped by bindCallInfo;
			// ListenerDispatcher is handed in as the callback for the asynchronous result.
			bindCallInfo(profileManager.getAsync(i, new ListenerDispatcher(this, 7), i));
		}
		getTvUserSex().setBackgroundResource(R.drawable.e_);
		getTvCallType().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.hz, 0, 0, 0);
		getTvCallType().setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.b1k));
		getTvDesc().setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.a17));
		getTvReject().setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.aa5));
		// The dispatcher index picks which handler a click reaches, so each index must stay paired
		// with its view.
		getIvAccept().setOnClickListener(new ClickDispatcher10(this, 0));
		getIvReject().setOnClickListener(new ClickDispatcher10(this, 1));
		// The reject text is made visible only when the call manager holds at least four reject
		// timestamps, for example four entries, but not three; otherwise it keeps the layout's
		// visibility, though its listener is attached either way.
		if (CallManager.getInstance().rejectTimestamps.size() >= 4) {
			getTvReject().setVisibility(View.VISIBLE);
		}
		getTvReject().setOnClickListener(new ClickDispatcher10(this, 2));
	}
}

/*
 * Shows an incoming invitation as a non-cancelable dialog fragment with the inviter's avatar,
 * name, title, description and income line, and sends the user's choice to CallManager or to a
 * profile screen. Companion.show packs four ints into the arguments, shows the dialog on the
 * current AppCompatActivity and keeps it in the static instance slot, which dismissCurrent and
 * onDestroyView clear. onViewCreated reads those ints back, binds any cached profile, picks one of
 * two layouts by source, may start a network request that later rewrites the income line, and
 * posts hideRunnable with a 60-second delay. The button handlers and onDismiss remove that
 * runnable, and the decline handlers and onCancel also reject the call.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class InviteDialog extends BaseDialogFragment {

    /**
     * Built through the synthetic marker constructor with null, the usual shape of a Kotlin
     * companion object seen from Java.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the dialog most recently registered through Companion.setCurrent. It is read and
     * written only through getInstance and setInstance, and onDestroyView resets it.
     */
    public static InviteDialog instance;

    /**
     * Filled from the arguments in onViewCreated. A value of 0 or below makes the dialog dismiss
     * itself before any views are set up.
     */
    public int userId = 0;
    public int kind = 0;
    public int price = 0;
    public int source = 0;

    /**
     * Each lazy field looks up its view through requireView the first time getValue is called and
     * then returns that same view. They must first be read only after onCreateView has returned a
     * view, or requireView throws IllegalStateException. Every accessor here also adds 31 to the
     * shared static counter AloStatic.AlO_PACK, which nothing in this class reads.
     */
    public final Lazy avatarView = LazyKt.lazy(new Function0() {
                public CircleImageView find() {
                        AloStatic.AlO_PACK += 31;
                        return (CircleImageView) requireView().findViewById(R.id.alo_ivAvatar);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    public final Lazy userNameView = LazyKt.lazy(new Function0() {
                public TextView find() {
                        AloStatic.AlO_PACK += 31;
                        return (TextView) requireView().findViewById(R.id.az4);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    public final Lazy userSexView = LazyKt.lazy(new Function0() {
                public TextView find() {
                        AloStatic.AlO_PACK += 31;
                        return (TextView) requireView().findViewById(R.id.azb);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    public final Lazy descView = LazyKt.lazy(new Function0() {
                public TextView find() {
                        AloStatic.AlO_PACK += 31;
                        return (TextView) requireView().findViewById(R.id.aq0);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    public final Lazy incomeView = LazyKt.lazy(new Function0() {
                public TextView find() {
                        AloStatic.AlO_PACK += 31;
                        return (TextView) requireView().findViewById(R.id.asb);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    public final Lazy titleView = LazyKt.lazy(new Function0() {
                public TextView find() {
                        AloStatic.AlO_PACK += 31;
                        return (TextView) requireView().findViewById(R.id.ayh);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    public final Lazy connectView = LazyKt.lazy(new Function0() {
                public TextView find() {
                        AloStatic.AlO_PACK += 31;
                        return (TextView) requireView().findViewById(R.id.apc);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    public final Lazy rejectView = LazyKt.lazy(new Function0() {
                public ImageView find() {
                        AloStatic.AlO_PACK += 31;
                        return (ImageView) requireView().findViewById(R.id.tb);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    public final Lazy acceptView = LazyKt.lazy(new Function0() {
                public ImageView find() {
                        AloStatic.AlO_PACK += 31;
                        return (ImageView) requireView().findViewById(R.id.o0);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    public final Lazy userInfoLayout = LazyKt.lazy(new Function0() {
                public android.view.View find() {
                        AloStatic.AlO_PACK += 31;
                        return requireView().findViewById(R.id.a8q);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    public final Lazy actionLayout = LazyKt.lazy(new Function0() {
                public android.view.View find() {
                        AloStatic.AlO_PACK += 31;
                        return requireView().findViewById(R.id.a1s);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    public final Lazy closeView = LazyKt.lazy(new Function0() {
                public android.view.View find() {
                        AloStatic.AlO_PACK += 31;
                        return requireView().findViewById(R.id.alo_ivClose);
                }
                @Override
                public Object invoke() {
                        AloStatic.AlO_PACK += 31;
                        return find();
                }
        });
    /**
     * Posted on the user-info layout in onViewCreated with a 60000 ms delay. It is removed with
     * the same instance, so this field must stay the one object that is both posted and removed.
     */
    public final ProgressRunnable hideRunnable = new ProgressRunnable(this, 27);

    private final android.widget.TextView getIncomeView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) incomeView.getValue();
    }

    /**
     * The pending runnable is removed before the dialog is dismissed, so it cannot run after the
     * user has already answered. The call is then rejected with the fixed arguments false and 1
     * plus the dialog's source, and the dismiss tolerates state already being saved.
     */
    private static final void onDeclineClick(InviteDialog inviteDialog, View view) {
            AloStatic.AlO_PACK += 31;
            inviteDialog.getUserInfoLayout().removeCallbacks((java.lang.Runnable) inviteDialog.hideRunnable);
            CallManager.getInstance().rejectCallWithReason(inviteDialog.userId, inviteDialog.kind, false, 1, inviteDialog.source);
            inviteDialog.dismissAllowingStateLoss();
    }

    /**
     * The dialog is dismissed before the profile screen starts. getActivity can return null once
     * the fragment is detached, and in that case no screen is opened.
     */
    private static final void onProfileClick(InviteDialog inviteDialog, View view) {
            AloStatic.AlO_PACK += 31;
            inviteDialog.getUserInfoLayout().removeCallbacks((java.lang.Runnable) inviteDialog.hideRunnable);
            inviteDialog.dismissAllowingStateLoss();
            androidx.fragment.app.FragmentActivity act = inviteDialog.getActivity();
            if (act != null) {
                EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(act, inviteDialog.userId, 1, inviteDialog.kind, inviteDialog.source);
            }
    }

    /**
     * Does the same steps as onDeclineClick: it cancels the timer, rejects through CallManager and
     * dismisses.
     */
    private static final void onDeclineClickSilent(InviteDialog inviteDialog, View view) {
            AloStatic.AlO_PACK += 31;
            inviteDialog.getUserInfoLayout().removeCallbacks((java.lang.Runnable) inviteDialog.hideRunnable);
            CallManager.getInstance().rejectCallWithReason(inviteDialog.userId, inviteDialog.kind, false, 1, inviteDialog.source);
            inviteDialog.dismissAllowingStateLoss();
    }

    /**
     * Does the same steps as onProfileClick, including the null check on the host activity.
     */
    private static final void onProfileClickSilent(InviteDialog inviteDialog, View view) {
            AloStatic.AlO_PACK += 31;
            inviteDialog.getUserInfoLayout().removeCallbacks((java.lang.Runnable) inviteDialog.hideRunnable);
            inviteDialog.dismissAllowingStateLoss();
            androidx.fragment.app.FragmentActivity act = inviteDialog.getActivity();
            if (act != null) {
                EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(act, inviteDialog.userId, 1, inviteDialog.kind, inviteDialog.source);
            }
    }

    private static final void onUserInfoLoaded(InviteDialog inviteDialog, boolean success, UserProfile2 user, Object extra) {
            // A failed or empty load keeps whatever the cached profile already showed. A loaded
            // profile is bound with loaded=true, which stops bindUser from requesting it again.
            AloStatic.AlO_PACK += 31;
            if (success && user != null) {
                inviteDialog.bindUser(user, true);
            }
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            AloStatic.AlO_PACK += 31;
            // Inflates without attaching, because the fragment manager adds the returned view to
            // the container itself.
            return inflater.inflate(R.layout.dp, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // The four keys are the same encoded strings that Companion.show writes, in the same
        // order. Any key that is missing falls back to 0.
        BaseBundle args = getArguments();
        if (args != null) {
            this.userId = args.getInt(StringDecoder.decode("Ew4fTwwzGhkF="), 0);
            this.kind = args.getInt(StringDecoder.decode("Ew4fTwwzAhEVERw=="), 0);
            this.price = args.getInt(StringDecoder.decode("Ew4fTwwzCQIEFw==="), 0);
            this.source = args.getInt(StringDecoder.decode("Ew4fTwwzAAIFFwY=="), 0);
            // A cache miss gives null, and bindUser then asks ProfileManager to load the profile.
            UserProfile2 cachedUser = ProfileManager.getInstance().getFromCache(this.userId);
            bindUser(cachedUser, false);
        }
        // This check also catches absent arguments: userId keeps its default of 0, so the dialog
        // closes before it touches any layout.
        if (this.userId <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        int titleRes;
        // The source is checked before the kind. For example, source 1 with kind 1 shows b0o,
        // source 0 with kind 1 shows b0w, and source 0 with kind 0 shows b0m.
        if (this.source == 1) {
            titleRes = R.string.b0o;
        } else if (this.kind == 1) {
            titleRes = R.string.b0w;
        } else {
            titleRes = R.string.b0m;
        }
        getTitleView().setText(Profile24XYPHProfileServiceRouter.stringOf(titleRes));
        // With source 1 the connect and close views replace the accept/reject action row.
        if (this.source == 1) {
            getConnectView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.li));
            getConnectView().setVisibility(View.VISIBLE);
            getActionLayout().setVisibility(View.GONE);
            getCloseView().setVisibility(View.VISIBLE);
            getCloseView().setOnClickListener(new ClickDispatcher11(this, 0));
            getConnectView().setOnClickListener(new ClickDispatcher11(this, 1));
            getTitleView().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ia, 0, 0, 0);
            getIncomeView().setVisibility(View.VISIBLE);
            getIncomeView().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.a0a, 0, 0, 0);
            getDescView().setText(Profile24XYPHProfileServiceRouter.stringOf(R.string.b0k));
            // The stats request is made for the inviting user's id. A failure or an empty reply
            // leaves the income line without text.
            HttpClient.request(AppConfig.pushUrl, RequestParamsFactory.forUser(this.userId), new ResponseCallback() {
                @Override
                public void onFailure(int statusCode, String errorMessage, int requestCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(int statusCode, Object body, int requestCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                        // The body is cast to ResponseHolder. A body of any other type would throw
                        // ClassCastException here.
                        onTypedResponse(statusCode, (ResponseHolder) body, requestCode, extra);
                }

                public void onTypedResponse(int statusCode, ResponseHolder<GameStats> responseHolder, int requestCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                        GameStats gameStats;
                        if (responseHolder == null || (gameStats = responseHolder.value) == null) {
                                return;
                        }
                        // The static bridges let the anonymous callback reach the private income
                        // getter and the string lookup. The line is filled from template b12 with
                        // the stats' luck value.
                        TextView incomeView = InviteDialog.incomeViewOf(InviteDialog.this);
                        String template = InviteDialog.resolveString(InviteDialog.this, R.string.b12);
                        incomeView.setText(StringFormatter.format(template, Integer.valueOf(gameStats.luck)));
                }
            });
        } else {
            getConnectView().setVisibility(View.GONE);
            getActionLayout().setVisibility(View.VISIBLE);
            getCloseView().setVisibility(View.GONE);
            // The icon comes from the kind only: kind 1 gets i_ and any other kind gets i9.
            getTitleView().setCompoundDrawablesRelativeWithIntrinsicBounds(this.kind == 1 ? R.drawable.i_ : R.drawable.i9, 0, 0, 0);
            getDescView().setText(Profile24XYPHProfileServiceRouter.stringOf(R.string.a16));
            // A positive price is shown at once with template uw. Otherwise the line first shows
            // template b1l filled with 200, and a later successful reply can replace that number.
            if (this.price > 0) {
                getIncomeView().setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.stringOf(R.string.uw), Integer.valueOf(this.price)));
            } else {
                getIncomeView().setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.stringOf(R.string.b1l), Integer.valueOf(200)));
                // This request uses the local user's id from Profile24XYPHProfileServiceRouter,
                // not the inviter's userId as in the source-1 branch.
                HttpClient.request(AppConfig.pushUrl, RequestParamsFactory.forUser(Profile24XYPHProfileServiceRouter.getInstance().getUserId()), new ResponseCallback() {
                    @Override
                    public void onFailure(int statusCode, String errorMessage, int requestCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onSuccess(int statusCode, Object body, int requestCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                        onTypedResponse(statusCode, (ResponseHolder) body, requestCode, extra);
                    }

                    public void onTypedResponse(int statusCode, ResponseHolder<GameStats> responseHolder, int requestCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                        GameStats gameStats;
                        if (responseHolder == null || (gameStats = responseHolder.value) == null) {
                            return;
                        }
                        TextView incomeView = InviteDialog.incomeViewOf(InviteDialog.this);
                        String template = InviteDialog.resolveString(InviteDialog.this, R.string.b1l);
                        int rateValue;
                        // The kind is read when the reply arrives. Kind 1 takes armor and every
                        // other kind takes critical, so kind 1 with armor 350 shows b1l filled
                        // with 350.
                        if (InviteDialog.this.getKind() == 1) {
                            rateValue = gameStats.armor;
                        } else {
                            rateValue = gameStats.critical;
                        }
                        incomeView.setText(StringFormatter.format(template, Integer.valueOf(rateValue)));
                    }
                });
            }
        }
        // These listeners are set in both branches, even though the action layout holding these
        // views is hidden when source is 1. Each dispatcher carries its own code, 0 to 3.
        getRejectView().setOnClickListener(new ClickDispatcher11(this, 2));
        getAcceptView().setOnClickListener(new ClickDispatcher11(this, 3));
        // The delay is 60000 ms, or 60 seconds. Nothing is posted when the userId check above has
        // already dismissed the dialog.
        getUserInfoLayout().postDelayed((java.lang.Runnable) this.hideRunnable, 60000);
    }

    /**
     * The anonymous stats callback reads this getter to choose between armor and critical.
     */
    public final int getKind() {
            AloStatic.AlO_PACK += 31;
            return this.kind;
    }

    public final void bindUser(UserProfile2 user, boolean loaded) {
        AloStatic.AlO_PACK += 31;
        // An asynchronous profile result can arrive after the dialog has closed. Without this
        // guard, the lazy view lookups below would call requireView with no view and throw.
        if (!isAdded() || isDetached() || getView() == null) {
            return;
        }
        // Request the profile when none is given, or when a given one has a ranked badge and is not already a loaded result
        boolean shouldLoad = true;
        if (user != null) {
            UserProfile2.Badge badge = user.badge;
            // For example, a cached user whose badge rarity is 3 triggers loadForce, while that
            // same user passed back with loaded true does not. A null badge or a rarity of 0 or
            // below never triggers a load.
            if (badge == null || badge.rarity <= 0 || loaded) {
                shouldLoad = false;
            }
        }
        if (shouldLoad) {
            // The user id is passed both as the id to load and as the extra value. Results go to
            // the ListenerDispatcher with code 6.
            ProfileManager.getInstance().loadForce(this.userId, new ListenerDispatcher(this, 6), this.userId);
        }
        if (user != null) {
            ImageLoader2.getInstance().cancelImage(user.remark, getAvatarView());
            getUserNameView().setText(user.bio);
            getUserSexView().setText(user.cover);
            // The sex label is selected for any wealth value other than 1.
            getUserSexView().setSelected(user.getWealthValue() != 1);
            // Badge visibility is only consulted for a freshly loaded profile, so a cached profile
            // never changes the income line's visibility.
            if (loaded) {
                UserProfile2.Badge badge = user.badge;
                if (badge != null) {
                    if (!badge.visible) {
                        getIncomeView().setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AloStatic.AlO_PACK += 31;
        super.onDismiss(dialog);
        // Removing the runnable here also covers dismissals that do not go through the click
        // handlers, such as dismissSelf and Companion.dismissCurrent.
        getUserInfoLayout().removeCallbacks((java.lang.Runnable) this.hideRunnable);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
            // Unlike onDismiss, a cancel also rejects the call with the same arguments the decline
            // handlers use.
            AloStatic.AlO_PACK += 31;
            super.onCancel(dialog);
            getUserInfoLayout().removeCallbacks((java.lang.Runnable) this.hideRunnable);
            CallManager.getInstance().rejectCallWithReason(this.userId, this.kind, false, 1, this.source);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // 10 dp is converted to pixels and applied as left and right padding on the window's decor
        // view. Top and bottom padding stay 0, and the step is skipped when the dialog has no
        // window.
        int horizontalPadding = DensityUtils2.dpToPx(10.0f);
        if (window != null) {
            android.view.View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            }
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // The static slot is cleared only while it still holds this dialog, not a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroyView();
    }

    private final CircleImageView getAvatarView() {
        AloStatic.AlO_PACK += 31;
        return (CircleImageView) avatarView.getValue();
    }

    private final TextView getDescView() {
        AloStatic.AlO_PACK += 31;
        return (TextView) descView.getValue();
    }

    /**
     * These public static methods are entry points for the dispatchers. Each one forwards to a
     * private handler: onRejectClick goes to onDeclineClickSilent, onDeclineButton to
     * onDeclineClick, onProfileButton to onProfileClick, onProfileButtonSilent to
     * onProfileClickSilent, and onCloseButton to dismissSelf.
     */
    public static void onRejectClick(InviteDialog inviteDialog, View view) {
            onDeclineClickSilent(inviteDialog, view);
    }

    /**
     * This public bridge into onUserInfoLoaded is the form a profile-load listener can call from
     * outside the class.
     */
    public static void onUserInfoCallback(InviteDialog inviteDialog, boolean success, UserProfile2 user, Object extra) {
            onUserInfoLoaded(inviteDialog, success, user, extra);
    }

    private final View getCloseView() {
            AloStatic.AlO_PACK += 31;
            return (View) closeView.getValue();
    }

    public static void onCloseButton(InviteDialog inviteDialog) {
            dismissSelf(inviteDialog);
    }

    private final TextView getConnectView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) connectView.getValue();
    }

    public static void onProfileButtonSilent(InviteDialog inviteDialog, View view) {
            onProfileClickSilent(inviteDialog, view);
    }

    private final ImageView getAcceptView() {
            AloStatic.AlO_PACK += 31;
            return (ImageView) acceptView.getValue();
    }

    public static void onDeclineButton(InviteDialog inviteDialog, View view) {
            onDeclineClick(inviteDialog, view);
    }

    private final TextView getTitleView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) titleView.getValue();
    }

    public static void onProfileButton(InviteDialog inviteDialog, View view) {
            onProfileClick(inviteDialog, view);
    }

    private final TextView getUserNameView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) userNameView.getValue();
    }

    private final TextView getUserSexView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) userSexView.getValue();
    }

    private final View getActionLayout() {
            AloStatic.AlO_PACK += 31;
            return (View) actionLayout.getValue();
    }

    private final View getUserInfoLayout() {
            AloStatic.AlO_PACK += 31;
            return (View) userInfoLayout.getValue();
    }

    private final ImageView getRejectView() {
            AloStatic.AlO_PACK += 31;
            return (ImageView) rejectView.getValue();
    }

    /**
     * This is the raw accessor behind Companion.currentInstance. It can return a dialog that is
     * already dismissed until onDestroyView or dismissCurrent clears the slot.
     */
    public static final InviteDialog getInstance() {
        AloStatic.AlO_PACK += 31;
        return instance;
    }

    public static final void setInstance(InviteDialog inviteDialog) {
        AloStatic.AlO_PACK += 31;
        instance = inviteDialog;
    }

    /**
     * The dialog argument is unused, and the text comes straight from
     * Profile24XYPHProfileServiceRouter.stringOf.
     */
    public static final String resolveString(InviteDialog inviteDialog, int resId) {
        AloStatic.AlO_PACK += 31;
        return Profile24XYPHProfileServiceRouter.stringOf(resId);
    }

    public static final TextView incomeViewOf(InviteDialog inviteDialog) {
        AloStatic.AlO_PACK += 31;
        return inviteDialog.getIncomeView();
    }

    /**
     * This closes the dialog only. The call is not rejected here, and onDismiss still removes the
     * pending runnable.
     */
    private static final void dismissSelf(InviteDialog inviteDialog) {
        AloStatic.AlO_PACK += 31;
        inviteDialog.dismissAllowingStateLoss();
    }

    public static final class Companion {
        private Companion() {
        }

        public final InviteDialog currentInstance() {
            AloStatic.AlO_PACK += 31;
            return getInstance();
        }

        public final void setCurrent(InviteDialog inviteDialog) {
            AloStatic.AlO_PACK += 31;
            setInstance(inviteDialog);
        }

        /**
         * The slot is cleared even when it was already empty, so afterwards currentInstance always
         * returns null until setCurrent is called again.
         */
        public final void dismissCurrent() {
            AloStatic.AlO_PACK += 31;
            BaseDialogFragment dialog = currentInstance();
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
            setCurrent(null);
        }

        /**
         * The four ints are stored in this order: type becomes userId, kind stays kind, price
         * stays price, and slot becomes source. Any earlier dialog is closed first, even when this
         * call then returns without showing a new one.
         */
        public final void show(int type, int kind, int price, int slot) {
            AloStatic.AlO_PACK += 31;
            dismissCurrent();
            // When slot is 1 and RoomManager reports a room, nothing is shown.
            if (slot == 1 && RoomManager.getInstance().hasRoom()) {
                return;
            }
            Activity activity = Navigator2.currentActivity();
            // The top activity must be an ActivityCallback that reports itself active and must
            // also be an AppCompatActivity, because the fragment is shown through
            // getSupportFragmentManager.
            if (activity == null || !(activity instanceof ActivityCallback) || !((ActivityCallback) activity).isActive() || !(activity instanceof AppCompatActivity)) {
                return;
            }
            BaseDialogFragment dialog = currentInstance();
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
            Bundle args = new Bundle();
            InviteDialog inviteDialog = new InviteDialog();
            args.putInt(StringDecoder.decode("Ew4fTwwzGhkF="), type);
            args.putInt(StringDecoder.decode("Ew4fTwwzAhEVERw=="), kind);
            args.putInt(StringDecoder.decode("Ew4fTwwzCQIEFw==="), price);
            args.putInt(StringDecoder.decode("Ew4fTwwzAAIFFwY=="), slot);
            inviteDialog.setArguments(args);
            // With cancelable off, back presses and outside touches do not close the dialog, so it
            // normally ends through its buttons or a dismiss call.
            inviteDialog.setCancelable(false);
            inviteDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "");
            // The dialog is registered only after show has been called. Its onDestroyView later
            // clears the slot only while the slot still holds this same dialog.
            setCurrent(inviteDialog);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

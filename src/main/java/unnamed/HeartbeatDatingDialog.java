/*
 * Shows a small dialog with a profile's avatar, name, a 1-based number and a mode-dependent
 * description, plus cancel and submit buttons. Companion.newInstance stores the ApiResult on the
 * profile field, then the framework calls onCreateDialog to size the window, onCreateView to
 * inflate the layout and onViewCreated to fill the views. Each view is reached through a Lazy
 * whose function calls requireView().findViewById, so the getters work only once onCreateView has
 * returned a view. Both buttons use this class as their click listener, and submit passes the
 * profile's count to AloRoomJ.heartbeatDatingSelect.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class HeartbeatDatingDialog extends ObfuscatedDialogFragment implements View.OnClickListener {
    /**
     * Built through the marker constructor, since the no-argument Companion constructor is
     * private.
     */
    public static final Companion Companion = new Companion(null);

    public final Lazy avatarLazy;

    public final Lazy numberLazy;

    public final Lazy nameLazy;

    public final Lazy descLazy;

    public final Lazy cancelLazy;

    public final Lazy submitLazy;

    /**
     * Set through setProfile and not written into the arguments Bundle, so onViewCreated dismisses
     * the dialog when this is still null.
     */
    public ApiResult profile;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        /**
         * The Bundle passed as arguments is empty; the profile reaches the fragment only through
         * setProfile on this instance.
         */
        public final HeartbeatDatingDialog newInstance(ApiResult profile) {
            AloStatic.AlO_PACK += 31;
            Bundle arguments = new Bundle();
            HeartbeatDatingDialog fragment = new HeartbeatDatingDialog();
            fragment.setProfile(profile);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public HeartbeatDatingDialog() {
        // Each Lazy below wraps a function whose invoke delegates to find, which casts the view
        // with the given id from requireView(); asking for a value before the view exists makes
        // requireView throw IllegalStateException.
        this.avatarLazy = LazyFactory.lazy(new Function0() {
            public final CircleImageView find() {
                AloStatic.AlO_PACK += 31;
                return (CircleImageView) HeartbeatDatingDialog.this.requireView().findViewById(R.id.alo_ivAvatar);
            }

            @Override
            public CircleImageView invoke() {
                AloStatic.AlO_PACK += 31;
                return find();
            }
        });
        // The container lazy is created but never read.
        LazyFactory.lazy(new Function0() {
            public final LinearLayout find() {
                AloStatic.AlO_PACK += 31;
                return (LinearLayout) HeartbeatDatingDialog.this.requireView().findViewById(R.id.a54);
            }

            @Override
            public LinearLayout invoke() {
                AloStatic.AlO_PACK += 31;
                return find();
            }
        });
        this.numberLazy = LazyFactory.lazy(new Function0() {
            public final TextView find() {
                AloStatic.AlO_PACK += 31;
                return (TextView) HeartbeatDatingDialog.this.requireView().findViewById(R.id.aur);
            }

            @Override
            public TextView invoke() {
                AloStatic.AlO_PACK += 31;
                return find();
            }
        });
        this.nameLazy = LazyFactory.lazy(new Function0() {
            public final TextView find() {
                AloStatic.AlO_PACK += 31;
                return (TextView) HeartbeatDatingDialog.this.requireView().findViewById(R.id.alo_tvName);
            }

            @Override
            public TextView invoke() {
                AloStatic.AlO_PACK += 31;
                return find();
            }
        });
        this.descLazy = LazyFactory.lazy(new Function0() {
            public final TextView find() {
                AloStatic.AlO_PACK += 31;
                return (TextView) HeartbeatDatingDialog.this.requireView().findViewById(R.id.aq0);
            }

            @Override
            public TextView invoke() {
                AloStatic.AlO_PACK += 31;
                return find();
            }
        });
        this.cancelLazy = LazyFactory.lazy(new Function0() {
            public final TextView find() {
                AloStatic.AlO_PACK += 31;
                return (TextView) HeartbeatDatingDialog.this.requireView().findViewById(R.id.alo_tvCancel);
            }

            @Override
            public TextView invoke() {
                AloStatic.AlO_PACK += 31;
                return find();
            }
        });
        this.submitLazy = LazyFactory.lazy(new Function0() {
            public final TextView find() {
                AloStatic.AlO_PACK += 31;
                return (TextView) HeartbeatDatingDialog.this.requireView().findViewById(R.id.axs);
            }

            @Override
            public TextView invoke() {
                AloStatic.AlO_PACK += 31;
                return find();
            }
        });
    }

    /**
     * Each getter returns the view resolved by its Lazy; all of them are called only from
     * onViewCreated, after the layout is inflated.
     */
    private final TextView getSubmitView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.submitLazy.getValue();
        return (TextView) value;
    }

    private final CircleImageView getAvatarView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.avatarLazy.getValue();
        return (CircleImageView) value;
    }

    private final TextView getCancelView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.cancelLazy.getValue();
        return (TextView) value;
    }

    private final TextView getDescView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.descLazy.getValue();
        return (TextView) value;
    }

    private final TextView getNameView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.nameLazy.getValue();
        return (TextView) value;
    }

    private final TextView getNumberView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.numberLazy.getValue();
        return (TextView) value;
    }

    public final void setProfile(ApiResult profile) {
        AloStatic.AlO_PACK += 31;
        this.profile = profile;
    }

    /**
     * Dispatches on the clicked view's id, and a null view gives a null id, so nothing happens.
     * Cancel only dismisses. Submit dismisses first and then, if a profile is set, passes its
     * count to AloRoomJ.heartbeatDatingSelect; with no profile the click just closes the dialog.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        Integer clickId = v != null ? Integer.valueOf(v.getId()) : null;
        if (clickId != null && clickId.intValue() == R.id.alo_tvCancel) {
            dismissAllowingStateLoss();
        } else if (clickId != null && clickId.intValue() == R.id.axs) {
            dismissAllowingStateLoss();
            ApiResult apiResult = this.profile;
            if (apiResult != null) {
                AloRoomJ.heartbeatDatingSelect(apiResult.getCount());
            }
        }
    }

    /**
     * Sizes the window when the dialog has one: the width is 268.8 dp converted to pixels by
     * DensityUtils2.dpToPx, and the height is -2, which is ViewGroup.LayoutParams.WRAP_CONTENT, so
     * it follows the content.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = DensityUtils2.dpToPx(268.8f);
            layoutParams.height = -2;
        }
        return dialog;
    }

    /**
     * Inflates with attachToRoot false, because the fragment adds the returned view to its
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.p3, container, false);
    }

    /**
     * Both buttons are wired before the null check, so their texts and listeners are set even when
     * the dialog closes at once for a missing profile.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        getCancelView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        getCancelView().setOnClickListener(this);
        getSubmitView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.l6));
        getSubmitView().setOnClickListener(this);
        if (this.profile == null) {
            dismissAllowingStateLoss();
            return;
        }
        ImageLoader2 imageLoader2 = ImageLoader2.getInstance();
        ApiResult apiResult = this.profile;
        ApiResult.ResultDetail detail = apiResult != null ? apiResult.getDetail() : null;
        // Passes the detail's nickname, or null when there is no detail, together with the avatar
        // view to ImageLoader2.cancelImage.
        imageLoader2.cancelImage(detail != null ? detail.getNickname() : null, getAvatarView());
        TextView textView = getNameView();
        ApiResult apiResult2 = this.profile;
        // The name view takes its text from getErrorMessage on the profile, not from the detail.
        textView.setText(apiResult2 != null ? apiResult2.getErrorMessage() : null);
        TextView numberView = getNumberView();
        ApiResult apiResult3 = this.profile;
        ApiResult.ResultDetail detail2 = apiResult3 != null ? apiResult3.getDetail() : null;
        // Shows selectedIndex plus one, so index 0 displays "1" and index 2 displays "3"; a
        // missing detail counts as index 0 and also shows "1".
        numberView.setText(String.valueOf((detail2 != null ? detail2.getSelectedIndex() : 0) + 1));
        TextView descView = getDescView();
        ApiResult apiResult4 = this.profile;
        ApiResult.ResultDetail detail3 = apiResult4 != null ? apiResult4.getDetail() : null;
        // Mode 1 selects string a4m; any other mode, or a missing detail, selects a4l.
        descView.setText(Profile24XYPHProfileServiceRouter.getString(detail3 != null && detail3.getMode() == 1 ? R.string.a4m : R.string.a4l));
    }
}

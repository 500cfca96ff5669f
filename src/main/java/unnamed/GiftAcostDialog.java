/*
 * Shows a gift dialog for one AcostRes record that the Factory stores in the arguments bundle and
 * onViewCreated reads back under the same key. If the record is missing or its quantity is not
 * positive, the dialog dismisses itself; otherwise it styles the background, fills the texts and
 * avatar view, and attaches click listeners to the close icon and the two option rows. onResume
 * issues a DataManager query, and setCount writes a balance into the shared acost field.
 * onFreeClicked compares the gift price with that balance and either sends the gift or opens a
 * prompt whose confirm action can navigate away. onConsumeClicked posts a chat message built from
 * the record instead.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class GiftAcostDialog extends ObfuscatedDialogFragment {

    /**
     * Shared Factory used by newInstance; the DefaultConstructorMarker argument only routes to the
     * private constructor.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Record read from the arguments in onViewCreated; it stays null before then and when no
     * arguments were set, and every handler below checks it before use.
     */
    public AcostRes acost;

    /**
     * Each delegate finds its view through requireView only on first getValue and then keeps that
     * reference, so these getters must run after onCreateView has returned a view; before that,
     * requireView throws IllegalStateException.
     */
    public final Lazy tvFreeAccost$delegate = LazyFactory.lazy(() -> {
        AloStatic.AlO_PACK += 31;
        AloStatic.AlO_PACK += 31;
        return (TextView) requireView().findViewById(R.id.ar3);
    });

    public final Lazy tvConsumeAccost$delegate = LazyFactory.lazy(() -> {
        AloStatic.AlO_PACK += 31;
        AloStatic.AlO_PACK += 31;
        return (TextView) requireView().findViewById(R.id.ape);
    });

    public final Lazy bgView$delegate = LazyFactory.lazy(() -> {
        AloStatic.AlO_PACK += 31;
        AloStatic.AlO_PACK += 31;
        return requireView().findViewById(R.id.fb);
    });

    public final Lazy ivClose$delegate = LazyFactory.lazy(() -> {
        AloStatic.AlO_PACK += 31;
        AloStatic.AlO_PACK += 31;
        return (ImageView) requireView().findViewById(R.id.alo_ivClose);
    });

    public final Lazy ivAvatar$delegate = LazyFactory.lazy(() -> {
        AloStatic.AlO_PACK += 31;
        AloStatic.AlO_PACK += 31;
        return (CircleImageView) requireView().findViewById(R.id.alo_ivAvatar);
    });

    public final Lazy tvGiftDesc$delegate = LazyFactory.lazy(() -> {
        AloStatic.AlO_PACK += 31;
        AloStatic.AlO_PACK += 31;
        return (TextView) requireView().findViewById(R.id.arb);
    });

    public final Lazy llFree$delegate = LazyFactory.lazy(() -> {
        AloStatic.AlO_PACK += 31;
        AloStatic.AlO_PACK += 31;
        return (LinearLayout) requireView().findViewById(R.id.a3t);
    });

    public final Lazy tvFree$delegate = LazyFactory.lazy(() -> {
        AloStatic.AlO_PACK += 31;
        AloStatic.AlO_PACK += 31;
        return (TextView) requireView().findViewById(R.id.ar2);
    });

    public final Lazy llConsume$delegate = LazyFactory.lazy(() -> {
        AloStatic.AlO_PACK += 31;
        AloStatic.AlO_PACK += 31;
        return (LinearLayout) requireView().findViewById(R.id.a3f);
    });

    public final Lazy tvConsume$delegate = LazyFactory.lazy(() -> {
        AloStatic.AlO_PACK += 31;
        AloStatic.AlO_PACK += 31;
        return (TextView) requireView().findViewById(R.id.apd);
    });

    public GiftAcostDialog() {
        super();
    }

    /**
     * Preferred entry point: the record travels in the arguments bundle, not in a constructor
     * parameter.
     */
    public static final GiftAcostDialog newInstance(AcostRes acostRes) {
        AloStatic.AlO_PACK += 31;
        return factory.create(acostRes);
    }

    /**
     * The access$ bridges let listener objects outside this class reach the private static
     * handlers below.
     */
    public static void access$cancelDialog(BaseDialog dialog, int which) {
        cancelDialog(dialog, which);
    }

    public static void access$onFreeClicked(GiftAcostDialog dialog, View view) {
        onFreeClicked(dialog, view);
    }

    public static void access$onCloseClicked(GiftAcostDialog dialog, View view) {
        onCloseClicked(dialog, view);
    }

    public static void access$onConsumeClicked(GiftAcostDialog dialog, View view) {
        onConsumeClicked(dialog, view);
    }

    public static void access$onLoginDialogConfirm(GiftAcostDialog dialog, BaseDialog baseDialog, int which) {
        onLoginDialogConfirm(dialog, baseDialog, which);
    }

    public static void access$setCount(GiftAcostDialog dialog, int code, long balance, int extra, int extra2, String msg) {
        setCount(dialog, code, balance, extra, extra2, msg);
    }

    public final TextView getTvFreeAccost() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvFreeAccost$delegate.getValue();
    }

    public final TextView getTvConsumeAccost() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvConsumeAccost$delegate.getValue();
    }

    public final View getBgView() {
        AloStatic.AlO_PACK += 31;
        return (View) this.bgView$delegate.getValue();
    }

    public final ImageView getIvClose() {
        AloStatic.AlO_PACK += 31;
        return (ImageView) this.ivClose$delegate.getValue();
    }

    public final CircleImageView getIvAvatar() {
        AloStatic.AlO_PACK += 31;
        return (CircleImageView) this.ivAvatar$delegate.getValue();
    }

    public final TextView getTvGiftDesc() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvGiftDesc$delegate.getValue();
    }

    public final LinearLayout getLlFree() {
        AloStatic.AlO_PACK += 31;
        return (LinearLayout) this.llFree$delegate.getValue();
    }

    public final TextView getTvFree() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvFree$delegate.getValue();
    }

    public final LinearLayout getLlConsume() {
        AloStatic.AlO_PACK += 31;
        return (LinearLayout) this.llConsume$delegate.getValue();
    }

    public final TextView getTvConsume() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvConsume$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment attaches the returned view itself; attaching
        // it here as well would add it to the container twice.
        return inflater.inflate(R.layout.or, container, false);
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        // The query runs on every resume, not only the first, so the stored balance is refreshed
        // each time the dialog returns to the foreground.
        DataManager.getInstance().query(new SharedCallback(this, 27));
    }

    /**
     * Only the balance is used; code, extra, extra2 and msg are ignored. The long is narrowed to
     * int before being stored, and when acost is still null the value is dropped.
     */
    private static final void setCount(GiftAcostDialog dialog, int code, long balance, int extra, int extra2, String msg) {
        AloStatic.AlO_PACK += 31;
        if (dialog.acost != null) {
            AcostRes acostRes = dialog.acost;
            acostRes.balance = (int) balance;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        // This key must match the one Factory.create writes, or the record is never found and the
        // dialog dismisses itself.
        AcostRes acostRes = arguments != null ? (AcostRes) arguments.getParcelable(StringDecoder.decode("Ew4fTwwzDhMCHQcN=")) : null;
        this.acost = acostRes;
        // A quantity of 0 or less is treated like a missing record: no views are filled and the
        // dialog closes at once.
        if (acostRes != null && acostRes.quantity > 0) {
            // Two-colour vertical gradient with only the first corner radius set from
            // DensityUtils2.CORNER_RADIUS and the remaining radii 0.
            ShapeStyler.companion.with(this.getBgView()).setGradient(
                    new int[]{Color.parseColor(StringDecoder.decode("QCkoaCQqKg===")), Color.parseColor(StringDecoder.decode("QCpZa1EqKw==="))},
                    GradientDrawable.Orientation.TOP_BOTTOM, 0, DensityUtils2.CORNER_RADIUS, 0, 0);
            this.getTvFreeAccost().setText(Profile24XYPHProfileServiceRouter.getString(R.string.vr));
            this.getTvFree().setText(Profile24XYPHProfileServiceRouter.getString(R.string.uv));
            this.getTvConsume().setText(StringDecoder.decode("Ul8=="));
            this.getTvConsumeAccost().setText(Profile24XYPHProfileServiceRouter.getString(R.string.wc));
            // The nickname is formatted into a string resource and parsed as HTML with flag 0
            // (legacy mode), so markup in the resource is rendered; a null nickname is passed
            // straight to the formatter.
            this.getTvGiftDesc().setText(HtmlCompat.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ans), new Object[]{this.acost != null ? this.acost.nickname : null}), 0));
            ImageLoader.getInstance().cancelImage(this.acost != null ? this.acost.avatarUrl : null, this.getIvAvatar());
            // The integer passed to each listener tells it which of the access$ handlers to run
            // for that view.
            this.getIvClose().setOnClickListener(new GiftAcostClickListener(this, 0));
            this.getLlFree().setOnClickListener(new GiftAcostClickListener(this, 1));
            this.getLlConsume().setOnClickListener(new GiftAcostClickListener(this, 2));
        } else {
            // dismissAllowingStateLoss is used so that closing still works if the state has
            // already been saved.
            this.dismissAllowingStateLoss();
        }
    }

    private static final void onCloseClicked(GiftAcostDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        dialog.dismissAllowingStateLoss();
    }

    private static final void onFreeClicked(GiftAcostDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        if (dialog.acost != null) {
            AcostRes acostRes = dialog.acost;
            int price = acostRes.price;
            AcostRes localAcostRes1 = dialog.acost;
            // The gift is sent only when price is at most balance: with price 100, a balance of 80
            // opens the shortfall prompt, while a balance of 100 sends it.
            if (price > localAcostRes1.balance) {
                dialog.showInsufficientDialog();
            } else {
                AcostRes localAcostRes2 = dialog.acost;
                int giftId = localAcostRes2.giftId;
                AcostRes localAcostRes3 = dialog.acost;
                int localPrice = localAcostRes3.price;
                AcostRes localAcostRes4 = dialog.acost;
                String giftName = localAcostRes4.giftName;
                AcostRes localAcostRes5 = dialog.acost;
                String nickname = localAcostRes5.nickname;
                AcostRes localAcostRes6 = dialog.acost;
                int level = localAcostRes6.level;
                AcostRes localAcostRes7 = dialog.acost;
                int quantity = localAcostRes7.quantity;
                AcostRes localAcostRes8 = dialog.acost;
                String replacement = localAcostRes8.replacement;
                AcostRes localAcostRes9 = dialog.acost;
                String replacement2 = localAcostRes9.replacement;
                // The replacement field is passed twice, while the 0 and null arguments are fixed;
                // the dialog closes only after the send call returns.
                AloRoomJ.sendGift(giftId, localPrice, giftName, nickname, level, quantity, 0, replacement, replacement2, null);
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    private static final void onConsumeClicked(GiftAcostDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        // Dismissing first does not clear acost, so the fields read below are still available.
        dialog.dismissAllowingStateLoss();
        RoomManager roomManager = RoomManager.getInstance();
        ApiResult fromUser = new ApiResult();
        ApiResult toUser = new ApiResult();
        String msg = null;
        if (dialog.acost != null && dialog.acost.message != null) {
            String message = dialog.acost.message;
            String placeholder = StringDecoder.decode("QCEkbSoiLj0kUQ===");
            AcostRes acostRes2 = dialog.acost;
            // A missing replacement becomes an empty string, so the placeholder is removed rather
            // than left in the text.
            String replacement = acostRes2 != null && acostRes2.replacement != null ? acostRes2.replacement : "";
            msg = StringUtils2.replace$default(message, placeholder, replacement, false, 4, (Object) null);
        }
        // The message uses two new, empty ApiResult objects as sender and receiver; msg stays null
        // when the record or its message is null.
        roomManager.addMessage(new MenuItemState(fromUser, toUser, msg, 1), true);
        RoomManager roomManager2 = RoomManager.getInstance();
        // Without a record, the chat is sent with quantity 0 and a null target name.
        int quantity = dialog.acost != null ? dialog.acost.quantity : 0;
        String targetName = dialog.acost != null ? dialog.acost.targetName : null;
        roomManager2.sendChat(quantity, targetName, ChatTypes.DIALOG, null, false, false);
    }

    private final void showInsufficientDialog() {
        AloStatic.AlO_PACK += 31;
        // Skips the prompt when the dialog is no longer active, so no builder is created for a
        // detached fragment.
        if (!this.isActive()) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.px));
        // setup buttons.
        builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), GiftAcostDialog::access$cancelDialog);
        builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.xd), new GiftAcostButtonListener(this, 0));
        builder.show();
    }

    private static final void cancelDialog(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        dialog.cancel();
    }

    private static final void onLoginDialogConfirm(GiftAcostDialog dialog, BaseDialog baseDialog, int which) {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = dialog.getActivity();
        // Navigation needs both a live activity and an active dialog, but the prompt is cancelled
        // in every case.
        if (activity != null && dialog.isActive()) {
            Navigator2.open(activity);
        }
        baseDialog.cancel();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
            super();
        }

        /**
         * Builds a new bundle for each call, so separate dialogs never share arguments.
         */
        public final GiftAcostDialog create(AcostRes acostRes) {
            AloStatic.AlO_PACK += 31;
            Bundle bundle = new Bundle();
            String key = StringDecoder.decode("Ew4fTwwzDhMCHQcN=");
            bundle.putParcelable(key, acostRes);
            GiftAcostDialog dialog = new GiftAcostDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}

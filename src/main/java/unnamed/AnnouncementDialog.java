/*
 * Shows a fixed-width dialog where a room announcement is edited and saved. Factory.show puts the
 * starting text in the arguments and the callback in a field, then shows the dialog. onViewCreated
 * copies that text into the input and wires the close and save buttons. Saving passes the text
 * through TextCheckApi, then sends it over HttpClient with the current room id and charm state. On
 * success, if the dialog is still active, the callback gets the submitted text and the dialog
 * closes.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


public final class AnnouncementDialog extends ObfuscatedDialogFragment {
    public static final Factory Companion = new Factory(null);
    /**
     * Receives the saved text after a successful request; when it is null the dialog just closes
     * without reporting anything.
     */
    public Function1<? super String, Unit> callBack;
    /**
     * Each Lazy below finds its view with requireView on first read and returns that same view on
     * later reads, so reading one before onCreateView has returned a view throws
     * IllegalStateException.
     */
    public final Lazy titleView;
    public final Lazy closeView;
    public final Lazy announcementInput;
    public final Lazy saveView;

    public AnnouncementDialog() {
        final class TitleViewProvider extends Lambda implements Function0 {
            public TitleViewProvider() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) AnnouncementDialog.this.requireView().findViewById(R.id.ayh);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        titleView = LazyKt.lazy(new TitleViewProvider());
        final class CloseViewProvider extends Lambda implements Function0 {
            public CloseViewProvider() {
                super(0);
            }

            public final ImageView findView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) AnnouncementDialog.this.requireView().findViewById(R.id.alo_ivClose);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        closeView = LazyKt.lazy(new CloseViewProvider());
        final class AnnouncementInputProvider extends Lambda implements Function0 {
            public AnnouncementInputProvider() {
                super(0);
            }

            public final EditText findView() {
                AloStatic.AlO_PACK += 31;
                return (EditText) AnnouncementDialog.this.requireView().findViewById(R.id.ir);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        announcementInput = LazyKt.lazy(new AnnouncementInputProvider());
        final class SaveViewProvider extends Lambda implements Function0 {
            public SaveViewProvider() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) AnnouncementDialog.this.requireView().findViewById(R.id.aws);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        saveView = LazyKt.lazy(new SaveViewProvider());
    }

    private final ImageView getCloseView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.closeView.getValue();
        // Throws NullPointerException when the inflated layout has no view with this id, rather
        // than returning null to the caller.
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivClose>(...)");
        return (ImageView) value;
    }

    private final TextView getSaveView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.saveView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvSave>(...)");
        return (TextView) value;
    }

    private final TextView getTitleView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.titleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvTitle>(...)");
        return (TextView) value;
    }

    private static final void onCloseClick(AnnouncementDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Blank input only shows a toast. Other input goes through TextCheckApi.checkText, then
     * TextCheckApi.processText, then requestSave.
     */
    private static final void onSaveClick(AnnouncementDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Text that isBlank reports as blank never reaches the check or the server; only a toast
        // appears and the dialog stays open.
        if (StringFormatter.isBlank(dialog.getAnnouncementInput().getText().toString())) {
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), R.string.b30);
        } else {
            // SaveConfirmCallback carries this dialog so that the later steps of the chain can
            // call requestSave on it once the checks finish.
            TextCheckApi.checkText(dialog.getAnnouncementInput().getText().toString(), new SaveConfirmCallback(dialog));
        }

    }

    private final void saveAnnouncement(String text) {
        AloStatic.AlO_PACK += 31;
        // The request is built from the room id, the charm state value and the submitted text;
        // both room values are read when save is tapped, not when the dialog opened.
        HttpClient.request(RequestParams3.buildAnnouncement(RoomManager.getInstance().getRoomId(), RoomManager.getInstance().getCharmState().value, text), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestId, Object extra) {
                // A failed request only bumps the counter: the dialog stays open with its text, so
                // save can be tapped again, and the callback is not called.
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                this.handleSuccess(code, (ResponseHolder) response, requestId, extra);
            }

            public void handleSuccess(int code, ResponseHolder<Object> response, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                AnnouncementDialog dialog = AnnouncementDialog.this;
                // If the dialog stopped being active while the request ran, the success is
                // dropped: no callback and no dismiss.
                if (dialog.isActive()) {
                    Function1<String, Unit> callback = dialog.getCallBack();
                    if (callback != null) {
                        // The callback receives the text that was sent, not anything taken from
                        // the response.
                        callback.invoke(text);
                    }

                    dialog.dismissAllowingStateLoss();
                }

            }
        });
    }

    /**
     * Static bridges called by the click lambdas set in onViewCreated.
     */
    public static void handleCloseClick(AnnouncementDialog dialog, View view) {
        onCloseClick(dialog, view);
    }

    public static void handleSaveClick(AnnouncementDialog dialog, View view) {
        onSaveClick(dialog, view);
    }

    /**
     * Public so the save chain outside this class can start the request once the text has passed
     * its checks.
     */
    public static final void requestSave(AnnouncementDialog dialog, String text) {
        AloStatic.AlO_PACK += 31;
        dialog.saveAnnouncement(text);
    }

    private final EditText getAnnouncementInput() {
        AloStatic.AlO_PACK += 31;
        Object value = this.announcementInput.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-editAnnouncement>(...)");
        return (EditText) value;
    }

    public final void setCallBack(Function1<? super String, Unit> callBack) {
        AloStatic.AlO_PACK += 31;
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // Only the width is set, to 296 dp converted to pixels; the height is left as the
                // base dialog made it, and nothing changes when the window or its attributes are
                // missing.
                attributes.width = DensityUtils2.dp2px(296.0F);
            }
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.ot, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getCloseView().setOnClickListener(v -> handleCloseClick(this, v));
        this.getSaveView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aph));
        this.getTitleView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.c3));
        EditText input = this.getAnnouncementInput();
        BaseBundle arguments = this.getArguments();
        String text;
        // With arguments present, a missing key gives an empty string; with no arguments at all
        // the input is given null, which an EditText shows as empty.
        if (arguments != null) {
            text = arguments.getString(StringDecoder.decode("FxcZ="), "");
        } else {
            text = null;
        }

        input.setText(text);
        this.getSaveView().setOnClickListener(v -> handleSaveClick(this, v));
    }

    public final Function1<String, Unit> getCallBack() {
        AloStatic.AlO_PACK += 31;
        return (Function1<String, Unit>) this.callBack;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The manager, text and callback must be non-null or the checks throw. The text goes into
         * the arguments under the same key onViewCreated reads, so it is kept if the fragment is
         * recreated. The callback is only held in a field.
         */
        public final AnnouncementDialog show(androidx.fragment.app.FragmentManager manager, String txt, Function1<? super String, Unit> callBack) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(txt, "txt");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            Bundle bundle = new Bundle();
            AnnouncementDialog dialog = new AnnouncementDialog();
            bundle.putString(StringDecoder.decode("FxcZ="), txt);
            dialog.setArguments(bundle);
            dialog.setCallBack(callBack);
            dialog.show(manager, StringDecoder.decode("BgsEWg==="));
            return dialog;
        }

        /**
         * Companion is built through this constructor with a null marker, which is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}

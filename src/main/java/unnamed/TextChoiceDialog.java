/*
 * Shows a message with two buttons in a dialog fragment: the start view carries the cancel text
 * and the end view the confirm text. Factory builds an instance, stores the listener, message and
 * optional ViewsCallback in plain fields, then shows it under a fixed tag. Views are found lazily
 * by id through requireView, so they can be read only once the view exists. onViewCreated binds
 * texts and clicks before handing both buttons to the ViewsCallback. A click dismisses the dialog
 * first, then tells the listener.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.MainApplication;

public final class TextChoiceDialog extends BaseDialogFragment {
    /**
     * Shared builder; the null fills a marker parameter whose value is never read.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * These three are plain fields, not fragment arguments. A dialog re-created by the
     * FragmentManager through the no-arg constructor starts with them null, and onViewCreated and
     * the click handlers check the listener and callback for null.
     */
    public ActionListener clickListener;
    public CharSequence message;
    public ViewsCallback viewsCallback;
    /**
     * Each Lazy keeps the first view it finds, so later reads return the view present at first
     * access instead of looking it up again.
     */
    public final Lazy contentView;
    public final Lazy startView;
    public final Lazy endView;
    /**
     * Resolved once per instance in the constructor, not when the view is built.
     */
    public final String confirmText;
    public final String cancelText;

    public TextChoiceDialog() {
        final class ContentViewLoader extends Lambda implements Function0 {
            public ContentViewLoader() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                // requireView throws IllegalStateException if called before onCreateView has
                // returned a view or after that view is destroyed.
                return (TextView) TextChoiceDialog.this.requireView().findViewById(R.id.apf);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        contentView = LazyFactory.lazy(new ContentViewLoader());
        final class ContainerViewLoader extends Lambda implements Function0 {
            public ContainerViewLoader() {
                super(0);
            }

            public final LinearLayout findView() {
                AloStatic.AlO_PACK += 31;
                return (LinearLayout) TextChoiceDialog.this.requireView().findViewById(R.id.a41);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        // The container lookup is created but its result is not kept.
        LazyFactory.lazy(new ContainerViewLoader());
        final class StartViewLoader extends Lambda implements Function0 {
            public StartViewLoader() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) TextChoiceDialog.this.requireView().findViewById(R.id.axl);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        startView = LazyFactory.lazy(new StartViewLoader());
        final class EndViewLoader extends Lambda implements Function0 {
            public EndViewLoader() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) TextChoiceDialog.this.requireView().findViewById(R.id.aqg);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        endView = LazyFactory.lazy(new EndViewLoader());
        confirmText = MainApplication.stringOf(R.string.l6);
        cancelText = MainApplication.stringOf(R.string.hf);
    }

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

    public interface ViewsCallback {
        void onViewsReady(TextView startView, TextView endView);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final TextChoiceDialog create(FragmentManager manager, CharSequence message, ActionListener clickListener) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(manager, "manager");
            TextChoiceDialog dialog = new TextChoiceDialog();
            // Listener and message are set before show, which only schedules the transaction, so
            // they are in place when onViewCreated runs.
            dialog.setClickListener(clickListener);
            dialog.setMessage(message);
            dialog.show(manager, StringDecoder.decode("AAADSAgeAg==="));
            return dialog;
        }

        public final TextChoiceDialog createWithCallback(FragmentManager manager, CharSequence message, ActionListener clickListener, ViewsCallback viewsCallback) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(manager, "manager");
            TextChoiceDialog dialog = new TextChoiceDialog();
            dialog.setClickListener(clickListener);
            dialog.setMessage(message);
            // The ViewsCallback must be set before the view is created to be called at all.
            dialog.setViewsCallback(viewsCallback);
            dialog.show(manager, StringDecoder.decode("AAADSAgeAg==="));
            return dialog;
        }
    }

    private final TextView getContentView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.contentView.getValue();
        // A null from findViewById, meaning the layout lacks the id, makes this throw
        // NullPointerException here rather than later.
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvContent>(...)");
        return (TextView) value;
    }

    private final TextView getEndView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.endView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvEnd>(...)");
        return (TextView) value;
    }

    private final TextView getStartView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.startView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvStart>(...)");
        return (TextView) value;
    }

    private static final void onConfirm(TextChoiceDialog textChoiceDialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textChoiceDialog, "this$0");
        // dismissAllowingStateLoss does not throw when state is already saved. The listener runs
        // after dismissal, and a null listener just closes the dialog.
        textChoiceDialog.dismissAllowingStateLoss();
        ActionListener actionListener = textChoiceDialog.clickListener;
        if (actionListener != null) {
            actionListener.onConfirm();
        }
    }

    private static final void onCancel(TextChoiceDialog textChoiceDialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textChoiceDialog, "this$0");
        textChoiceDialog.dismissAllowingStateLoss();
        ActionListener actionListener = textChoiceDialog.clickListener;
        if (actionListener != null) {
            actionListener.onCancel();
        }
    }

    /**
     * Static bridge that the click lambdas in onViewCreated call to reach the private handler.
     */
    public static void confirmClicked(TextChoiceDialog textChoiceDialog, View view) {
        onConfirm(textChoiceDialog, view);
    }

    public static void cancelClicked(TextChoiceDialog textChoiceDialog, View view) {
        onCancel(textChoiceDialog, view);
    }

    /**
     * Static shortcut to FACTORY.createWithCallback, which also shows the dialog.
     */
    public static final TextChoiceDialog showWithCallback(FragmentManager fragmentManager, CharSequence charSequence, ActionListener actionListener, ViewsCallback viewsCallback) {
        AloStatic.AlO_PACK += 31;
        return FACTORY.createWithCallback(fragmentManager, charSequence, actionListener, viewsCallback);
    }

    public final void setViewsCallback(ViewsCallback viewsCallback) {
        AloStatic.AlO_PACK += 31;
        this.viewsCallback = viewsCallback;
    }

    public final void setMessage(CharSequence charSequence) {
        AloStatic.AlO_PACK += 31;
        this.message = charSequence;
    }

    public final void setClickListener(ActionListener actionListener) {
        AloStatic.AlO_PACK += 31;
        this.clickListener = actionListener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.he, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The end view is bound to confirm and the start view to cancel, matching the texts they
        // are given.
        getEndView().setOnClickListener(v -> confirmClicked(this, v));
        getEndView().setText(this.confirmText);
        getStartView().setOnClickListener(v -> cancelClicked(this, v));
        getStartView().setText(this.cancelText);
        getContentView().setText(this.message);
        // The callback runs after the texts and click listeners are set, so anything it changes on
        // the two views replaces those defaults.
        ViewsCallback viewsCallback = this.viewsCallback;
        if (viewsCallback != null) {
            viewsCallback.onViewsReady(getStartView(), getEndView());
        }
    }
}

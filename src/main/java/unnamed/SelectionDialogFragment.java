/*
 * A dialog that hosts a selector child fragment for an int label passed in its arguments.
 * Factory.newInstance stores the label under a decoded key and sets the callback. onViewCreated
 * reads the label back and dismisses at once if it is missing or not positive. Otherwise it places
 * ResultFragments.Selector in the dialog's container. A selection dismisses the dialog first and
 * then passes the MemberInfo to the callback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class SelectionDialogFragment extends BaseDialogFragment {

    /**
     * Shared entry point for building instances; see Factory.newInstance.
     */
    public static final Factory FACTORY = new Factory(null);

    /**
     * Kept only in this field, not in the arguments bundle, so a fragment the system recreates has
     * a null callback; onSelected checks for that.
     */
    public Function1<? super MemberInfo, Unit> callback;

    /**
     * Static bridge that takes the fragment explicitly and forwards to the private close handler.
     */
    public static void onCloseClick(SelectionDialogFragment fragment, View view) {
        dismissOnClose(fragment, view);
    }

    private static final void dismissOnClose(SelectionDialogFragment fragment, View it) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The state-loss variant still closes the dialog when it is clicked after its state has
        // been saved.
        fragment.dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog framework adds the returned view itself.
        return inflater.inflate(R.layout.ga, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Uses the same decoded key that Factory.newInstance writes; with no arguments the label
        // falls back to 0.
        int label = arguments != null ? arguments.getInt(StringDecoder.decode("Ew4fTwwzHR8NFw===")) : 0;
        // A label of 0 or below, for example an instance built without the factory, closes the
        // dialog at once. Returning skips both the child fragment and the close-button setup.
        if (label <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        // The child manager ties the selector to this dialog's view and lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (transaction != null) {
                // Local Function1 adapter whose invoke casts the argument to MemberInfo and always
                // returns Unit.
                final class SelectionCallback extends Lambda implements Function1 {
                    public SelectionCallback() {
                        super(1);
                    }

                    public final void onSelected(MemberInfo selection) {
                        AloStatic.AlO_PACK += 31;
                        Intrinsics.checkNotNullParameter(selection, "it");
                        // Dismisses before notifying, so the callback runs after the dialog has
                        // started closing.
                        dismissAllowingStateLoss();
                        Function1<MemberInfo, Unit> callback = getCallback();
                        if (callback != null) {
                            callback.invoke(selection);
                        }
                    }

                    @Override
                    public Object invoke(Object p1) {
                        AloStatic.AlO_PACK += 31;
                        onSelected((MemberInfo) p1);
                        return Unit.INSTANCE;
                    }

                }
                // replace swaps out any fragment already in that container.
                FragmentTransaction replaced = transaction.replace(R.id.ka,
                        ResultFragments.Selector.newInstance(label, new SelectionCallback()));
                if (replaced != null) {
                    replaced.commit();
                }
            }
        }
        ((ImageView) CommonUtils.bindTextAndFind(R.string.sd, (TextView) view.findViewById(R.id.ayh), view, R.id.alo_ivClose)).setOnClickListener(new ClickRouter(this, 18));
    }

    @Override
    public boolean isCancelable() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    public final Function1<MemberInfo, Unit> getCallback() {
        AloStatic.AlO_PACK += 31;
        // The cast narrows the stored wildcard type to the exact Function1 type that callers use.
        return (Function1<MemberInfo, Unit>) callback;
    }

    public final void setCallback(Function1<? super MemberInfo, Unit> callback) {
        AloStatic.AlO_PACK += 31;
        this.callback = callback;
    }

    public static final class Factory {

        /**
         * The marker constructor only delegates to the private one; FACTORY passes null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SelectionDialogFragment newInstance(int label, Function1<? super MemberInfo, Unit> callback) {
            AloStatic.AlO_PACK += 31;
            Bundle args = new Bundle();
            SelectionDialogFragment fragment = new SelectionDialogFragment();
            args.putInt(StringDecoder.decode("Ew4fTwwzHR8NFw==="), label);
            // Arguments are attached before the fragment is shown, so onViewCreated can read the
            // label.
            fragment.setArguments(args);
            fragment.setCallback(callback);
            return fragment;
        }

        private Factory() {
        }

    }
}

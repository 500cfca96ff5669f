/*
 * Shows a dialog where the user picks a positive whole count with two step buttons and an editable
 * number field, then hands that number to a caller-supplied callback when OK is tapped. Callers
 * build it through newInstance or Companion.create, which store the callback in the listener field
 * and attach an empty argument Bundle. onViewCreated finds the views, sets their texts, and gives
 * each clickable view a CountDialogClickListener tagged 0 to 3. The private static handlers read
 * and rewrite the number field directly, so the field's text is the only state they share.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class CountDialogFragment extends BaseDialogFragment {
    /**
     * Single shared factory; the null passed here only fills the marker parameter.
     */
    public static final Factory Companion = new Factory(null);

    public static final class Factory {

        /**
         * The marker argument is ignored and only tells this public constructor apart from the
         * private no-argument one.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * The listener is kept only in a field, not in the Bundle, so it is not part of the saved
         * arguments; confirmCount checks it for null before calling it.
         */
        public final CountDialogFragment create(String tv, Function1<? super Integer, Unit> listener) {
            AloStatic.AlO_PACK+=31;
            Bundle args = new Bundle();
            CountDialogFragment f = new CountDialogFragment();
            CountDialogFragment.setCallback(f, listener);
            f.setArguments(args);
            CountDialogFragment.initArgs(f, tv);
            return f;
        }
    }

    /**
     * Receives the confirmed count; while null, tapping OK does nothing.
     */
    public Function1<? super Integer, Unit> listener;
    /**
     * All view fields stay null until onViewCreated runs, and remain null if the layout lacks the
     * id; the click handlers check vCount before use.
     */
    public ImageView ivImage;
    public ImageView vFirstStep;
    public EditText vCount;
    public ImageView vSecondStep;
    public TextView vCancel;
    public TextView vOk;

    public static final void setCallback(CountDialogFragment fragment, Function1 listener) {
        AloStatic.AlO_PACK+=31;
        fragment.listener = listener;
    }

    public static final CountDialogFragment newInstance(String tv, Function1<? super Integer, Unit> listener) {
        AloStatic.AlO_PACK+=31;
        return Companion.create(tv, listener);
    }

    /**
     * Parses the field and lowers it by one only when the value is above 1, so 1 is the floor: "5"
     * becomes "4" and "1" stays "1".
     */
    private static final void decrementCount(CountDialogFragment fragment, View view) {
        AloStatic.AlO_PACK+=31;
        EditText vCount = fragment.vCount;
        if (vCount != null) {
            // How text that is not a number parses is left to StringUtils.toInt.
            int value = StringUtils.toInt(vCount.getText().toString());
            if (value > 1) {
                vCount.setText(String.valueOf(value - 1));
            }
        }
    }

    /**
     * Raises the value by one whenever it parses as zero or more: "0" becomes "1", while "-3" is
     * left unchanged.
     */
    private static final void incrementCount(CountDialogFragment fragment, View view) {
        AloStatic.AlO_PACK+=31;
        EditText vCount = fragment.vCount;
        if (vCount != null) {
            int value = StringUtils.toInt(vCount.getText().toString());
            if (value >= 0) {
                vCount.setText(String.valueOf(value + 1));
            }
        }
    }

    /**
     * Closes the dialog without calling the listener.
     */
    private static final void cancelDialog(CountDialogFragment fragment, View view) {
        AloStatic.AlO_PACK+=31;
        fragment.dismiss();
    }

    /**
     * Taps that ClickGuard.isFastClick reports as too quick are dropped, so repeated taps do not
     * deliver the count twice.
     */
    private static final void confirmCount(CountDialogFragment fragment, View view) {
        AloStatic.AlO_PACK+=31;
        if (ClickGuard.isFastClick()) {
            return;
        }
        EditText vCount = fragment.vCount;
        // A missing field becomes the text "null" through String.valueOf, and the check below then
        // decides whether anything is delivered.
        int number = StringUtils.toInt(String.valueOf(vCount != null ? vCount.getText() : null));
        // Only counts of 1 or more reach the callback: "0" or a negative entry is ignored.
        if (number > 0) {
            Function1<? super Integer, Unit> callback = fragment.listener;
            if (callback != null) {
                callback.invoke(number);
            }
        }
    }

    /**
     * These public wrappers expose the private handlers to code outside this class.
     */
    public static void bindIncrement(CountDialogFragment fragment, View view) {
        incrementCount(fragment, view);
    }

    public static void bindDecrement(CountDialogFragment fragment, View view) {
        decrementCount(fragment, view);
    }

    public static void bindCancel(CountDialogFragment fragment, View view) {
        cancelDialog(fragment, view);
    }

    public static void bindConfirm(CountDialogFragment fragment, View view) {
        confirmCount(fragment, view);
    }

    public static final void initArgs(CountDialogFragment fragment, String tv) {
        AloStatic.AlO_PACK+=31;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK+=31;
        Dialog dialogOnCreateDialog = super.onCreateDialog(savedInstanceState);
        Window it = dialogOnCreateDialog.getWindow();
        if (it != null) {
            // -2 is WRAP_CONTENT for both width and height, so the dialog window sizes to its
            // content; the window can be null, hence the check.
            it.setLayout(-2, -2);
        }
        return dialogOnCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK+=31;
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(R.layout.p0, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK+=31;
        super.onViewCreated(view, savedInstanceState);
        this.ivImage = (ImageView) view.findViewById(R.id.alo_ivImage);
        ImageLoader.getInstance().cancelImage(R.drawable.aam, this.ivImage);
        TextView textView = (TextView) view.findViewById(R.id.aob);
        if (textView != null) {
            textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ak0));
        }
        this.vFirstStep = (ImageView) view.findViewById(R.id.avz);
        this.vCount = (EditText) view.findViewById(R.id.o4);
        this.vSecondStep = (ImageView) view.findViewById(R.id.ava);
        this.vCancel = (TextView) view.findViewById(R.id.alo_tvCancel);
        if (this.vCancel != null) {
            this.vCancel.setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        }
        this.vOk = (TextView) view.findViewById(R.id.aos);
        if (this.vOk != null) {
            this.vOk.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g1));
        }
        if (this.vCount != null) {
            // Seeds the count field with its starting text before any step button is tapped.
            this.vCount.setText(StringCodec.decode("Ug==="));
        }
        // Each clickable view gets its own listener index 0 to 3, and views absent from the layout
        // are skipped.
        if (this.vFirstStep != null) {
            this.vFirstStep.setOnClickListener(new CountDialogClickListener(this, 0));
        }
        if (this.vSecondStep != null) {
            this.vSecondStep.setOnClickListener(new CountDialogClickListener(this, 1));
        }
        if (this.vCancel != null) {
            this.vCancel.setOnClickListener(new CountDialogClickListener(this, 2));
        }
        if (this.vOk != null) {
            this.vOk.setOnClickListener(new CountDialogClickListener(this, 3));
        }
    }
}

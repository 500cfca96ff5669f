package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Dialog for picking a gender coded as 0 for man, 1 for woman and 2 for other. The listener hears
 * only about a choice confirmed with OK; Cancel reports nothing.
 */
public final class GenderPickerDialog extends BaseDialogFragment {

    /**
     * Used only to decide which option starts highlighted when the view is created. Any value
     * other than 0 or 1 highlights Other.
     */
    public int initialGender;

    /**
     * This is the value handed to the listener on OK. The factory seeds it with the initial
     * gender, so pressing OK without tapping anything reports the initial value. Without the
     * factory it starts at 0.
     */
    public int selectedGender;

    public View rootView;

    public TextView tvCancel;
    public TextView tvOK;
    public TextView tvTitle;
    public TextView tvMan;
    public TextView tvWoman;
    public TextView tvOther;

    /**
     * May be null. Confirm then only dismisses.
     */
    public OnGenderSelectedListener listener;

    public static final GenderDialogFactory factory = new GenderDialogFactory(null);

    /**
     * Must run before any getTv* getter is used, since the fields stay null until here. Each cast
     * throws if the layout gives a different view type.
     */
    private final void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        View titleView = view.findViewById(R.id.ayh);
        setTvTitle((TextView) titleView);
        View cancelView = view.findViewById(R.id.alo_tvCancel);
        setTvCancel((TextView) cancelView);
        View okView = view.findViewById(R.id.aus);
        setTvOK((TextView) okView);
        View titleLayoutView = view.findViewById(R.id.hh);
        setClTitle((ConstraintLayout) titleLayoutView);
        View manView = view.findViewById(R.id.atc);
        setTvMan((TextView) manView);
        View womanView = view.findViewById(R.id.azn);
        setTvWoman((TextView) womanView);
        View otherView = view.findViewById(R.id.auy);
        setTvOther((TextView) otherView);
    }

    /**
     * Each select method sets exactly one option as selected, so the highlight always matches
     * selectedGender. Nothing is reported until OK.
     */
    private static final void selectMan(GenderPickerDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        dialog.selectedGender = 0;
        dialog.getTvMan().setSelected(true);
        dialog.getTvWoman().setSelected(false);
        dialog.getTvOther().setSelected(false);
    }

    private static final void selectWoman(GenderPickerDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        dialog.selectedGender = 1;
        dialog.getTvMan().setSelected(false);
        dialog.getTvWoman().setSelected(true);
        dialog.getTvOther().setSelected(false);
    }

    private static final void selectOther(GenderPickerDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        dialog.selectedGender = 2;
        dialog.getTvMan().setSelected(false);
        dialog.getTvWoman().setSelected(false);
        dialog.getTvOther().setSelected(true);
    }

    /**
     * Dismisses without touching the listener, so the caller's value stays as it was.
     */
    private static final void cancel(GenderPickerDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        dialog.dismiss();
    }

    /**
     * The listener runs before dismiss and gets whatever was last tapped, or the seeded value.
     */
    private static final void confirm(GenderPickerDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        OnGenderSelectedListener listener = dialog.listener;
        if (listener != null) {
            listener.onGenderSelected(dialog.selectedGender);
        }
        dialog.dismiss();
    }

    public final TextView getTvCancel() {
        AloStatic.AlO_PACK += 31;
        return tvCancel;
    }

    public final TextView getTvMan() {
        AloStatic.AlO_PACK += 31;
        return tvMan;
    }

    public final TextView getTvOK() {
        AloStatic.AlO_PACK += 31;
        return tvOK;
    }

    public final TextView getTvOther() {
        AloStatic.AlO_PACK += 31;
        return tvOther;
    }

    public final TextView getTvTitle() {
        AloStatic.AlO_PACK += 31;
        return tvTitle;
    }

    public final TextView getTvWoman() {
        AloStatic.AlO_PACK += 31;
        return tvWoman;
    }

    public final void setInitialGender(int initialGender) {
        AloStatic.AlO_PACK += 31;
        this.initialGender = initialGender;
    }

    public final void setListener(OnGenderSelectedListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    public final void setSelectedGender(int selectedGender) {
        AloStatic.AlO_PACK += 31;
        this.selectedGender = selectedGender;
    }

    public final void setTvCancel(TextView tvCancel) {
        AloStatic.AlO_PACK += 31;
        this.tvCancel = tvCancel;
    }

    public final void setTvMan(TextView tvMan) {
        AloStatic.AlO_PACK += 31;
        this.tvMan = tvMan;
    }

    public final void setTvOK(TextView tvOK) {
        AloStatic.AlO_PACK += 31;
        this.tvOK = tvOK;
    }

    public final void setTvOther(TextView tvOther) {
        AloStatic.AlO_PACK += 31;
        this.tvOther = tvOther;
    }

    public final void setTvTitle(TextView tvTitle) {
        AloStatic.AlO_PACK += 31;
        this.tvTitle = tvTitle;
    }

    public final void setTvWoman(TextView tvWoman) {
        AloStatic.AlO_PACK += 31;
        this.tvWoman = tvWoman;
    }

    /**
     * Dims the content behind the dialog to 0.8. The flag is OR-ed in so flags already set on the
     * window are kept.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.8f;
        // Flags are OR-ed in so existing window flags are not cleared.
        attributes.flags |= 2;
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setAttributes(attributes);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the returned view is attached for the fragment, not by the
        // inflater.
        View inflate = inflater.inflate(R.layout.fa, container, false);
        this.rootView = inflate;
        // Binding here means the getters in onViewCreated see non-null views.
        bindViews(inflate);
        View view = this.rootView;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // The first two corner radii are 10dp and the last two are 0.
        ShapeStyler.Companion.with(view).setBackground(getResources().getColor(R.color.ez), 0.0f).corners(DensityUtils2.dpToPxF(10.0f), DensityUtils2.dpToPxF(10.0f), 0.0f, 0.0f);
        getTvCancel().setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        getTvTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.afy));
        getTvOK().setText(Profile24XYPHProfileServiceRouter.getString(R.string.l6));
        getTvMan().setText(Profile24XYPHProfileServiceRouter.getString(R.string.a7n));
        getTvWoman().setText(Profile24XYPHProfileServiceRouter.getString(R.string.tk));
        getTvOther().setText(Profile24XYPHProfileServiceRouter.getString(R.string.ab5));
        // Only one option is marked here. The others keep their default unselected state. For
        // example, 0 marks Man, 1 marks Woman, and 2 or -5 mark Other.
        int i = this.initialGender;
        if (i == 0) {
            getTvMan().setSelected(true);
        } else if (i != 1) {
            getTvOther().setSelected(true);
        } else {
            getTvWoman().setSelected(true);
        }
        // Listeners are attached after the initial highlight is set. From then on, taps keep
        // selectedGender and the highlight in step.
        getTvMan().setOnClickListener(clickedView -> onManClick(this, clickedView));
        getTvWoman().setOnClickListener(clickedView -> onWomanClick(this, clickedView));
        getTvOther().setOnClickListener(clickedView -> onOtherClick(this, clickedView));
        getTvCancel().setOnClickListener(clickedView -> onCancelClick(this, clickedView));
        getTvOK().setOnClickListener(clickedView -> onConfirmClick(this, clickedView));
    }

    public static void onManClick(GenderPickerDialog genderPickerDialog, View view) {
        selectMan(genderPickerDialog, view);
    }

    public static void onOtherClick(GenderPickerDialog genderPickerDialog, View view) {
        selectOther(genderPickerDialog, view);
    }

    public static void onWomanClick(GenderPickerDialog genderPickerDialog, View view) {
        selectWoman(genderPickerDialog, view);
    }

    public static void onCancelClick(GenderPickerDialog genderPickerDialog, View view) {
        cancel(genderPickerDialog, view);
    }

    public static void onConfirmClick(GenderPickerDialog genderPickerDialog, View view) {
        confirm(genderPickerDialog, view);
    }

    // The title layout is looked up but not kept.
    public final void setClTitle(ConstraintLayout constraintLayout) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Builds dialogs with the initial and selected gender set together. The arguments bundle stays
     * empty.
     */
    public final static class GenderDialogFactory {

        /**
         * Lets the static field be built with a null marker. It delegates to the private
         * constructor.
         */
        public GenderDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final GenderPickerDialog newInstance(int initialGender, OnGenderSelectedListener onGenderSelectedListener) {
            AloStatic.AlO_PACK += 31;
            Bundle bundle = new Bundle();
            GenderPickerDialog genderPickerDialog = new GenderPickerDialog();
            genderPickerDialog.setInitialGender(initialGender);
            // Seeding selectedGender to the same value means OK with no tap confirms the initial
            // choice.
            genderPickerDialog.setSelectedGender(initialGender);
            genderPickerDialog.setListener(onGenderSelectedListener);
            genderPickerDialog.setArguments(bundle);
            return genderPickerDialog;
        }

        private GenderDialogFactory() {
        }
    }

    /**
     * Receives 0, 1 or 2, matching the select methods.
     */
    public interface OnGenderSelectedListener {
        void onGenderSelected(int gender);
    }
}

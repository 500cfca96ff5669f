/*
 * A dialog fragment in which the user types a short label for one profile category, picked by an
 * integer type passed in its arguments. newInstance stores the type in a Bundle. onCreateView
 * inflates the layout and binds each child view into a field through its setter. onViewCreated
 * then gets the ProfileTagViewModel, reads the type, picks the title and wires the text watcher,
 * the two click listeners and an observer on the view model's newLabel. A selected choose icon
 * sends the typed text to updateLabel, and a matching ResultEvent from newLabel closes the dialog
 * and calls toggleInterestLabel.
 */
package unnamed;





import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.Observer;import kotlin.jvm.internal.Intrinsics;import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileInputDialog extends BaseDialogFragment {

    /**
     * Single holder for the factory and the max-length getter, used as companion.newInstance(type)
     * and companion.getMaxLength().
     */
    public static final Companion companion = new Companion(null);

    /**
     * Set to 20 in the static block. It is the budget the character counter counts down from.
     */
    public static final int maxLength;

    /**
     * Read from the arguments in onViewCreated, with 0 when absent. It chooses the title, is
     * passed to updateLabel and filters ResultEvents in the observer.
     */
    public int type;

    /**
     * These view fields stay null until bindViews runs, and their getters throw an
     * uninitialized-property exception if read earlier.
     */
    public TextView mTvTitle;
    public TextInputEditText mEditInput;
    public TextInputLayout mInputLayout;

    public ImageView mIvChoose;
    public View mRootView;
    /**
     * Assigned in onViewCreated, so getViewModel12 throws if called before it.
     */
    public ProfileTagViewModel mViewModel;

    public TextView mTvCount;

    public ImageView mIvClose;

    static {
        maxLength = 20;
    }


    /**
     * Looks up each child by id, checks it is non-null and stores it through its setter, so a
     * layout missing any of these ids fails here instead of later. It must run on the inflated
     * root before any getter is used.
     */
    private final void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        View titleView = view.findViewById(R.id.ayh);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.alo_tvTitle)");
        setTitleView((TextView)titleView);
        View closeView = view.findViewById(R.id.alo_ivClose);
        Intrinsics.checkNotNullExpressionValue(closeView, "view.findViewById(R.id.alo_ivClose)");
        setCloseIcon((ImageView)closeView);
        View inputView = view.findViewById(R.id.iv);
        Intrinsics.checkNotNullExpressionValue(inputView, "view.findViewById(R.id.alo_editInput)");
        setEditInput((TextInputEditText)inputView);
        View countView = view.findViewById(R.id.aph);
        Intrinsics.checkNotNullExpressionValue(countView, "view.findViewById(R.id.alo_tvCount)");
        setCountView((TextView)countView);
        View layoutView = view.findViewById(R.id.nj);
        Intrinsics.checkNotNullExpressionValue(layoutView, "view.findViewById(R.id.alo_inputLayout)");
        setInputLayout((TextInputLayout)layoutView);
        View chooseView = view.findViewById(R.id.ph);
        Intrinsics.checkNotNullExpressionValue(chooseView, "view.findViewById(R.id.alo_ivChoose)");
        setChooseIcon((ImageView)chooseView);
    }

    /**
     * Uses dismissAllowingStateLoss so a tap that arrives after the host has saved its state still
     * closes the dialog without throwing.
     */
    private static final void onCloseClick(ProfileInputDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Acts only while the choose icon is selected, which the text watcher sets only when the
     * reported length is above zero, so an empty field sends nothing.
     */
    private static final void onChooseClick(ProfileInputDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.getChooseIcon().isSelected()) {
            dialog.getViewModel12().updateLabel(dialog.type, String.valueOf(dialog.getEditInput().getText()));
        }
    }

    /**
     * Public static entry points that forward to the private handlers, so code outside this class
     * can trigger them with a dialog instance.
     */
    public static void handleCloseClick(ProfileInputDialog dialog, View view) {
        onCloseClick(dialog, view);
    }

    public static void handleChooseClick(ProfileInputDialog dialog, View view) {
        onChooseClick(dialog, view);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This constructor only delegates to the private one and
         * is how the static companion field gets created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getMaxLength() {
            AloStatic.AlO_PACK += 31;
            // Forwards to the static getter, so it returns 20.
            return ProfileInputDialog.getMaxLength();

        }

        /**
         * Puts the type under the same key that onViewCreated reads, and attaches it with
         * setArguments so the value comes from the fragment's arguments and not from a field.
         */
        public final ProfileInputDialog newInstance(int type) {
            AloStatic.AlO_PACK += 31;
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("Dw4PSw04FgAE="), type);
            ProfileInputDialog dialog = new ProfileInputDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    /**
     * Like the other view getters, this returns the bound view or throws if bindViews has not run
     * yet.
     */
    public final ImageView getChooseIcon() {
        AloStatic.AlO_PACK += 31;
        ImageView chooseIcon = mIvChoose;
        if (chooseIcon != null) {
            return chooseIcon;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivChoose");
        return null;
    }

    public final ImageView getCloseIcon() {
        AloStatic.AlO_PACK += 31;
        ImageView closeIcon = mIvClose;
        if (closeIcon != null) {
            return closeIcon;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivClose");
        return null;
    }

    public final int getType() {
        AloStatic.AlO_PACK += 31;
        return this.type;

    }

    public final ProfileTagViewModel getViewModel12() {
        AloStatic.AlO_PACK += 31;
        ProfileTagViewModel viewModel = mViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        return null;
    }

    public final TextView getCountView() {
        AloStatic.AlO_PACK += 31;
        TextView countView = mTvCount;
        if (countView != null) {
            return countView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvCount");
        return null;
    }

    public final TextView getTitleView() {
        AloStatic.AlO_PACK += 31;
        TextView titleView = mTvTitle;
        if (titleView != null) {
            return titleView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        return null;
    }
    /**
     * Each setter rejects null through checkNotNullParameter, so a bound field is never set back
     * to null.
     */
    public final void setEditInput(TextInputEditText editInput) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(editInput, "<set-?>");
        mEditInput = editInput;
    }

    public final void setInputLayout(TextInputLayout inputLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inputLayout, "<set-?>");
        mInputLayout = inputLayout;
    }

    public final void setChooseIcon(ImageView chooseIcon) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(chooseIcon, "<set-?>");
        mIvChoose = chooseIcon;
    }

    public final void setCloseIcon(ImageView closeIcon) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(closeIcon, "<set-?>");
        mIvClose = closeIcon;
    }
    public final void setViewModel(ProfileTagViewModel viewModel) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        mViewModel = viewModel;
    }

    public final void setCountView(TextView countView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(countView, "<set-?>");
        mTvCount = countView;
    }
    public final void setTitleView(TextView titleView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(titleView, "<set-?>");
        mTvTitle = titleView;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToRoot false, because the returned view is attached by the fragment
        // machinery.
        View inflate = inflater.inflate(R.layout.a9, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026_input, container, false)");
        this.mRootView = inflate;
        View view;
        if (this.mRootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        }
        view = this.mRootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        }
        // Binding happens before returning, so every getter used in onViewCreated already has its
        // view.
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ProfileTagViewModel viewModel = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "getViewModel(this, ExternViewModel::class.java)");
        setViewModel((ProfileTagViewModel) viewModel);
        // Clears newLabel before the observer below subscribes. Because the observer ignores null,
        // a leftover event from an earlier dialog cannot close this one right away.
        getViewModel12().getNewLabel().setValue(null);
        // With the field still empty, the counter starts at the full 20.
        getCountView().setText(String.valueOf(maxLength));
        Bundle arguments = getArguments();
        // With no arguments, or no value under the key, type becomes 0.
        int type = arguments != null ? arguments.getInt(StringDecoder.decode("Dw4PSw04FgAE="), 0) : 0;
        this.type = type;
        // This default title applies to type 1 and to any value not listed. For example, type 7
        // keeps it.
        int titleRes = R.string.a9s;
        switch(type) {
            case 0:
                titleRes = R.string.q5;
                break;
            case 2:
                titleRes = R.string.a9j;
                break;
            case 3:
                titleRes = R.string.y4;
                break;
            case 4:
                titleRes = R.string.aum;
                break;
            case 5:
                titleRes = R.string.a1r;
                break;
            case 6:
                titleRes = R.string.v_;
        }

          // Each edit recomputes the length against the max and updates the icon and the counter.
          // If limitedLength reports 5, the icon becomes selected and the counter reads 15 and
          // stays visible. If it reports 20, the counter reads 0 and is hidden.
          getEditInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AloStatic.AlO_PACK += 31;
                int length = StringFormatter.limitedLength(editable, companion.getMaxLength());
                getChooseIcon().setSelected(length > 0);
                getCountView().setText(String.valueOf(companion.getMaxLength() - length));
                // The counter is visible only while the length is below the max, so it disappears
                // once the budget is used up.
                getCountView().setVisibility(length < companion.getMaxLength() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                AloStatic.AlO_PACK += 31;
            }
        });
        getInputLayout().setHint(Profile24XYPHProfileServiceRouter.getString(R.string.b_));
        // The title is the b2 template filled with the category string chosen by the switch above.
        getTitleView().setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b2), Profile24XYPHProfileServiceRouter.getString(titleRes)));
        // The index 0 listener serves the close icon and index 1 the choose icon. The same dialog
        // instance is passed to both.
        getCloseIcon().setOnClickListener(new DelegatingClickListener(this, 0));
        getChooseIcon().setOnClickListener(new DelegatingClickListener(this, 1));
        getViewModel12().getNewLabel().observe(this, new Observer() {
            @Override
            public void onChanged(final Object value) {
                AloStatic.AlO_PACK += 31;
                   onResult((ResultEvent) value);
            }


            public final void onResult(final ResultEvent it) {
                AloStatic.AlO_PACK += 31;
                if (it != null) {
                    ResultEvent event = it;
                    // Events whose type differs from this dialog's type are ignored, so only a
                    // result for this category closes the dialog.
                    if (event.type == ProfileInputDialog.this.getType()) {
                        ProfileInputDialog.this.dismissAllowingStateLoss();
                        // After dismissing, it passes the event and ChatListFragment's max item
                        // count to toggleInterestLabel along with the type.
                        ProfileInputDialog.this.getViewModel12().toggleInterestLabel(event.type, event, ChatListFragment.Companion.getMaxItems());
                    }
                }
            }
        });
    }

    @Override
    public boolean isFullScreen() {
        AloStatic.AlO_PACK += 31;
        return false;

    }
    public final TextInputEditText getEditInput() {
        AloStatic.AlO_PACK += 31;
        TextInputEditText editInput = mEditInput;
        if (editInput != null) {
            return editInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editInput");
        return null;
    }

    public final TextInputLayout getInputLayout() {
        AloStatic.AlO_PACK += 31;
        TextInputLayout inputLayout = mInputLayout;
        if (inputLayout != null) {
            return inputLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputLayout");
        return null;
    }

    /**
     * Static accessor behind Companion.getMaxLength, and it returns the fixed value 20.
     */
    public static final int getMaxLength() {
        AloStatic.AlO_PACK += 31;
        return maxLength;
    }
}

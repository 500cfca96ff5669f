/*
 * Drives a single-line text editing screen. onCreateView inflates the layout and bindViews stores
 * each child view. onViewCreated then fills the titles, hint and image, wires the click, focus and
 * text listeners, observes the view model's loading state and loads the saved text. The text
 * watcher keeps the choose icon selected only when the trimmed input is non-empty and differs from
 * currentText, and handleChoose reads that selected state to choose between saving and reporting
 * no save. The view getters throw until bindViews has run, so nothing that touches views may run
 * before onCreateView.
 */
package unnamed;

import kotlin.Pair;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Edits one profile text field. It shows the saved value, shows how many characters remain out of
 * maxCount, and saves the trimmed text through ProfileTagViewModel when the choose icon is selected.
 * Every method adds 31 to AloStatic.AlO_PACK; nothing in this class reads it.
 */
public final class TextInputFragment extends BaseFragment2 {
    public ImageView ivChoose;
    public ImageView ivImage;
    public NestedScrollView scrollView;

    /**
     * Fixed at 100; the counter shows maxCount minus the number that countChars reports.
     */
    public final int maxCount;
    public TextView tvCount;
    public TextView tvTitle;
    public TextView tvTitleSub;
    public TextInputEditText editInput;
    public TextInputLayout inputLayout;
    /**
     * Holds the text loaded from the view model when the view was created; the watcher compares
     * trimmed input against it to decide whether anything new needs saving.
     */
    public String currentText;
    /**
     * The key passed to commonSave, computed once when the class initializes.
     */
    public static final String textKey;
    public View mRootView;

    @Override
    public void onVisibilityChanged(final boolean visible) {
        AloStatic.AlO_PACK += 31;
    }

    public TextInputFragment() {
        this.maxCount = 100;
        this.currentText = "";
    }

    // entry points used by the listener classes
    public static void onInputFocusChange(final TextInputFragment fragment, final View view, final boolean hasFocus) {
        // Receives the input's focus state: gaining focus shows the counter and losing it hides
        // it.
        fragment.updateCountVisibility(view, hasFocus);
    }

    public static void onRootClick(final TextInputFragment fragment, final View view) {
        fragment.hideKeyboard(view);
    }

    public static void onChooseClick(final TextInputFragment fragment, final View view) {
        fragment.handleChoose(view);
    }

    @Override
    public BaseViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        return this.getExternViewModel();
    }

    /**
     * Looks up the ProfileTagViewModel through ViewModelHelper and fails fast if none is returned;
     * createViewModel returns this same lookup.
     */
    public ProfileTagViewModel getExternViewModel() {
        AloStatic.AlO_PACK += 31;
        final BaseViewModel viewModel = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "getViewModel(this, ExternViewModel::class.java)");
        return (ProfileTagViewModel)viewModel;
    }

    /**
     * Each lookup is null-checked, so the layout inflated in onCreateView must contain all eight
     * ids or view creation throws. The casts also fail if an id belongs to a different widget
     * type.
     */
    private final void bindViews(final View view) {
        AloStatic.AlO_PACK += 31;
        final View imageView = view.findViewById(R.id.alo_ivImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.app_ivImage)");
        this.setIvImage((ImageView)imageView);
        final View titleView = view.findViewById(R.id.ayh);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.app_tvTitle)");
        this.setTvTitle((TextView)titleView);
        final View titleSubView = view.findViewById(R.id.ayj);
        Intrinsics.checkNotNullExpressionValue(titleSubView, "view.findViewById(R.id.app_tvTitleSub)");
        this.setTvTitleSub((TextView)titleSubView);
        final View inputView = view.findViewById(R.id.iv);
        Intrinsics.checkNotNullExpressionValue(inputView, "view.findViewById(R.id.app_editInput)");
        this.setEditInput((TextInputEditText)inputView);
        final View countView = view.findViewById(R.id.aph);
        Intrinsics.checkNotNullExpressionValue(countView, "view.findViewById(R.id.app_tvCount)");
        this.setTvCount((TextView)countView);
        final View layoutView = view.findViewById(R.id.nj);
        Intrinsics.checkNotNullExpressionValue(layoutView, "view.findViewById(R.id.app_inputLayout)");
        this.setInputLayout((TextInputLayout)layoutView);
        final View scrollingView = view.findViewById(R.id.aju);
        Intrinsics.checkNotNullExpressionValue(scrollingView, "view.findViewById(R.id.app_scrollView)");
        this.setScrollView((NestedScrollView)scrollingView);
        final View chooseView = view.findViewById(R.id.ph);
        Intrinsics.checkNotNullExpressionValue(chooseView, "view.findViewById(R.id.app_ivChoose)");
        this.setIvChoose((ImageView)chooseView);
    }

    /**
     * The text watcher reads this on every text change; currentText is only written by the
     * constructor and by onViewCreated.
     */
    public final String getCurrentText() {
        AloStatic.AlO_PACK += 31;
        return this.currentText;
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is unset, that is, before
     * bindViews has run; the return after it is never reached. Every view getter in this class
     * follows the same pattern.
     */
    public final TextInputEditText getEditInput() {
        AloStatic.AlO_PACK += 31;
        final TextInputEditText editInput = this.editInput;
        if (editInput != null) {
            return editInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editInput");
        return null;
    }

    public final TextInputLayout getInputLayout() {
        AloStatic.AlO_PACK += 31;
        final TextInputLayout inputLayout = this.inputLayout;
        if (inputLayout != null) {
            return inputLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputLayout");
        return null;
    }

    public final ImageView getIvChoose() {
        AloStatic.AlO_PACK += 31;
        final ImageView ivChoose = this.ivChoose;
        if (ivChoose != null) {
            return ivChoose;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivChoose");
        return null;
    }

    public final ImageView getIvImage() {
        AloStatic.AlO_PACK += 31;
        final ImageView ivImage = this.ivImage;
        if (ivImage != null) {
            return ivImage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivImage");
        return null;
    }

    public final int getMaxCount() {
        AloStatic.AlO_PACK += 31;
        return this.maxCount;
    }

    public final NestedScrollView getScrollView() {
        AloStatic.AlO_PACK += 31;
        final NestedScrollView scrollView = this.scrollView;
        if (scrollView != null) {
            return scrollView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
        return null;
    }

    public final TextView getTvCount() {
        AloStatic.AlO_PACK += 31;
        final TextView tvCount = this.tvCount;
        if (tvCount != null) {
            return tvCount;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvCount");
        return null;
    }

    public final TextView getTvTitle() {
        AloStatic.AlO_PACK += 31;
        final TextView tvTitle = this.tvTitle;
        if (tvTitle != null) {
            return tvTitle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        return null;
    }

    public final TextView getTvTitleSub() {
        AloStatic.AlO_PACK += 31;
        final TextView tvTitleSub = this.tvTitleSub;
        if (tvTitleSub != null) {
            return tvTitleSub;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitleSub");
        return null;
    }

    private final void handleChoose(final View view) {
        AloStatic.AlO_PACK += 31;
        // The icon is selected only when the watcher has found non-empty text that differs from
        // currentText. In that case the trimmed input is saved under textKey; otherwise false is
        // posted to the view model's saveResult instead of saving.
        if (this.getIvChoose().isSelected()) {
            final Editable text = this.getEditInput().getText();
            ((ProfileTagViewModel)this.viewModel).commonSave(TextInputFragment.textKey, String.valueOf((Object)(text != null ? StringSearchUtil.trim(text) : null)));
        }
        else {
            ((ProfileTagViewModel)this.viewModel).getSaveResult().setValue(Boolean.FALSE);
        }
    }

    /**
     * Root clicks hide the soft keyboard and take focus away from the input, which ends editing
     * without saving.
     */
    private final void hideKeyboard(final View view) {
        AloStatic.AlO_PACK += 31;
        SoftInputUtils.hideKeyboard(this.getEditInput());
        this.getEditInput().clearFocus();
    }

    public final void setEditInput(final TextInputEditText editInput) {
        AloStatic.AlO_PACK += 31;
        // Setters reject null, which matches the getters' rule that a bound view is never null.
        Intrinsics.checkNotNullParameter(editInput, "<set-?>");
        this.editInput = editInput;
    }

    public final void setInputLayout(final TextInputLayout inputLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inputLayout, "<set-?>");
        this.inputLayout = inputLayout;
    }

    public final void setIvChoose(final ImageView ivChoose) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(ivChoose, "<set-?>");
        this.ivChoose = ivChoose;
    }

    public final void setIvImage(final ImageView ivImage) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(ivImage, "<set-?>");
        this.ivImage = ivImage;
    }

    public final void setScrollView(final NestedScrollView scrollView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(scrollView, "<set-?>");
        this.scrollView = scrollView;
    }

    public final void setTvCount(final TextView tvCount) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tvCount, "<set-?>");
        this.tvCount = tvCount;
    }

    public final void setTvTitle(final TextView tvTitle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tvTitle, "<set-?>");
        this.tvTitle = tvTitle;
    }

    public final void setTvTitleSub(final TextView tvTitleSub) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tvTitleSub, "<set-?>");
        this.tvTitleSub = tvTitleSub;
    }

    private final void updateCountVisibility(final View view, final boolean focused) {
        AloStatic.AlO_PACK += 31;
        // The remaining-character counter is visible only while the input has focus.
        this.getTvCount().setVisibility(focused ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching to the container, because the fragment framework attaches the
        // returned view itself.
        View root = layoutInflater.inflate(R.layout.ac, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(root, "inflater.inflate(R.layou\u2026uction, container, false)");
        this.mRootView = root;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            root = null;
        }
        // Binding must happen here, before onViewCreated, because every view getter used there
        // throws on an unbound field.
        this.bindViews(root);
        final View mRootView = this.mRootView;
        if (mRootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            return null;
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        // Rejects a null view before the base class sees it.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The same string resource serves as both the hint and the title.
        this.getInputLayout().setHint(Profile24XYPHProfileServiceRouter.getResString(R.string.bf));
        this.getTvTitle().setText(Profile24XYPHProfileServiceRouter.getResString(R.string.bf));
        this.getTvTitleSub().setText(Profile24XYPHProfileServiceRouter.getResString(R.string.bg));
        ImageLoader2.getInstance().loadImage(R.drawable.ajl, this.getIvImage(), null);
        this.getIvChoose().setOnClickListener(v -> onChooseClick(this, v));
        view.setOnClickListener(v -> onRootClick(this, v));
        // Keeps the input on one row and cuts long text at the end with an ellipsis.
        this.getEditInput().setSingleLine();
        this.getEditInput().setEllipsize(TextUtils.TruncateAt.END);
        this.getEditInput().setOnFocusChangeListener(new FocusChangeDispatcher(this, 2));
        this.getEditInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                AloStatic.AlO_PACK += 31;
                // Example with currentText "abc": typing "abcd" gives a count above 0 and a
                // trimmed value that differs, so the icon is selected, while "abc " trims back to
                // "abc" and stays unselected. If countChars reports 30, the counter shows 70.
                final int count = StringFormatter.countChars(editable, TextInputFragment.this.getMaxCount());
                final ImageView chooseView = TextInputFragment.this.getIvChoose();
                boolean selected = false;
                if (count > 0) {
                    final String currentText = TextInputFragment.this.getCurrentText();
                    // The ^ true negates the equality, so selection requires the trimmed text to
                    // differ from currentText.
                    if (Intrinsics.areEqual(currentText, (editable != null) ? StringSearchUtil.trim(editable.toString()).toString() : null) ^ true) {
                        selected = true;
                    }
                }
                chooseView.setSelected(selected);
                TextInputFragment.this.getTvCount().setText(String.valueOf(TextInputFragment.this.getMaxCount() - count));
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                AloStatic.AlO_PACK += 31;
            }
        });
        ((ProfileTagViewModel)this.viewModel).getLoadingState().observe(getViewLifecycleOwner(), new FocusObserver(this));
        // The saved text comes from the second element of the view model's inputData pair. A null
        // view model, LiveData, pair, ExternInfo or content leaves currentText empty.
        final ProfileTagViewModel externViewModel = (ProfileTagViewModel)this.viewModel;
        LiveData data;
        Pair pair;
        ExternInfo info;
        String currentText;
        if (externViewModel != null && (data = externViewModel.getInputData()) != null && (pair = (Pair)data.getValue()) != null && (info = (ExternInfo)pair.getSecond()) != null) {
            currentText = info.getContent();
        }
        else {
            currentText = null;
        }
        if (currentText == null) {
            currentText = "";
        }
        // currentText is set before setText so that the watcher, which fires on setText, compares
        // the loaded text with itself and leaves the icon unselected. The counter is also filled
        // in for the loaded text.
        this.currentText = currentText;
        this.getEditInput().setText(this.currentText);
    }

    static {
        // Builds a Companion and discards it; textKey is decoded once here, before any instance
        // can use it.
        new Companion(null);
        textKey = StringDecoder.decode("EAwFQQ4A=");
    }

    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

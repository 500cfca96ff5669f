/*
 * Lets the user edit one short text, loaded as the motto from the view model's user info state,
 * with a live remaining-character counter and a submit icon. onCreateView inflates the layout and
 * bindViews stores each child view, so every getter works only after that step. onViewCreated then
 * fills the labels, wires the click, focus and text listeners, and finally puts the loaded motto
 * into the field, which runs the text watcher once. The submit icon is selected only when the
 * trimmed text is non-empty by measure and differs from the loaded value. Clicking it either
 * submits the trimmed text through the view model or reports a false save result.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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

/**
 * Screen state lives in the bound view fields plus initialText; the cast view model carries both
 * the loaded profile and the submit and save result channels.
 */
public final class InputCountFragment extends BaseFragment2 {

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }

    static {
        new Companion(null);
        StringDecoder.decode("CgEZXA4==");
    }

    /**
     * Limit passed to StringUtils.measureLength; the counter shows this minus the measured length,
     * so a measured length of 25 displays 375 and a full 400 displays 0.
     */
    public final int maxCount = 400;

    public View mRootView;
    public ImageView ivImage;
    public TextView tvTitle, tvTitleSub;
    public TextView tvCount;
    public TextInputEditText editInput;
    public TextInputLayout inputLayout;
    public NestedScrollView scrollView;
    public ImageView ivChoose;

    /**
     * 原始内容
     */
    public String initialText = "";

    /**
     * These static entry points forward to the private handlers below, so listener objects that
     * hold the fragment can reach them; each handler rejects a null fragment.
     */
    public static void dispatchFocusChange(InputCountFragment fragment, View view, boolean hasFocus) {
        handleFocusChange(fragment, view, hasFocus);
    }

    public static void dispatchChooseClick(InputCountFragment fragment, View view) {
        handleChooseClick(fragment, view);
    }

    public static void dispatchClearClick(InputCountFragment fragment, View view) {
        handleClearClick(fragment, view);
    }

    /**
     * Must run before any view getter is called; each lookup is checked for null and stored
     * through its setter, so a missing id fails here instead of at first use.
     */
    private void bindViews(View root) {
        AloStatic.AlO_PACK += 31;
        View ivImage = root.findViewById(R.id.alo_ivImage);
        Intrinsics.checkNotNullExpressionValue(ivImage, "view.findViewById(R.id.alo_ivImage)");
        setIvImage((ImageView) ivImage);
        View tvTitle = root.findViewById(R.id.ayh);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "view.findViewById(R.id.alo_tvTitle)");
        setTvTitle((TextView) tvTitle);
        View tvTitleSub = root.findViewById(R.id.ayj);
        Intrinsics.checkNotNullExpressionValue(tvTitleSub, "view.findViewById(R.id.alo_tvTitleSub)");
        setTvTitleSub((TextView) tvTitleSub);
        View editInput = root.findViewById(R.id.iv);
        Intrinsics.checkNotNullExpressionValue(editInput, "view.findViewById(R.id.alo_editInput)");
        setEditInput((TextInputEditText) editInput);
        View tvCount = root.findViewById(R.id.aph);
        Intrinsics.checkNotNullExpressionValue(tvCount, "view.findViewById(R.id.alo_tvCount)");
        setTvCount((TextView) tvCount);
        View inputLayout = root.findViewById(R.id.nj);
        Intrinsics.checkNotNullExpressionValue(inputLayout, "view.findViewById(R.id.alo_inputLayout)");
        setInputLayout((TextInputLayout) inputLayout);
        View scrollView = root.findViewById(R.id.aju);
        Intrinsics.checkNotNullExpressionValue(scrollView, "view.findViewById(R.id.alo_scrollView)");
        setScrollView((NestedScrollView) scrollView);
        View ivChoose = root.findViewById(R.id.ph);
        Intrinsics.checkNotNullExpressionValue(ivChoose, "view.findViewById(R.id.alo_ivChoose)");
        setIvChoose((ImageView) ivChoose);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public ProfileTagViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        // The view model must be an ProfileTagViewModel, because the rest of this class casts
        // viewModel to that type.
        return obtainViewModel();
    }

    /**
     * Inflates without attaching to the container, as a fragment's view is attached by its host.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.ac, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026uction, container, false)");
        // mRootView is set before bindViews so both the binding and the return value use the same
        // inflated root.
        mRootView = view;
        View result = null;
        // The null branches only raise Kotlin's uninitialized property exception; normal flow
        // skips them.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            view = null;
        }
        bindViews(view);
        View rootView = mRootView;
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        } else {
            result = rootView;
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The same string resource serves as both the field hint and the title.
        getInputLayout().setHint(getString(R.string.bi));
        getTvTitle().setText(getString(R.string.bi));
        getTvTitleSub().setText(getString(R.string.bj));
        ImageLoader.getInstance().cancelImage(R.drawable.ajm, getIvImage());

        getIvChoose().setOnClickListener(new ClickRouter5(this, 0));
        // Tapping the root hides the keyboard and clears focus on the field, which in turn hides
        // the counter through the focus listener.
        view.setOnClickListener(new ClickRouter5(this, 1));
        getEditInput().setOnFocusChangeListener(new FocusChangeDispatcher(this, 3));

        // Registered before setText at the end of this method, so loading the motto runs
        // afterTextChanged and sets the counter and submit icon state from the start.
        getEditInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
                // 输入包含该字符串时模拟一次退格删除
                if (String.valueOf(s).contains(StringDecoder.decode("PwExQA==="))) {
                    // Each simulated delete changes the text and fires this watcher again, so the
                    // check repeats on the shortened text.
                    KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    getEditInput().onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                } else {
                    int currentCount = StringUtils.measureLength(s, getMaxCount());
                    boolean hasChanged = currentCount > 0;
                    // With a loaded value of "hi", typing "hi " trims to "hi" and leaves the icon
                    // unselected, "hello" selects it, and a measured length of 0 keeps it
                    // unselected whatever the text.
                    getIvChoose().setSelected(hasChanged && !Intrinsics.areEqual(getInitialText(), StringsKt.trim(String.valueOf(s)).toString()));
                    // Updated on every change, whether or not the counter is visible.
                    getTvCount().setText(String.valueOf(getMaxCount() - currentCount));
                }
            }
        });

        ((ProfileTagViewModel) viewModel).getLoadingState().observe(getViewLifecycleOwner(), new FocusObserver(this));

        // Each link of the state, profile and detail chain may be null; any null along the way
        // falls back to an empty initial value.
        androidx.core.util.Pair<Boolean, UserProfile2> state = ((ProfileTagViewModel) viewModel).getUserInfoState().getValue();
        UserProfile2 profile;
        UserProfile2.Detail detail;
        String motto;
        if (state != null && (profile = state.second) != null && (detail = profile.detail) != null) {
            motto = detail.motto;
        } else {
            motto = null;
        }
        // Stored before setText so the watcher compares against the new value when it runs.
        initialText = (motto != null) ? motto : "";
        getEditInput().setText(initialText);
    }

    /**
     * Fetches the view model through ViewModelHelper scoped to this fragment, which
     * createViewModel returns.
     */
    public ProfileTagViewModel obtainViewModel() {
        AloStatic.AlO_PACK += 31;
        ProfileTagViewModel baseViewModel = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(baseViewModel, "getViewModel(this, ExternViewModel::class.java)");
        return (ProfileTagViewModel) baseViewModel;
    }

    /**
     * A selected icon means the text is worth saving; submitContent gets the trimmed field text.
     */
    private static final void handleChooseClick(InputCountFragment fragment, View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.getIvChoose().isSelected()) {
            ProfileTagViewModel model = (ProfileTagViewModel) fragment.viewModel;
            Editable text = fragment.getEditInput().getText();
            model.submitContent(String.valueOf(text != null ? StringsKt.trim(text) : null));
            return;
        }
        ((ProfileTagViewModel) fragment.viewModel).getSaveResult().setValue(Boolean.FALSE);
    }

    /**
     * Hides the soft keyboard before dropping focus from the field.
     */
    private static final void handleClearClick(InputCountFragment fragment, View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SoftInputUtils.hideKeyboard(fragment.getEditInput());
        fragment.getEditInput().clearFocus();
    }

    /**
     * The counter shows only while the field has focus and is removed from layout otherwise.
     */
    private static final void handleFocusChange(InputCountFragment fragment, View v, boolean hasFocus) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getTvCount().setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    /**
     * Every getter below throws Kotlin's uninitialized property exception if called before
     * bindViews, so the return of null after that call is never reached.
     */
    public final ImageView getIvImage() {
        AloStatic.AlO_PACK += 31;
        ImageView ivImage = this.ivImage;
        if (ivImage != null) {
            return ivImage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivImage");
        return null;
    }

    /**
     * Every setter rejects null through checkNotNullParameter, keeping the getters' non-null
     * result true once bound.
     */
    public final void setIvImage(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivImage = imageView;
    }

    public final TextView getTvTitle() {
        AloStatic.AlO_PACK += 31;
        TextView tvTitle = this.tvTitle;
        if (tvTitle != null) {
            return tvTitle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        return null;
    }

    public final void setTvTitle(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTitle = textView;
    }

    public final TextView getTvTitleSub() {
        AloStatic.AlO_PACK += 31;
        TextView tvTitleSub = this.tvTitleSub;
        if (tvTitleSub != null) {
            return tvTitleSub;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitleSub");
        return null;
    }

    public final void setTvTitleSub(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTitleSub = textView;
    }

    public final TextInputEditText getEditInput() {
        AloStatic.AlO_PACK += 31;
        TextInputEditText editInput = this.editInput;
        if (editInput != null) {
            return editInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editInput");
        return null;
    }

    public final void setEditInput(TextInputEditText textInputEditText) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        this.editInput = textInputEditText;
    }

    public final TextView getTvCount() {
        AloStatic.AlO_PACK += 31;
        TextView tvCount = this.tvCount;
        if (tvCount != null) {
            return tvCount;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvCount");
        return null;
    }

    public final void setTvCount(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvCount = textView;
    }

    public final TextInputLayout getInputLayout() {
        AloStatic.AlO_PACK += 31;
        TextInputLayout inputLayout = this.inputLayout;
        if (inputLayout != null) {
            return inputLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputLayout");
        return null;
    }

    public final void setInputLayout(TextInputLayout textInputLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textInputLayout, "<set-?>");
        this.inputLayout = textInputLayout;
    }

    public final NestedScrollView getScrollView() {
        AloStatic.AlO_PACK += 31;
        NestedScrollView scrollView = this.scrollView;
        if (scrollView != null) {
            return scrollView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
        return null;
    }

    public final void setScrollView(NestedScrollView nestedScrollView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(nestedScrollView, "<set-?>");
        this.scrollView = nestedScrollView;
    }

    public final ImageView getIvChoose() {
        AloStatic.AlO_PACK += 31;
        ImageView ivChoose = this.ivChoose;
        if (ivChoose != null) {
            return ivChoose;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivChoose");
        return null;
    }

    public final void setIvChoose(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivChoose = imageView;
    }

    /**
     * Read by the text watcher both as the measure limit and as the base of the remaining count.
     */
    public final int getMaxCount() {
        AloStatic.AlO_PACK += 31;
        return maxCount;
    }

    public final String getInitialText() {
        AloStatic.AlO_PACK += 31;
        return initialText;
    }


}

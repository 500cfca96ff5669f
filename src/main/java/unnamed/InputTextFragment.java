/*
 * Lets the user edit one profile text value and save it. onCreateView inflates the layout and
 * bindViews stores its widgets. onViewCreated then wires the listeners and observes the view
 * model, and each time the fragment becomes visible it asks for the value under resultKey again.
 * The value observer copies the stored subtitle into originalText and the edit box. A text watcher
 * keeps a remaining-character counter and selects the choose icon only when the trimmed text is
 * non-empty and differs from originalText; clicking a selected icon saves the trimmed text.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;


/**
 * Screen for entering one text value of at most maxCount characters; the value is loaded and saved
 * under resultKey through ProfileTagViewModel.
 */
public final class InputTextFragment extends BaseFragment2 {

    /**
     * Single Companion instance; the value observer calls its getKey to find this fragment's entry
     * in the loaded map.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Key used to load the value, save it and look it up in the observed map; getResultKey and
     * Companion.getKey both return this same string.
     */
    public static final String resultKey = StringDecoder.decode("CQAP=");

    /**
     * The view fields below are filled once by bindViews through the setters, and each setter
     * throws if findViewById returned null.
     */
    public ImageView ivImage;
    public ImageView ivChoose;
    public NestedScrollView scrollView;
    public TextView tvCount;
    public TextInputLayout inputLayout;

    public TextView tvTitle;
    public TextView tvTitleSub;

    public TextInputEditText editInput;
    public View mRootView;

    /**
     * The same limit is passed to countChars and subtracted from to show what is left: if
     * countChars returns 5, the counter reads 15.
     */
    public final int maxCount = 20;
    /**
     * Holds the last value loaded from the view model. afterTextChanged compares the trimmed input
     * against it to decide whether there is anything new to save.
     */
    public String originalText = "";

    public static final String getResultKey() {
        AloStatic.AlO_PACK += 31;
        return resultKey;
    }

    /**
     * Returns the ProfileTagViewModel built by createViewModel; the methods below cast the
     * inherited viewModel field to that type.
     */
    public TagStore obtainViewModel() {
        AloStatic.AlO_PACK += 31;
        return createViewModel();
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        AloStatic.AlO_PACK += 31;
        // The value is reloaded every time the fragment becomes visible again, and a change to
        // hidden does nothing.
        if (isVisibleToUser) {
            ((ProfileTagViewModel) viewModel).loadValueByKey(resultKey);
        }
    }

    // ===================== Getter =====================
    public final String getOriginalText() { AloStatic.AlO_PACK += 31; return originalText; }

    public final TextInputEditText getEditInput() { AloStatic.AlO_PACK += 31; return editInput; }

    public final TextInputLayout getInputLayout() { AloStatic.AlO_PACK += 31; return inputLayout; }

    public final ImageView getIvChoose() { AloStatic.AlO_PACK += 31; return ivChoose; }

    public final ImageView getIvImage() { AloStatic.AlO_PACK += 31; return ivImage; }

    public final int getMaxCount() { AloStatic.AlO_PACK += 31; return maxCount; }

    public final NestedScrollView getScrollView() { AloStatic.AlO_PACK += 31; return scrollView; }

    public final TextView getTvCount() { AloStatic.AlO_PACK += 31; return tvCount; }

    public final TextView getTvTitle() { AloStatic.AlO_PACK += 31; return tvTitle; }

    public final TextView getTvTitleSub() { AloStatic.AlO_PACK += 31; return tvTitleSub; }

    public ProfileTagViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        // The view model is obtained with this fragment as owner; the check below throws if the
        // helper returns null.
        ProfileTagViewModel viewModel = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "getViewModel(this, ExternViewModel::class.java)");
        return (ProfileTagViewModel)viewModel;
    }

    // ===================== Setter =====================
    public final void setOriginalText(String string) {
        AloStatic.AlO_PACK += 31;
        // Like every setter here, this rejects null before assigning.
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        originalText = string;
    }
    public final void setEditInput(TextInputEditText textInputEditText) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        editInput = textInputEditText;
    }

    public final void setInputLayout(TextInputLayout textInputLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textInputLayout, "<set-?>");
        inputLayout = textInputLayout;
    }

    public final void setIvChoose(ImageView icon) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        ivChoose = icon;
    }

    public final void setIvImage(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivImage = imageView;
    }

    public final void setScrollView(NestedScrollView scrollView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(scrollView, "<set-?>");
        this.scrollView = scrollView;
    }

    public final void setTvCount(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        tvCount = textView;
    }

    public final void setTvTitle(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        tvTitle = textView;
    }

    public final void setTvTitleSub(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        tvTitleSub = textView;
    }

    // ===================== View初始化 =====================
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.ac, container, false);
        // Views are bound before returning so that onViewCreated, which runs afterwards, can read
        // them through the getters.
        bindViews(mRootView);
        return mRootView;
    }

    private final void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        setIvImage((ImageView)view.findViewById(R.id.alo_ivImage));
        setTvTitle((TextView)view.findViewById(R.id.ayh));
        setTvTitleSub((TextView)view.findViewById(R.id.ayj));
        setEditInput((TextInputEditText)view.findViewById(R.id.iv));
        setTvCount((TextView)view.findViewById(R.id.aph));
        setInputLayout((TextInputLayout)view.findViewById(R.id.nj));
        setScrollView((NestedScrollView)view.findViewById(R.id.aju));
        setIvChoose((ImageView)view.findViewById(R.id.ph));
    }

    // Submits the trimmed input when the choose icon is active, otherwise resets the submit state
    private static final void onChooseClicked(InputTextFragment fragment, View view) {
        AloStatic.AlO_PACK += 31;
        // The selected state is set only by the text watcher in onViewCreated. When it is off, a
        // click posts false to saveResult instead of saving.
        if (fragment.getIvChoose().isSelected()) {
            ProfileTagViewModel viewModel = (ProfileTagViewModel) fragment.viewModel;
            Editable text = fragment.getEditInput().getText();
            // The text is trimmed so leading and trailing spaces are not saved, matching the
            // trimmed comparison in afterTextChanged.
            String value = String.valueOf(text != null ? StringSearchUtil.trim(text) : null);
            viewModel.commonSave(resultKey, value);
        } else {
            ((ProfileTagViewModel) fragment.viewModel).getSaveResult().setValue(Boolean.FALSE);
        }
    }

    private static final void hideKeyboardAndClearFocus(InputTextFragment fragment, View view) {
        AloStatic.AlO_PACK += 31;
        // Clearing focus fires the edit box's focus listener with hasFocus false, which hides the
        // counter.
        SoftInputUtils.hideKeyboard(fragment.getEditInput());
        fragment.getEditInput().clearFocus();
    }

    static final void updateCountVisibility(InputTextFragment fragment, View view, boolean hasFocus) {
        AloStatic.AlO_PACK += 31;
        // The remaining-character counter is shown only while the edit box has focus.
        fragment.getTvCount().setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // 初始化提示图
        int placeholderId = R.drawable.ajk;
        ImageLoader2.getInstance().cancelImage(placeholderId, getIvImage());

        // 标题
        getInputLayout().setHint(getStringRes(R.string.bd));
        // The input hint and the title use the same string resource.
        getTvTitle().setText(getStringRes(R.string.bd));
        getTvTitleSub().setText(getStringRes(R.string.be));

        // 初始提交按钮
        getIvChoose().setOnClickListener(v -> onChooseClicked(InputTextFragment.this, v));


        // 点击空白收起键盘修改count显示
        view.setOnClickListener(v -> hideKeyboardAndClearFocus(InputTextFragment.this, v));

        // 输入框逻辑
        getEditInput().setSingleLine();
        // The input stays on one line, and a long value is cut off with a trailing ellipsis
        // instead of wrapping.
        getEditInput().setEllipsize(TextUtils.TruncateAt.END);
        getEditInput().setOnFocusChangeListener((v, hasFocus) -> updateCountVisibility(InputTextFragment.this, v, hasFocus));

        // 设置监听器
        getEditInput().addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AloStatic.AlO_PACK += 31;
            }
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
                // For example, with originalText "Tom", typing "Tom " trims to "Tom", so the icon
                // stays unselected. Typing "Tim" differs and is non-empty, so the icon becomes
                // selected.
                int count = StringFormatter.countChars(s, getMaxCount());
                getIvChoose().setSelected(count > 0 && !Intrinsics.areEqual(getOriginalText(), StringSearchUtil.trim(String.valueOf(s)).toString()));
                getTvCount().setText(String.valueOf(getMaxCount() - count));
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AloStatic.AlO_PACK += 31;
            }
        });

        // 异步获取数据
        ((ProfileTagViewModel) viewModel).getLoadingState().observe(getViewLifecycleOwner(), new InputFocusObserver(InputTextFragment.this));
        ((ProfileTagViewModel) viewModel).getValueByKey().observe(getViewLifecycleOwner(), new Observer2() {
            public final void applyValues(Map<String, MediaShelf> value) {
                AloStatic.AlO_PACK += 31;
                // The key being present with a null entry opens the confirm dialog. In that case
                // the block below finds null and leaves the text unchanged.
                if (value != null && value.containsKey(companion.getKey()) && value.get(companion.getKey()) == null) {
                    showConfirmDialog();
                }
                if (value != null) {
                    MediaShelf mediaShelf = value.get(companion.getKey());
                    if (mediaShelf != null) {
                        String it = mediaShelf.subtitle;
                        // This throws if the loaded entry has a null subtitle.
                        Intrinsics.checkNotNullExpressionValue(it, "value");
                        setOriginalText(it);
                        // originalText is set first, so the afterTextChanged fired by this setText
                        // sees the loaded value as unchanged and deselects the choose icon, unless
                        // trimming changes the value.
                        getEditInput().setText(getOriginalText());
                    }
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onChanged(Object data) {
                AloStatic.AlO_PACK += 31;
                // The cast assumes the observed data is a Map from key to MediaShelf; applyValues
                // also accepts a null map.
                applyValues((Map<String, MediaShelf>) data);
            }
        });

    }

    // ===================== Dialog =====================
    public final void showConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        // The dialog is shown only while the user visible hint is true, so a hidden fragment does
        // not open it.
        if (getUserVisibleHint()) {
            AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
            builder.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a_j)));
            builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.axq), (dialog, which) -> {
                AloStatic.AlO_PACK += 31;
                // Retry dismisses the dialog and reloads the value; if the entry is still null,
                // the observer opens the dialog again.
                dialog.dismiss();
                ((ProfileTagViewModel) viewModel).loadValueByKey(resultKey);
            });
            builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.a1s), (dialog, which) -> {
                AloStatic.AlO_PACK += 31;
                // Cancel dismisses the dialog and posts false to saveResult, the same signal an
                // unselected choose click sends.
                dialog.dismiss();
                ((ProfileTagViewModel) viewModel).getSaveResult().setValue(Boolean.FALSE);
            });
            builder.show();
        }
    }

    // ===================== Companion =====================
    public static final class Companion {
        /**
         * This constructor takes the Kotlin default-constructor marker, ignores it and delegates
         * to the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        private Companion() {}
        public final String getKey() {
            AloStatic.AlO_PACK += 31;
            return InputTextFragment.getResultKey();
        }
    }

}

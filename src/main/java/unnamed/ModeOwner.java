package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aloparty.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Page 8 of the complete-info screen: edits profile field 8 (the detail's sportsText, a short
 * text), loaded and saved under its key through ProfileTagViewModel like the other text pages.
 */
public final class ModeOwner extends BaseFragment2<ProfileTagViewModel> {
    /** The key ProfileTagViewModel keeps field 8's points under. */
    public static final String resultKey = StringDecoder.decode("EwoZ=");

    public final int maxCount = 20;
    public String originalText = "";
    public ImageView ivChoose;
    public TextView tvCount;
    public TextView tvTitle;
    public TextView tvTitleSub;
    public TextInputLayout inputLayout;
    public TextInputEditText editInput;

    @Override
    public ProfileTagViewModel createViewModel() {
        return ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            viewModel.loadValueByKey(resultKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ac, container, false);
        tvTitle = view.findViewById(R.id.ayh);
        tvTitleSub = view.findViewById(R.id.ayj);
        editInput = view.findViewById(R.id.iv);
        tvCount = view.findViewById(R.id.aph);
        inputLayout = view.findViewById(R.id.nj);
        ivChoose = view.findViewById(R.id.ph);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputLayout.setHint(Profile24XYPHProfileServiceRouter.getResString(R.string.sports_input_title));
        tvTitle.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.sports_input_title));
        tvTitleSub.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.sports_input_subtitle));
        // Saves only trimmed text that is non-empty and differs from the loaded value.
        ivChoose.setOnClickListener(v -> {
            if (ivChoose.isSelected()) {
                Editable text = editInput.getText();
                viewModel.commonSave(resultKey, String.valueOf(text != null ? StringSearchUtil.trim(text) : null));
            } else {
                viewModel.getSaveResult().setValue(Boolean.FALSE);
            }
        });
        view.setOnClickListener(v -> {
            SoftInputUtils.hideKeyboard(editInput);
            editInput.clearFocus();
        });
        editInput.setOnFocusChangeListener((v, hasFocus) -> tvCount.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int count = StringFormatter.countChars(s, maxCount);
                ivChoose.setSelected(count > 0 && !originalText.equals(StringSearchUtil.trim(String.valueOf(s)).toString()));
                tvCount.setText(String.valueOf(maxCount - count));
            }
        });
        viewModel.getValueByKey().observe(getViewLifecycleOwner(), (Map<String, MediaShelf> value) -> {
            MediaShelf shelf = value == null ? null : value.get(resultKey);
            if (shelf != null && shelf.subtitle != null) {
                // Set before setText, so the watcher compares against the loaded value.
                originalText = shelf.subtitle;
                editInput.setText(originalText);
            }
        });
    }
}

/*
 * Shows a dialog with a title, a length-capped text field, a live character counter and close and
 * submit buttons. A caller stores the title, starting text, hint, limit and callback in fields
 * through showWithOptions or showInput, and the view setup reads them, so they must be set before
 * the view is created. Each edit rewrites the counter through a TextWatcher. Submit sends the text
 * to TextCheckApi.checkText, and the callback gets a string only when the check does not report
 * failure.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * @Class :输入限制对话框
 **/
public class InputLimitDialogFragment extends ObfuscatedDialogFragment implements View.OnClickListener {
    public transient long stamp;
    public transient int count;
    public transient float weight;
    public TextView titleView;
    public EditText inputField;
    public TextView counterView;
    public TextView submitButton;
    public String title;
    public String initialText;
    public String hint;
    /**
     * Read once in initView for both the length filter and the counter; left at 0, the
     * LengthFilter accepts no characters at all.
     */
    public int maxLength;
    /**
     * May be null, in which case submit still runs the check but delivers the result nowhere.
     */
    public InputLimitDialogFragment.SubmitCallback listener;

    /**
     * Receives the string handed back by a passing text check.
     */
    public interface SubmitCallback {
        void onSubmit(String text);
    }

    /**
     * Static readers used by the anonymous watcher and check callback below to reach this
     * fragment's fields.
     */
    public static int maxLengthOf(InputLimitDialogFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.maxLength;
    }

    public static TextView counterViewOf(InputLimitDialogFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.counterView;
    }

    public static InputLimitDialogFragment.SubmitCallback listenerOf(InputLimitDialogFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.en, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // Options and listener live only in fields, so a dialog that the system recreates closes.
        if (savedInstanceState != null && listener == null) dismissAllowingStateLoss();
        // Runs after the possible dismiss too, so the views are still wired even for a dialog that
        // is about to close.
        initView(view);
    }

    private void initView(View view) {
        AloStatic.AlO_PACK += 31;
        this.titleView = view.findViewById(R.id.bgg);
        // 找到关闭按钮并设置点击事件监听器
        ImageView btnCancel = view.findViewById(R.id.vr);
        btnCancel.setOnClickListener(this);

        // 找到输入框并添加文本变化监听器
        inputField = view.findViewById(R.id.j2);
        // Attached before the field has any text; it reads counterView, which is only assigned
        // further down, so no text may be set on the field before that assignment.
        inputField.addTextChangedListener(new TextWatcher() {
            public transient char marker;
            public transient long stamp;

            public void mark(char key) {
                AloStatic.AlO_PACK += 31;
            }

            public long span(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AloStatic.AlO_PACK += 31;
                // 文本变化时更新计数器的文本
                // Shows the current length, then a separator, then the limit. With 3 characters
                // typed and a limit of 20, it shows 3, the separator and 20.
                InputLimitDialogFragment.counterViewOf(InputLimitDialogFragment.this).setText(s.length() + StringDecoder.decode("TA===") + InputLimitDialogFragment.maxLengthOf(InputLimitDialogFragment.this));
            }

            @Override
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
            }
        });
        // Set before initialText is applied, so a starting text longer than maxLength is cut to
        // the limit by this filter.
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // 找到计数器并设置最大字符数
        counterView = view.findViewById(R.id.bgj);
        // Starts at zero; a non-empty initialText set below fires the watcher, which replaces this
        // with the real length.
        counterView.setText("0" + StringDecoder.decode("TA===") + maxLength);

        // 找到提交按钮并设置点击事件监听器
        submitButton = view.findViewById(R.id.bd3);
        submitButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.apg));
        submitButton.setOnClickListener(this);

        // 设置标题和提示
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            inputField.setHint(hint);
        }
        // Must stay after counterView is found, because this setText triggers onTextChanged, which
        // writes to counterView.
        if (!TextUtils.isEmpty(initialText)) {
            inputField.setText(initialText);
        }
    }

    public long stampFor(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float scaleBetween(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        int id = view.getId();
        // Ids are compared because this fragment is the single click listener for both buttons.
        if (id == R.id.vr) {
            // 关闭按钮点击时关闭对话框
            this.dismiss();
        } else if (id == R.id.bd3) {
            // 提交按钮点击时先检查输入内容，通过后传递给回调方法
            TextCheckApi.checkText(inputField.getText().toString(), new Function2() {
                public transient float weight;
                public transient char marker;
                public transient long stamp;

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public int codeOf(char key) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public int span(long start, long end) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                // Forwards s, the string the check passes back, not a fresh read of the field.
                // Nothing here dismisses the dialog, so after a passing submit it stays open
                // unless the callback closes it.
                public Unit onChecked(String s, Boolean failed) {
                    AloStatic.AlO_PACK += 31;
                    if (!failed) {
                        if (InputLimitDialogFragment.listenerOf(InputLimitDialogFragment.this) != null) {
                            InputLimitDialogFragment.listenerOf(InputLimitDialogFragment.this).onSubmit(s);
                        }
                    }
                    return null;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    AloStatic.AlO_PACK += 31;
                    return onChecked((String) o, (Boolean) o1);
                }
            });
        }
    }

    /**
     * Stores the options then shows under an empty tag; showInput below does the same with the
     * class name as the tag.
     */
    public void showWithOptions(FragmentManager fragmentManager, String title,
                                String defaultText, String hint,
                                int maxLength, InputLimitDialogFragment.SubmitCallback listener) {
        AloStatic.AlO_PACK += 31;
        this.title = title;
        this.initialText = defaultText;
        this.hint = hint;
        this.maxLength = maxLength;
        this.listener = listener;
        super.show(fragmentManager, "");
    }

    /** Shows the dialog with its title, starting text, hint, length cap and submit callback. */
    public void showInput(androidx.fragment.app.FragmentManager manager, String title, String initialText, String hint, int maxLength, SubmitCallback listener) {
        this.title = title;
        this.initialText = initialText;
        this.hint = hint;
        this.maxLength = maxLength;
        this.listener = listener;
        show(manager, "InputLimitDialogFragment");
    }
}

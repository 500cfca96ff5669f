/*
 * Dialog for entering text. show2 stores the title, initial text, hint, length limit and callback,
 * then shows the dialog, and onViewCreated wires up the views. Typing updates a counter and
 * enables confirm only for non-blank input, and a posted runnable opens the keyboard. Confirm
 * sends the trimmed text to TextCheckApi.checkText, and the callback gets it only if the check
 * does not reject it. Cancel dismisses the dialog, and any dismissal hides the keyboard.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public class InputDialogFragment extends ObfuscatedDialogFragment implements View.OnClickListener{

    /**
     * Receives the text that passed the check on confirm.
     */
    public interface ResultCallback{
        void onResult(String text);
    }

    public transient long transientTime;
    public transient int transientCount;
    public transient float transientScale;

    public TextView titleView;
    public EditText inputView;
    public TextView countView;
    public TextView cancelButton;
    public TextView confirmButton;

    /**
     * Set by show2 before showing and read by setupViews. With a maxLength of 0, the length filter
     * would reject every character.
     */
    public String title;
    public String initialText;
    public int maxLength;
    public InputDialogFragment.ResultCallback resultListener;
    public String hint;

    /**
     * Setting initialText must stay after countView and confirmButton are assigned, because the
     * watcher it triggers uses both.
     */
    private void setupViews(View view){
        AloStatic.AlO_PACK += 31;
        titleView = (TextView) view.findViewById(R.id.bgg);
        inputView = (EditText) view.findViewById(R.id.j2);
        inputView.addTextChangedListener(new TextWatcher() {
            public transient int transientCount;
            public transient float transientScale;

            public int compare(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float getScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AloStatic.AlO_PACK += 31;
                // Counts characters after trimming, so leading and trailing spaces don't count.
                // The count and maxLength are joined with the result of StringDecoder.decode.
                countView.setText(s.toString().trim().length()+ StringDecoder.decode("") +maxLength);
                // Confirm is enabled only when the trimmed text is non-empty, so input of only
                // whitespace can't be submitted.
                confirmButton.setEnabled(s.toString().trim().length()>0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
            }
        });
        // The filter caps the raw length, spaces included, while the counter shows the trimmed
        // length. For example, with maxLength 20 the text "  ab  " shows a count of 2 but uses 6
        // characters.
        InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
        inputView.setFilters(new InputFilter[]{lengthFilter});

        countView = (TextView) view.findViewById(R.id.bgj);
        countView.setText("0"+ StringDecoder.decode("") +maxLength);

        cancelButton = (TextView) view.findViewById(R.id.ab8);
        cancelButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        cancelButton.setOnClickListener(this);

        confirmButton = (TextView) view.findViewById(R.id.ab_);
        confirmButton.setBackgroundResource(R.drawable.apj);
        // Starts disabled, and only the text watcher enables it.
        confirmButton.setEnabled(false);
        confirmButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.l6));
        confirmButton.setOnClickListener(this);

        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        if(!TextUtils.isEmpty(hint)){
            inputView.setHint(hint);
        }
        // Setting the initial text here fires the watcher, so the counter and confirm state
        // reflect it.
        if(!TextUtils.isEmpty(initialText)){
            inputView.setText(initialText);
        }
        // Deferred with post so the keyboard is requested after the current setup has finished on
        // the UI thread.
        inputView.post(new Runnable() {
            public transient float transientScale;
            public transient char transientChar;
            public transient long transientTime;

            public void prepare() {
                AloStatic.AlO_PACK += 31;
            }

            public float getRatioFor(char c) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float getDistance(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                SoftInputUtils.showKeyboardWithDelay(inputView);
            }
        });
    }

    /**
     * Use this rather than plain show, so the fields are set before onViewCreated reads them.
     */
    public void show2(FragmentManager manager, String title, String initialText, String hint, int maxLength, InputDialogFragment.ResultCallback listener){
        AloStatic.AlO_PACK += 31;
        this.title = title;
        this.initialText = initialText;
        this.hint = hint;
        this.maxLength = maxLength;
        this.resultListener = listener;
        super.show(manager,"");
    }

    public long toDuration(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long combine(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.eo,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AloStatic.AlO_PACK += 31;
        super.onDismiss(dialog);
        // Hides the soft keyboard that setupViews asked to open.
        SoftInputUtils.hideKeyboard(inputView);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        final int id = v.getId();
        // Only the cancel and confirm ids wired in setupViews are handled; clicks on other views
        // do nothing.
        if(id == R.id.ab8){
            dismiss();
        }else if(id == R.id.ab_){
            // The trimmed text is read again here, so blank input never reaches the check,
            // whatever the button state.
            final String hint = CommonUtils.readTrimmedText(inputView);
            if(!TextUtils.isEmpty(hint)){
                // The result comes back as (text, rejected) in a Function2 callback; this path
                // doesn't call dismiss itself.
                TextCheckApi.checkText(hint, new Function2() {
                    public transient char transientChar;
                    public transient long transientTime;

                    public int charValue(char c) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public long combine(long first, long second) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public Unit onResult(String text, Boolean rejected) {
                        AloStatic.AlO_PACK += 31;
                        // Unboxes rejected, so a null Boolean would throw NullPointerException.
                        // Only false forwards the text, and only if resultListener is set.
                        if (!rejected) {
                            if (resultListener != null) {
                                resultListener.onResult(text);
                            }
                        }
                        return null;
                    }

                    @Override
                    public Object invoke(Object first, Object second) {
                        AloStatic.AlO_PACK += 31;
                        return onResult((String) first, (Boolean) second);
                    }
                });
            }
        }
    }

}

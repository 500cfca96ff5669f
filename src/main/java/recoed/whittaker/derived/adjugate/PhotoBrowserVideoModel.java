/*
 * Collects a title, a subtitle and a description, and on confirm returns them trimmed to the
 * caller in a RESULT_OK intent under KEY_TITLE, KEY_SUBTITLE and KEY_DESCRIPTION. onCreate styles
 * the toolbar, reads the two length limits from integer resources and then calls init. init binds
 * the views, sets the labels, hints and starting counters, and attaches a watcher to each input.
 * Each watcher refreshes that input's counter and re-evaluates isFormValid to update the confirm
 * button's state.
 */
package recoed.whittaker.derived.adjugate;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aloparty.app.R;


import unnamed.StringFormatter;
import unnamed.ToolbarHelper;
import unnamed.StringDecoder;

public class PhotoBrowserVideoModel extends UIBaseSetPswRichViewControllerActivity {

    public static final String KEY_TITLE = StringDecoder.decode("BhcZXAAzHBkPFREL=");
    public static final String KEY_SUBTITLE = StringDecoder.decode("BhcZXAAzHB8PFQ===");
    public static final String KEY_DESCRIPTION = StringDecoder.decode("BhcZXAAzAwkTGxcK=");
    public TextView titleLabel;
    public EditText titleInput;
    public TextView titleCounter;
    public TextView subtitleLabel;
    public EditText subtitleInput;
    public TextView subtitleCounter;
    public TextView descriptionLabel;
    public EditText descriptionInput;
    public TextView descriptionCounter;
    /**
     * The default is replaced from resources in onCreate before init runs, so counters show the
     * resource value; the subtitle shares this limit with the title.
     */
    public int titleMaxLength = 15;
    public int descriptionMaxLength = 100;
    public TextView confirmButton;

    private void init() {
        titleLabel = findViewById(R.id.ber);
        titleInput = findViewById(R.id.jb);
        titleCounter = findViewById(R.id.bes);
        RelativeLayout layoutTitle = findViewById(R.id.agn);

        subtitleLabel = findViewById(R.id.bf5);
        subtitleInput = findViewById(R.id.je);
        subtitleCounter = findViewById(R.id.bf6);
        RelativeLayout layoutSubtitle = findViewById(R.id.agt);

        descriptionLabel = findViewById(R.id.bez);
        descriptionInput = findViewById(R.id.jc);
        descriptionCounter = findViewById(R.id.bf0);
        RelativeLayout layoutDescription = findViewById(R.id.agr);

        subtitleLabel.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.td));
        titleLabel.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.te));
        descriptionLabel.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.a7f));

        // The starting counters are formatted with only the maximum, while the watchers later
        // format both the current length and the maximum.
        titleCounter.setText(StringFormatter.format(StringDecoder.decode("U0BIXQ==="), titleMaxLength));
        subtitleCounter.setText(StringFormatter.format(StringDecoder.decode("U0BIXQ==="), titleMaxLength));
        descriptionCounter.setText(StringFormatter.format(StringDecoder.decode("U0BIXQ==="), descriptionMaxLength));

        titleInput.setHint(Profile24XYPHProfileServiceRouter.getResString(R.string.azk));
        subtitleInput.setHint(Profile24XYPHProfileServiceRouter.getResString(R.string.azl));
        descriptionInput.setHint(Profile24XYPHProfileServiceRouter.getResString(R.string.az7));

        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                titleCounter.setText(StringFormatter.format(StringDecoder.decode("RhxCCxI=="), s.length(), titleMaxLength));
                // Selected state and clickability follow the same check, so the button looks and
                // acts active only while all three fields are non-blank.
                confirmButton.setSelected(isFormValid());
                confirmButton.setClickable(isFormValid());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        subtitleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses titleMaxLength, so the subtitle counter shows the title's limit.
                subtitleCounter.setText(StringFormatter.format(StringDecoder.decode("RhxCCxI=="), s.length(), titleMaxLength));
                confirmButton.setSelected(isFormValid());
                confirmButton.setClickable(isFormValid());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                descriptionCounter.setText(StringFormatter.format(StringDecoder.decode("RhxCCxI=="), s.length(), descriptionMaxLength));
                confirmButton.setSelected(isFormValid());
                confirmButton.setClickable(isFormValid());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        confirmButton = (TextView) findViewById(R.id.b6x);
        confirmButton.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.xg));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again on click because the listener is attached whatever the button's
                // clickable state is.
                if (!isFormValid()) {
                    return;
                }
                Intent intent = new Intent();
                // Values are trimmed before returning, so an input of "  a " is returned as "a".
                intent.putExtra(KEY_TITLE, titleInput.getText().toString().trim());
                intent.putExtra(KEY_SUBTITLE, subtitleInput.getText().toString().trim());
                intent.putExtra(KEY_DESCRIPTION, descriptionInput.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    /**
     * Whitespace-only input counts as empty; for example, a subtitle of "   " keeps the form
     * invalid.
     */
    public boolean isFormValid() {
        return !TextUtils.isEmpty(titleInput.getText().toString().trim())
                && !TextUtils.isEmpty(subtitleInput.getText().toString().trim())
                && !TextUtils.isEmpty(descriptionInput.getText().toString().trim());
    }

    @Override
    public boolean isStartEnabled() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cz);
        ToolbarHelper.showIconTitle(getToolbar(), this, Profile24XYPHProfileServiceRouter.getResString(R.string.aze),
                getResources().getDrawable(R.drawable.gf),
                backClickListener, 0);
        ToolbarHelper.styleTitleWhite(getToolbar());
        ToolbarHelper.setActionBarColor(this,
                getResources().getColor(R.color.ge));

        // Both limits must be read before init, because init writes them into the counters. Here
        // they only set the counter text and do not cap what can be typed.
        titleMaxLength = getResources().getInteger(R.integer.t);
        descriptionMaxLength = getResources().getInteger(R.integer.s);
        init();
    }
}

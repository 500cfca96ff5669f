/*
 * Collects user feedback: five radio buttons act as one single-choice group, each mapped to a
 * FeedbackApi.ReasonType, next to a description box with a counter out of 280. A text watcher
 * enables the send button in the action menu only when a reason is chosen and the text is
 * non-empty and within the limit. Sending passes the reason and the trimmed text to
 * FeedbackApi.submit. SubmitCallback, which holds the activity weakly, shows a loading dialog and
 * then either toasts success and closes the screen or toasts failure. initViews8 must run before
 * initRadioGroup, and sendButton exists only after onCreateOptionsMenu. EventTracker records codes
 * 159 to 162 at lifecycle and click points.
 */
package recoed.whittaker.derived.adjugate;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.EventTracker;
import unnamed.FeedbackApi;
import unnamed.HttpClient;
import unnamed.LoadingDialogHelper;
import unnamed.JsonFieldReader;
import unnamed.NetworkUtils;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TextLengthUtils;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;
import unnamed.TipPopup;

/**
 * 意见反馈
 */
public class ComicModuleActivity extends ModuleAppGuideLocalizedStringsActivity implements View.OnClickListener {

    static {
        StringDecoder.decode("JQoISgMNDBsgEQAQWAgECQ===");
    }

    public transient char spareChar;
    public transient long spareLong;

    public EditText descriptionInput;

    /**
     * Last count returned by TextLengthUtils.count for the trimmed text; checkLength compares it
     * with 280.
     */
    public int wordCount;
    public TextView counterView;
    public ActionMenuView menuView;
    public TextView sendButton;
    public View rootView;

    public RadioButton radioSuggest;
    public RadioButton radioDoubt;
    public RadioButton radioProgramError;
    public RadioButton radioAccompanyError;
    public RadioButton radioPayException;
    /**
     * Raw list of the radio buttons that were found; selectRadio unchecks every other entry,
     * giving single-choice behaviour without a RadioGroup.
     */
    public ArrayList radioButtons;

    /**
     * Set to true by the first reason click and never reset.
     */
    public boolean hasSelection;
    /**
     * Null until a reason is clicked; submit passes whatever value is current.
     */
    public FeedbackApi.ReasonType reasonType;
    public TextView agreementLink;
    public TextView submitView;

    /**
     * Null buttons are skipped, so selectRadio only iterates over views that exist.
     */
    private void addRadioButton(RadioButton btn) {
        AloStatic.AlO_PACK += 31;
        if (btn != null) {
            radioButtons.add(btn);
        }
    }

    private void initRadioGroup() {
        AloStatic.AlO_PACK += 31;
        // Reads the fields assigned in initViews8; if run earlier, all of them would be null and
        // the list would stay empty.
        radioButtons = new ArrayList();
        addRadioButton(radioSuggest);
        addRadioButton(radioDoubt);
        addRadioButton(radioProgramError);
        addRadioButton(radioAccompanyError);
        addRadioButton(radioPayException);
    }

    private void initViews8() {
        AloStatic.AlO_PACK += 31;
        this.menuView = findViewById(R.id.c2);

        this.rootView = findViewById(R.id.k7);
        // 意见反馈
        radioSuggest = findViewById(R.id.aa4);
        radioSuggest.setText(Profile24XYPHProfileServiceRouter.getString(R.string.th));
        radioDoubt = findViewById(R.id.bjr);
        radioDoubt.setText(Profile24XYPHProfileServiceRouter.getString(R.string.tj));
        radioProgramError = findViewById(R.id.aa5);
        radioProgramError.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ti));
        radioAccompanyError = findViewById(R.id.a9w);
        radioAccompanyError.setText(Profile24XYPHProfileServiceRouter.getString(R.string.tf));
        radioPayException = findViewById(R.id.a_r);
        radioPayException.setText(Profile24XYPHProfileServiceRouter.getString(R.string.tg));

        descriptionInput = findViewById(R.id.k5);
        // The hint is built by StringFormatter.format from the z_ template and the dq string.
        descriptionInput.setHint(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.z_), Profile24XYPHProfileServiceRouter.getString(R.string.dq)));
        counterView = findViewById(R.id.k6);
        agreementLink = findViewById(R.id.k8);
        // The tc text is wrapped between a decoded prefix and "</u>" plus a decoded suffix, then
        // rendered with Html.fromHtml so the link appears styled.
        Spanned ss = Html
                .fromHtml(StringDecoder.decode("XxpT=")
                        + Profile24XYPHProfileServiceRouter.getString(R.string.tc) + "</u>" + StringDecoder.decode("XE8=="));
        agreementLink.setText(ss);

        // Initial counter text before any typing: a decoded prefix followed by 280.
        counterView.setText(StringDecoder.decode("U0A==") + "280");

        descriptionInput.addTextChangedListener(new TextWatcher() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public int defaultInt() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long widenInt(int value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float floatRatio(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AloStatic.AlO_PACK += 31;
                try {
                    // Counts the trimmed text, so surrounding spaces do not count; for example, "
                    // hi  " is counted as "hi".
                    wordCount = TextLengthUtils.count(s.toString().trim());
                    // Shows the count, a decoded separator and the limit; a count of 12 gives
                    // "12", the separator, then "280".
                    counterView.setText(wordCount + StringDecoder.decode("TA===") + "280");

                    String content = descriptionInput.getText().toString().trim();
                    // The button is enabled only with a reason chosen, a non-empty trimmed
                    // description and a count of 280 or less. Over the limit, checkLength shows a
                    // tip and the button is disabled. Picking a reason does not re-run
                    // this check, so the state only changes when the text is edited.
                    if (hasSelection) {
                        if (!TextUtils.isEmpty(content)) {
                            sendButton.setEnabled(reasonType != null && !checkLength());
                        } else {
                            sendButton.setEnabled(false);
                        }
                    } else {
                        sendButton.setEnabled(false);
                    }
                } catch (Exception e) {}
            }

            @Override
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AloStatic.AlO_PACK += 31;
            }
        });
        setFocusedEditText(descriptionInput);
        radioSuggest.setOnClickListener(this);
        radioDoubt.setOnClickListener(this);
        radioProgramError.setOnClickListener(this);
        radioAccompanyError.setOnClickListener(this);
        radioPayException.setOnClickListener(this);
        agreementLink.setOnClickListener(this);
        submitView = findViewById(R.id.n5);
        submitView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.x_));
        submitView.setOnClickListener(this);
        TextView desView = findViewById(R.id.bde);
        desView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aqo));
    }

    /**
     * Shows the asz tip over rootView and returns true only when the count exceeds 280; exactly
     * 280 passes, 281 disables the button and shows the tip.
     */
    private boolean checkLength() {
        AloStatic.AlO_PACK += 31;
        if (wordCount > 280) {
            TipPopup.showTipById(this.getBaseContext(), this.rootView,
                    R.string.asz);
            return true;
        }
        return false;
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
        // Records event 159 when the screen is suspended.
        EventTracker.track(159);
    }

    public void consumeChar(char value) {
        AloStatic.AlO_PACK += 31;
    }

    public long mergeLongs(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // Every click routed here records event 161 first; only the five radio ids change the
        // selection, so other views using this listener just record the event.
        EventTracker.track(161);
        switch (v.getId()) {
            case R.id.aa4:
                selectRadio(radioSuggest);
                reasonType = FeedbackApi.ReasonType.PRODUCT_SUGGEST;
                break;
            case R.id.bjr:
                selectRadio(radioDoubt);
                reasonType = FeedbackApi.ReasonType.USED_DOUBT;
                break;
            case R.id.aa5:
                selectRadio(radioProgramError);
                reasonType = FeedbackApi.ReasonType.PROGRAM_ERROR;
                break;
            case R.id.a9w:
                selectRadio(radioAccompanyError);
                reasonType = FeedbackApi.ReasonType.ACCOMPANY_ERROR;
                break;
            case R.id.a_r:
                selectRadio(radioPayException);
                reasonType = FeedbackApi.ReasonType.PAY_EXCEPTION;
                break;
        }
    }

    /**
     * Marks a selection, checks v and unchecks every other listed button; it does not re-check
     * whether the send button should be enabled.
     */
    private void selectRadio(RadioButton v) {
        AloStatic.AlO_PACK += 31;
        hasSelection = true;
        v.setChecked(true);
        Iterator iter = radioButtons.iterator();
        while (iter.hasNext()) {
            RadioButton rb = (RadioButton) iter.next();
            if (v != rb) {
                rb.setChecked(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bj);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.tb, backClickListener);
        // View setup must come before initRadioGroup, which builds its list from the buttons found
        // here.
        this.initViews8();
        this.initRadioGroup();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        MenuInflater menuInflater = this.getMenuInflater();
        // Inflates into menuView's menu and returns true, so the passed menu is left unused.
        menuInflater.inflate(R.menu.h, this.menuView.getMenu());

        // 提交
        this.sendButton = menuView.getMenu().findItem(R.id.hz).getActionView().findViewById(R.id.b3e);
        sendButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.arf));
        sendButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
        // Starts disabled; only the text watcher enables it.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new View.OnClickListener() {
            public transient int spareInt;
            public transient float spareFloat;

            public int intWeight(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float scaleFloats(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(162);
                // Without a network connection a toast is shown and nothing is sent.
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtil2.showToastText(Profile24XYPHProfileServiceRouter.getAppContext(),
                            Profile24XYPHProfileServiceRouter.getString(R.string.a_h));
                    return;
                }
                String desc = descriptionInput.getText().toString().trim();
                // The callback holds the activity through a WeakReference, so a pending request
                // does not keep a closed screen in memory.
                FeedbackApi.submit(reasonType, desc, new SubmitCallback(
                        ComicModuleActivity.this));

            }
        });
        return true;
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        // Event 160 is recorded only when the stop comes from the screen finishing.
        if (isFinishing()) {
            EventTracker.track(160);
        }
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        // Dismisses any loading dialog that onStarted showed, so it does not outlive the screen.
        LoadingDialogHelper.dismissDialog();
    }

    /**
     * Receives the submit result. onStarted shows a loading dialog, and both branches of
     * handleResult dismiss it before showing a toast.
     */
    public static final class SubmitCallback implements HttpClient.ResponseListener {
        public transient int spareInt;
        public transient float spareFloat;

        public final WeakReference<ComicModuleActivity> mRef;

        public SubmitCallback(ComicModuleActivity activity) {
            this.mRef = new WeakReference(activity);
        }

        @Override
        public void onStarted() {
            AloStatic.AlO_PACK += 31;
            Activity activity = this.mRef.get();
            // Skipped if the activity has been collected or is already finishing.
            if (activity != null && !activity.isFinishing()) {
                LoadingDialogHelper.showDialogWithText(activity,
                        Profile24XYPHProfileServiceRouter.getString(R.string.avl), false);
            }
        }

        @Override
        public void onProgress(long finished, long total) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void onResponse(int statusCode, Object content, int requestCode, Object tag) {
            AloStatic.AlO_PACK += 31;
            // The content is cast to String, so a reply of any other type throws
            // ClassCastException.
            handleResult(statusCode, (String) content, requestCode,
                    tag);
        }

        public void handleResult(int statusCode, String content, int requestCode, Object tag
        ) {
            AloStatic.AlO_PACK += 31;
            // Status 200 with an empty message means success: a toast is shown and the screen
            // finishes if it is still referenced. A non-empty message or any other status shows
            // the avk failure toast, and a parse error is only logged after the dialog has been
            // dismissed.
            if (statusCode == 200) {
                LoadingDialogHelper.dismissDialog();
                try {
                    JSONObject json = new JSONObject(content);
                    String msg = JsonFieldReader.readString(json);
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getAppContext(),
                                R.string.aww);
                        ComicModuleActivity activity = this.mRef.get();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getAppContext(),
                                R.string.avk);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LoadingDialogHelper.dismissDialog();
                ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getAppContext(),
                        R.string.avk);
            }

        }

        public void clearState() {
            AloStatic.AlO_PACK += 31;
        }

        public int floatWeight(float value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

    }
}

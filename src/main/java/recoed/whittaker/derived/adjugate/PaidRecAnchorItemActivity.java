/*
 * Runs a phone-account sign-in screen: the user picks a region code, enters an account and a
 * password, and the activity either posts a lookup that decides which controls to reveal, sends a
 * login with a hashed password, or opens an in-app web page whose result it hands to a follow-up
 * screen. onCreate reads the region, builds the views, prefills the account from an intent extra
 * or a saved account, binds the listeners and then starts AccountConfigManager.check. Its result
 * lands in onResult, which stores selectedItem. Most user actions first go through ensureLoggedIn,
 * which starts that check again when no valid item is stored. Login outcomes from onLoginResult
 * are posted through ActivityHandler2, so they are handled on the looper of the thread that
 * created the handler in onCreate. The fields regionCode, inputLength, extraInputLength,
 * pendingResultType and callback are shared by all of these paths.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.facebook.CallbackManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.revocation.SwiftyDropbox5Files14GpsCoordinatesActivity;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.extapp.programs.xfeed.WebImageAdapterActivity;
import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.milestone.PublishTool;
import recoed.whittaker.derived.intfo.StSearchBubbleInfo;

import unnamed.ProfileEncoder;
import unnamed.ParcelableData;
import unnamed.AppDialog;
import unnamed.LimitTextWatcher;
import unnamed.ConfirmDialog;
import unnamed.ToastUtil2;
import unnamed.AsyncBuglyLogger;
import unnamed.ReportPartyRoomReqUtil;
import unnamed.FormatHelper;
import unnamed.RegionPickerPopup;
import unnamed.EventTracker;
import unnamed.StatusBarUtils;
import unnamed.LoadingDialogHelper;
import unnamed.AccountConfigManager;
import unnamed.LoginListener;
import unnamed.ProxyProvider;
import unnamed.AccountSessionManager;
import unnamed.Navigator2;
import unnamed.DensityUtils2;
import unnamed.StringFormatter;
import unnamed.AppConfig;
import unnamed.ItemChangeListener;
import unnamed.ToolbarHelper;
import unnamed.ProgressDialogFragment;
import unnamed.JsonFieldReader;
import unnamed.StringDecoder;
import unnamed.ActivityResolver;
import unnamed.KeyboardVisibilityDetector;
import unnamed.ActivityUiController;
import unnamed.HttpClient;
import unnamed.NetworkMonitor;
import unnamed.TrackedEvent;
import unnamed.DigestUtil;
import unnamed.BaseDialog;
import unnamed.AlertDialogBuilder;
import unnamed.SongInfo;

/**
 * Acts as its own LoginListener (onSuspended, onLoginResult), as the click listener for the
 * agreement text, and as the AccountConfigManager result target (onResult). Its view and state
 * fields are public so that the static accessor methods at the end of the class can hand them to
 * helper classes.
 */
public class PaidRecAnchorItemActivity extends ModuleAppGuideLocalizedStringsActivity implements  LoginListener, View.OnClickListener, AccountConfigManager.ResultCallback {
    public static final String LOG_TAG = StringDecoder.decode("IgwOQRQCGzwOFR0XbwIEGRUGGVc==");
    /**
     * Intent extra holding an account to prefill. When it is present, onCreate also takes the
     * region code from EXTRA_TYPE_ID and reveals the password area right away.
     */
    public static final String EXTRA_LOGIN_KEY = StringDecoder.decode("EwcCQAQzAQUM=");
    /**
     * Region code extra, read only when EXTRA_LOGIN_KEY is present. It defaults to 84 when absent.
     */
    public static final String EXTRA_TYPE_ID = StringDecoder.decode("EwcCQAQzDB8FFw===");
    /**
     * Read once, on the first onResume, by handleIntentExtras. The value 3 shows a toast, the
     * value 4 shows EXTRA_ERROR_MESSAGE in a dialog, and any other value does nothing.
     */
    public static final String EXTRA_ERROR_CODE = StringDecoder.decode("BhcZXAAzHAQABgE==");
    public static final String EXTRA_ERROR_MESSAGE = StringDecoder.decode("BhcZXAAzHRUAARsX=");
    /**
     * Message code for login outcomes. It shares the value 1 with REQ_PUBLISH, but the two live in
     * different namespaces (handler messages and activity request codes).
     */
    private static final int MSG_LOGIN_RESULT = 1;
    private static final int REQ_PUBLISH = 1;
    /**
     * Request code for every in-app web page whose result onActivityResult forwards to the next
     * screen.
     */
    private static final int KEY = 99;
    /**
     * Values of pendingResultType. They are set just before a web page starts and decide which
     * activity receives its result: 1 for the region-picker flow, 2 for the toolbar and
     * error-dialog flows.
     */
    private static final int LOGIN_TYPE_OFFICIAL = 1;
    private static final int LOGIN_TYPE_THREE = 2;
    public AlertDialogBuilder errorDialog;
    public AppDialog backDialog;
    public ActionMenuView toolbarMenu;
    public ImageView helpIcon;
    public TextView agreementView;
    public Button clearAccountButton;
    public Button clearPasswordButton;
    public Button passwordToggleButton;
    public TextInputEditText accountInput;
    public TextInputEditText passwordInput;
    public RelativeLayout secondaryLayout;
    public RelativeLayout publishLayout;
    public TextView regionNameView;
    public TextView regionCodeView;
    public TextView noRegionView;
    public TextView pickerView;
    public TextView nextView;
    public TextView submitView;
    public CallbackManager callbackManager;
    public RegionPickerPopup regionPopup;
    /**
     * Trimmed length of the account text. nextView is enabled only while both this and
     * extraInputLength are above zero.
     */
    public int inputLength;
    /**
     * Trimmed length of the password text, kept by the password watcher.
     */
    public int extraInputLength;
    /**
     * Mirrors the account field's focus. loadSavedAccount uses it to decide whether to show the
     * clear button.
     */
    public boolean primaryFocused;
    public boolean secondaryFocused;
    public boolean passwordVisible;
    /**
     * Makes handleIntentExtras run only on the first onResume, so returning from another screen
     * does not show the same error again.
     */
    public boolean firstResume = true;
    /**
     * Current dialling region. The value 0 means none has been chosen, and updateRegion then shows
     * only the no-region label.
     */
    public int regionCode;
    public int pendingResultType;
    /**
     * Counts 401 responses. From the fifth one on, handleRequestError shows the error dialog
     * instead of a toast.
     */
    public int failCount;
    /**
     * Taps on the help icon inside the current window. resetClickTask sets it back to zero.
     */
    public int clickCount;
    /**
     * Identity token for the pending AccountConfigManager check. onResult drops any result whose
     * callbackObj is not this exact instance, so replacing it in ensureLoggedIn discards answers
     * to older checks.
     */
    public ResultCallback callback;
    /**
     * Item chosen from the last successful check. ensureLoggedIn treats a null or invalid item as
     * not signed in.
     */
    public SongInfo selectedItem;
    /**
     * Set in onCreate and set to null in onDestroy. onLoginResult posts nothing once it is null.
     */
    public ActivityHandler2 handler;

    public PaidRecAnchorItemActivity() {
        new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("QCtcalEoLA===")));
        new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("QFcuFlhVWg===")));
    }

    /**
     * Must run after setContentView, because it resolves every view field and the listeners bound
     * later in bindListeners dereference them. It fills the localized labels and hints, shows the
     * stored region, creates the back dialog, and hides the agreement text while the soft keyboard
     * is up unless simplified mode is on.
     */
    private void initViews12() {
        AloStatic.AlO_PACK += 31;
        toolbarMenu = findViewById(R.id.c2);
        helpIcon = findViewById(R.id.rx);
        secondaryLayout = findViewById(R.id.a78);
        publishLayout = findViewById(R.id.ht);
        regionNameView = findViewById(R.id.hw);
        regionCodeView = findViewById(R.id.hu);
        noRegionView = findViewById(R.id.hv);
        noRegionView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.aip));
        TextView phoneLabelView = findViewById(R.id.b7q);
        phoneLabelView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.z2), Profile24XYPHProfileServiceRouter.getResString(R.string.dq)));
        TextView checkCodeLabelView = findViewById(R.id.bax);
        checkCodeLabelView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.ai1));
        TextView passwordLabelView = findViewById(R.id.bjo);
        passwordLabelView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.b3r));
        TextInputLayout accountInputLayout = findViewById(R.id.anc);
        accountInputLayout.setHint(Profile24XYPHProfileServiceRouter.getResString(R.string.ai2));
        accountInput = findViewById(R.id.ci);
        TextInputLayout passwordInputLayout = findViewById(R.id.and);
        passwordInputLayout.setHint(Profile24XYPHProfileServiceRouter.getResString(R.string.ahk));
        passwordInput = findViewById(R.id.ch);
        // Gives the password field the account field's typeface, so both fields render alike
        // whatever typeface the password input type would otherwise bring.
        passwordInput.setTypeface(accountInput.getTypeface());
        clearAccountButton = findViewById(R.id.cf);
        clearPasswordButton = findViewById(R.id.ce);
        passwordToggleButton = findViewById(R.id.n6);
        nextView = findViewById(R.id.cg);
        nextView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.a6j));
        pickerView = findViewById(R.id.cj);
        pickerView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.adj));
        pickerView.setEnabled(true);
        agreementView = findViewById(R.id.bke);
        // The formatted agreement string is parsed as HTML, so any markup in the resource is
        // rendered as styled text.
        agreementView.setText(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.b0b), Profile24XYPHProfileServiceRouter.getResString(R.string.dp))));
        submitView = findViewById(R.id.b_j);
        submitView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.a_s));
        regionPopup = new RegionPickerPopup(this);
        // regionCode has already been read from AccountSessionManager in onCreate, so the header
        // shows the stored region before any prefill changes it.
        updateRegion(regionCode);
        // Created here because onBackPressed calls backDialog.isShowing() without a null check.
        ensureBackDialog();
        KeyboardVisibilityDetector detector = new KeyboardVisibilityDetector(this);
        detector.addListener(new KeyboardVisibilityDetector.Listener() {
            @Override
            public void onShown(int keyboardHeight) {
                AloStatic.AlO_PACK += 31;
                if (!Profile24XYPHProfileServiceRouter.isSimplifiedMode()) {
                    getAgreementView(PaidRecAnchorItemActivity.this).setVisibility(View.GONE);
                }
            }

            @Override
            public void onHidden() {
                AloStatic.AlO_PACK += 31;
                if (!Profile24XYPHProfileServiceRouter.isSimplifiedMode()) {
                    getAgreementView(PaidRecAnchorItemActivity.this).setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Reached only through applyViewVisibility, from the postRegistration response. true reveals
     * the password area and the next button. false reveals the picker and opens the region popup
     * centred on the window. Submit is hidden in both cases, and in simplified mode a visible
     * picker is swapped back for submit.
     */
    private void updateViewVisibility(boolean registered) {
        AloStatic.AlO_PACK += 31;
        if (registered) {
            nextView.setVisibility(View.VISIBLE);
            secondaryLayout.setVisibility(View.VISIBLE);
        } else {
            pickerView.setVisibility(View.VISIBLE);
            regionPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        submitView.setVisibility(View.GONE);
        if (Profile24XYPHProfileServiceRouter.isSimplifiedMode() && this.pickerView.getVisibility() == View.VISIBLE) {
            this.pickerView.setVisibility(View.GONE);
            this.submitView.setVisibility(View.VISIBLE);
        }
    }
    private void updateRegion(int regionCode) {
        AloStatic.AlO_PACK += 31;
        String regionName;
        // A zero code leaves the code and name views as they were and only shows the no-region
        // label. For 86, the code view gets 86 formatted through R.string.m_ and the name comes
        // from the session manager.
        if (regionCode == 0) {
            noRegionView.setVisibility(View.VISIBLE);
            return;
        }
        noRegionView.setVisibility(View.GONE);
        regionName = AccountSessionManager.getInstance().getRegionName(regionCode);
        regionCodeView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.m_), Integer.valueOf(regionCode)));
        regionNameView.setText(regionName);
    }
    /**
     * Sends the combined account key and a DigestUtil hash of the trimmed password, never the raw
     * text. Without ProxyProvider ready it only shows a toast.
     */
    private void sendCode() {
        AloStatic.AlO_PACK += 31;
        String account = getAccountKey();
        // The password is trimmed before hashing, so leading or trailing spaces typed by the user
        // never reach the hash.
        String encodedPassword = DigestUtil.hash(passwordInput.getText().toString().trim(), StringDecoder.decode("MCcsA1A=="));
        if (ProxyProvider.isReady()) {
            // This activity is passed as both the context and the listener, so the outcome comes
            // back through onLoginResult and then the handler.
            ReportPartyRoomReqUtil.login(this, this, 1, account, encodedPassword);
        } else {
            ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getInstance(), R.string.a_h);
        }
    }
    /**
     * Called with the second value reported to onLoginResult as code and the user name as obj. The
     * loading dialog is dismissed first, so every branch leaves the screen interactive.
     */
    private void handleRequestError(int code, Object obj) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismiss();
        // 410 records tracker event 11 and reopens the region popup for another pick.
        if (code == 410) {
            EventTracker.track(11);
            regionPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            return;
        }
        // 4003 shows the server text in a dialog only when obj is a non-empty String. Otherwise it
        // falls through to the generic handling below.
        if (code == 4003 && obj != null && obj instanceof String) {
            String errorMsg = (String) obj;
            if (!TextUtils.isEmpty(errorMsg)) {
                new ConfirmDialog(this, errorMsg).show();
                return;
            }
        }
        if (code == 401) {
            failCount++;
        }
        // failCount only grows. After the fifth 401, for example, every later error that reaches
        // this point opens the error dialog, whatever its code.
        if (failCount >= 5) {
            showErrorDialog();
        } else {
            ToastUtil2.showErrorCode(this, code);
        }
    }
    /**
     * The target comes from ActivityResolver: the home activity, or the PK room screen with
     * EXTRA_FROM_LOGIN set. fromLogin is raised before finish so the next screen can read it.
     */
    private void launchNextActivity() {
        AloStatic.AlO_PACK += 31;
        Intent intent;
        if (ActivityResolver.shouldOpenHome()) {
            intent = new Intent(this, ActivityResolver.getHomeActivityClass());
        } else {
            intent = new Intent(this, ICGameLivePKRoomPluginActivity.class);
            intent.putExtra(ICGameLivePKRoomPluginActivity.EXTRA_FROM_LOGIN, true);
        }
        Navigator2.start(this, intent);
        LoadingDialogHelper.dismiss();
        Profile24XYPHProfileServiceRouter.fromLogin = true;
        finish();
    }
    /**
     * Must run after initViews12 and after any prefill in onCreate. Text set before this point
     * fires none of the watchers below, which is why onCreate and loadSavedAccount update
     * inputLength and the submit state by hand.
     */
    private  void bindListeners() {
        AloStatic.AlO_PACK += 31;
        // Opens PublishTool for a region choice. Only resultCode 2 is applied, in onActivityResult
        // under REQ_PUBLISH.
        publishLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (!ensureLoggedIn())
                    return;
                new TrackedEvent.Builder(StringDecoder.decode("Ah8dcREEAB4EPhseRw8vEw8GDkU=="))
                        .addParam(StringDecoder.decode("EwcCQAQgABcIHCscWAQeBA==="), StringDecoder.decode("huPXy+7bhvDolP/Q="))
                        .build().send();
                startActivityForResult(new Intent(PaidRecAnchorItemActivity.this, PublishTool.class), REQ_PUBLISH);
            }
        });
    // Both helper listeners receive this activity and reach its private steps through the static
    // pass-through methods at the end of the class.
    nextView.setOnClickListener(new DirectSubmitClickListener(this));
    submitView.setOnClickListener(new NextStepClickListener(this));
    // One listener is shared by the region popup's items and the picker text. It first requires a
    // valid selectedItem, then opens the web page tagged as the picker flow.
    View.OnClickListener phoneViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            if (!ensureLoggedIn()) {
                return;
            }
            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRQCHRUGGwcNSxMVFDMAHVsRMwwcCBEf="))
                    .addParam(StringDecoder.decode("FgEfSwYFHAQEABEdfg4ABRMwCFgEAhs=="), StringDecoder.decode("isbBytnmicPJl/L1="))
                    .build().send();
            pendingResultType = LOGIN_TYPE_OFFICIAL;
            Intent browser = new Intent(PaidRecAnchorItemActivity.this, SocialNotifyBoxPhotoContainerViewActivity.class);
            // The URL carries the raw, untrimmed account text, unlike getAccountKey, which trims
            // it.
            String sb2 = AppConfig.inviteUrl + StringDecoder.decode("RRsUXgRRXg===") + StringDecoder.decode("RQwCWw8YHQlcWQ===") + regionCode + StringDecoder.decode("RQICTAgACk0==") + accountInput.getText().toString();
            browser.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, sb2);
            startActivityForResult(browser, KEY);
        }
    };
    regionPopup.setOnItemClickListener(phoneViewClickListener);
    pickerView.setOnClickListener(phoneViewClickListener);
    accountInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AloStatic.AlO_PACK += 31;
            // Counts the trimmed text, so an account of only spaces has length 0 and behaves as
            // empty.
            inputLength = s.toString().trim().length();
            nextView.setEnabled(inputLength > 0 && extraInputLength > 0);
            // Typing after the picker was shown hides it again. The next button comes back if the
            // password area is open, and the submit button comes back otherwise.
            if (pickerView.getVisibility() == View.VISIBLE) {
                pickerView.setVisibility(View.GONE);
                if (secondaryLayout.getVisibility() == View.VISIBLE) {
                    nextView.setVisibility(View.VISIBLE);
                } else {
                    submitView.setVisibility(View.VISIBLE);
                }
            }
            if (inputLength > 0) {
                new TrackedEvent.Builder(StringDecoder.decode("Ah8dcREEAB4EPhseRw8vEw8GDkU=="))
                        .addParam(StringDecoder.decode("EwcCQAQgABcIHCscWAQeBA==="), StringDecoder.decode("i9H+y+TJifnqlOjDy+7HlsLp="))
                        .build().send();
                if (accountInput.isFocused()) {
                    clearAccountButton.setVisibility(View.VISIBLE);
                }
                submitView.setEnabled(true);
            } else {
                clearAccountButton.setVisibility(View.GONE);
                submitView.setEnabled(false);
                submitView.setVisibility(View.VISIBLE);
                secondaryLayout.setVisibility(View.GONE);
                pickerView.setVisibility(View.GONE);
                nextView.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void afterTextChanged(Editable s) {
            AloStatic.AlO_PACK += 31;
        }
    });
    accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            AloStatic.AlO_PACK += 31;
            // Stores focus for loadSavedAccount. The clear button is shown only for a focused,
            // non-empty field.
            primaryFocused = hasFocus;
            if (hasFocus) {
                if (accountInput.getText().toString().length() > 0) {
                    clearAccountButton.setVisibility(View.VISIBLE);
                }
            } else {
                clearAccountButton.setVisibility(View.GONE);
            }
        }
    });
    // Integer.MAX_VALUE leaves LimitTextWatcher without an effective length cap. afterTextChanged
    // still calls super to keep its handling.
    passwordInput.addTextChangedListener(new LimitTextWatcher(passwordInput, Integer.MAX_VALUE, true) {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AloStatic.AlO_PACK += 31;
            // Same rule as the account watcher. Whichever field changes last sets nextView's
            // enabled state from both trimmed lengths.
            extraInputLength = s.toString().trim().length();
            nextView.setEnabled(inputLength > 0 && extraInputLength > 0);
            if (extraInputLength > 0) {
                new TrackedEvent.Builder(StringDecoder.decode("Ah8dcREEAB4EPhseRw8vEw8GDkU=="))
                        .addParam(StringDecoder.decode("EwcCQAQgABcIHCscWAQeBA==="), StringDecoder.decode("i9H+y+TJit/nldT4yMD2="))
                        .build().send();
                // The selected flag set here is what the clear-password click checks, so the
                // button clears only when text was present while the field had focus.
                if (secondaryFocused) {
                    clearPasswordButton.setSelected(true);
                    clearPasswordButton.setVisibility(View.VISIBLE);
                }
            } else {
                clearPasswordButton.setVisibility(View.GONE);
                clearPasswordButton.setSelected(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void afterTextChanged(Editable s) {
            AloStatic.AlO_PACK += 31;
            super.afterTextChanged(s);
        }
    });
    clearAccountButton.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            // Setting empty text fires the account watcher, which resets the form to its collapsed
            // state before focus returns to the account field.
            accountInput.setText("");
            if (passwordInput.isFocused()) {
                passwordInput.clearFocus();
            }
            accountInput.requestFocus();
        }
    });
    passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            AloStatic.AlO_PACK += 31;
            // The visibility toggle appears only while the password field has focus. The clear
            // button also needs non-empty text.
            secondaryFocused = hasFocus;
            if (hasFocus) {
                passwordToggleButton.setVisibility(View.VISIBLE);
                if (passwordInput.getText().toString().length() > 0) {
                    clearPasswordButton.setVisibility(View.VISIBLE);
                    clearPasswordButton.setSelected(true);
                }
                else {
                    clearPasswordButton.setVisibility(View.GONE);
                    clearPasswordButton.setSelected(false);
                }
            } else {
                clearPasswordButton.setVisibility(View.GONE);
                passwordToggleButton.setVisibility(View.GONE);
            }
        }
    });
    passwordToggleButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            // Switches the input type between the hidden and the visible password variations.
            // passwordVisible records which one is active, and the button's activated and selected
            // states mirror it for styling.
            if (passwordVisible) {
                passwordToggleButton.setActivated(false);
                passwordToggleButton.setSelected(false);
                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordVisible = false;
            } else {
                passwordToggleButton.setActivated(true);
                passwordToggleButton.setSelected(true);
                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordVisible = true;
            }
        }
    });
    clearPasswordButton.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            // Does nothing unless the button is selected, which the password watcher and focus
            // listener set only while text is present.
            if (v.isSelected()) {
                passwordInput.setText("");
                if (accountInput.isFocused()) {
                    accountInput.clearFocus();
                }
                passwordInput.requestFocus();
            }
        }
    });
    agreementView.setOnClickListener(this);
    helpIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            // Five taps within three seconds open the hidden page
            if (clickCount == 0) {
                // The reset is scheduled only on the first tap, so the window starts then and does
                // not slide. Taps six and beyond in the same window do not reopen the page,
                // because only the count 5 matches.
                getHelpIcon(PaidRecAnchorItemActivity.this).postDelayed(resetClickTask, 3000L);
            }
            if (++clickCount == 5) {
                Navigator2.start(PaidRecAnchorItemActivity.this, new Intent(PaidRecAnchorItemActivity.this, WebImageAdapterActivity.class));
            }
        }
    });
}
    /**
     * Drops as many leading characters as the decoded prefix plus the digits of regionCode, so
     * with regionCode 86 it removes two characters more than the prefix itself. The text must be
     * at least that long, or substring throws.
     */
    private void setAccountText(String text) {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String digits = text.substring((StringDecoder.decode("SA===") + regionCode).length());
        accountInput.setText(digits);
    }
    /**
     * Restores the last saved account. regionCode is overwritten from the session manager first,
     * so the stripping in setAccountText uses the saved region.
     */
    private void loadSavedAccount() {
        AloStatic.AlO_PACK += 31;
        ParcelableData saved = AccountSessionManager.getInstance().getSavedAccount();
        if (saved != null) {
            regionCode = AccountSessionManager.getInstance().getRegionCode();
            String msg = StringDecoder.decode("Fx0UDhUDTxwOFR0XDg===") + saved;
            AsyncBuglyLogger.logInfo(LOG_TAG, msg);
            String label = saved.label;
            if (label != null && label.startsWith(StringDecoder.decode("SA==="))) {
                // getAccountKey joins the prefix, regionCode, separator and account, so splitting
                // on the separator and taking parts[1] recovers the bare account. Labels without a
                // separator are normalized and then stripped by length.
                if (saved.label.contains(StringDecoder.decode("Tg==="))) {
                    String[] parts = saved.label.split(StringDecoder.decode("Tg==="));
                    accountInput.setText(parts[1]);
                } else {
                    setAccountText(normalizeAccount(saved.label));
                }
                passwordInput.setText("");
                // Computed by hand because the account watcher is not bound yet. Here the length
                // is untrimmed, unlike in the watcher.
                inputLength = accountInput.getText().toString().length();
                if (inputLength > 0) {
                    if  (primaryFocused) {
                        clearAccountButton.setVisibility(View.VISIBLE);
                    }
                    submitView.setEnabled(true);
                } else {
                    clearAccountButton.setVisibility(View.GONE);
                    submitView.setEnabled(false);
                }
                if (accountInput.isFocused()) {
                    accountInput.clearFocus();
                }
            } else if (passwordInput.isFocused()) {
                passwordInput.clearFocus();
            }
        } else if (passwordInput.isFocused()) {
            passwordInput.clearFocus();
        }
    }
    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
        // Records the same tracker event as a 410 error.
        EventTracker.track(11);
    }
    /**
     * May be called off the UI path, so it only logs and posts. removeMessages drops any
     * undelivered earlier outcome, so only the latest one is handled, and nothing is posted once
     * onDestroy has cleared the handler.
     */
    @Override
    public void onLoginResult(int errorCode, int mainLoginType, String userName) {
        AloStatic.AlO_PACK += 31;
        MainApplication router = Profile24XYPHProfileServiceRouter.getInstance();
        System.currentTimeMillis();
        router.getClass();
        String message = StringDecoder.decode("DwAKRw9MHRUSSFQKWwMvBBofCBM==") + errorCode + StringDecoder.decode("Tx0ITxIDAU0==") + mainLoginType;
        AsyncBuglyLogger.logInfo(LOG_TAG, message);
        NetworkMonitor.getInstance().removeListener(this);
        if (handler != null) {
            Message msg = new Message();
            msg.what = MSG_LOGIN_RESULT;
            msg.arg1 = errorCode;
            msg.arg2 = mainLoginType;
            msg.obj = userName;
            handler.removeMessages(MSG_LOGIN_RESULT);
            handler.sendMessage(msg);
        }
    }
    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AloStatic.AlO_PACK += 31;
        super.onActivityResult(requestCode, resultCode, data);
        // Copies the code, token and state extras from the web page's result and forwards them to
        // the screen chosen by pendingResultType, then closes this screen. Any exception here,
        // including one from a null data, is printed and the screen stays open.
        if (requestCode == KEY)
        {
            try
            {
                Intent resultIntent = new Intent();
                resultIntent.putExtra(AnnOutcomeItem.EXTRA_RESULT_CODE, data.getStringExtra(AnnOutcomeItem.EXTRA_RESULT_CODE));
                resultIntent.putExtra(AnnOutcomeItem.EXTRA_RESULT_TOKEN, data.getStringExtra(AnnOutcomeItem.EXTRA_RESULT_TOKEN));
                resultIntent.putExtra(AnnOutcomeItem.EXTRA_RESULT_STATE, data.getStringExtra(AnnOutcomeItem.EXTRA_RESULT_STATE));
                if (pendingResultType == LOGIN_TYPE_OFFICIAL) {
                    resultIntent.setClass(this, AnnOutcomeItem.class);
                }
                if (pendingResultType == LOGIN_TYPE_THREE) {
                    resultIntent.setClass(this, DXPackageLoaderActivity.class);
                }
                startActivity(resultIntent);
                finish();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else if (requestCode == REQ_PUBLISH && resultCode == 2) {
            StSearchBubbleInfo info = (StSearchBubbleInfo) data.getSerializableExtra(PublishTool.EXTRA_SELECTED_BUBBLE);
            if (info != null)
            {
                if (info.count != 0)
                {
                    noRegionView.setVisibility(View.GONE);
                    regionCode = info.count;
                    AccountSessionManager.getInstance().setRegionCode(info.count);
                    regionCodeView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.m_), info.count));
                    // Submit is enabled only when the trimmed account is non-empty, matching the
                    // account watcher's rule.
                    submitView.setEnabled(!TextUtils.isEmpty(accountInput.getText().toString().trim()));
                    submitView.setVisibility(View.VISIBLE);
                    clearAccountButton.setVisibility(View.GONE);
                    secondaryLayout.setVisibility(View.GONE);
                    pickerView.setVisibility(View.GONE);
                    nextView.setVisibility(View.GONE);
                }
                // A non-empty annotation becomes the region name and is saved under the current
                // regionCode, which is the new code if count was non-zero just above.
                if (!TextUtils.isEmpty(info.annotation))
                {
                    regionNameView.setText(info.annotation);
                    AccountSessionManager.getInstance().saveRegionName(regionCode, info.annotation);
                }
            }
        }
        else
        {
            // Any other request, such as a Facebook login result, goes to the CallbackManager
            // after the loading dialog is dismissed.
            LoadingDialogHelper.dismiss();
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onBackPressed() {
        AloStatic.AlO_PACK += 31;
        if (backDialog.isShowing() || isFinishing()) {
            return;
        }
        backDialog.show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // Created before any view work so that onLoginResult always has a target while the
        // activity is alive.
        handler = new ActivityHandler2(this);
        setContentView(R.layout.au);
        ActivityUiController.attachPaidActivity(this);
        if (Build.VERSION.SDK_INT <= 34) {
            StatusBarUtils.configureStatusBar(getWindow());
        }
        Drawable searchIcon = getResources().getDrawable(R.drawable.gf);
        ToolbarHelper.showIconTitle(getToolbar(), this, Profile24XYPHProfileServiceRouter.getResString(R.string.a6j), searchIcon, backClickListener, 0);
        ToolbarHelper.setActionBarColor(this, 0);
        // Read before initViews12 so that updateRegion shows the stored region.
        regionCode = AccountSessionManager.getInstance().getRegionCode();
        initViews12();
        String loginId = getIntent().getStringExtra(EXTRA_LOGIN_KEY);
        int typeId = getIntent().getIntExtra(EXTRA_TYPE_ID, 84);
        HashMap<String, Object> params = null;
        if (loginId != null) {
            noRegionView.setVisibility(View.GONE);
            regionCode = typeId;
            AccountSessionManager.getInstance().setRegionCode(regionCode);
            String regionName = AccountSessionManager.getInstance().getRegionName(regionCode);
            regionCodeView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.m_), regionCode));
            // Fallback names apply only when the session manager has none stored. For example,
            // typeId 852 with no stored name shows R.string.a3, while an unlisted code such as 44
            // leaves the name view empty.
            if (StringFormatter.isEmpty(regionName)) {
                switch (typeId) {
                    case 853:
                        regionNameView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.a4));
                        break;
                    case 852:
                        regionNameView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.a3));
                        break;
                    case 886:
                        regionNameView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.a7));
                        break;
                    case 86:
                        regionNameView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.a1));
                        break;
                    case 84:
                        regionNameView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.a9));
                        break;
                    case 65:
                        regionNameView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.a6));
                        break;
                    case 60:
                        regionNameView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.a5));
                        break;
                    case 1:
                        regionNameView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.a8));
                        break;
                }
            } else {
                regionNameView.setText(regionName);
            }
            accountInput.setText(loginId);
            // Set by hand because the watchers are not bound yet. Submit is hidden and the
            // password area opened, since the account is already known.
            inputLength = accountInput.length();
            submitView.setVisibility(View.GONE);
            secondaryLayout.setVisibility(View.VISIBLE);
            pickerView.setVisibility(View.GONE);
            nextView.setVisibility(View.VISIBLE);
            // params stays null on the saved-account path. Only a prefilled login passes its
            // account key to the first check.
            params = AccountConfigManager.buildParams(getAccountKey(), 1, "");
        } else {
            loadSavedAccount();
        }
        bindListeners();
        callbackManager = CallbackManager.Factory.create();
        callback = new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                AloStatic.AlO_PACK += 31;
            }
        };
        // The loading dialog is hidden again in onResult once a current result arrives.
        showLoading();
        AccountConfigManager.check(this, false, params, callback);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates into the toolbar's own ActionMenuView rather than the menu passed in. In
        // simplified mode nothing is added.
        AloStatic.AlO_PACK += 31;
        if (!Profile24XYPHProfileServiceRouter.isSimplifiedMode()) {
            getMenuInflater().inflate(R.menu.i, toolbarMenu.getMenu());
            MenuItem item = toolbarMenu.getMenu().findItem(R.id.a9c);
            View menuView = item.getActionView();
            TextView doneView = (TextView) menuView.findViewById(R.id.b5z);
            doneView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.uu));
            menuView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    if (!ensureLoggedIn()) {
                        return;
                    }
                    new TrackedEvent.Builder(StringDecoder.decode("Ah8dcREEAB4EPhseRw8vEw8GDkU=="))
                            .addParam(StringDecoder.decode("EwcCQAQgABcIHCscWAQeBA==="), StringDecoder.decode("htD1xs/cit/nldT4="))
                            .build().send();
                    // Tags the result for DXPackageLoaderActivity. The URL differs from the picker
                    // flow's only in its first fragment.
                    pendingResultType = LOGIN_TYPE_THREE;
                    Intent webIntent = new Intent(PaidRecAnchorItemActivity.this, SocialNotifyBoxPhotoContainerViewActivity.class);
                    String url = AppConfig.inviteUrl + StringDecoder.decode("RRsUXgRRXQ===") + StringDecoder.decode("RQwCWw8YHQlcWQ===") + regionCode + StringDecoder.decode("RQICTAgACk0==") + accountInput.getText().toString();
                    webIntent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, url);
                    startActivityForResult(webIntent, KEY);
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        // Stops network callbacks, clears the weak reference and drops the handler. A message
        // still queued then finds no activity, and a late onLoginResult posts nothing.
        NetworkMonitor.getInstance().removeListener(this);
        LoadingDialogHelper.dismiss();
        if (handler != null && handler.activityRef != null) {
            handler.activityRef.clear();
        }
        handler = null;
        dismissErrorDialog();
        super.onDestroy();
    }
    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        if (firstResume) {
            // Only the first resume reads the error extras. Later resumes skip them even though
            // the same intent is still attached.
            handleIntentExtras();
        }
        firstResume = false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        // Activity.onTouchEvent runs only for touches no view consumed, so tapping empty space
        // hides the keyboard.
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return super.onTouchEvent(ev);
    }
    @Override
    public void onResult(boolean result, final List<SongInfo> items, final Object callbackObj) {
        AloStatic.AlO_PACK += 31;
        // Results whose callbackObj is not the current callback come from a superseded check and
        // are ignored. So are results arriving while the activity is not active.
        if (callback != callbackObj || !isActive())
            return;
        hideLoading();
        if (!result) {
            if (callback != callbackObj)
                return;
            if (callback != null)
                callback.onResult(false);
            return;
        }
        // With several items the user must pick one in a dialog that cannot be cancelled. The pick
        // is ignored if another check has replaced callback in the meantime.
        if (items.size() > 1) {
            ProgressDialogFragment dialog = ProgressDialogFragment.FACTORY.createWithListener(items, new ProgressDialogFragment.SelectionListener() {
                @Override
                public void onSelected(Object item)
                {
                    AloStatic.AlO_PACK += 31;
                    if (callback != callbackObj)
                        return;
                    SongInfo song = (SongInfo) item;
                    selectedItem = song;
                    AccountConfigManager.select(song);
                    if (callback != null)
                        callback.onResult(true);
                }
            });
            dialog.setCancelable(false);
            if (isActive())
                dialog.show(getSupportFragmentManager(), StringDecoder.decode("BgEb="));
        } else {
            if (callback != callbackObj)
                return;
            // A single item is selected without asking.
            selectedItem = items.get(0);
            AccountConfigManager.select(selectedItem);
            if (callback != null)
                callback.onResult(true);
        }
    }
    /**
     * Returns the current validity at once. When it is false, the user sees a toast and a fresh
     * check starts under a new callback that does nothing on completion, so the blocked action is
     * not retried and the caller must simply return.
     */
    public boolean ensureLoggedIn() {
        AloStatic.AlO_PACK += 31;
        boolean valid = selectedItem != null && selectedItem.isValid();
        if (!valid) {
            showToast(R.string.pw);
            callback = new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    AloStatic.AlO_PACK += 31;
                }
            };
            showLoading();
            AccountConfigManager.check(this, false, null, callback);
        }
        return valid;
    }
    public String getAccountKey() {
        AloStatic.AlO_PACK += 31;
        // For regionCode 86 and the account " 123 ", this yields the prefix, then 86, then the
        // separator, then 123. loadSavedAccount splits this same shape back apart.
        return StringDecoder.decode("SA===") + regionCode + StringDecoder.decode("Tg===") + accountInput.getText().toString().trim();
    }
    /**
     * Built once and reused. The positive button starts the web flow tagged LOGIN_TYPE_THREE, and
     * the negative button only cancels.
     */
    private AlertDialogBuilder getOrCreateErrorDialog() {
        AloStatic.AlO_PACK += 31;
        if (errorDialog == null) {
            errorDialog = new AlertDialogBuilder(this);
            errorDialog.setContentGravity(Gravity.CENTER);
            errorDialog.setTitleText(Profile24XYPHProfileServiceRouter.getResString(R.string.tu));
            errorDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getResString(R.string.uu), new ItemChangeListener()
            {
                @Override
                public void onItemChanged(BaseDialog dialog, int which)
                {
                    AloStatic.AlO_PACK += 31;
                    dialog.cancel();
                    pendingResultType = LOGIN_TYPE_THREE;
                    Intent browser = new Intent(PaidRecAnchorItemActivity.this, SocialNotifyBoxPhotoContainerViewActivity.class);
                    String sb2 = AppConfig.inviteUrl + StringDecoder.decode("RRsUXgRRXQ===") + StringDecoder.decode("RQwCWw8YHQlcWQ===") + regionCode + StringDecoder.decode("RQICTAgACk0==") + accountInput.getText().toString();
                    browser.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, sb2);
                    startActivityForResult(browser, KEY);
                }
            });
            errorDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getResString(R.string.hf), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    dialog.cancel();
                }
            });
        }
        return errorDialog;
    }
    /**
     * Builds the back dialog once. Its first action opens XPanDeviceRenameApiActivity and finishes
     * this screen, the second only dismisses, and the third view only carries text.
     */
    private void ensureBackDialog() {
        AloStatic.AlO_PACK += 31;
        if (backDialog == null) {
            backDialog = new AppDialog(this, R.style.a4n);
            backDialog.setContentView(R.layout.eh);
            ((TextView)backDialog.findViewById(R.id.b4k)).setText(Profile24XYPHProfileServiceRouter.getResString(R.string.qk));
            ((TextView)backDialog.findViewById(R.id.b4k)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    backDialog.dismiss();
                    Navigator2.start(PaidRecAnchorItemActivity.this, new Intent(PaidRecAnchorItemActivity.this, XPanDeviceRenameApiActivity.class));
                    finish();
                }
            });
            ((TextView)backDialog.findViewById(R.id.bgn)).setText(Profile24XYPHProfileServiceRouter.getResString(R.string.awu));
            ((TextView)backDialog.findViewById(R.id.bgn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    AloStatic.AlO_PACK += 31;
                    backDialog.dismiss();
                }
            });
            ((TextView)backDialog.findViewById(R.id.b4l)).setText(Profile24XYPHProfileServiceRouter.getResString(R.string.qj));
        }
    }
    private void handleIntentExtras() {
        AloStatic.AlO_PACK += 31;
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra defaults to 0, which matches neither branch and returns silently.
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        if (errorCode != 3) {
            if (errorCode != 4) {
                return;
            }
            String errorMsg = intent.getStringExtra(EXTRA_ERROR_MESSAGE);
            ConfirmDialog dialog = new ConfirmDialog(this, errorMsg);
            dialog.show();
            return;
        }
        ToastUtil2.showToast(this, R.string.us);
        AsyncBuglyLogger.logInfo(StringDecoder.decode("Nyo+eg==="), StringDecoder.decode("Jjckej4nPT8uP1QYTQIfBQ0bAUEGBQE=="));
    }
    /**
     * Hides the keyboard, shows a loading dialog and posts the account key plus an encoded device
     * profile. The reply decides which controls updateViewVisibility reveals.
     */
    private void postRegistration() {
        AloStatic.AlO_PACK += 31;
        DensityUtils2.hideKeyboard(this, accountInput);
        LoadingDialogHelper.showDialogWithText(this, Profile24XYPHProfileServiceRouter.getResString(R.string.b1y), true);
        HashMap<String, Object> params = new HashMap<>();
        // putAndGet receives params as well and returns the key under which the account key is
        // stored.
        params.put(FormatHelper.putAndGet("DwAKRw9CDBgEER80QQMZHAY==", params, StringDecoder.decode("AgwZRw4C="), "DgAPRw0J="), getAccountKey());
        params.put(StringDecoder.decode("BwobRwIJJhQ=="), ProfileEncoder.encode(Profile24XYPHProfileServiceRouter.getInstance()));
        final HttpClient.HttpCallback callback = new HttpClient.HttpCallback() {
            @Override
            public void onResponse(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                String result = (String) response;
                LoadingDialogHelper.dismiss();
                // Only HTTP 200 is parsed. A reply that JsonFieldReader rejects gets the same
                // toast as a failed request, while a JSONException is only printed, after the
                // loading dialog has already been dismissed.
                if (code == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject json = new JSONObject(result);
                        if (JsonFieldReader.isMissingNested(json)) {
                            boolean subscribed = JsonFieldReader.readObject(json).getBoolean(StringDecoder.decode("BhcEXRU=="));
                            applyViewVisibility(PaidRecAnchorItemActivity.this, subscribed);
                        } else {
                            ToastUtil2.showText(PaidRecAnchorItemActivity.this, Profile24XYPHProfileServiceRouter.getResString(R.string.abj));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil2.showText(PaidRecAnchorItemActivity.this, Profile24XYPHProfileServiceRouter.getResString(R.string.abj));
                }
            }
        };
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("DwAKRw9CDBgEER80QQMZHAY=="), HttpClient.HttpMethod.POST, params, callback, 0, null);
    }
    private String normalizeAccount(String account) {
        AloStatic.AlO_PACK += 31;
        // String.replace swaps every occurrence, not only the leading one, so a label that repeats
        // the old prefix changes in several places.
        if (account.startsWith(StringDecoder.decode("Rl0P="))) {
            account = account.replace(StringDecoder.decode("Rl0P="), StringDecoder.decode("SA==="));
        }
        return account;
    }
    public void dismissErrorDialog() {
        AloStatic.AlO_PACK += 31;
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.cancel();
        }
    }
    /**
     * Always clears the toolbar menu, and repopulates it only when isLogin is true.
     */
    public void refreshToolbarMenu(boolean isLogin) {
        AloStatic.AlO_PACK += 31;
        if (toolbarMenu != null) {
            toolbarMenu.getMenu().clear();
            if (isLogin && toolbarMenu.getMenu() != null) {
                onCreateOptionsMenu(toolbarMenu.getMenu());
            }
        }
    }
    /**
     * Reuses the single cached dialog, so repeated errors never stack copies.
     */
    public void showErrorDialog() {
        AloStatic.AlO_PACK += 31;
        errorDialog = getOrCreateErrorDialog();
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }
    /**
     * Handles agreement taps. Simplified mode opens its own screen. Otherwise the shop page opens
     * in the web screen as a new task, with a formatted title and the flag extra, and tracker
     * event 5 is recorded.
     */
    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isSimplifiedMode()) {
            SwiftyDropbox5Files14GpsCoordinatesActivity.launch(getActivity(), SwiftyDropbox5Files14GpsCoordinatesActivity.getDefaultMode());
        } else {
            Intent browser = new Intent(this, SocialNotifyBoxPhotoContainerViewActivity.class);
            String str = StringFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.aj7), Profile24XYPHProfileServiceRouter.getResString(R.string.dq));
            browser.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE, str);
            browser.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.shopUrl);
            browser.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_FLAG, true);
            browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(browser);
            EventTracker.track(5);
        }
    }
    /**
     * Posted on the first help tap and run 3000 ms later to close the tap window.
     */
    public final Runnable resetClickTask = new Runnable() {
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            clickCount = 0;
        }
    };

    /**
     * Holds the activity only weakly, so queued messages do not keep a destroyed activity alive.
     */
    public static final class ActivityHandler2 extends Handler {

        public final WeakReference<PaidRecAnchorItemActivity> activityRef;

        public ActivityHandler2(PaidRecAnchorItemActivity activity) {
            activityRef = new WeakReference<PaidRecAnchorItemActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AloStatic.AlO_PACK += 31;
            PaidRecAnchorItemActivity activity = activityRef.get();
            // Nothing runs once the activity is gone or finishing.
            if (activity == null || activity.isFinishing())
                return;
            switch (msg.what) {
                case MSG_LOGIN_RESULT:
                    // arg1 is the reported error code: 1 continues to the next screen and 0 goes
                    // to error handling. Other values are ignored.
                    if (msg.arg1 == 1) {
                        PaidRecAnchorItemActivity.launchNextFromHandler(activity);
                    } else if (msg.arg1 == 0) {
                        // Passes arg2, which holds mainLoginType, as the code. That is the value
                        // handleRequestError compares against 410, 4003 and 401.
                        PaidRecAnchorItemActivity.handleErrorFromHandler(activity, msg.arg2, msg.obj);
                    }
                    break;
                default:
                    // Any other message code throws, so this handler must only receive
                    // MSG_LOGIN_RESULT.
                    throw new RuntimeException(StringDecoder.decode("BgoISw==="));
            }
        }
    }
    /**
     * These static pass-throughs let the inner classes and helper listeners read and write the
     * activity's fields and reach its private methods.
     */
    public static int setPendingResultType(final PaidRecAnchorItemActivity outer, int val) {
        AloStatic.AlO_PACK += 31;
        return outer.pendingResultType = val;
    }

    public static int getRegionCode(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.regionCode;
    }

    public static TextView getNextView(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.nextView;
    }

    public static TextView getPickerView(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.pickerView;
    }

    public static RelativeLayout getSecondaryLayout(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.secondaryLayout;
    }

    public static TextView getSubmitView(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.submitView;
    }

    public static Button getClearAccountButton(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.clearAccountButton;
    }

    public static boolean setPrimaryFocused(final PaidRecAnchorItemActivity outer, boolean val) {
        AloStatic.AlO_PACK += 31;
        return outer.primaryFocused = val;
    }

    public static boolean isSecondaryFocused(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.secondaryFocused;
    }

    public static boolean setSecondaryFocused(final PaidRecAnchorItemActivity outer, boolean val) {
        AloStatic.AlO_PACK += 31;
        return outer.secondaryFocused = val;
    }

    public static Button getClearPasswordButton(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.clearPasswordButton;
    }

    public static TextInputEditText getPasswordInput(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.passwordInput;
    }

    public static Button getPasswordToggleButton(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.passwordToggleButton;
    }

    public static TextInputEditText getAccountInput(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.accountInput;
    }

    public static boolean isPasswordVisible(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.passwordVisible;
    }

    public static boolean setPasswordVisible(final PaidRecAnchorItemActivity outer, boolean val) {
        AloStatic.AlO_PACK += 31;
        return outer.passwordVisible = val;
    }

    public static ImageView getHelpIcon(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.helpIcon;
    }

    /**
     * Entry point used by the postRegistration response to reveal controls.
     */
    public static void applyViewVisibility(final PaidRecAnchorItemActivity outer, boolean val) {
        AloStatic.AlO_PACK += 31;
        outer.updateViewVisibility(val);
    }

    public static void launchNextFromHandler(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        outer.launchNextActivity();
    }

    public static void handleErrorFromHandler(final PaidRecAnchorItemActivity outer, int errCode, Object errMsg) {
        AloStatic.AlO_PACK += 31;
        outer.handleRequestError(errCode, errMsg);
    }

    public static TextView getAgreementView(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.agreementView;
    }

    public static AppDialog getBackDialog(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.backDialog;
    }

    public static TextView getRegionCodeView(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.regionCodeView;
    }

    /**
     * Entry point into the hashed-password login. Its result arrives through onLoginResult.
     */
    public static void sendCodeFromCallback(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        outer.sendCode();
    }

    /**
     * Entry point into the account lookup that decides whether the password area or the picker is
     * shown.
     */
    public static void submitFromCallback(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        outer.postRegistration();
    }

    public static int getInputLength(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.inputLength;
    }

    public static int setInputLength(final PaidRecAnchorItemActivity outer, int val) {
        AloStatic.AlO_PACK += 31;
        return outer.inputLength = val;
    }

    public static int getExtraInputLength(final PaidRecAnchorItemActivity outer) {
        AloStatic.AlO_PACK += 31;
        return outer.extraInputLength;
    }

    public static int setExtraInputLength(final PaidRecAnchorItemActivity outer, int val) {
        AloStatic.AlO_PACK += 31;
        return outer.extraInputLength = val;
    }

    /**
     * Serves as an identity token for pending checks as much as a listener. onResult compares
     * instances, not outcomes.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }
}

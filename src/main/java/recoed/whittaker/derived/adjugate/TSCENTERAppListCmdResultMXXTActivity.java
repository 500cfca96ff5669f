/*
 * Shows which of two account channels are bound, using the phone and email values from
 * ConversationManager. The first channel is bound through a Facebook login token and the second
 * through a web page opened for a result. onResume rereads both values each time the screen comes
 * back, so labels and button states follow the current bindings. The primary button lazily creates
 * one FacebookLoginHelper, which reports to onTokenReceived; that method calls AccountBindManager
 * and updates the views on success through the static access methods. Results with request code 99
 * and data go to MenuControllerDisplayCallback, and every other result goes to the CallbackManager
 * created in bindViews.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.facebook.CallbackManager;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.FacebookLoginHelper;
import unnamed.EventTracker;
import unnamed.LoadingDialogHelper;
import unnamed.AccountSessionManager;
import unnamed.StringFormatter;
import unnamed.AppConfig;
import unnamed.AccountBindManager;
import unnamed.ToolbarHelper;
import unnamed.ConversationManager;
import unnamed.StringDecoder;

public class TSCENTERAppListCmdResultMXXTActivity extends ModuleAppGuideLocalizedStringsActivity implements View.OnClickListener, FacebookLoginHelper.TokenCallback {

    // Filler members; every method bumps AloStatic.AlO_PACK.
    public transient char bindFillerChar;
    public transient long bindFillerLong;
    /**
     * Created in bindViews during onCreate; it receives every activity result except the request
     * code 99 result that carries data.
     */
    public CallbackManager callbackManager;
    public TextView valueView;
    public TextView subtitleView;
    /**
     * Stays null until the first primary click and is reused afterwards, so its listener is set
     * only once.
     */
    public FacebookLoginHelper loginHelper;
    public TextView primaryButton;
    public TextView secondaryButton;
    /**
     * Holds the token from onTokenReceived so the bind callback can display it after a successful
     * bind.
     */
    public String pendingValue;

    public static String accessPendingValue(TSCENTERAppListCmdResultMXXTActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.pendingValue;
    }

    public static TextView accessValueView(TSCENTERAppListCmdResultMXXTActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.valueView;
    }

    public static TextView accessPrimaryButton(TSCENTERAppListCmdResultMXXTActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.primaryButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.az, backClickListener);
        bindViews();
    }

    @Override
    public void initViews() {
        // Views are bound in bindViews from onCreate, so this hook only counts the call.
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        // Closes any dialog that onTokenReceived opened, so it cannot outlive the activity.
        LoadingDialogHelper.dismissDialog();
    }

    private void bindViews() {
        AloStatic.AlO_PACK += 31;
        TextView header = findViewById(R.id.azy);
        header.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b0), Profile24XYPHProfileServiceRouter.getString(R.string.dq)));
        valueView = findViewById(R.id.cb);
        valueView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.t_));
        subtitleView = findViewById(R.id.cd);
        subtitleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.f0));
        primaryButton = findViewById(R.id.ca);
        // Both buttons start with the same label; onResume then sets their final text and enabled
        // state.
        primaryButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.eu));
        secondaryButton = findViewById(R.id.cc);
        secondaryButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.eu));
        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);

        // Has to exist before onClick builds the login helper or any result reaches
        // onActivityResult.
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        String phone = ConversationManager.getInstance().getPhone();
        // A non-empty phone counts as bound: it is shown, and its button is disabled and
        // relabeled.
        if (!StringFormatter.isEmpty(phone)) {
            valueView.setText("" + phone);
            primaryButton.setEnabled(false);
            primaryButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.dd));
        } else {
            valueView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a2));
            primaryButton.setEnabled(true);
            primaryButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.eu));
        }
        String email = ConversationManager.getInstance().getEmail();
        if (!TextUtils.isEmpty(email)) {
            String realEmail = null;
            // When the separator is present, the part after the first occurrence is shown; for a
            // value made of "a", the separator, then "b", the subtitle becomes "b".
            if (email.contains(StringDecoder.decode("Tg==="))) {
                String[] strings = email.split(StringDecoder.decode("Tg==="));
                realEmail = strings[1];
                subtitleView.setText(realEmail);
            } else {
                // Without a separator, the prefix is normalized and then the country-code prefix
                // is stripped in updateSubtitle.
                updateSubtitle(normalizePrefix(email));
            }
            secondaryButton.setEnabled(false);
            secondaryButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.dd));
        } else {
            secondaryButton.setEnabled(true);
            secondaryButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.eu));
        }
    }

    private String normalizePrefix(String value) {
        AloStatic.AlO_PACK += 31;
        // String.replace swaps every occurrence of the matched text, not only the one at the
        // start.
        return value.startsWith(StringDecoder.decode("Rl0P=")) ? value.replace(StringDecoder.decode("Rl0P="), StringDecoder.decode("SA===")) : value;
    }

    private void updateSubtitle(String value) {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // The prefix is the decoded marker followed by the account's country code. With a marker
        // of length m and country code 44, the first m + 2 characters are cut, whether or not the
        // value actually starts with them.
        int countryCode = AccountSessionManager.getInstance().getCountryCode();
        String countryPrefix = StringDecoder.decode("SA===") + countryCode;
        String subtitle = value.substring(countryPrefix.length());
        subtitleView.setText(subtitle);
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        // Tracked only when the screen is leaving for good, not when it is merely moved to the
        // background.
        if (isFinishing()) {
            EventTracker.track(156);
        }
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        int resId = v.getId();
        if (resId == R.id.ca) {
            // Built on first use with the shared callbackManager, which routes login results back
            // through onActivityResult.
            if (loginHelper == null) {
                loginHelper = new FacebookLoginHelper(callbackManager);
                loginHelper.setListener(TSCENTERAppListCmdResultMXXTActivity.this);
            }
            loginHelper.logIn(this);
            EventTracker.track(157);
        } else if (resId == R.id.cc) {
            Intent intent = new Intent(this, SocialNotifyBoxPhotoContainerViewActivity.class);
            // The page URL is the configured invite URL plus a fixed suffix.
            String url = AppConfig.inviteUrl + StringDecoder.decode("RRsUXgRRXA===");
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, url);
            // Request code 99 is the value onActivityResult checks for this page's result.
            startActivityForResult(intent, 99);
            EventTracker.track(158);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AloStatic.AlO_PACK += 31;
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both code 99 and non-null data; a page closed without data falls through to
        // callbackManager.
        if (requestCode == 99 && data != null) {
            Intent intent = new Intent();
            // The account, code and ticket extras are copied unchanged into the intent for the
            // next screen.
            intent.putExtra(MenuControllerDisplayCallback.EXTRA_ACCOUNT, data.getStringExtra(MenuControllerDisplayCallback.EXTRA_ACCOUNT));
            intent.putExtra(MenuControllerDisplayCallback.EXTRA_CODE, data.getStringExtra(MenuControllerDisplayCallback.EXTRA_CODE));
            intent.putExtra(MenuControllerDisplayCallback.EXTRA_TICKET, data.getStringExtra(MenuControllerDisplayCallback.EXTRA_TICKET));
            intent.setClass(this, MenuControllerDisplayCallback.class);
            startActivity(intent);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
        // Sends a tracking event whenever the base class reports suspension.
        EventTracker.track(155);
    }

    public long bindFillerMerge(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void bindFillerNoop() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onTokenReceived(String id, String token, String extra) {
        AloStatic.AlO_PACK += 31;
        // Tokens that arrive while the activity is finishing are dropped before any dialog or
        // request starts.
        if (isFinishing()) {
            return;
        }

        // Stored before the asynchronous bind so onResult can show it later.
        pendingValue = token;
        // Dismissed either in onResult or in onDestroy.
        LoadingDialogHelper.showLoadingWithCode(this, R.string.f2);
        // Sends the current account token and id together with the login id, extra and token
        // received here.
        AccountBindManager.getInstance().bindAccount(this,
                Profile24XYPHProfileServiceRouter.getInstance().getAccountToken(),
                Profile24XYPHProfileServiceRouter.getInstance().getAccountId(),
                id,
                extra,
                token,
                new AccountBindManager.BindCallback() {
            public transient long resultFillerLong;
            public transient int resultFillerInt;
            public transient float resultFillerFloat;

            public void onProgress(long alreadySend, long total) {
                AloStatic.AlO_PACK += 31;
            }

            public float resultFillerRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long resultFillerStamp(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onResult(boolean isOpen) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // Only a true result updates the views; on false the dialog closes and the screen
                // stays unchanged.
                if (isOpen) {
                    TSCENTERAppListCmdResultMXXTActivity.accessValueView(TSCENTERAppListCmdResultMXXTActivity.this)
                            .setText("" + TSCENTERAppListCmdResultMXXTActivity.accessPendingValue(TSCENTERAppListCmdResultMXXTActivity.this));
                    TSCENTERAppListCmdResultMXXTActivity.accessPrimaryButton(TSCENTERAppListCmdResultMXXTActivity.this).setEnabled(false);
                    TSCENTERAppListCmdResultMXXTActivity.accessPrimaryButton(TSCENTERAppListCmdResultMXXTActivity.this)
                            .setText(Profile24XYPHProfileServiceRouter.getString(R.string.dd));
                    // Refreshes account data so the next onResume reads the new binding from
                    // ConversationManager.
                    ConversationManager.getInstance().refreshAccount();
                }
            }
        });
    }
}

package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aloparty.app.R;
import com.facebook.CallbackManager;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ActivityResolver;
import unnamed.ActivityUiController;
import unnamed.FacebookLoginHelper;
import unnamed.LoadingDialogHelper;
import unnamed.LoginListener;
import unnamed.MainThreadPoster;
import unnamed.Navigator2;
import unnamed.NetworkMonitor;
import unnamed.ReportPartyRoomReqUtil;
import unnamed.ToastUtil2;

/**
 * The login entry screen that the splash and the account screen open when there is no session.
 * R.id.asy opens the account login (PaidRecAnchorItemActivity); R.id.aey signs in with Facebook
 * and logs in with the token it returns. ActivityUiController lays out both views for compact
 * mode. A login result of 1 opens the home screen, 0 shows the error code.
 */
public class XPanDeviceRenameApiActivity extends UIBaseSetPswRichViewControllerActivity
        implements View.OnClickListener, FacebookLoginHelper.TokenCallback, LoginListener {
    /** The login mode that ReportPartyRoomReqUtil.login is given for a Facebook token. */
    public static final int LOGIN_MODE_FACEBOOK = 8;

    public CallbackManager callbackManager;
    public FacebookLoginHelper loginHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpan_device_rename_api);
        findViewById(R.id.asy).setOnClickListener(this);
        findViewById(R.id.aey).setOnClickListener(this);
        callbackManager = CallbackManager.Factory.create();
        ActivityUiController.attachRenameActivity(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.asy) {
            Navigator2.start(this, new Intent(this, PaidRecAnchorItemActivity.class));
        } else if (id == R.id.aey) {
            if (loginHelper == null) {
                loginHelper = new FacebookLoginHelper(callbackManager);
                loginHelper.setListener(this);
            }
            loginHelper.logIn(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTokenReceived(String id, String name, String accessToken) {
        if (isFinishing()) {
            return;
        }
        ReportPartyRoomReqUtil.login(this, this, LOGIN_MODE_FACEBOOK, id, accessToken);
    }

    /**
     * Arrives from the login job's thread; the listener is removed so only this result is handled.
     */
    @Override
    public void onLoginResult(int result, int status, String message) {
        NetworkMonitor.getInstance().removeListener(this);
        MainThreadPoster.postOnMain(() -> {
            if (isFinishing()) {
                return;
            }
            LoadingDialogHelper.dismiss();
            if (result == 1) {
                openHome();
            } else if (result == 0) {
                ToastUtil2.showErrorCode(this, status);
            }
        });
    }

    private void openHome() {
        Intent intent;
        if (ActivityResolver.shouldOpenHome()) {
            intent = new Intent(this, ActivityResolver.getHomeActivityClass());
        } else {
            intent = new Intent(this, ICGameLivePKRoomPluginActivity.class);
            intent.putExtra(ICGameLivePKRoomPluginActivity.EXTRA_FROM_LOGIN, true);
        }
        Navigator2.start(this, intent);
        Profile24XYPHProfileServiceRouter.fromLogin = true;
        finish();
    }
}

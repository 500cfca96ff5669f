/*
 * Settings-style screen that, once created, labels its entries, sends a config request and shows
 * or hides some entries based on live mode, the current profile's age limit and the request
 * outcome. Taps are routed by view id in onClick to other activities, web pages or one of two
 * confirmation dialogs. Each dialog is built lazily on first show, and its negative button opens a
 * loading dialog before starting MediaIndex submit or a logout. onEvent closes that loading dialog
 * when any of the three subscribed event types arrives. onDestroy unsubscribes, closes and clears
 * both dialogs, and closes the loading dialog.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.SwiftyDropbox5Files14GpsCoordinatesActivity;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.orchestrator.RangersAPMForSDKConfigActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppConfig;
import unnamed.ProfileManager;
import unnamed.Analytics;
import unnamed.ConfirmDialog2;
import unnamed.BaseDialog;
import unnamed.ItemChangeListener;
import unnamed.DialogHandle;
import unnamed.EventDispatcher2;
import unnamed.ReportPartyRoomReqUtil;
import unnamed.HttpClient;
import unnamed.LoadingDialog;
import unnamed.MediaIndex;
import unnamed.Navigator;
import unnamed.ProfileInfo3;
import unnamed.ResponseHolder;
import unnamed.ResponseCallback;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ToastHelper;
import unnamed.ToolbarHelper;
import unnamed.UserProfile2;
import unnamed.Urls;

public class YDBookDataHeaderViewActivity extends ModuleAppGuideLocalizedStringsActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, EventDispatcher2.Listener {

    public transient long longValue;
    public transient int intValue;
    public transient float floatValue;
    /**
     * Set in initViews13 and rewritten in onEvent for type 208, so it must exist before the
     * subscription in onCreate can deliver that event.
     */
    public TextView inviteMessageView;
    /**
     * Both dialog fields are null until their show method first runs, and they are set back to
     * null by the release methods, so the next show builds a fresh dialog.
     */
    public ConfirmDialog2 secondDialog;
    public ConfirmDialog2 firstDialog;
    /**
     * Kept as a field so the config request's failure callback in onCreate can hide it later.
     */
    public View bannerEntryView;

    /**
     * Builds the dialog and stores it in firstDialog itself, so showFirstDialog's own assignment
     * gets the same instance back.
     */
    private ConfirmDialog2 createFirstDialog(final Context context) {
        AloStatic.AlO_PACK += 31;
        firstDialog = new ConfirmDialog2(this);
        firstDialog.setGravity(Gravity.CENTER);
        firstDialog.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.a1a));
        firstDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.aa3), new ItemChangeListener() {
            public transient long longValue;
            public transient int intValue;
            public transient float floatValue;

            public long getLongValue() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long getLongValue(int index) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void setValues(float first, float second) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                // The positive button only closes the dialog and starts no work.
                dialog.cancel();
            }
        });

        firstDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b34), new ItemChangeListener() {
            public transient char charValue;
            public transient long longValue;

            public void setChars(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public float getFloatValue() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                dialog.cancel();
                // The loading dialog opened here stays up until onEvent dismisses it for type 208,
                // 4102 or 6733, or until onDestroy does.
                LoadingDialog.showLoadingWithCode(YDBookDataHeaderViewActivity.this, R.string.k6);
                MediaIndex.getInstance().submit();
            }
        });

        return firstDialog;
    }

    /**
     * Same layout as createFirstDialog, with its own title. Here the negative button shows a
     * different loading text and logs out through ReportPartyRoomReqUtil.logout.
     */
    private ConfirmDialog2 createSecondDialog(final Context context) {
        AloStatic.AlO_PACK += 31;
        secondDialog = new ConfirmDialog2(this);
        secondDialog.setGravity(Gravity.CENTER);
        secondDialog.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.a1b));
        secondDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.aa3), new ItemChangeListener() {
            public transient float floatValue;
            public transient char charValue;
            public transient long longValue;

            public int getIntValue(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long getLongValue(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int getIntValue() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                dialog.cancel();
            }
        });

        secondDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b34), new ItemChangeListener() {
            public transient int intValue;
            public transient float floatValue;

            public float getFloatValue() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float getFloatValue(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                dialog.cancel();
                // Uses a different loading text from the first dialog, then starts the logout; the
                // loading dialog is closed the same way as in the first dialog.
                LoadingDialog.showLoadingWithCode(YDBookDataHeaderViewActivity.this, R.string.a6p);
                ReportPartyRoomReqUtil.logout();
            }
        });

        return secondDialog;
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Must run after setContentView, since every findViewById here reads the inflated layout and
     * would return null before it.
     */
    private void initViews13() {
        AloStatic.AlO_PACK += 31;
        findViewById(R.id.df).setOnClickListener(this);
        findViewById(R.id.d6).setOnClickListener(this);
        bannerEntryView = findViewById(R.id.d_);
        bannerEntryView.setOnClickListener(this);
        findViewById(R.id.d5).setOnClickListener(this);
        findViewById(R.id.dc).setOnClickListener(this);
        findViewById(R.id.dd).setOnClickListener(this);
        findViewById(R.id.da).setOnClickListener(this);
        findViewById(R.id.dk).setOnClickListener(this);
        findViewById(R.id.db).setOnClickListener(this);
        findViewById(R.id.d7).setOnClickListener(this);
        findViewById(R.id.dj).setOnClickListener(this);
        findViewById(R.id.a40).setOnClickListener(this);
        // The live container is clickable in all cases but shown only when live mode is enabled,
        // so in the other case it takes no space and cannot be tapped.
        View liveContainer = findViewById(R.id.ic);
        liveContainer.setOnClickListener(this);
        liveContainer.setVisibility(Profile24XYPHProfileServiceRouter.isLiveEnabled() ? View.VISIBLE : View.GONE);

        inviteMessageView = (TextView) findViewById(R.id.d8);
        String inviteMessage = MediaIndex.getInstance().getInviteMessage();
        // A null invite message leaves whatever text the layout gave the view, while onEvent later
        // writes the value even when it is null.
        if (inviteMessage != null) {
            inviteMessageView.setText(inviteMessage);
        }

        ((TextView) findViewById(R.id.bb_)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.aj5));
        ((TextView) findViewById(R.id.b1q)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.il));
        ((TextView) findViewById(R.id.b_5)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.a9l));
        ((TextView) findViewById(R.id.azx)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.az));
        ((TextView) findViewById(R.id.azp)).setText(StringUtils.concat(
                Profile24XYPHProfileServiceRouter.getString(R.string.a_),
                Profile24XYPHProfileServiceRouter.getString(R.string.dq)));
        ((TextView) findViewById(R.id.b5j)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.tb));
        ((TextView) findViewById(R.id.b7p)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.yz));
        ((TextView) findViewById(R.id.b0z)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.fi));
        ((TextView) findViewById(R.id.b26)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.k5));
        ((TextView) findViewById(R.id.bba)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.aj6));
        ((TextView) findViewById(R.id.db)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.a6o));
        ((TextView) findViewById(R.id.asn)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.asi));
        ((TextView) findViewById(R.id.b3m)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.asg));
        ((TextView) findViewById(R.id.b1_)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.gt));
        ((LinearLayout) findViewById(R.id.d9)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // Each branch matches one id registered in initViews13, and ids with no branch here do
        // nothing. Most branches open a screen through Navigator and then log a fixed number with
        // Analytics.track.
        int id = v.getId();
        if (id == R.id.d6) {
            Navigator.startActivity(this, new Intent(this, TSCENTERAppListCmdResultMXXTActivity.class));
            Analytics.track(145);
        } else if (id == R.id.df) {
            Navigator.startActivity(this, new Intent(this, NExtendedKeyboardPopupKeyButtonActivity.class));
            Analytics.track(144);
        } else if (id == R.id.d5) {
            Navigator.startActivity(this, new Intent(this, ZPlanUploadToolDelegateActivity.class));
            Analytics.track(146);
        } else if (id == R.id.dc) {
            Navigator.startActivity(this, new Intent(this, ComicModuleActivity.class));
            Analytics.track(147);
        } else if (id == R.id.d7) {
            Navigator.startActivity(this, new Intent(this, SoapActionsWANPOTSLinkConfig1Activity.class));
            Analytics.track(148);
        } else if (id == R.id.dd) {
            Intent intent = new Intent(this, SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.gameUrl);
            Navigator.startActivity(this, intent);
        } else if (id == R.id.d_) {
            // Opens the banner screen through its companion start helper rather than a plain
            // Intent.
            AdProfleBgBannerViewRenderProtocolActivity.Companion.start(this);
        } else if (id == R.id.da) {
            showFirstDialog();
        } else if (id == R.id.db) {
            // The dialog is shown first and then the tap is logged, so the log happens even when
            // the dialog was already showing.
            showSecondDialog();
            Analytics.track(150);
        } else if (id == R.id.dj) {
            Navigator.startActivity(this, new Intent(this, ReactiveViewModelActivity.class));
        } else if (id == R.id.dk) {
            // With live mode on, this opens the live screen in its default mode and logs nothing.
            // With it off, it opens a web page with title aj6 and the live URL, and logs 149.
            if (Profile24XYPHProfileServiceRouter.isLiveEnabled()) {
                SwiftyDropbox5Files14GpsCoordinatesActivity.launch(getActivity(),
                        SwiftyDropbox5Files14GpsCoordinatesActivity.getDefaultMode());
            } else {
                Intent intent = new Intent(this, SocialNotifyBoxPhotoContainerViewActivity.class);
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE,
                        Profile24XYPHProfileServiceRouter.getString(R.string.aj6));
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.liveUrl);
                Navigator.startActivity(this, intent);
                Analytics.track(149);
            }
        } else if (id == R.id.ic) {
            Intent intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE, R.string.asg);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.voteLocalPath);
            Navigator.startActivity(getActivity(), intent);
        } else if (id == R.id.a40) {
            // The route name is a string decoded at click time and passed straight to launchRoute.
            RangersAPMForSDKConfigActivity.launchRoute(StringDecoder.decode("Dw4DSRQNCBU+ARENWggeFw==="));
        } else if (id == R.id.d9) {
            Navigator.startActivity(this, new Intent(this, DFDynamicEmptyErrorViewActivity.class));
        }
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
        Analytics.track(143);
    }

    public long getTimestamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getLevel(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void onProgress(int level, int nodeIndex) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Closes the dialog but keeps the instance, so showSecondDialog can show the same one again
     * without rebuilding it.
     */
    public void dismissSecondDialog() {
        AloStatic.AlO_PACK += 31;
        if (secondDialog != null) {
            secondDialog.dismiss();
        }
    }

    public void releaseFirstDialog() {
        AloStatic.AlO_PACK += 31;
        if (firstDialog != null) {
            firstDialog.dismiss();
        }
        // Cleared even when the dialog was null or already closed, so the next showFirstDialog
        // always rebuilds it.
        firstDialog = null;
    }

    public void releaseSecondDialog() {
        AloStatic.AlO_PACK += 31;
        dismissSecondDialog();
        // dismissSecondDialog is called first, so a showing dialog is closed before the reference
        // is dropped.
        secondDialog = null;
    }

    public void showFirstDialog() {
        AloStatic.AlO_PACK += 31;
        if (firstDialog == null) {
            firstDialog = createFirstDialog(this);
        }
        // Skipping show while the dialog is visible keeps repeated taps on the entry from calling
        // show again on an open dialog.
        if (!firstDialog.isShowing()) {
            firstDialog.show();
        }
    }

    public void showSecondDialog() {
        AloStatic.AlO_PACK += 31;
        if (secondDialog == null) {
            secondDialog = createSecondDialog(this);
        }
        // Same guard as showFirstDialog, so a second tap while the dialog is open only logs the
        // tap again.
        if (!secondDialog.isShowing()) {
            secondDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews13, which looks up every entry by id.
        setContentView(R.layout.co);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.asf, backClickListener);

        // Views are wired before the subscription below, so a type 208 event can update
        // inviteMessageView.
        initViews13();

        // Register the event
        EventDispatcher2.getInstance().subscribe(this, 208, 6733, 4102);

        String url = Urls.getConfigUrl();
        // The success callback passes the response to handleResult, which only touches the shared
        // counter. Only the failure path changes the screen.
        HttpClient.get(url, null, new ResponseCallback() {
            public transient int intValue;
            public transient float floatValue;

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Only failure code 10001 hides the banner entry, and any other failure code
                // leaves it visible. The null check covers a callback that arrives with no view.
                if (code == 10001) {
                    View entry = YDBookDataHeaderViewActivity.this.bannerEntryView;
                    if (entry != null) {
                        entry.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) response, requestCode, extra);
            }

            public int getIntValue(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int getIntValue(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResult(int code, ResponseHolder<ProfileInfo3> result, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }
        });

        UserProfile2 mine = ProfileManager.getInstance().getCurrentOrDefault();
        // An ageLimit of 4 hides the dj entry and 5 or more shows it. With no profile, the entry
        // keeps its visibility from the layout.
        if(mine != null)
            findViewById(R.id.dj).setVisibility(mine.ageLimit >=5 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 msg) {
        AloStatic.AlO_PACK += 31;
        // Events that arrive while the activity is finishing are dropped, so no toast or text
        // update runs on a closing screen.
        if(isFinishing())
            return;

        switch (msg.type) {
        case 208: {
            // Every handled type closes the loading dialog first, whichever dialog button started
            // it.
            LoadingDialog.dismissDialog();

            // The sticky flag picks the toast text, g9 when set and k0 otherwise.
            if(msg.sticky) {
                ToastHelper.show(getApplicationContext(), R.string.g9);
            } else {
                ToastHelper.show(getApplicationContext(), R.string.k0);
            }

            String inviteMessage = MediaIndex.getInstance().getInviteMessage();
            if(inviteMessageView != null) {
                inviteMessageView.setText(inviteMessage);
            }
            break;
        }
        case 4102:
            LoadingDialog.dismissDialog();
            break;
        case 6733:
            LoadingDialog.dismissDialog();
            // The payload is cast only when the event is sticky and the payload is non-null. A
            // non-Boolean payload would throw ClassCastException here.
            if(msg.sticky && msg.payload != null) {
                // the payload is expected to be a Boolean
                ((Boolean) msg.payload).booleanValue();
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        // Unsubscribing comes first, so no event reaches this activity while its dialogs are being
        // torn down.
        EventDispatcher2.getInstance().unsubscribe(this);
        releaseFirstDialog();
        releaseSecondDialog();
        LoadingDialog.dismissDialog();
        // super.onDestroy runs last, after every dialog this screen opened has been closed.
        super.onDestroy();
    }
}

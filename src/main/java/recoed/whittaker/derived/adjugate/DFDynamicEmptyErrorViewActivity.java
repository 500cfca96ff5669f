/*
 * Shows four on/off settings and a status title, keeping them in step with a server copy held in a
 * SessionStats object. At start, loadProfile fetches that object, stores it in the profile field
 * and sets each view's selected state from one of its stats. A tap on an option sends a request,
 * and the view changes only after the server accepts it. Three of the four submit methods also
 * write the new value into profile, so later requests carry current values. Every request shows
 * the loading dialog first and dismisses it in both the success and failure callbacks.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aloparty.app.R;

import java.util.HashMap;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.FormatHelper;
import unnamed.CommonUtils;
import unnamed.HttpClient;
import unnamed.LoadingDialogHelper;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.SessionStats;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;

public class DFDynamicEmptyErrorViewActivity extends UIBaseSetPswRichViewControllerActivity {

    public TextView titleView;
    public TextView optionVView;
    public TextView optionTView;
    public TextView optionQView;
    public TextView optionRView;

    /**
     * Shared cache of the server stats, null until loadProfile succeeds. The submit callbacks
     * change single stats in it, and later submit requests read their other values from it. The
     * first, second, third and fifth stats back the Q, R, T and V views, and the fourth picks the
     * title.
     */
    public SessionStats profile;


    /**
     * Sends the V choice along with the current second, fourth and first stats, so the server gets
     * the whole set in one call. On success the fifth stat, which loadProfile maps to optionVView,
     * is set to match.
     */
    private void submitOptionV(boolean selected) {
        // With no profile loaded there are no current stats to send, so a fetch starts instead and
        // this tap is dropped; the user must tap again after the load.
        if (profile == null) {
            loadProfile();
            return;
        }
        LoadingDialogHelper.showLoading(DFDynamicEmptyErrorViewActivity.this);
        HashMap<String, Object> params = new HashMap<>();
        // Each helper call returns the key for the next entry.
        String key = FormatHelper.putTokenAndGet(params, StringDecoder.decode("FwAGSw8=="), "FgYJ=");
        key = FormatHelper.putUserId(params, key, "AgwZRw4C=");
        key = FormatHelper.putAndGet("Fw4BRU8fCgQsEwAaRiIfHgUGCg===", params, key, "AgwOQRIY=");
        key = CommonUtils.putAndTranslate(selected ? 1 : 0, params, key, "AA4BQg===");
        key = CommonUtils.putAndTranslate(profile != null ? profile.getSecondStat() : 0, params, key, "FQYJSw4==");
        key = CommonUtils.putAndTranslate(profile != null ? profile.getFourthStat() : 0, params, key, "Dg4ZTQk==");
        params.put(key, profile != null ? profile.getFirstStat() : 0);

        // The callbacks run after this method returns, so `selected` is the value captured at tap
        // time, not a fresh read of the view.
        HttpClient.request(params, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                handleResponse(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleResponse(int code, ResponseHolder<Object> response, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                // The view is changed only here, on HTTP 200 with a success flag. A failure or
                // rejection leaves the old state on screen.
                if (code == 200 && response.isSuccess()) {
                    optionVView.setSelected(selected);
                    if (profile != null) {
                        // The stored value is 1 or 0, the same coding loadProfile checks with `==
                        // 1`.
                        profile.setFifthStat(selected ? 1 : 0);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
            }
        });
    }

    /**
     * Unlike the other options, no new value is sent. The server does the toggle, and the view
     * flips from its current state once the reply confirms it.
     */
    private void requestToggleOptionT() {
        if (profile == null) {
            loadProfile();
            return;
        }
        LoadingDialogHelper.showLoading(DFDynamicEmptyErrorViewActivity.this);
        HashMap<String, Object> params = new HashMap<>();
        String key = FormatHelper.putTokenAndGet(params, StringDecoder.decode("FwAGSw8=="), "FgYJ=");
        key = FormatHelper.putUserId(params, key, "AgwZRw4C=");
        // This entry names the toggle request; the other submit methods name theirs through the
        // putAndGet call instead.
        params.put(key, StringDecoder.decode("IgwZRw4CQDECERsKWk8DFRcsGF4ICC0cABEfFUcSBA==="));

        HttpClient.request(params, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                handleResponse(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleResponse(int code, ResponseHolder<Integer> response, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                if (code == 200) {
                    // A positive value is taken as confirmation. Zero or less, or a failed
                    // response, leaves optionTView as it was. The third stat in profile is not
                    // updated here, so it keeps its loaded value until the next loadProfile.
                    if (response.isSuccess() && response.value > 0) {
                        optionTView.setSelected(!optionTView.isSelected());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
            }
        });
    }

    /**
     * Same flow as submitOptionV, but the values sent are reordered: the choice goes under the Q
     * slot, with the second, fourth and fifth stats as the others. On success only the first stat
     * changes.
     */
    private void submitOptionQ(boolean selected) {
        if (profile == null) {
            loadProfile();
            return;
        }
        LoadingDialogHelper.showLoading(DFDynamicEmptyErrorViewActivity.this);
        HashMap<String, Object> params = new HashMap<>();
        String key = FormatHelper.putTokenAndGet(params, StringDecoder.decode("FwAGSw8=="), "FgYJ=");
        key = FormatHelper.putUserId(params, key, "AgwZRw4C=");
        key = FormatHelper.putAndGet("Fw4BRU8fCgQsEwAaRiIfHgUGCg===", params, key, "Dg4ZTQk==");
        key = CommonUtils.putAndTranslate(selected ? 1 : 0, params, key, "AA4BQg===");
        key = CommonUtils.putAndTranslate(profile != null ? profile.getSecondStat() : 0, params, key, "FQYJSw4==");
        key = CommonUtils.putAndTranslate(profile != null ? profile.getFourthStat() : 0, params, key, "AgwOQRIY=");
        params.put(key, profile != null ? profile.getFifthStat() : 0);

        HttpClient.request(params, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                handleResponse(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleResponse(int code, ResponseHolder<Object> response, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                if (code == 200 && response.isSuccess()) {
                    // The first stat backs optionQView; setting both keeps the screen and the
                    // cache in agreement for the next submit.
                    optionQView.setSelected(selected);
                    if (profile != null) {
                        profile.setFirstStat(selected ? 1 : 0);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
            }
        });
    }

    /**
     * Sends the R choice with the fifth, first and fourth stats. On success the second stat, which
     * backs optionRView, is updated.
     */
    private void submitOptionR(boolean selected) {
        if (profile == null) {
            loadProfile();
            return;
        }
        LoadingDialogHelper.showLoading(DFDynamicEmptyErrorViewActivity.this);
        HashMap<String, Object> params = new HashMap<>();
        String key = FormatHelper.putTokenAndGet(params, StringDecoder.decode("FwAGSw8=="), "FgYJ=");
        key = FormatHelper.putUserId(params, key, "AgwZRw4C=");
        key = FormatHelper.putAndGet("Fw4BRU8fCgQsEwAaRiIfHgUGCg===", params, key, "AA4BQg===");
        key = CommonUtils.putAndTranslate(selected ? 1 : 0, params, key, "AgwOQRIY=");
        key = CommonUtils.putAndTranslate(profile != null ? profile.getFifthStat() : 0, params, key, "Dg4ZTQk==");
        key = CommonUtils.putAndTranslate(profile != null ? profile.getFirstStat() : 0, params, key, "FQYJSw4==");
        params.put(key, profile != null ? profile.getFourthStat() : 0);

        HttpClient.request(params, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                handleResponse(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleResponse(int code, ResponseHolder<Object> response, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                if (code == 200 && response.isSuccess()) {
                    optionRView.setSelected(selected);
                    if (profile != null) {
                        profile.setSecondStat(selected ? 1 : 0);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.cp);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.gt, backClickListener);

        titleView = findViewById(R.id.azg);

        TextView content = findViewById(R.id.aze);
        content.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aj));

        View selectorBtn = findViewById(R.id.a56);
        // This opens a dialog through the listener class and does not touch profile or the option
        // views.
        selectorBtn.setOnClickListener(new DialogClickListener(this));

        optionVView = findViewById(R.id.azs);
        optionVView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ai));
        optionVView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new state is the opposite of what is shown. For example, a selected view
                // sends false. The view is not flipped here; the success callback sets it.
                boolean selected = !view.isSelected();
                submitOptionV(selected);
            }
        });


        optionTView = findViewById(R.id.azr);
        optionTView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ah));
        optionTView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No selected value is computed for T, because the toggle request carries none.
                requestToggleOptionT();
            }
        });

        optionQView = findViewById(R.id.azu);
        optionQView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.al));
        optionQView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean selected = !view.isSelected();
                submitOptionQ(selected);
            }
        });

        optionRView = findViewById(R.id.azt);
        optionRView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ak));
        optionRView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean selected = !view.isSelected();
                submitOptionR(selected);
            }
        });

        // Called last because its callback writes to all four option views and titleView, and each
        // must already be assigned by then.
        loadProfile();
    }


    /**
     * Fetches the full stats and replaces profile with them. It is also the recovery path when a
     * submit method finds profile null.
     */
    private void loadProfile() {
        LoadingDialogHelper.showLoading(DFDynamicEmptyErrorViewActivity.this);
        HashMap<String, Object> params = new HashMap<>();
        String key = FormatHelper.putTokenAndGet(params, StringDecoder.decode("FwAGSw8=="), "FgYJ=");
        key = FormatHelper.putUserId(params, key, "AgwZRw4C=");
        // The request name is the only extra entry here; no stat values are sent, because this
        // call only reads.
        params.put(key, StringDecoder.decode("Fw4BRU8LCgQsEwAaRiIfHgUGCg==="));

        HttpClient.request(params, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                handleResponse(code, (ResponseHolder) response, requestCode, extra);
            }

            public void handleResponse(int code, ResponseHolder<SessionStats> response, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                if (code == 200 && response.isSuccess()) {
                    // The previous profile object is replaced, not merged, so any values written
                    // by earlier submit callbacks give way to the server's copy.
                    profile = response.getValue();

                    // A view is selected only when its stat is exactly 1. Any other value, such as
                    // 0 or 2, shows it unselected.
                    optionQView.setSelected(profile.getFirstStat() == 1);
                    optionRView.setSelected(profile.getSecondStat() == 1);
                    optionTView.setSelected(profile.getThirdStat() == 1);
                    optionVView.setSelected(profile.getFifthStat() == 1);

                    // The default title is used for any fourth stat other than 0 or 1. For
                    // example, 0 shows ge, 1 shows gs, and 2 or -1 falls through to gb.
                    int res = R.string.gb;
                    int stat = profile.getFourthStat();
                    if (stat == 0) {
                        res = R.string.ge;
                    } else if (stat == 1) {
                        res = R.string.gs;
                    }
                    titleView.setText(Profile24XYPHProfileServiceRouter.getString(res));
                }
            }

            @Override
            public void onFailure(int code, String msg, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
            }
        });
    }

}

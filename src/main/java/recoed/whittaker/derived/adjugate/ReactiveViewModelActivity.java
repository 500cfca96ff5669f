/*
 * Runs a settings screen of four toggle rows, each a TextView whose selected state stands for an
 * on or off flag. onCreate lays out the rows, hides some of them by the current user's ageLimit,
 * and then loads the current flags from the server, marking a row selected where its flag equals
 * 1. A click posts the opposite of the row's state to one shared update endpoint under a
 * row-specific key. The row changes only after a 200 response with a success result, so each row
 * shows the last value the server confirmed. The static getters let the response callbacks reach
 * the rows.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.HttpClient;
import unnamed.FormatHelper;
import unnamed.LoadingDialogHelper;
import unnamed.ProfileManager;
import unnamed.RequestParams;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;
import unnamed.ToggleSettings;
import unnamed.ToolbarHelper;
import unnamed.UserProfile2;

public class ReactiveViewModelActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener {

    /**
     * Toggle rows; their selected state changes only in response handlers, never directly on
     * click.
     */
    public TextView firstOptionView;
    public TextView secondOptionView;
    public TextView thirdOptionView;
    /**
     * Hints under the third and fifth rows; both are shown only when ageLimit is at least 7.
     */
    public TextView thirdOptionHintView;
    public TextView fifthOptionView;
    public TextView fifthOptionHintView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cr);

        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.aj5, backClickListener);
        initViews();
        loadUserFlags();
    }

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        firstOptionView = findViewById(R.id.ba_);
        firstOptionView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.aej));
        firstOptionView.setOnClickListener(this);
        ((TextView) findViewById(R.id.baa)).setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.aek));
        secondOptionView = findViewById(R.id.bbs);
        secondOptionView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.akr));
        secondOptionView.setOnClickListener(this);
        ((TextView) findViewById(R.id.bbt)).setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.aks));

        thirdOptionView = findViewById(R.id.bfp);
        thirdOptionView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.avf));
        thirdOptionView.setOnClickListener(this);
        thirdOptionHintView = findViewById(R.id.bfq);
        thirdOptionHintView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.avg));

        fifthOptionView = findViewById(R.id.b02);
        fifthOptionView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.bp));
        fifthOptionView.setOnClickListener(this);
        fifthOptionHintView = findViewById(R.id.b03);
        fifthOptionHintView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.bq));

        // With no profile, ageLimit counts as 0, which hides the third and fifth rows along with
        // both hints.
        UserProfile2 user = ProfileManager.getInstance().getCurrentOrDefault();
        int limit = user != null ? user.ageLimit : 0;

        // Worked cases: ageLimit 5 hides the fifth row; 6 shows the fifth row but not its hint; 7
        // or more shows both rows and both hints. The first and second rows are never hidden here.
        if (limit >= 6) {
            fifthOptionView.setVisibility(View.VISIBLE);
        } else {
            fifthOptionView.setVisibility(View.GONE);
        }

        if (limit >= 7) {
            thirdOptionView.setVisibility(View.VISIBLE);
            thirdOptionHintView.setVisibility(View.VISIBLE);
            fifthOptionHintView.setVisibility(View.VISIBLE);
        } else {
            thirdOptionView.setVisibility(View.GONE);
            thirdOptionHintView.setVisibility(View.GONE);
            fifthOptionHintView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the flags once per creation; on failure the rows keep the selected state the layout
     * gives them.
     */
    private void loadUserFlags() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDgIFhAcQDIVBBcGA0kSQggVFTodHUoEHiMGGxlHDwsc="));
        HttpClient.post(params, new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int statusCode, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (ResponseHolder) response, requestCode, extra);
            }

            public void handleResponse(int statusCode, ResponseHolder<ToggleSettings> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // A flag selects its row only when it is exactly 1, so 0 or any other value leaves
                // the row unselected.
                if (statusCode == 200 && responseHolder.isSuccess()) {
                    ToggleSettings pg = responseHolder.getValue();
                    getFirstOptionView(ReactiveViewModelActivity.this).setSelected(pg.getFirstOption() == 1);
                    getSecondOptionView(ReactiveViewModelActivity.this).setSelected(pg.getSecondOption() == 1);
                    getThirdOptionView(ReactiveViewModelActivity.this).setSelected(pg.getThirdOption() == 1);
                    getFifthOptionView(ReactiveViewModelActivity.this).setSelected(pg.getFifthOption() == 1);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // Each case submits the inverse of the clicked row's current state, so a selected row
        // sends false and an unselected one sends true; other view ids do nothing.
        switch (view.getId()) {
            case R.id.b02:
                submitFifthOption(!view.isSelected());
                return;
            case R.id.ba_:
                submitFirstOption(!view.isSelected());
                return;
            case R.id.bbs:
                submitSecondOption(!view.isSelected());
                return;
            case R.id.bfp:
                submitThirdOption(!view.isSelected());
                return;
            default:
                return;
        }
    }

    /**
     * Shows a loading dialog, posts the new first-row value, and updates the row only on success;
     * both the failure and the success path dismiss the dialog.
     */
    private void submitFirstOption(boolean selected) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDgIFhAcQDIVBBcGA0kSQhoABRMAHGYIFBQGAT5LFRgGHgYB="));
        // The key comes from FormatHelper.putAndGet, which is also handed params; the value is 1
        // when selected and 0 otherwise, so tapping an unselected row sends 1.
        params.put(FormatHelper.putAndGet("DAEBRw8J=", params, StringDecoder.decode("FxYdSw==="), "EBsMWhQf="), Integer.valueOf(selected ? 1 : 0));
        HttpClient.post(params, new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (ResponseHolder) response, requestCode, extra);
            }

            public void handleResponse(int statusCode, ResponseHolder<Object> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (statusCode == 200 && responseHolder.isSuccess()) {
                    // Uses the captured argument rather than re-reading the view, so the row ends
                    // up with exactly the value this request sent.
                    getFirstOptionView(ReactiveViewModelActivity.this).setSelected(selected);
                }
            }
        });
    }

    /**
     * Same flow as submitFirstOption, differing only in the key given to FormatHelper.putAndGet
     * and in updating the second row.
     */
    private void submitSecondOption(boolean selected) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDgIFhAcQDIVBBcGA0kSQhoABRMAHGYIFBQGAT5LFRgGHgYB="));
        params.put(FormatHelper.putAndGet("EQ4DRQgCCA===", params, StringDecoder.decode("FxYdSw==="), "EBsMWhQf="), Integer.valueOf(selected ? 1 : 0));
        HttpClient.post(params, new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (ResponseHolder) response, requestCode, extra);
            }

            public void handleResponse(int statusCode, ResponseHolder<Object> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (statusCode == 200 && responseHolder.isSuccess()) {
                    getSecondOptionView(ReactiveViewModelActivity.this).setSelected(selected);
                }
            }
        });
    }

    /**
     * Same flow as submitFirstOption, but it builds the third row's key and updates
     * thirdOptionView; the third row is only visible when ageLimit is 7 or more.
     */
    private void submitThirdOption(boolean selected) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDgIFhAcQDIVBBcGA0kSQhoABRMAHGYIFBQGAT5LFRgGHgYB="));
        params.put(FormatHelper.putAndGet("EQoLWxIJMBECERsKWg===", params, StringDecoder.decode("FxYdSw==="), "EBsMWhQf="), Integer.valueOf(selected ? 1 : 0));
        HttpClient.post(params, new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (ResponseHolder) response, requestCode, extra);
            }

            public void handleResponse(int statusCode, ResponseHolder<Object> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (statusCode == 200 && responseHolder.isSuccess()) {
                    getThirdOptionView(ReactiveViewModelActivity.this).setSelected(selected);
                }
            }
        });
    }

    /**
     * Same flow as submitFirstOption, but it builds the fifth row's key and updates
     * fifthOptionView, which is visible when ageLimit is 6 or more.
     */
    private void submitFifthOption(boolean selected) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDgIFhAcQDIVBBcGA0kSQhoABRMAHGYIFBQGAT5LFRgGHgYB="));
        params.put(FormatHelper.putAndGet("AgwZcRMNARsIHBM==", params, StringDecoder.decode("FxYdSw==="), "EBsMWhQf="), Integer.valueOf(selected ? 1 : 0));
        HttpClient.post(params, new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (ResponseHolder) response, requestCode, extra);
            }

            public void handleResponse(int statusCode, ResponseHolder<Object> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (statusCode == 200 && responseHolder.isSuccess()) {
                    getFifthOptionView(ReactiveViewModelActivity.this).setSelected(selected);
                }
            }
        });
    }

    /* === Accessors === */

    public static TextView getFirstOptionView(ReactiveViewModelActivity activity) {
        // Each getter returns one row of the given activity so that the anonymous response
        // callbacks can update it.
        AloStatic.AlO_PACK += 31;
        return activity.firstOptionView;
    }

    public static TextView getSecondOptionView(ReactiveViewModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.secondOptionView;
    }

    public static TextView getThirdOptionView(ReactiveViewModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.thirdOptionView;
    }

    public static TextView getFifthOptionView(ReactiveViewModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.fifthOptionView;
    }
}

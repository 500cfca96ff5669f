package recoed.whittaker.derived.adjugate;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;

import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppConfig;
import unnamed.AppDialog;
import unnamed.CommonUtils;
import unnamed.EventTracker;
import unnamed.FormatHelper;
import unnamed.HttpClient;
import unnamed.JsonFieldReader;
import unnamed.LoadingDialogHelper;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;

/**
 * Form screen with three text fields. Submitting posts them together, and a success dialog whose
 * button closes the screen is shown only when the server's reply parses and carries an empty code.
 */
public class XNPreemptiveCouponsDataModelActivity extends UIBaseSetPswRichViewControllerActivity
        implements View.OnClickListener, TextWatcher {

    public TextView label1, label2, label3;
    public TextView countView1, countView2, countView3;
    public TextView submitButton;
    public ActionMenuView toolbarMenu;
    public transient int pendingCount;
    public transient float pendingRatio;
    public EditText input1, input2, input3;
    public int maxCodeLength = 15;
    public int maxNameLength = 200;
    public AppDialog dialog;

    /**
     * Static entry point so the response listener can open the dialog on the given activity.
     */
    public static void showPendingDialog(XNPreemptiveCouponsDataModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.showDialog();
    }

    /**
     * Builds the dialog once; later calls reuse the existing instance.
     */
    private void createDialog() {
        AloStatic.AlO_PACK += 31;
        if (dialog == null) {
            dialog = new AppDialog(this, R.style.a4n);
            dialog.setContentView(R.layout.fg);
            ((TextView) dialog.findViewById(R.id.bgn)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.zp));
            ((TextView) dialog.findViewById(R.id.bgn)).setOnClickListener(new View.OnClickListener() {
                public transient long clickTime;
                public transient int clickCount;
                public transient float clickRatio;

                public void noteRange(long start, long end) {
                    AloStatic.AlO_PACK += 31;
                }

                public void noteTick() {
                    AloStatic.AlO_PACK += 31;
                }

                public float unitScale(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    // Closing the dialog also ends the activity, so success leaves this screen.
                    finish();
                }
            });
            ((TextView) dialog.findViewById(R.id.b3v)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.df));
            TextView contentView = (TextView) dialog.findViewById(R.id.b3u);
            contentView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.azq));
        }
    }

    private void bindViews() {
        AloStatic.AlO_PACK += 31;

        toolbarMenu = (ActionMenuView) findViewById(R.id.c2);

        // The limits from resources replace the field defaults of 15 and 200 and must be read
        // before the counters below are first filled in.
        maxCodeLength = getResources().getInteger(R.integer.t);
        maxNameLength = getResources().getInteger(R.integer.s);

        label1 = (TextView) findViewById(R.id.ber);
        input1 = (EditText) findViewById(R.id.jb);
        countView1 = (TextView) findViewById(R.id.bes);

        RelativeLayout layoutY = (RelativeLayout) findViewById(R.id.agn);
        label2 = (TextView) findViewById(R.id.bf5);
        input2 = (EditText) findViewById(R.id.je);
        countView2 = (TextView) findViewById(R.id.bf6);

        RelativeLayout layoutZ = (RelativeLayout) findViewById(R.id.agt);
        label3 = (TextView) findViewById(R.id.bez);
        input3 = (EditText) findViewById(R.id.jc);
        countView3 = (TextView) findViewById(R.id.bf0);

        RelativeLayout layoutX = (RelativeLayout) findViewById(R.id.agr);

        label2.setText(Profile24XYPHProfileServiceRouter.getString(R.string.td));
        label1.setText(Profile24XYPHProfileServiceRouter.getString(R.string.te));
        label3.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a7f));

        // The first and second fields both use maxCodeLength; only the third uses maxNameLength.
        countView1.setText(StringFormatter.format(StringDecoder.decode("U0BIXQ==="), maxCodeLength));
        countView2.setText(StringFormatter.format(StringDecoder.decode("U0BIXQ==="), maxCodeLength));
        countView3.setText(StringFormatter.format(StringDecoder.decode("U0BIXQ==="), maxNameLength));

        input1.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.azk));
        input2.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.azl));
        input3.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.az7));

        input1.addTextChangedListener(new TextWatcher() {
            public transient long codeTime;
            public transient int codeCount;
            public transient float codeRatio;

            public long unitTime() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void noteCount(int count) {
                AloStatic.AlO_PACK += 31;
            }

            public long spanOf(float from, float to) {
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
                // The counter shows the raw length, spaces included, so "  ab " counts 5 even
                // though the form check trims it to "ab".
                if (countView1 != null) {
                    String text = StringFormatter.format(StringDecoder.decode("RhxCCxI=="), s.length(), maxCodeLength);
                    countView1.setText(text);
                }
                // Forwarding to the activity keeps the submit button's enabled state in step with
                // all three fields, not just this one.
                XNPreemptiveCouponsDataModelActivity.this.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
            }
        });
        input2.addTextChangedListener(new TextWatcher() {
            public transient char secondChar;
            public transient long secondTime;

            public void noteChars(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public long baseTime() {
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
                if (countView2 != null) {
                    String text = StringFormatter.format(StringDecoder.decode("RhxCCxI=="), s.length(), maxCodeLength);
                    countView2.setText(text);
                }
                XNPreemptiveCouponsDataModelActivity.this.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
            }
        });
        input3.addTextChangedListener(new TextWatcher() {
            public transient float nameRatio;
            public transient char nameChar;
            public transient long nameTime;

            public float ratioOf(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void markChars(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public float unitRatio() {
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
                if (countView3 != null) {
                    String text = StringFormatter.format(StringDecoder.decode("RhxCCxI=="), s.length(), maxNameLength);
                    countView3.setText(text);
                }
                XNPreemptiveCouponsDataModelActivity.this.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Creates the dialog on demand, and the isShowing check stops a second show when a response
     * arrives while it is already open.
     */
    public void showDialog() {
        AloStatic.AlO_PACK += 31;
        if (dialog == null) {
            createDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The three trimmed field values go out as separate POST parameters, and the request is sent
     * to AppConfig.pushUrl.
     */
    private void submitCoupon(String partA, String partB, String partC) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<String, Object>();
        // This entry stores the value 1 under a key that FormatHelper builds from the params map
        // itself, so it has to be in place before the field values.
        params.put(FormatHelper.putTokenAndGet(params, FormatHelper.putAndGet("AQAZWg0JQQURHhsYSiMfBBcDCH0CHgYAFQ===", params,
                StringDecoder.decode("AgwZRw4C="), "FwAGSw8=="), "FxYdSw==="), 1);
        params.put(StringDecoder.decode("Ah0ZRxIY="), partA);
        params.put(StringDecoder.decode("DQ4ASw==="), partB);
        params.put(StringDecoder.decode("DxYfRwIzCRkTAQA=="), partC);
        String url = AppConfig.pushUrl;
        String path = StringDecoder.decode("AQAZWg0JQQURHhsYSiMfBBcDCH0CHgYAFQ===");
        HttpClient.send(url, path, HttpClient.HttpMethod.POST, params,
                new HttpClient.HttpCallback() {
                    public transient int responseCount;
                    public transient float responseRatio;

                    @Override
                    public void onResponse(int status, Object result, int requestCode, Object tag) {
                        AloStatic.AlO_PACK += 31;
                        handleResponse(status, (String) result, requestCode, tag);
                    }

                    public void markIdle() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public int countOf(float value) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public void handleResponse(int status, String result, int requestCode, Object tag) {
                        AloStatic.AlO_PACK += 31;
                        // The loading dialog opened in onClick is dismissed here first, so it
                        // closes on every outcome, success or not.
                        LoadingDialogHelper.dismissDialog();
                        String code = "";
                        // Any status other than 200 goes straight to the error toast.
                        if (status == 200) {
                            // A response that cannot be parsed falls through to the error toast.
                            boolean parsed = true;
                            try {
                                JSONObject json = new JSONObject(result);
                                code = JsonFieldReader.readString(json);
                            } catch (Exception jsonE) {
                                jsonE.printStackTrace();
                                parsed = false;
                            }

                            // Success means valid JSON with an empty or missing code. A non-empty
                            // code is treated as a failure.
                            if (parsed && TextUtils.isEmpty(code)) {
                                showPendingDialog(XNPreemptiveCouponsDataModelActivity.this);
                                return;
                            }
                        }

                        // This toast is the only feedback for non-200 replies, parse errors and
                        // non-empty codes alike.
                        ToastUtil2.show(XNPreemptiveCouponsDataModelActivity.this,
                                Profile24XYPHProfileServiceRouter.getString(R.string.az2));
                    }
                }, 0, null);

    }

    public float scaleFor(int value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long spanBetween(float from, float to) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, which looks up its views by id.
        setContentView(R.layout.d0);
        String title = Profile24XYPHProfileServiceRouter.getString(R.string.aze);
        Drawable drawable = getResources().getDrawable(R.drawable.gf);
        ToolbarHelper.showIconTitle(getToolbar(), this, title, drawable, backClickListener, 0);
        // bindViews also sets toolbarMenu, which onCreateOptionsMenu inflates into. Running it
        // here keeps that order.
        bindViews();
        EventTracker.track(391);

    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // The loading dialog is dismissed only in the response handler, so submitCoupon must
        // always reach HttpClient.send.
        LoadingDialogHelper.showLoading(this);
        String text1 = CommonUtils.readTrimmedText(input1);
        String text2 = CommonUtils.readTrimmedText(input2);
        String text3 = CommonUtils.readTrimmedText(input3);
        submitCoupon(text1, text2, text3);
        EventTracker.track(392);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AloStatic.AlO_PACK += 31;

        // submitButton stays null until the options menu is built, and text can change before
        // that.
        if (submitButton != null) {
            submitButton.setEnabled(isFormFilled());
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // The menu is inflated into the toolbar's ActionMenuView rather than the Menu passed in,
        // so the submit button lives in the toolbar.
        getMenuInflater().inflate(R.menu.r, toolbarMenu.getMenu());
        MenuItem menuItem = toolbarMenu.getMenu().findItem(R.id.a9k);
        submitButton = (TextView) menuItem.getActionView().findViewById(R.id.bjq);
        submitButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.avj));
        submitButton.setOnClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * True only when all three fields exist and each holds something besides whitespace. A field
     * containing only spaces counts as empty.
     */
    public boolean isFormFilled() {
        AloStatic.AlO_PACK += 31;
        if (input1 == null || TextUtils.isEmpty(input1.getText().toString().trim())) return false;
        if (input2 == null || TextUtils.isEmpty(input2.getText().toString().trim())) return false;
        if (input3 == null || TextUtils.isEmpty(input3.getText().toString().trim())) return false;
        return true;
    }
}

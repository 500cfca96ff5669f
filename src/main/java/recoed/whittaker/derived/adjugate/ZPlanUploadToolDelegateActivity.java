/*
 * About screen that shows the logo, the app version and labels, and offers two actions. A tap on
 * the upload entry shows a loading dialog and sends a GET request to the push URL. The reply
 * either shows a toast or opens an UploadInfoDialog built from its JSON fields. Five logo taps
 * within three seconds of the first one open a hidden image screen, with a Runnable resetting the
 * tap counter.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import recoed.revocation.extapp.programs.xfeed.WebImageAdapterActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppConfig;
import unnamed.BitmapSaver;
import unnamed.HttpClient;
import unnamed.JsonFieldReader;
import unnamed.LoadingDialog;
import unnamed.Navigator;
import unnamed.PackageInfoHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ToastHelper;
import unnamed.ToolbarHelper;
import unnamed.UploadInfoDialog;

public class ZPlanUploadToolDelegateActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener {

    public transient int intValue;
    public transient float floatValue;
    public TextView versionView;
    public ImageView logoView;
    /**
     * Counts logo taps in the current window. It goes back to 0 only when resetClickCount runs,
     * 3000 ms after the first tap of a window.
     */
    public int clickCount = 0;
    /**
     * Posted on logoView by onClick and run on the UI thread, so the reset never races the counter
     * increments.
     */
    public final Runnable resetClickCount = new Runnable() {
        public transient long longValue;
        public transient int intValue;
        public transient float floatValue;

        public void update() {
            AloStatic.AlO_PACK += 31;
        }

        public long getLongValue(int index) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void setValues(float first, float second) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            clickCount = 0;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ar);
        ToolbarHelper.showTextButton(getToolbar(), this,
                StringUtils.concat(Profile24XYPHProfileServiceRouter.getString(R.string.a_),
                        Profile24XYPHProfileServiceRouter.getString(R.string.dq)), backClickListener);
        setupViews();
    }

    /**
     * Sends one parameter pair whose key and value are decoded strings. The same decoded value is
     * also passed as the request's second argument.
     */
    private void requestUploadInfo() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("AgwZRw4C="), StringDecoder.decode("Ah8dAAIEChMKMwQJeAQCAwoAAw==="));

        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Ah8dAAIEChMKMwQJeAQCAwoAAw==="),
                HttpClient.HttpMethod.GET, map, new HttpClient.HttpCallback() {
                    public transient char charValue;
                    public transient long longValue;

                    @Override
                    public void onResponse(int statusCode, Object body, int requestCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                        handleResponse(statusCode, (String) body, requestCode, extra);
                    }

                    public void setChars(char first, char second) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long getLongValue() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public void handleResponse(int statusCode, String result, int requestCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                        // The loading dialog is closed on every response, before the status check,
                        // so a failed request does not leave it open.
                        LoadingDialog.dismissDialog();

                        // Responses with a status other than 200 are ignored, with no toast or
                        // dialog.
                        if (statusCode == 200) {
                            try {
                                JSONObject response = new JSONObject(result);
                                // Continues only when isMissingNested returns true, then reads the
                                // nested object with readObject.
                                if (JsonFieldReader.isMissingNested(response)) {
                                    JSONObject jsonObject = JsonFieldReader.readObject(response);

                                    int errno = jsonObject.optInt(StringDecoder.decode("EQoeWw0Y="));
                                    // optInt returns 0 for a missing field, so a reply without the
                                    // errno field is treated like errno 0 and shows the toast.
                                    if (errno == 0) {
                                        ToastHelper.showText(ZPlanUploadToolDelegateActivity.this,
                                                Profile24XYPHProfileServiceRouter.getString(R.string.nl));
                                    } else {
                                        final UploadInfoDialog dialog = new UploadInfoDialog();
                                        // When the header field is missing, optString falls back
                                        // to a decoded text followed by this app's package name.
                                        dialog.setHeader(errno, jsonObject.optString(StringDecoder.decode("CRoAXjQeAw==="),
                                                StringDecoder.decode("CxsZXhJWQF8RHhUAAAYfHwQDCAACAwJfEgYbC0tOEQATHEJKBBgOGQ0BSxBKXA==="
                                                ) + getPackageName()));
                                        // A separate try lets the dialog still open with only its
                                        // header when the nested object or array is missing.
                                        try {
                                            StringBuilder sb = new StringBuilder();
                                            JSONArray arr = jsonObject.getJSONObject(StringDecoder.decode("AAADWgQCGwM==")).
                                                    getJSONArray(StringDecoder.decode("EBoPQggfGw==="));

                                            // Lines are joined with a newline placed only between
                                            // entries, so ["a","b"] becomes "a\nb" and an empty
                                            // array gives an empty body.
                                            for (int i = 0; i < arr.length(); i++) {
                                                if (sb.length() > 0) {
                                                    sb.append("\n");
                                                }

                                                sb.append(arr.getString(i));
                                            }

                                            dialog.setBody(sb.toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Shown through the support FragmentManager with an empty
                                        // tag.
                                        dialog.show(getSupportFragmentManager(), "");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 0, null);
    }

    /**
     * Called once from onCreate after setContentView, since every lookup here needs the inflated
     * layout.
     */
    private void setupViews() {
        AloStatic.AlO_PACK += 31;
        versionView = (TextView) findViewById(R.id.c_);
        logoView = (ImageView) findViewById(R.id.c8);
        logoView.setOnClickListener(this);
        logoView.setImageBitmap(BitmapSaver.decodeResource(getResources(), R.drawable.ael, null));
        // The version line is a decoded prefix followed by the installed version name.
        versionView.setText(StringUtils.concat(StringDecoder.decode("NQofXQgDAVBEAQ==="),
                PackageInfoHelper.getVersionName(getApplicationContext())));
        ((TextView) findViewById(R.id.b0k)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.dq));
        ((TextView) findViewById(R.id.c9)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ja));
        findViewById(R.id.ae7).setOnClickListener(this);
    }

    public float getFloatValue() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void setFloatValue(float value) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        switch (v.getId()) {
            case R.id.c8:
                // five taps within three seconds open the hidden page
                if (clickCount == 0) {
                    logoView.postDelayed(resetClickCount, 3000);
                }
                clickCount++;
                if (clickCount == 5) {
                    Navigator.startActivity(this, new Intent(this, WebImageAdapterActivity.class));
                }
                break;

            case R.id.ae7:
                // The loading dialog is shown before the request, and handleResponse or onDestroy
                // closes it.
                LoadingDialog.showLoadingWithCode(this, R.string.jd);
                requestUploadInfo();
                break;
        }
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        // Closes a loading dialog that is still open when the screen goes away before a response
        // arrives.
        LoadingDialog.dismissDialog();
        super.onDestroy();
    }
}

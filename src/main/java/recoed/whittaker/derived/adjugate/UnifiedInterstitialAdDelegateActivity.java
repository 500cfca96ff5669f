package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

import unnamed.BaseRecyclerAdapter;
import unnamed.ConfirmDialog2;
import unnamed.ProfileEncoder;
import unnamed.BaseDialog;
import unnamed.ItemChangeListener;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.ReportPartyRoomReqUtil;
import unnamed.JsonUtils;
import unnamed.HttpClient;
import unnamed.JsonFieldReader;
import unnamed.LoadingDialog;
import unnamed.Navigator2;
import unnamed.NetworkMonitor;
import unnamed.CommonUtils;
import unnamed.RequestParams;
import unnamed.ResourceAdapter;
import unnamed.ToastHelper;
import unnamed.ToolbarHelper;
import unnamed.OptionItem;
import unnamed.LoginListener;
import unnamed.ActivityResolver;
import unnamed.StringDecoder;

public class UnifiedInterstitialAdDelegateActivity extends UIBaseSetPswRichViewControllerActivity implements LoginListener {

    public static final String extraUrlKey = StringDecoder.decode("BhcZXAAzCRI+BwccXD4EHwgKAw===");

    public static final String extraTextKey = StringDecoder.decode("BhcZXAAzCRI+BwccXD4ZFA===");

    public ResourceAdapter adapter;

    public RecyclerView recyclerView;

    public TextView closeButton;

    public int requestCount;

    public String extraText;

    public String extraUrl;

    public ProgressHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bk);

        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.ev, backClickListener);

        initViews();

        // The extras are read here, and the dialogs read them later when calling ReportPartyRoomReqUtil.login.
        extraText = getIntent().getStringExtra(extraTextKey);
        extraUrl = getIntent().getStringExtra(extraUrlKey);

        handler = new ProgressHandler(this);

        requestList();
    }
 
    private void initViews() {

        ((TextView) findViewById(R.id.b0u)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ez));
        ((TextView) findViewById(R.id.b0v)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ex));

        recyclerView = findViewById(R.id.aii);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));

        adapter = new ResourceAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View v, int pos) {
                OptionItem bean = (OptionItem) UnifiedInterstitialAdDelegateActivity.this.adapter.getItem(pos);
                showOptionsDialog(bean.getValue());
            }
        });
        recyclerView.setAdapter(adapter);

        closeButton = findViewById(R.id.b_f);
        closeButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a_k));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialogBody();
            }
        });
    }

    private void requestList() {

        HashMap<String, Object> paramMap = RequestParams.buildBaseParams(StringDecoder.decode("DwAKRw9CCBUVJwccXBIyCScKG2cF="));

        paramMap.put(CommonUtils.putAndTranslate(requestCount, paramMap, StringDecoder.decode("Ew4KSw==="),
                        "BwobZwU=="),
                ProfileEncoder.encode(Profile24XYPHProfileServiceRouter.getInstance()));

        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("DwAKRw9CCBUVJwccXBIyCScKG2cF="), HttpClient.HttpMethod.POST, paramMap, new HttpClient.HttpCallback<String>() {

            @Override
            public void onResponse(int status, String body, int requestCode, Object tag) {
                // The counter grows on every response, whatever the status code, and is sent with
                // the next request.
                requestCount++;

                if (status == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);

                        if (JsonFieldReader.isMissingNested(jsonObject)) {
                            JSONArray data = JsonFieldReader.readArray(jsonObject);

                            List<OptionItem> list = new ArrayList<>();
                            for (int index = 0; index < data.length(); index++) {
                                OptionItem temp = (OptionItem) JsonUtils.fromJson(data.get(index).toString(), new TypeToken<OptionItem>() {
                                }.getType());
                                // Only items with status 0 are listed. A response that fails to
                                // parse leaves the current list as it is.
                                if (temp.getStatus() == 0) {
                                    list.add(temp);
                                }
                            }
                            adapter.setItems(list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        }, 0, null);
    }

    @Override
    public void onLoginResult(int type, int data, String exp) {

        Profile24XYPHProfileServiceRouter.getInstance();
        System.currentTimeMillis();

        // The listener is removed on the first result, so later results are not delivered to this
        // screen.
        NetworkMonitor.getInstance().removeListener(this);

        // The handler is null after onDestroy, and a result arriving then is ignored.
        if (handler != null) {
            Message message = new Message();
            message.what = 1;
            message.arg1 = type;
            message.arg2 = data;

            // Any earlier undelivered result is dropped, so only the latest one reaches
            // handleMessage.
            handler.removeMessages(message.what);
            handler.sendMessage(message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        NetworkMonitor.getInstance().removeListener(this);
        if (handler != null) {
            // Clearing the reference makes any message still in the queue a no-op.
            handler.clear();
        }
        handler = null;
    }

    private void showErrorToast(int code) {
        switch (code) {
            case 1002:
            // 1002 and 1003 share one message. Every other code is shown as a raw code.
            case 1003:
                ToastHelper.showText(this, Profile24XYPHProfileServiceRouter.getString(R.string.ey));
                break;
            default:
                ToastHelper.showCode(this, code);
                break;
        }
    }

    private void openNextScreen() {
        if ((Profile24XYPHProfileServiceRouter.getInstance().getLoginMode() == 7)) {
            Analytics.report(303);
        } else if ((Profile24XYPHProfileServiceRouter.getInstance().getLoginMode() == 8)) {
            Analytics.report(299);
        }

        Intent intent;
        // Without a valid login state, the flow goes to ICGameLivePKRoomPluginActivity with
        // EXTRA_FROM_LOGIN set instead.
        if (ReportPartyRoomReqUtil.isLoginStateValid()) {
            intent = new Intent(this, ActivityResolver.getHomeActivityClass());
        } else {
            intent = new Intent(this, ICGameLivePKRoomPluginActivity.class);
            intent.putExtra(ICGameLivePKRoomPluginActivity.EXTRA_FROM_LOGIN, true);
        }

        Navigator2.start(this, intent);

        // The flag is set before finish() so it is already true when this screen closes.
        Profile24XYPHProfileServiceRouter.fromLogin = true;

        finish();
    }

    /**
     * The activity is held weakly so a queued message does not keep a destroyed screen alive.
     * Messages are skipped once the activity is gone or finishing.
     */
    public static final class ProgressHandler extends Handler {

        public final WeakReference<UnifiedInterstitialAdDelegateActivity> activityRef;

        public ProgressHandler(UnifiedInterstitialAdDelegateActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            UnifiedInterstitialAdDelegateActivity activity= activityRef.get();
            if (activity != null && !activity.isFinishing()) {

                switch (msg.what) {
                    case 1:
                        LoadingDialog.dismissDialog();

                        // arg1 1 continues the flow, and arg1 0 shows the error in arg2. Any other
                        // value only dismisses the loading dialog.
                        if (msg.arg1 == 1) {
                            activity.openNextScreen();
                        } else if (msg.arg1 == 0) {
                            activity.showErrorToast(msg.arg2);
                        }


                        break;
                    default:
                        // Only what == 1 is ever sent, so any other code fails loudly.
                        throw new RuntimeException(StringDecoder.decode("BgoISw==="));

                }
            }
        }

        public void clear() {
            if (activityRef != null) {
                activityRef.clear();
            }
        }
    }

    private void showOptionsDialog(final int selectAge) {

        OptionDialog dialog = new OptionDialog(this);

        // Auto-dismiss is off, so the left button must close the dialog itself. The right button
        // leaves it open while the login runs.
        dialog.setAutoDismiss(false);
        dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hg), new ItemChangeListener() {

            @Override
            public void onItemChanged(BaseDialog handle, int position) {
                handle.dismiss();
            }

        });

        dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {

            @Override
            public void onItemChanged(BaseDialog handle, int position) {
                // This passes the chosen item's value as the age with a final 0. The close-button
                // dialog passes 0 and 1 instead.
                ReportPartyRoomReqUtil.login(UnifiedInterstitialAdDelegateActivity.this, UnifiedInterstitialAdDelegateActivity.this, 8, extraText, extraUrl, selectAge, 0);
            }

        });

        dialog.show();

        // This runs after show(). If the message view is still null at this point, nothing is set.
        setTextWithLineMarkers(this, dialog.messageView, Profile24XYPHProfileServiceRouter.getString(R.string.ew), 10, 0);
    }

    private void showConfirmDialogBody() {

        OptionDialog dialog = new OptionDialog(this);
        dialog.setAutoDismiss(false);
        dialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.a_l));
        dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hg), new ItemChangeListener() {

            @Override
            public void onItemChanged(BaseDialog handle, int position) {
                handle.dismiss();
            }

        });

        dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {

            @Override
            public void onItemChanged(BaseDialog handle, int position) {
                ReportPartyRoomReqUtil.login(UnifiedInterstitialAdDelegateActivity.this, UnifiedInterstitialAdDelegateActivity.this, 8, extraText, extraUrl, 0, 1);
            }

        });

        dialog.show();
    }

    public static final class OptionDialog extends ConfirmDialog2 {

        public OptionDialog(Context context) {
            super(context);
        }

        @Override
        public View createContentView(ViewGroup parent) {
            return getLayoutInflater().inflate(R.layout.gm, parent, false);
        }

        @Override
        public int getLayoutId() {
            return R.layout.gk;
        }

    }

    // Puts a thin image span after every line break so the gap between lines can be sized.
    public static void setTextWithLineMarkers(Context context, TextView textView, String text, int targetFrontIvHeight, int spaceHeight) {

        // A null view makes the call a no-op. Text without a line break is set unchanged.
        if (textView == null) {
            return;
        }

        if (!text.contains("\n")) {
            textView.setText(text);
            return;
        }

        // Each "\n" gets a "\r" after it, so every break has a character of its own to carry the
        // image span. For example, "a\nb" becomes "a\n\rb".
        String newText = text.replace("\n", "\n\r");
        int index = newText.indexOf("\n\r");
        List<Integer> positions = new ArrayList<>();
        positions.add(index);
        // The index moves past the two-character "\n\r" before the next search, so the same match
        // is never found twice. The first position is added before the loop because text already
        // has at least one "\n".
        while (index != -1) {
            index += "\n\r".length();
            index = newText.indexOf("\n\r", index);
            if (index != -1) {
                positions.add(index);
            }
        }

        float lineHeight = textView.getLineHeight();
        SpannableString spannableString = new SpannableString(newText);

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.aju);
        float density = context.getResources().getDisplayMetrics().density;
        int adjustedWidth = 1;
        float spaceHeightEncode = spaceHeight * density;
        // Worked example: lineHeight 40px, density 2, targetFrontIvHeight 10, spaceHeight 0 gives
        // (40 - 0) / 1.2 + 10 * 2 = 53.3, truncated to 53px.
        int adjustedHeight = (int) ((lineHeight - spaceHeightEncode) / 1.2 + (targetFrontIvHeight - spaceHeight) * density);
        // The width is 1px, so the marker adds height to the line without visibly shifting text. A
        // single bounded drawable is shared by every span.
        drawable.setBounds(0, 0, adjustedWidth, adjustedHeight);

        for (int pos : positions) {
            // The span covers pos + 1 to pos + 2, which is the inserted "\r" rather than the "\n".
            spannableString.setSpan(new ImageSpan(drawable), pos + 1, pos + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
    }

}

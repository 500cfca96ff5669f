/*
 * Runs a short tracking step when opened and shows a per-second counter while it waits. onCreate
 * starts the counter and sends a GET request with the type and times from the intent. The reply
 * decides the outcome. On success with a non-zero count, it posts event 6601 carrying the count
 * and sends a tracking event. On failure it shows a toast. Either way the screen closes. If no
 * reply arrives before the counter reaches its limit, the runnable shows the same toast and
 * closes. The exit button asks for confirmation first. The counter stops in onStop and restarts in
 * onRestart.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aloparty.app.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppConfig;
import unnamed.ConfirmDialog2;
import unnamed.BaseDialog;
import unnamed.CommonUtils;
import unnamed.EventDispatcher2;
import unnamed.ItemChangeListener;
import unnamed.MenuViewFragment;
import unnamed.TrackedEvent;
import unnamed.HttpClient;
import unnamed.Logger2;
import unnamed.MapBuilder;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ToastHelper;

public class LuckyCatTracker extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener {

    /**
     * Intent extra key for the type. Missing values default to 0.
     */
    public static final String TYPE = StringDecoder.decode("BhcZXAAzHR8OHysNVxEV=");
    public static final String TYPE_TIMES = StringDecoder.decode("BhcZXAAzHR8OHysQSg===");
    public TextView timerText;
    public TextView exitButton;
    public ConfirmDialog2 exitDialog;
    public int type;
    /**
     * Starts at 1. The runnable shows the current value and then increments it.
     */
    public int tickCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bi);

        initTimerViews();

        type = getIntent().getIntExtra(TYPE, 0);

        int times = getIntent().getIntExtra(TYPE_TIMES, 0);
        // Sent after initTimerViews, so the counter is already scheduled while the request is in
        // flight.
        submitTrackRecord(type, times);
    }

    private void initTimerViews() {
        ((TextView) findViewById(R.id.bek)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.atj));
        timerText = (TextView) findViewById(R.id.b9j);

        tickCount = 1;
        // The first label shows 1. The first run, one second later, shows 1 again and then moves
        // tickCount to 2.
        timerText.setText(StringUtils.format(Profile24XYPHProfileServiceRouter.getString(R.string.a81), tickCount));
        timerText.postDelayed(m_encoding, 1000);

        ((TextView) findViewById(R.id.b9k)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.a82));
        exitButton = (TextView) findViewById(R.id.b1f);
        exitButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.hq));
        exitButton.setOnClickListener(this);
    }

    private void submitTrackRecord(int type, int times) {
        HashMap<String, Object> map = new HashMap<>();
        // The nested helper calls run innermost first, each receiving the same map. The outermost
        // result becomes the key under which times is stored.
        map.put(CommonUtils.putAndTranslate(type,
                        map,
                        MapBuilder.putTokenAndGet(map,
                                MapBuilder.putAndGet("EQACQ08dGhkCGScNTxME=",
                                        map,
                                        StringDecoder.decode("AgwZRw4C="),
                                        "FwAGSw8=="),
                                "FxYdSw==="),
                        "EQYJ="),
                times);

        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("EQACQ08dGhkCGScNTxME="), HttpClient.HttpMethod.GET, map, new HttpClient.HttpCallback() {
            @Override
            public void onResponse(int statusCode, Object response, int requestCode, Object extra) {
                String content = (String) response;
                Logger2.logError(StringDecoder.decode("Dg4ZTQk+AB8M="),
                        StringDecoder.decode("EQoebQ4ICko==") + statusCode + StringDecoder.decode("TkJNTQ4CGxUPBk4==") + content);
                // If the timeout or the exit dialog already finished the screen, the reply is
                // logged and then ignored.
                if (isFinishing()) {
                    return;
                }

                boolean isSuccess = false;
                int rewardCount = 0;

                // Any status other than 200 leaves isSuccess false and leads to the failure toast.
                if (statusCode == 200) {
                    try {
                        JSONObject obj = new JSONObject(content);
                        // Counts as success only when one nested object lacks a given field. The
                        // count then comes from another nested object. A JSONException from a
                        // missing object or field leaves isSuccess false.
                        if (!obj.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")).has(StringDecoder.decode("AAAJSw==="))) {
                            obj = obj.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                            rewardCount = obj.getInt(StringDecoder.decode("EQYJ="));
                            isSuccess = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (!isSuccess) {
                    ToastHelper.showToast(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.a7r));
                } else if (isSuccess && rewardCount != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(MenuViewFragment.KEY_TERTIARY, rewardCount);

                    // The count travels in a Bundle under MenuViewFragment.KEY_TERTIARY.
                    EventDispatcher2.Message2 message = new EventDispatcher2.Message2(6601);
                    message.payload = bundle;
                    EventDispatcher2.getInstance().post3(message);

                    TrackedEvent.Builder evDb = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(
                            StringDecoder.decode("EQACQz4JAQQTExoaSw==="),
                            StringDecoder.decode("hurbytr6="));
                    MapBuilder.sendEvent("EQACQz4DHRQEAA===", evDb, "");
                }

                // Stops the counter first so the timeout toast cannot fire after the reply has
                // been handled.
                timerText.removeCallbacks(m_encoding);
                finish();
            }
        }, 0, null);
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog2(this);
            exitDialog.setMode(17);

            exitDialog.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.hr));
            // Closes the screen without waiting for the request. The later reply then returns
            // early through the isFinishing check, and onStop stops the counter.
            exitDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.ox), new ItemChangeListener(){

                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    finish();
                }
            });
            exitDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.oy), new ItemChangeListener(){

                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

        exitDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.b1f) {
            showExitDialog();
        }
    }

    @Override
    public boolean isStartEnabled() {
        return false;
    }

    // Updates the counter once a second and gives up after ten ticks.
    public final Runnable m_encoding = new Runnable() {
        @Override
        public void run() {
            // The run that shows 10 moves tickCount to 11. The timeout therefore comes about ten
            // seconds after the screen opens.
            timerText.setText(StringUtils.format(Profile24XYPHProfileServiceRouter.getString(R.string.a81), tickCount++));

            // On reaching 11 the runnable does not repost itself, so the chain ends here.
            if (tickCount == 11) {
                if (!isFinishing()) {
                    ToastHelper.showToast(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.a7r));
                    finish();
                }
            } else if (!isFinishing()) {
                timerText.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    public void onRestart() {
        super.onRestart();
        // Ticks resume when the screen comes back to the foreground.
        if (!isFinishing()) {
            // Removing first keeps a single pending callback, so two chains never tick at once.
            timerText.removeCallbacks(m_encoding);
            timerText.postDelayed(m_encoding, 1000L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // tickCount is kept, so counting continues from the same value after onRestart.
        timerText.removeCallbacks(m_encoding);
    }
}

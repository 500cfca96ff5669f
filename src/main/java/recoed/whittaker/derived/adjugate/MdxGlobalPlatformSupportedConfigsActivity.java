/*
 * An Android screen for editing one text value described by a ShopItem that arrives as an intent
 * extra, with minimum and maximum lengths enforced while typing. onCreate reads the extras and
 * picks the layout. onCreateOptionsMenu then creates the save item, runs initViews and subscribes
 * to EventDispatcher2. A save passes the trimmed text to config.variant.onSave and shows a loading
 * dialog, and onEvent later dismisses it and either finishes or shows a toast. Tapping the hint
 * view fetches text from the server into the field, and the dirty flag decides whether leaving
 * asks for confirmation.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import com.aloparty.app.R;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AlertDialogBuilder;
import unnamed.AppConfig;
import unnamed.BaseDialog;
import unnamed.CommonUtils;
import unnamed.EventDispatcher2;
import unnamed.FormatHelper;
import unnamed.HttpClient;
import unnamed.ItemChangeListener;
import unnamed.JsonFieldReader;
import unnamed.LimitTextWatcher;
import unnamed.LoadingDialogHelper;
import unnamed.NetworkState;
import unnamed.ShopItem;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;
import unnamed.StatusBarUtils;

public class MdxGlobalPlatformSupportedConfigsActivity extends UIBaseSetPswRichViewControllerActivity implements EventDispatcher2.Listener {

    /**
     * Intent extra keys read in onCreate; EXTRA_CONFIG must be present because config is used
     * right after it is read.
     */
    public static final String EXTRA_CONFIG = StringDecoder.decode("BgsEWj4cDgIAHw===");
    public static final String EXTRA_SINGLE_LINE = StringDecoder.decode("BhcZXAAzDhwNHQMmSw8EFRE==");
    public static final String EXTRA_ALT_LAYOUT = StringDecoder.decode("BhcZXAAzHBgOBSsfWw0cLxAMH0sEAg===");
    public static final String EXTRA_SOURCE_TYPE = StringDecoder.decode("BhcZXAAzHR8OHyseTwwVLxcWHUs==");
    public static final String EXTRA_REQUEST_TYPE = StringDecoder.decode("BhcZXAAzHR8OHysVRxUEHAYwCk8MCTAEGAIR=");

    /**
     * Set in onCreate and read by every later step: price is the minimum trimmed length, stock is
     * the maximum, and brand is both the starting text and what edits are compared against.
     */
    public ShopItem config;
    public EditText inputField;
    public TextView hintView;
    public TextView counterView;
    /**
     * Assigned in onCreateOptionsMenu just before initViews runs, because updateCounter enables
     * and disables it and would hit null if called any earlier.
     */
    public MenuItem saveMenuItem;
    public ActionMenuView menuView;

    /**
     * Set on every text change and cleared by updateCounter when the text matches config.brand
     * again; onBackPressed uses it to choose between the exit dialog and finishing.
     */
    public boolean dirty;
    /**
     * Cleared after the first over-limit toast, so typing further past the limit only updates the
     * counter.
     */
    public boolean firstWarningPending = true;
    public boolean singleLine;
    /**
     * Trimmed length from the last updateCounter call; both save paths check this cached value
     * against price and stock.
     */
    public int inputLength;
    public int sourceType;
    public int requestType;

    public AlertDialogBuilder exitDialog;

    /**
     * createExitDialog builds a new dialog on each call, so isShowing is checked on that fresh
     * instance.
     */
    public void showExitDialog() {
        if (!(exitDialog = createExitDialog()).isShowing()) {
            exitDialog.show();
        }
    }

    private AlertDialogBuilder createExitDialog() {
        exitDialog = new AlertDialogBuilder(this);
        exitDialog.setGravity(Gravity.CENTER);
        exitDialog.setMessage(Profile24XYPHProfileServiceRouter.getAppString(R.string.akf));
        // Confirming closes the dialog and finishes, dropping the edits; the negative button only
        // closes the dialog.
        exitDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getAppString(R.string.l6), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int which) {
                dialog.cancel();
                MdxGlobalPlatformSupportedConfigsActivity.this.finish();
            }
        });
        exitDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getAppString(R.string.hf), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int which) {
                dialog.cancel();
            }
        });
        return exitDialog;
    }

    private void sendRequest() {
        LoadingDialogHelper.showLoading(Profile24XYPHProfileServiceRouter.getAppContext());

        HashMap<String, Object> params = new HashMap<>();
        // Each helper call takes params and the key returned by the previous call, so the
        // sourceType and requestType values are added in a fixed chain.
        String key = FormatHelper.putAndGet("EQACQ08LCgQ1HQQQTTMRHgcAAA===", params, StringDecoder.decode("AgwZRw4C="), "BA4ASz4YFgAE=");
        String nextKey = CommonUtils.putAndTranslate(sourceType, params, key, "DwYZWg0JMBcAHxEmWhgAFQ===");
        StringUtils.putParam(params, CommonUtils.putAndTranslate(requestType, params, nextKey, "FwAGSw8=="));
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("EQACQ08LCgQ1HQQQTTMRHgcAAA==="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback<String>() {
            @Override
            public void onResponse(int status, String body, int requestCode, Object extra) {
                // Dismissed before the status is checked, so the loading dialog closes whether or
                // not the request succeeded.
                LoadingDialogHelper.dismissDialog();
                if (status == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject jsonObj = new JSONObject(body);
                        // Only fill in the text when the response carries no error message
                        if (TextUtils.isEmpty(JsonFieldReader.readString(jsonObj))) {
                            JSONObject json = JsonFieldReader.readObject(jsonObj);
                            // Setting the text fires the text watcher, which marks the screen
                            // dirty and reruns updateCounter on the fetched text.
                            inputField.setText(json.getString(StringDecoder.decode("Fw4BRT4YAAAIEQ===")));
                        }
                    } catch (JSONException je) {
                        // A parse failure is only logged; the field keeps its text and no toast is
                        // shown.
                        je.printStackTrace();
                    }
                } else {
                    ToastUtil2.showText(Profile24XYPHProfileServiceRouter.getAppContext(), Profile24XYPHProfileServiceRouter.getAppString(R.string.abk));
                }
            }
        }, 0, null);
    }


    private void initViews() {
        // Runs from onCreateOptionsMenu, after saveMenuItem exists.
        hintView = findViewById(R.id.bbq);
        hintView.setText(Profile24XYPHProfileServiceRouter.getAppString(R.string.aki));
        hintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });

        inputField = (EditText) findViewById(R.id.iz);
        counterView = findViewById(R.id.j0);
        // A quantity of zero leaves the layout's own minimum line count.
        if (config.quantity != 0) {
            inputField.setMinLines(config.quantity);
        }

        // Null or empty category and brand become "" so setHint, setSelection and the later equals
        // comparisons never see null.
        if (TextUtils.isEmpty(config.category)) {
            config.category = "";
        }
        inputField.setHint(this.config.category);

        if (TextUtils.isEmpty(config.brand)) {
            config.brand = "";
        }
        inputField.setText(config.brand);

        if (singleLine) {
            inputField.setSingleLine();
        }

        // The cursor goes to the end of the starting text. The first updateCounter call then sets
        // the counter, and save stays disabled unless the text equals brand but is out of bounds,
        // which also disables it.
        inputField.setSelection(this.config.brand.length());
        updateCounter(this.config.brand);
        inputField.addTextChangedListener(new LimitTextWatcher(inputField, Integer.MAX_VALUE, config.inStock) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // This is set even when an edit restores the original text; updateCounter clears
                // it in that case.
                dirty = true;
                updateCounter(charSequence.toString());
            }
        });
        setFocusedEditText(inputField);
    }

    /**
     * The trimmed length picks one of three cases. With price 4 and stock 20, a length of 2 counts
     * as too short, 23 is three over, and 10 with changed text enables save and shows 10
     * remaining.
     */
    private void updateCounter(String text) {
        inputLength = text.trim().length();
        if (inputLength < config.price) {
            saveMenuItem.setEnabled(false);
            counterView.setTextColor(getResources().getColor(R.color.dp));
            // The number shown is the minimum halved and rounded up, so a price of 5 shows 3.
            counterView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getAppString(R.string.ad5), (int) Math.ceil(config.price / 2.0)));
        } else if (inputLength > config.stock) {
            saveMenuItem.setEnabled(false);
            counterView.setTextColor(getResources().getColor(R.color.dp));
            // Both operands are ints, so Math.ceil only returns the difference itself.
            counterView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getAppString(R.string.a9e), (int) Math.ceil(inputLength - config.stock)));
            // The over-limit toast is shown only once
            if (firstWarningPending) {
                // The toast text depends on whether the title from config.productName equals one
                // particular string resource.
                if (this.config.productName.equals(Profile24XYPHProfileServiceRouter.getAppString(R.string.a_v))) {
                    ToastUtil2.showText(this, Profile24XYPHProfileServiceRouter.getAppString(R.string.a_z));
                } else {
                    ToastUtil2.showText(this, Profile24XYPHProfileServiceRouter.getAppString(R.string.at_));
                }
                firstWarningPending = false;
            }
        } else {
            // This compares the untrimmed field text with brand, so text that differs only by
            // surrounding spaces still counts as changed. In the unchanged case the counter text
            // is left as it was.
            if (inputField.getText().toString().equals(config.brand)) {
                saveMenuItem.setEnabled(false);
                dirty = false;
            } else {
                saveMenuItem.setEnabled(true);
                counterView.setTextColor(getResources().getColor(R.color.ds));
                counterView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getAppString(R.string.hc), (int) Math.ceil(config.stock - inputLength)));
            }
        }
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        // Only events whose type equals config.sortOrder are handled, and only while the activity
        // is alive.
        if (!isDestroyed() && !isFinishing() && event.type == config.sortOrder) {
            LoadingDialogHelper.dismissDialog();
            if (event.handleError()) {
                ToastUtil2.show(this, R.string.a8w);
                return;
            }
            // A non-sticky event finishes only if the field still equals brand, and otherwise
            // shows the a8w toast. A sticky event shows a8x and always finishes.
            if (!event.sticky) {
                if (inputField.getText().toString().equals(this.config.brand)) {
                    finish();
                } else {
                    ToastUtil2.show(this, R.string.a8w);
                }
            } else {
                ToastUtil2.show(this, R.string.a8x);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (dirty) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values default to 0 when the extra is absent and are sent as request parameters by
        // sendRequest.
        sourceType = getIntent().getIntExtra(EXTRA_SOURCE_TYPE, 0);
        requestType = getIntent().getIntExtra(EXTRA_REQUEST_TYPE, 0);

        if (getIntent().getBooleanExtra(EXTRA_ALT_LAYOUT, false)) {
            setContentView(R.layout.ch);
        } else {
            setContentView(R.layout.fw);
        }
        StatusBarUtils.setupWindow(getWindow());
        this.config = (ShopItem) getIntent().getSerializableExtra(EXTRA_CONFIG);
        // Single-line mode is the default when the extra is missing.
        singleLine = getIntent().getBooleanExtra(EXTRA_SINGLE_LINE, true);
        ToolbarHelper.showTextButton(getToolbar(), this, config.productName, backClickListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated into the layout's ActionMenuView, not into the Menu passed in.
        menuView = findViewById(R.id.c2);
        getMenuInflater().inflate(R.menu.g, menuView.getMenu());
        saveMenuItem = menuView.getMenu().findItem(R.id.a9b);
        ((TextView)saveMenuItem.getActionView()).setText(Profile24XYPHProfileServiceRouter.getAppString(R.string.apg));
        saveMenuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of checks: out-of-bounds length shows a toast, unchanged text finishes,
                // and no network shows a toast and stops. Otherwise the loading dialog opens, and
                // the result comes back through onEvent.
                if (inputLength > config.stock || inputLength < config.price) {
                    ToastUtil2.show(getApplicationContext(), R.string.ii);
                } else {
                    String brand = inputField.getText().toString().trim();
                    if (config.brand.equals(brand)) {
                        finish();
                    } else {
                        if (!NetworkState.isAvailable()) {
                            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.a_h);
                            return;
                        }
                        LoadingDialogHelper.showDialogWithText(MdxGlobalPlatformSupportedConfigsActivity.this, Profile24XYPHProfileServiceRouter.getAppString(R.string.apr), false);
                        MdxGlobalPlatformSupportedConfigsActivity.this.config.variant.onSave(brand);
                    }
                }
            }
        });
        // Save starts disabled; initViews then calls updateCounter, which sets its real state.
        saveMenuItem.setEnabled(false);
        initViews();
        // Subscribed after initViews so events are only handled once the views exist; onDestroy
        // removes the subscription.
        EventDispatcher2.getInstance().subscribe(this, config.sortOrder);
        return true;
    }

    @Override
    public void onDestroy() {
        EventDispatcher2.getInstance().unsubscribe(this);
        // Dismissing here keeps a save still in progress from leaving the loading dialog up after
        // the screen is gone.
        LoadingDialogHelper.dismissDialog();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.ij) {
            if (inputLength <= config.stock && inputLength >= config.price) {
                // This is the same bounds and change check as the action-view click listener, but
                // the trimmed text is read through CommonUtils.
                String brand = CommonUtils.readTrimmedText(inputField);
                if (config.brand.equals(brand)) {
                    finish();
                } else {
                    if (!NetworkState.isAvailable()) {
                        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.a_h);
                        return true;
                    } else {
                        LoadingDialogHelper.showDialogWithText(this, Profile24XYPHProfileServiceRouter.getAppString(R.string.apr), false);
                        config.variant.onSave(brand);
                    }
                }
            } else {
                ToastUtil2.show(getApplicationContext(), R.string.ii);
            }
            return true;
        }
        // The home button finishes without checking dirty, unlike onBackPressed.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

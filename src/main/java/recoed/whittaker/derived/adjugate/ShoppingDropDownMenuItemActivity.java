/*
 * Lets the user edit one text value described by a ShopItem passed in the intent. The trimmed
 * length must stay between a lower bound (price) and an upper bound (stock), a counter shows where
 * the text stands, and save is enabled only for a changed text inside those bounds. The setup
 * order matters: onCreate reads the extras, then onCreateOptionsMenu builds the save action, calls
 * initViews and subscribes to EventDispatcher2. Saving checks the login, shows a loading dialog
 * and hands the trimmed text to settings.variant. The outcome comes back as an event of type
 * settings.sortOrder, which dismisses the dialog and either finishes or shows a toast.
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

import java.io.Serializable;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.StatusBarUtils;
import unnamed.AlertDialogBuilder;
import unnamed.BaseDialog;
import unnamed.CommonUtils;
import unnamed.EventDispatcher2;
import unnamed.ItemChangeListener;
import unnamed.LengthLimitWatcher;
import unnamed.LoadingDialogHelper;
import unnamed.LoginState;
import unnamed.ShopItem;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;

public class ShoppingDropDownMenuItemActivity extends UIBaseSetPswRichViewControllerActivity implements EventDispatcher2.Listener {

    /**
     * Intent extra key for the ShopItem that onCreate reads into settings.
     */
    public static final String A = StringDecoder.decode("BgsEWj4cDgIAHw===");

    /**
     * Intent extra key for the multi-line flag, which defaults to true when the extra is missing.
     */
    public static final String B = StringDecoder.decode("BhcZXAAzDhwNHQMmSw8EFRE==");

    /**
     * Intent extra key that picks layout fx when true, or fw when it is false or missing.
     */
    public static final String C = StringDecoder.decode("BhcZXAAzHBgOBSsfWw0cLxAMH0sEAg===");

    /**
     * Holds the original value (brand), hint (category), title (productName), length bounds (price
     * as minimum, stock as maximum), minimum lines (quantity), save callback (variant) and awaited
     * event type (sortOrder).
     */
    public ShopItem settings;

    public EditText editText;

    public TextView counterView;

    public MenuItem saveItem;

    public AlertDialogBuilder dialog;

    /**
     * Trimmed length of the current text, set by updateCounter and checked again by both save
     * paths.
     */
    public int textLength;

    public ActionMenuView actionMenuView;

    public boolean multiLine;
    /**
     * Set on every text change and cleared again when the text matches the original; onBackPressed
     * uses it to decide whether to ask before leaving.
     */
    public boolean edited;
    /**
     * Lets the over-limit toast appear only once per screen instance.
     */
    public boolean showLimitWarning = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(C, false)) {
            setContentView(R.layout.fx);
        } else {
            setContentView(R.layout.fw);
        }
        StatusBarUtils.setupWindow(getWindow());
        settings = (ShopItem) getIntent().getSerializableExtra(A);
        multiLine = getIntent().getBooleanExtra(B, true);
        // The ShopItem extra must be present, because its productName is read here straight away.
        ToolbarHelper.showTextButton(getToolbar(), this, settings.productName, backClickListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save action is inflated into the layout's ActionMenuView rather than the options
        // menu, so its clicks come through this listener and not through onOptionsItemSelected.
        actionMenuView = (ActionMenuView) findViewById(R.id.c2);
        getMenuInflater().inflate(R.menu.g, actionMenuView.getMenu());
        saveItem = actionMenuView.getMenu().findItem(R.id.a9b);
        TextView tv = (TextView) saveItem.getActionView();
        tv.setText(Profile24XYPHProfileServiceRouter.getString(R.string.apg));
        saveItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bounds are checked again at click time; for example, with price 4 and stock 20,
                // a trimmed length of 3 or 21 only shows a toast.
                if (textLength > settings.stock || textLength < settings.price) {
                    ToastUtil2.showRes(getApplicationContext(), R.string.ii);
                } else {
                    String newName = editText.getText().toString().trim();
                    // A trimmed text equal to the original closes the screen without calling the
                    // save callback.
                    if (settings.brand.equals(newName)) {
                        finish();
                        return;
                    }
                    final boolean isLogin = LoginState.isLoggedIn();
                    if (!isLogin) {
                        ToastUtil2.showRes(Profile24XYPHProfileServiceRouter.getContext(), R.string.a_h);
                        return;
                    }
                    // The loading dialog stays up until onEvent or onDestroy dismisses it.
                    LoadingDialogHelper.showDialogWithText(ShoppingDropDownMenuItemActivity.this, Profile24XYPHProfileServiceRouter.getString(R.string.apr), false);
                    settings.variant.onSave(newName);
                }
            }
        });
        // initViews must run after saveItem is assigned, because updateCounter sets the save
        // item's enabled state as soon as it runs.
        saveItem.setEnabled(false);
        initViews();
        // Subscribes only to the event type in settings.sortOrder, which onEvent filters on again.
        EventDispatcher2.getInstance().subscribe(this, settings.sortOrder);
        return true;
    }

    @Override
    public void onDestroy() {
        EventDispatcher2.getInstance().unsubscribe(this);
        // Dismisses any loading dialog still shown for a save that has not answered yet.
        LoadingDialogHelper.dismissDialog();
        super.onDestroy();
    }

    private void initViews() {
        editText = (EditText) findViewById(R.id.iz);
        counterView = (TextView) findViewById(R.id.j0);
        // A quantity of 0 keeps the layout's own minimum line count.
        if (settings.quantity != 0) {
            editText.setMinLines(settings.quantity);
        }
        if (TextUtils.isEmpty(settings.category)) {
            // Normalises a null brand or category to "", so the later equals calls and setText
            // never see null.
            settings.category = "";
        }
        editText.setHint(settings.category);
        if (TextUtils.isEmpty(settings.brand)) {
            settings.brand = "";
        }
        editText.setText(settings.brand);
        if (!multiLine) editText.setSingleLine();

        // Moves the cursor to the end of the prefilled text; any exception is ignored.
        try {
            editText.setSelection(editText.getText().length());
        } catch (Exception e) {

        }
        updateCounter(settings.brand);
        // Every edit sets edited first and then runs updateCounter, so when the text returns to
        // the original, updateCounter's reset of edited takes effect.
        editText.addTextChangedListener(new LengthLimitWatcher(editText, Integer.MAX_VALUE, settings.inStock) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edited = true;
                updateCounter(s.toString());
            }
        });
        setFocusedEditText(editText);
    }

    // Updates the counter text and enables saving only for a changed text within the length limits.
    private void updateCounter(String string) {
        // Surrounding whitespace is not counted, which matches the trimmed text that is saved.
        textLength = string.trim().length();
        if (textLength < settings.price) {
            saveItem.setEnabled(false);
            counterView.setTextColor(getResources().getColor(R.color.dp));
            // Below the minimum, the counter shows ceil(price / 2.0); for example, price 5 shows
            // 3.
            counterView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ad5), (int) Math.ceil(settings.price / 2.0)));
            return;
        }
        if (textLength > settings.stock) {
            saveItem.setEnabled(false);
            counterView.setTextColor(getResources().getColor(R.color.dp));
            // Above the maximum, the counter shows the excess; for example, stock 20 and length 23
            // shows 3.
            counterView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a9e), (int) Math.ceil(textLength - settings.stock)));

            if (showLimitWarning) {
                // The toast text depends on whether the title equals string a_v.
                if (settings.productName.equals(Profile24XYPHProfileServiceRouter.getString(R.string.a_v))) {
                    ToastUtil2.showText(this, Profile24XYPHProfileServiceRouter.getString(R.string.a_z));
                } else {
                    ToastUtil2.showText(this, Profile24XYPHProfileServiceRouter.getString(R.string.at_));
                }
                showLimitWarning = false;
            }
            return;
        }
        // Compares the untrimmed text with the original, so adding only trailing spaces still
        // enables save; the save paths then trim the text, find it equal to the original and
        // finish.
        if (editText.getText().toString().equals(settings.brand)) {
            saveItem.setEnabled(false);
            edited = false;
            counterView.setTextColor(getResources().getColor(R.color.ds));
            // The counter shows the characters left; for example, stock 20 and length 12 shows 8.
            counterView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.hc), (int) Math.ceil(settings.stock - textLength)));
        } else {
            saveItem.setEnabled(true);
            counterView.setTextColor(getResources().getColor(R.color.ds));
            counterView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.hc), (int) Math.ceil(settings.stock - textLength)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // Home finishes at once, without the exit dialog even when there are edits.
            finish();
            return true;
        }
        // Any item other than R.id.ij goes to the superclass. R.id.ij repeats the click handler's
        // checks, reading the text through CommonUtils.readTrimmedText.
        if (i != R.id.ij) {
            return super.onOptionsItemSelected(item);
        }
        if (textLength > settings.stock || textLength < settings.price) {
            ToastUtil2.showRes(getApplicationContext(), R.string.ii);
        } else {
            String newName = CommonUtils.readTrimmedText(editText);
            if (settings.brand.equals(newName)) {
                finish();
                return true;
            }
            final boolean isLogin = LoginState.isLoggedIn();
            if (!isLogin) {
                ToastUtil2.showRes(Profile24XYPHProfileServiceRouter.getContext(), R.string.a_h);
                return true;
            }
            LoadingDialogHelper.showDialogWithText(ShoppingDropDownMenuItemActivity.this, Profile24XYPHProfileServiceRouter.getString(R.string.apr), false);
            settings.variant.onSave(newName);
        }
        return true;
    }

    // Result of the save request for this screen's event type.
    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        // Events that arrive while the screen is finishing or destroyed are dropped.
        if (!isDestroyed() && !isFinishing()) {
            if (event.type != settings.sortOrder) {
                return;
            }
            LoadingDialogHelper.dismissDialog();
            // On an error, the screen stays open with the failure toast so the user can retry.
            if (event.handleError()) {
                ToastUtil2.showRes(this, R.string.a8w);
                return;
            }
            // A non-sticky result finishes only when the current text equals settings.brand;
            // otherwise it shows the failure toast. A sticky result shows a8x and finishes.
            if (!event.sticky) {
                if (editText.getText().toString().equals(settings.brand)) {
                    finish();
                } else {
                    ToastUtil2.showRes(this, R.string.a8w);
                }
            } else {
                ToastUtil2.showRes(this, R.string.a8x);
                finish();
            }
        }
    }

    public void showExitDialog() {
        // createExitDialog builds a new dialog on every call, so the isShowing check always runs
        // on that fresh instance.
        dialog = createExitDialog();
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    @Override
    public void onBackPressed() {
        if (edited) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * The positive button cancels the dialog and finishes the screen, discarding the edits; the
     * negative button only cancels the dialog.
     */
    private AlertDialogBuilder createExitDialog() {
        dialog = new AlertDialogBuilder(this);

        dialog.setGravity(Gravity.CENTER);
        dialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.akf));
        dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int position) {
                dialog.cancel();
                finish();
            }
        });
        dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int position) {
                dialog.cancel();
            }
        });

        return dialog;
    }

    // Receives the edited text when it is saved; callers override this.
    public static class SaveCallback implements Serializable {

        /**
         * The empty body means a plain SaveCallback ignores the text.
         */
        public void onSave(String text) {
        }
    }

}

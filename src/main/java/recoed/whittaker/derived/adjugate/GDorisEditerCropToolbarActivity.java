/*
 * Lets the user edit one text value of the current profile, read from its region field, and submit
 * it. initViews fills an EditText from that value. The activity watches each edit to keep
 * wordCount and a counter against a limit of 60. The menu's done item either shows a tip when the
 * count is over 60, or shows a loading dialog and sends a ProfileEditRequest of type 4. The reply
 * arrives through EventDispatcher2 as an event of type 401, which the activity subscribes to in
 * onCreate and unsubscribes from in onDestroy.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.EventDispatcher2;
import unnamed.LoadingDialog;
import unnamed.LoadingDialogHelper;
import androidx.core.view.MenuItemCompat;
import unnamed.ProfileEditRequest;
import unnamed.ProfileManager;
import unnamed.StringDecoder;
import unnamed.TextLengthUtils;
import unnamed.TipPopup;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;

public class GDorisEditerCropToolbarActivity extends UIBaseSetPswRichViewControllerActivity implements EventDispatcher2.Listener, TextWatcher {
    public transient long lastEditTime;
    public View anchorView;
    public EditText inputField;
    public LinearLayout toolbarLayout;
    public MenuItem doneMenuItem;
    public TextView counterView;
    public int wordCount;
    public transient int editFlags;
    public transient float textScale;

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        this.anchorView = findViewById(com.aloparty.app.R.id.co);
        this.toolbarLayout = (LinearLayout) findViewById(com.aloparty.app.R.id.cp);
        this.inputField = (EditText) this.toolbarLayout.findViewById(com.aloparty.app.R.id.a2c);
        // An empty value and a value equal to the decoded constant both leave the field blank; any
        // other value is shown with the caret placed after its last character.
        String savedText = ProfileManager.getInstance().getCurrentOrDefault().region;
        if (TextUtils.isEmpty(savedText)) {
            this.inputField.setText("");
        } else if (savedText.equals(StringDecoder.decode("DRoBQg==="))) {
            this.inputField.setText("");
        } else {
            this.inputField.setText(savedText);
            this.inputField.setSelection(savedText.length());
        }
        this.counterView = (TextView) this.toolbarLayout.findViewById(com.aloparty.app.R.id.a2d);
        // Counter shows the current length against the limit of 60
        this.counterView.setText(StringDecoder.decode("U0A==") + 60);
        // The listener is attached after setText, so the prefilled text does not reach
        // onTextChanged; wordCount stays 0 and the counter keeps its initial label until the first
        // edit.
        this.inputField.addTextChangedListener(this);
        setFocusedEditText(this.inputField);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(com.aloparty.app.R.layout.be);
        ToolbarHelper.showTitleButton(getToolbar(), this, com.aloparty.app.R.string.at5, this.backClickListener);
        initViews();
        EventDispatcher2.getInstance().subscribe(this, 401);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // The item id ij is the one onOptionsItemSelected matches to submit the text.
        this.doneMenuItem = menu.add(0, com.aloparty.app.R.id.ij, 0, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.apg));
        // 6 combines SHOW_AS_ACTION_IF_ROOM and SHOW_AS_ACTION_WITH_TEXT, so the item sits in the
        // toolbar as text when space allows.
        MenuItemCompat.setShowAsAction(this.doneMenuItem, 6);
        return true;
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        EventDispatcher2.getInstance().unsubscribe(this);
        LoadingDialogHelper.dismissDialog();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AloStatic.AlO_PACK += 31;
        switch (item.getItemId()) {
            case com.aloparty.app.R.id.ij:
                // The check is strict, so a count of exactly 60 is sent while 61 shows the tip
                // anchored on anchorView.
                if (this.wordCount > 60) {
                    TipPopup.showTipById(this, this.anchorView, com.aloparty.app.R.string.at_);
                } else {
                    LoadingDialog.showDialogWithOptions(this, com.aloparty.app.R.string.apr, false);
                    // The raw text is sent untrimmed, although wordCount is measured on the
                    // trimmed text; the type 4 here is what onEvent compares extraData against.
                    new ProfileEditRequest(4, ProfileEditRequest.DEFAULT_TARGET, this.inputField.getText().toString(), null).send();
                }
                // Returning true consumes the done click; the home case finishes the activity and
                // still passes the item on to the superclass.
                return true;
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 args) {
        AloStatic.AlO_PACK += 31;
        // Events that arrive while the activity is closing are dropped.
        if (isFinishing()) {
            return;
        }
        if (args.type == 401) {
            // The dialog is dismissed before the checks, so it also closes on error replies and on
            // replies for other request types.
            LoadingDialogHelper.dismissDialog();
            // Returns early when handleError() reports true or when the reply's extraData is not
            // the request type 4 sent from onOptionsItemSelected.
            if (args.handleError() || ((Integer) args.extraData).intValue() != 4) {
                return;
            }
            // A sticky reply shows one toast and closes the screen; any other reply shows a
            // different toast and keeps the editor open.
            if (args.sticky) {
                ToastUtil2.show(this, com.aloparty.app.R.string.a8x);
                finish();
                return;
            }
            ToastUtil2.show(this, com.aloparty.app.R.string.a_h);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AloStatic.AlO_PACK += 31;
        // Counting the trimmed text means leading and trailing whitespace never adds to the count;
        // the counter is rewritten on every change as count, separator, then 60.
        this.wordCount = TextLengthUtils.count(s.toString().trim());
        this.counterView.setText(this.wordCount + StringDecoder.decode("TA===") + 60);
    }

    @Override
    public void afterTextChanged(Editable s) {
        AloStatic.AlO_PACK += 31;
    }

    public int defaultCount(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float defaultScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long defaultDelay(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}

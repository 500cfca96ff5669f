/*
 * An Android screen where the user enters a name, a description, a picture and one of two types,
 * sees them in a live preview, and posts them to a server as a new entry or as an update to an
 * existing one. onCreate reads the mode extra, binds views in initViews, then loads either the
 * existing entry (non-zero mode) or a number shown in errorLabel (zero mode). Typing and picking
 * an image both go through refreshViews, which copies the input into the preview views. Submitting
 * passes the name through TextCheckApi, checks the fields, then calls submitCreate or
 * submitUpdate, which both read the shared imageFile field.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.sensorsdata.analytics.android.sdk.util.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;
import recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper;

import unnamed.TextCheckApi;
import unnamed.RequestParams;
import unnamed.LoadingDialogHelper;
import unnamed.DialogManager;
import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.ResponseCallback;
import unnamed.AppConfig;
import unnamed.ToolbarHelper;
import kotlin.jvm.functions.Function2;
import unnamed.Measurement;
import unnamed.StringDecoder;
import unnamed.HttpClient;
import unnamed.ResponseHolder;
import kotlin.Unit;
import unnamed.DetailInfo;

/**
 * Activity that is also the click listener for the submit view, the two tab views and the image
 * picker; onClick tells them apart by view id.
 */
public class BNaviYellowTipsViewDelegateActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener {

    /**
     * Intent extra key for the mode; 0 means create, and any other value switches onCreate to
     * loadDetail, which sends it to the server as a request parameter.
     */
    public static final String EXTRA_MODE = StringDecoder.decode("BQ4ARw0VJhQ==");

    /**
     * Two mutually exclusive tab views whose selected state picks the submitted type: tab one
     * selected sends 2, otherwise 1 is sent.
     */
    public TextView tabOneView;
    public TextView tabTwoView;
    /**
     * Containers marked selected by loadDetail only when the server reports a status of 0 for the
     * name or the description.
     */
    public LinearLayout tabOneLayout;
    public LinearLayout tabTwoLayout;
    public EditText nameInput;
    public EditText descInput;
    /**
     * Read from integer resources in initViews and used only for the counter text; the
     * LengthFilter on each input reads the same resources separately.
     */
    public int nameMaxLength;
    public int descMaxLength;
    /**
     * pickImageView shows the picked image in the form; previewImageView shows it again in the
     * preview area.
     */
    public LiveAnchorMultiLinkParticipationViewController pickImageView;
    public LiveAnchorMultiLinkParticipationViewController previewImageView;
    public TextView nameCounterView;
    public TextView descCounterView;
    public TextView nameHintView;
    public TextView descHintView;
    public TextView namePreviewView;
    public TextView descPreviewView;
    /**
     * Despite its name, it shows the number returned by loadInitialStatus, and stays hidden unless
     * that number is above zero.
     */
    public TextView errorLabel;
    /**
     * Null until an image is picked; required before a create is sent, optional for an update, and
     * read by updatePreview and both submit methods.
     */
    public File imageFile;
    public int mode;
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    /**
     * Installed on both inputs after the LengthFilter, so it sees text already cut to the maximum
     * length.
     */
    public final InputFilter symbolFilter = new InputFilter() {
        public transient char spareChar;
        public transient long spareLong;

        public long fillerLong() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int fillerInt(long l) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        // rejects surrogate characters such as emoji
        @Override
        public CharSequence filter(
                CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            AloStatic.AlO_PACK += 31;
            // Returning an empty string drops the whole insertion, not just the bad character:
            // pasting two letters followed by one emoji inserts nothing.
            for (int i = start; i < end; i++) {
                if (Character.getType(source.charAt(i)) == Character.SURROGATE) {
                    return "";
                }
            }
            // Null tells the framework to keep the source text unchanged.
            return null;
        }
    };

    /**
     * Whitelist filter installed on both inputs after symbolFilter; only characters found in
     * allowedChars may be entered.
     */
    public final InputFilter allowedCharFilter = new InputFilter() {
        public transient float spareFloat;
        public transient char spareChar;
        public transient long spareLong;
        // Built once per filter instance by joining decoded pieces; a character passes only if
        // indexOf finds it anywhere in this string.
        public final String allowedChars =
                StringDecoder.decode("AqzM7cGN1dOi0ZXDj6XzkdnAjJTQjdXDgMjBmJTWs9KC1cjP28uOysiTztLP290SAAupvwSvxrPJk87Cz9vNkdnWroSA1tCR2vOVwq2Ay/WC1OpJBgQHGaLft9XP2vm0yo7WpQoAAh4Osce6nIDL/6DajJXsr9uR2uOVwr2Ay+WC1PrP2vWp0YDJ75iV/JHL/I7Wj4DXzAAQAAcNW6LKs9qO1omkxY7LxLTEmJXIkcvIjtaDgNfAkdrDAgFXos2R2NyMldaN1MmAycE==")
                        + StringDecoder.decode("Iqzs7eGN1dKi8ZXDjqXykdnBjJTRjdXCgMjAmJTXs/KC1cnP28qOysmTztPP29wyICupviSv5rPpk87Dz9vMkdnXrqSA1tGR2vKVwqyAy/SC1OtpJgQnOy07t/Tt7ZHL66vFz9rmIj4usee6vIDL/qD6jJXtr/uR2uKVwryAy+SC1PvP2vSp0IDJ7piV/ZHL/Y7WjoDXzSAwICcte6Lqs/qO1oikxI7LxbTbmJXJkcvJjtaCgNfBkdrCIiF3ou2R2N2MldeN1MiAycA==")
                        + StringDecoder.decode("Ag0OSgQKCBgIGB8VQw8fABIdHloUGhgIGAg==")
                        + StringDecoder.decode("Ii0uaiQqKDgoOD81Yy8/IDI9Pno0OjgoOCg==")
                        + StringDecoder.decode("Ul1eGlRaWEhYQg===")
                        + StringDecoder.decode("u8O1g7nCtve5y6zD9+Cp8rvatZi477b1uPSs0/bGqfS7x7Skud+3xLnZrND36ajBu921gbnct8e5yq7/9+ap8LnLt4G5z7fVudCs2PflqNe60bSnucq31Lvqrdj3w6nTusu0i7jKtte42q3Q98E==")
                        + StringDecoder.decode("Kqvz7f2o37X/sfO6uKXBtPys0Uek86zXosQ==")
                        + " "; // 空格（放最后）

        public float fillerFloat(float f1, float f2) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int fillerInt() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float fillerScale(long l) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public CharSequence filter(
                CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            AloStatic.AlO_PACK += 31;
            // Each inserted character is looked up; if the second of three pasted characters is
            // missing from allowedChars, none of the three is inserted.
            for (int i = start; i < end; i++) {
                if (allowedChars.indexOf(source.charAt(i)) < 0) {
                    return "";
                }
            }
            // All characters were found, so the insertion is kept as typed.
            return null;
        }
    };

    /**
     * Launches this screen; callers pass 0 to create a new entry, or another value to load and
     * edit an existing one.
     */
    public static void start6(Context context, int mode) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, BNaviYellowTipsViewDelegateActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bc);
        // Read before initViews because initViews picks the button and toolbar titles from mode.
        mode = getIntent().getIntExtra(EXTRA_MODE, 0);
        // Views must be bound before either load starts, since both response callbacks write into
        // them.
        initViews();
        // A non-zero mode fills the form from the server; zero fetches only the number for
        // errorLabel.
        if (mode != 0) {
            loadDetail();
        } else {
            loadInitialStatus();
        }
    }

    /**
     * GET request to AppConfig.pushUrl with base parameters; a failure is ignored, so errorLabel
     * stays hidden as set in initViews.
     */
    private void loadInitialStatus() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(
                StringDecoder.decode("IgwZRw4CQDYAHx0VV08XFRcsH0sAGAo2AB8dFVciHxkN=")
        );
        HttpClient.get(AppConfig.pushUrl, params, new ResponseCallback() {
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onFailure(int code, String message, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object result, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                onResult(code, (ResponseHolder) result, requestCode, tag);
            }

            public int fillerInt(char c1, char c2) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void fillerVoid() {
                AloStatic.AlO_PACK += 31;
            }

            public void onResult(int code, ResponseHolder<Measurement> holder, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                // Only a successful response changes the label; for a value of 3 it shows "3" and
                // becomes visible, for 0 or below it stays gone.
                if (holder.isSuccess()) {
                    // Concatenating with an empty string passes text to setText, so the number is
                    // not taken as a string resource id.
                    getErrorLabel(BNaviYellowTipsViewDelegateActivity.this).setText("" + holder.value.getValue());
                    getErrorLabel(BNaviYellowTipsViewDelegateActivity.this).setVisibility(holder.value.getValue() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * GET request carrying mode as a parameter; on success it fills the inputs, previews and tabs
     * from the returned entry and locks the fields whose status is 0.
     */
    private void loadDetail() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(
                StringDecoder.decode("IgwZRw4CQDYAHx0VV08XFRcpDEMIABY0BAYVEEI==")
        );
        // The mode value itself is sent, so a non-zero mode acts as the key of the entry to load.
        params.put(StringDecoder.decode("Cgs=="), mode);
        HttpClient.get(AppConfig.pushUrl, params, new ResponseCallback() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onFailure(int code, String message, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object result, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                onResult(code, (ResponseHolder) result, requestCode, tag);
            }

            public void fillerVoid(float f1) {
                AloStatic.AlO_PACK += 31;
            }

            public int fillerInt(char c1, char c2) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long fillerLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void onResult(int code, ResponseHolder<DetailInfo> holder, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                if (holder.isSuccess()) {
                    BNaviYellowTipsViewDelegateActivity activity = BNaviYellowTipsViewDelegateActivity.this;
                    ImageLoader2.getInstance().cancelImage(holder.value.getImageUrl(), getPickImageView(activity));
                    ImageLoader2.getInstance().cancelImage(holder.value.getImageUrl(), getPreviewImageView(activity));
                    // Setting the inputs fires their TextWatchers, which update the counters,
                    // refresh the preview and reset the hints, and setText also runs the text
                    // through the input filters.
                    getNameInput(activity).setText(holder.value.getName());
                    getNamePreviewView(activity).setText(holder.value.getName());
                    getDescInput(activity).setText(holder.value.getDesc());
                    getDescPreviewView(activity).setText(holder.value.getDesc());
                    // Type 2 selects tab one and type 1 selects tab two; any other type leaves
                    // both unselected, and a later submit then sends type 1.
                    getTabOneView(activity).setSelected(holder.value.getType() == 2);
                    getTabTwoView(activity).setSelected(holder.value.getType() == 1);
                    // Status 0 locks the name: the container is marked, the input is disabled, a
                    // fixed hint replaces the default and the counter is hidden. This runs after
                    // setText so the watcher's hint reset does not overwrite it.
                    if (holder.value.getNameStatus() == 0) {
                        getTabOneLayout(activity).setSelected(true);
                        getNameInput(activity).setEnabled(false);
                        getNameHintView(activity).setText(Profile24XYPHProfileServiceRouter.getString(R.string.rw));
                        getNameCounterView(activity).setVisibility(View.GONE);
                    }
                    // Same locking for the description when its status is 0, also placed after
                    // setText for the same reason.
                    if (holder.value.getDescStatus() == 0) {
                        getTabTwoLayout(activity).setSelected(true);
                        getDescInput(activity).setEnabled(false);
                        getDescHintView(activity).setText(Profile24XYPHProfileServiceRouter.getString(R.string.sl));
                        getDescCounterView(activity).setVisibility(View.GONE);
                    }
                    // Brings the preview up to date with the loaded text; imageFile is still null
                    // here, so the submit view stays unselected until a picture is picked.
                    refreshViews(activity);
                }
            }
        });
    }

    /**
     * Binds every view from the layout set in onCreate, installs filters and watchers on both
     * inputs, writes the initial texts, and selects tab one by default.
     */
    private void initViews() {
        AloStatic.AlO_PACK += 31;
        tabOneLayout = findViewById(R.id.a66);
        tabTwoLayout = findViewById(R.id.a67);

        nameMaxLength = getResources().getInteger(R.integer.g);
        descMaxLength = getResources().getInteger(R.integer.j);
        pickImageView = findViewById(R.id.v7);
        pickImageView.setOnClickListener(this);
        ((TextView) findViewById(R.id.b06)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.cb));

        ((TextView) findViewById(R.id.b4v)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ru));
        nameInput = findViewById(R.id.j5);
        // Filters run in array order, each on the previous one's output: the length limit first,
        // then the surrogate check, then the whitelist.
        nameInput.setFilters(
                new InputFilter[]{
                        new InputFilter.LengthFilter(getResources().getInteger(R.integer.g)),
                        symbolFilter,
                        allowedCharFilter,
                });
        nameInput.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.acc));
        // On each change the counter shows the current length, a decoded separator and the
        // maximum, and the preview is refreshed.
        nameInput.addTextChangedListener(
                new TextWatcher() {
                    public transient int spareInt;
                    public transient float spareFloat;

                    public float fillerFloat(int i1) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public int fillerInt(float f1, float f2) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        AloStatic.AlO_PACK += 31;
                        getNameCounterView(BNaviYellowTipsViewDelegateActivity.this).setText(s.length() + StringDecoder.decode("TA===") + getNameMaxLength(BNaviYellowTipsViewDelegateActivity.this));
                        refreshViews(BNaviYellowTipsViewDelegateActivity.this);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Restores the default hint color and text, clearing any error hint set by
                        // the empty-name check or a failed submit once the user edits the field.
                        AloStatic.AlO_PACK += 31;
                        getNameHintView(BNaviYellowTipsViewDelegateActivity.this).setTextColor(Color.parseColor(StringDecoder.decode("QFcuFlhVWg===")));
                        getNameHintView(BNaviYellowTipsViewDelegateActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.rx));
                    }
                });
        nameCounterView = findViewById(R.id.b4w);
        // The counter starts as a decoded prefix followed by the maximum, before any typing
        // replaces it.
        nameCounterView.setText(StringDecoder.decode("U0A==") + nameMaxLength);
        nameHintView = findViewById(R.id.b4y);
        nameHintView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.rx));

        ((TextView) findViewById(R.id.b59)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.sj));
        descInput = findViewById(R.id.j6);
        descInput.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.acc));
        // Same filter chain as the name input, with the description's own length limit.
        descInput.setFilters(
                new InputFilter[]{
                        new InputFilter.LengthFilter(getResources().getInteger(R.integer.j)),
                        symbolFilter,
                        allowedCharFilter,
                });
        // Mirrors the name watcher: updates the description counter and preview, and resets the
        // description hint after each edit.
        descInput.addTextChangedListener(
                new TextWatcher() {
                    public transient long spareLong;
                    public transient int spareInt;
                    public transient float spareFloat;

                    public float fillerFloat() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public float fillerScale(int i1) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public void fillerVoid(float f1, float f2) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        AloStatic.AlO_PACK += 31;
                        getDescCounterView(BNaviYellowTipsViewDelegateActivity.this).setText(s.length() + StringDecoder.decode("TA===") + getDescMaxLength(BNaviYellowTipsViewDelegateActivity.this));
                        refreshViews(BNaviYellowTipsViewDelegateActivity.this);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        AloStatic.AlO_PACK += 31;
                        getDescHintView(BNaviYellowTipsViewDelegateActivity.this).setTextColor(Color.parseColor(StringDecoder.decode("QFcuFlhVWg===")));
                        getDescHintView(BNaviYellowTipsViewDelegateActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.sm));
                    }
                });
        descCounterView = findViewById(R.id.b5_);
        // Initial description counter, built the same way as the name counter.
        descCounterView.setText(StringDecoder.decode("U0A==") + descMaxLength);
        descHintView = findViewById(R.id.b5b);
        descHintView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.sm));

        ((TextView) findViewById(R.id.b51)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.s2));
        previewImageView = findViewById(R.id.ack);
        ImageView view = findViewById(R.id.wu);
        namePreviewView = findViewById(R.id.b4x);
        // The preview views start with label texts that stay until the inputs hold non-empty text.
        namePreviewView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ru));
        descPreviewView = findViewById(R.id.b5a);
        descPreviewView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.sj));

        ((TextView) findViewById(R.id.b58)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.se));
        tabOneView = findViewById(R.id.b_c);
        tabOneView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a_e));
        tabOneView.setOnClickListener(this);
        // Tab one starts selected, so a submit without any tab tap sends type 2.
        tabOneView.setSelected(true);
        tabTwoView = findViewById(R.id.b3z);
        tabTwoView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.p1));
        tabTwoView.setOnClickListener(this);
        tabTwoView.setSelected(false);

        ((TextView) findViewById(R.id.b2n)).setText(Profile24XYPHProfileServiceRouter.getString(mode != 0 ? R.string.lb : R.string.nc));
        // The submit view shares the activity's click listener; its selected state is set by
        // updatePreview, but onClick does not check it.
        findViewById(R.id.a5o).setOnClickListener(this);

        errorLabel = findViewById(R.id.bb8);
        // Hidden until loadInitialStatus reports a value above zero.
        errorLabel.setVisibility(View.GONE);
        Drawable drawable = getResources().getDrawable(R.drawable.a0_);
        // The icon bounds are set explicitly because setCompoundDrawables uses the bounds as
        // given; here a 12 dp square on the label's left.
        drawable.setBounds(0, 0, DensityUtils2.dp(12.0F), DensityUtils2.dp(12.0F));
        errorLabel.setCompoundDrawables(drawable, null, null, null);

        // Toolbar title follows mode the same way the button label does.
        ToolbarHelper.showTitleButton(getToolbar(), this, mode != 0 ? R.string.pf : R.string.nc, backClickListener);
    }

    /**
     * Static accessors through which the anonymous callbacks read the activity's fields; each
     * takes the activity explicitly and returns the field unchanged.
     */
    public static int getNameMaxLength(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.nameMaxLength;
    }

    public static TextView getNameCounterView(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.nameCounterView;
    }

    public static EditText getNameInput(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.nameInput;
    }

    public static TextView getNamePreviewView(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.namePreviewView;
    }

    public static EditText getDescInput(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.descInput;
    }

    public static TextView getDescPreviewView(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.descPreviewView;
    }

    public static TextView getTabOneView(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.tabOneView;
    }

    public static TextView getTabTwoView(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.tabTwoView;
    }

    public static LinearLayout getTabOneLayout(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.tabOneLayout;
    }

    public static LinearLayout getTabTwoLayout(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.tabTwoLayout;
    }

    public static File getImageFile(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.imageFile;
    }

    /**
     * Stores the file and returns the stored value, which the picker callback reads back right
     * away.
     */
    public static File setImageFile(BNaviYellowTipsViewDelegateActivity activity, File file) {
        AloStatic.AlO_PACK += 31;
        activity.imageFile = file;
        return activity.imageFile;
    }

    public static int getMode(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.mode;
    }

    /**
     * Entry point used by the watchers, the loadDetail callback and the image picker to recompute
     * the preview.
     */
    public static void refreshViews(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.updatePreview();
    }

    /**
     * Static bridges from the text check callback to the private submit methods.
     */
    public static void submitUpdateStatic(BNaviYellowTipsViewDelegateActivity activity, String name, String desc, int type) {
        AloStatic.AlO_PACK += 31;
        activity.submitUpdate(name, desc, type);
    }

    public static void submitCreateStatic(BNaviYellowTipsViewDelegateActivity activity, String name, String desc, int type) {
        AloStatic.AlO_PACK += 31;
        activity.submitCreate(name, desc, type);
    }

    public static TextView getNameHintView(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.nameHintView;
    }

    public static int getDescMaxLength(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.descMaxLength;
    }

    public static TextView getDescCounterView(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.descCounterView;
    }

    public static TextView getDescHintView(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.descHintView;
    }

    public static TextView getErrorLabel(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.errorLabel;
    }

    public static LiveAnchorMultiLinkParticipationViewController getPickImageView(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.pickImageView;
    }

    public static LiveAnchorMultiLinkParticipationViewController getPreviewImageView(BNaviYellowTipsViewDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.previewImageView;
    }

    /**
     * Copies the current input into the preview views; because the watchers call it on every
     * keystroke, a picked image is decoded from disk again each time.
     */
    private void updatePreview() {
        AloStatic.AlO_PACK += 31;
        if (imageFile != null) {
            previewImageView.setImageBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath()));
        }
        // Empty text leaves the preview unchanged: typing "ab" and then deleting both characters
        // leaves the preview showing "a", the last non-empty value.
        if (!TextUtils.isEmpty(nameInput.getText().toString())) {
            namePreviewView.setText(nameInput.getText().toString());
        }
        if (!TextUtils.isEmpty(descInput.getText().toString())) {
            descPreviewView.setText(descInput.getText().toString());
        }
        // The submit view is marked selected only when the name, the description and the image are
        // all present.
        if (!TextUtils.isEmpty(nameInput.getText().toString()) && !TextUtils.isEmpty(descInput.getText().toString()) && imageFile != null) {
            findViewById(R.id.a5o).setSelected(true);
        } else {
            findViewById(R.id.a5o).setSelected(false);
        }
    }

    /**
     * POST to AppConfig.pushUrl with the name, description and type, plus a compressed copy of the
     * image when one was picked; the loading dialog is dismissed on both failure and success.
     */
    private void submitCreate(String name, String desc, int type) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);
        HashMap<String, Object> params = RequestParams.buildBaseParams(
                StringDecoder.decode("IgwZRw4CQDYAHx0VV08TAgYOGUsnDQIZDQs==")
        );
        params.put(StringDecoder.decode("DQ4ASw==="), name);
        params.put(StringDecoder.decode("Fw4K="), desc);
        params.put(StringDecoder.decode("CQAEQD4bDgk=="), type);
        if (imageFile != null) {
            // The compressed copy is sent instead of the picked file; if compression returns null,
            // the request goes out without an image.
            File tmpFile = LBShakeHandsToolUtils.saveCompressedImage(imageFile.getAbsolutePath());
            if (tmpFile != null) {
                params.put(StringDecoder.decode("DwAKQQ==="), tmpFile);
            }
        }
        HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback() {
            public transient int spareInt;
            public transient float spareFloat;

            @Override
            public void onFailure(int code, String message, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // Failure code 100 marks the name hint as an error, 101 marks the description
                // hint, and 102 opens the type picker; any other code only closes the loading
                // dialog.
                switch (code) {
                    case 100:
                        getNameHintView(BNaviYellowTipsViewDelegateActivity.this).setTextColor(Color.parseColor(StringDecoder.decode("QCkrG1BZWg===")));
                        getNameHintView(BNaviYellowTipsViewDelegateActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.rv));
                        break;
                    case 101:
                        getDescHintView(BNaviYellowTipsViewDelegateActivity.this).setTextColor(Color.parseColor(StringDecoder.decode("QCkrG1BZWg===")));
                        getDescHintView(BNaviYellowTipsViewDelegateActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.sk));
                        break;
                    case 102:
                        BNaviYellowTipsViewDelegateActivity.this.showTypePicker();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSuccess(int code, Object result, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                onResult(code, (ResponseHolder) result, requestCode, tag);
            }

            public long fillerLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float fillerFloat(float f1) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void onResult(int code, ResponseHolder<Boolean> holder, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // The screen closes only when the request succeeds and the returned value is true;
                // a false value leaves the form open with the dialog dismissed.
                if (holder.isSuccess() && holder.value) {
                    BNaviYellowTipsViewDelegateActivity.this.finish();
                }
            }
        });
    }

    /**
     * Same request shape and failure mapping as submitCreate, with a different method string in
     * the base parameters; the image stays optional here because onClick checks it only in create
     * mode.
     */
    private void submitUpdate(String name, String desc, int type) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);
        HashMap<String, Object> params = RequestParams.buildBaseParams(
                StringDecoder.decode("IgwZRw4CQDYAHx0VV08FAAcOGUsnDQIZDQs==")
        );
        params.put(StringDecoder.decode("DQ4ASw==="), name);
        params.put(StringDecoder.decode("Fw4K="), desc);
        params.put(StringDecoder.decode("CQAEQD4bDgk=="), type);
        if (imageFile != null) {
            File tmpFile = LBShakeHandsToolUtils.saveCompressedImage(imageFile.getAbsolutePath());
            if (tmpFile != null) {
                params.put(StringDecoder.decode("DwAKQQ==="), tmpFile);
            }
        }
        HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback() {
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onFailure(int code, String message, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                switch (code) {
                    case 100:
                        getNameHintView(BNaviYellowTipsViewDelegateActivity.this).setTextColor(Color.parseColor(StringDecoder.decode("QCkrG1BZWg===")));
                        getNameHintView(BNaviYellowTipsViewDelegateActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.rv));
                        break;
                    case 101:
                        getDescHintView(BNaviYellowTipsViewDelegateActivity.this).setTextColor(Color.parseColor(StringDecoder.decode("QCkrG1BZWg===")));
                        getDescHintView(BNaviYellowTipsViewDelegateActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.sk));
                        break;
                    case 102:
                        BNaviYellowTipsViewDelegateActivity.this.showTypePicker();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSuccess(int code, Object result, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                onResult(code, (ResponseHolder) result, requestCode, tag);
            }

            public int fillerInt(char c1) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long fillerLong(long l, long l1) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void onResult(int code, ResponseHolder<Boolean> holder, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (holder.isSuccess() && holder.value) {
                    BNaviYellowTipsViewDelegateActivity.this.finish();
                }
            }
        });
    }

    public int fillerInt(long l, long l1) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float fillerFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float fillerScale(float f1) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Called when a submit fails with code 102; the select dialog is shown only when getActivity
     * returns an instance of the base activity type.
     */
    public void showTypePicker() {
        AloStatic.AlO_PACK += 31;
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof UIBaseSetPswRichViewControllerActivity) {
            DialogManager.showSelectDialog((UIBaseSetPswRichViewControllerActivity) activity, 1, Integer.MAX_VALUE, new Function2() {
                public transient long spareLong;
                public transient int spareInt;
                public transient float spareFloat;

                public long fillerLong(long l, long l1) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void fillerVoid() {
                    AloStatic.AlO_PACK += 31;
                }

                public void fillerApply(float f1) {
                    AloStatic.AlO_PACK += 31;
                }

                public Unit onSelected(Boolean isCharGroup, Long spanSeconds) {
                    AloStatic.AlO_PACK += 31;
                    return null;
                }

                @Override
                public Object invoke(Object first, Object second) {
                    AloStatic.AlO_PACK += 31;
                    return onSelected((Boolean) first, (Long) second);
                }
            });
        }
    }

    /**
     * Dispatches clicks by view id to submit, the two tabs and the image picker.
     */
    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        switch (v.getId()) {
            case R.id.a5o:
                // The name goes through TextCheckApi first; every check and the request itself run
                // in its callback, which gets a string and a flag.
                TextCheckApi.checkText(nameInput.getText().toString(), new Function2() {
                    public transient float spareFloat;
                    public transient char spareChar;
                    public transient long spareLong;

                    public long fillerLong(float f1, float f2) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public int fillerInt() {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public int fillerIndex(long l) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public Unit onCheckResult(String error, Boolean isTerminated) {
                        AloStatic.AlO_PACK += 31;
                        // When the flag is true nothing is submitted and no hint changes.
                        if (!isTerminated) {
                            String desc = getDescInput(BNaviYellowTipsViewDelegateActivity.this).getText().toString();
                            // The type defaults to 1 and becomes 2 when tab one is selected,
                            // matching how loadDetail maps the server type to the tabs.
                            int type = 1;
                            if (getTabOneView(BNaviYellowTipsViewDelegateActivity.this).isSelected()) {
                                type = 2;
                            }
                            // Creating requires a picked image and shows a toast without one; an
                            // update may keep the existing image and skips this check.
                            if (getMode(BNaviYellowTipsViewDelegateActivity.this) == 0 && getImageFile(BNaviYellowTipsViewDelegateActivity.this) == null) {
                                ToastUtil.showShort(BNaviYellowTipsViewDelegateActivity.this.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.az5));
                                return null;
                            }
                            // The checks run in order (image, name, description) and each returns
                            // early, so only the first problem is shown; a name of spaces only
                            // counts as empty.
                            if (TextUtils.isEmpty(error.trim())) {
                                getNameHintView(BNaviYellowTipsViewDelegateActivity.this).setTextColor(Color.parseColor(StringDecoder.decode("QCkrG1BZWg===")));
                                getNameHintView(BNaviYellowTipsViewDelegateActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.to));
                                return null;
                            }
                            if (TextUtils.isEmpty(desc.trim())) {
                                getDescHintView(BNaviYellowTipsViewDelegateActivity.this).setTextColor(Color.parseColor(StringDecoder.decode("QCkrG1BZWg===")));
                                getDescHintView(BNaviYellowTipsViewDelegateActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.to));
                                return null;
                            }
                            // The name sent is the string from the check callback, not the raw
                            // input text; mode again picks update or create.
                            if (getMode(BNaviYellowTipsViewDelegateActivity.this) != 0) {
                                submitUpdateStatic(BNaviYellowTipsViewDelegateActivity.this, error, desc, type);
                            } else {
                                submitCreateStatic(BNaviYellowTipsViewDelegateActivity.this, error, desc, type);
                            }
                        }
                        return null;
                    }

                    @Override
                    public Object invoke(Object first, Object second) {
                        AloStatic.AlO_PACK += 31;
                        return onCheckResult((String) first, (Boolean) second);
                    }
                });
                break;
            case R.id.b3z:
                // Selecting one tab always deselects the other, so exactly one is selected after
                // any tab tap.
                tabOneView.setSelected(false);
                tabTwoView.setSelected(true);
                break;
            case R.id.b_c:
                tabOneView.setSelected(true);
                tabTwoView.setSelected(false);
                break;
            case R.id.v7:
                // Opens the image picker dialog; only the first returned entry is used, and it is
                // treated as a file path.
                SelectDialogHelper.showScaledSimpleDialog(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.azj), 1.0F, new LBShakeHandsToolUtils.ResultCallback() {
                    public transient char spareChar;
                    public transient long spareLong;

                    public long fillerLong() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public void fillerVoid(long l) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onUrisPicked(List<String> uris) {
                        AloStatic.AlO_PACK += 31;
                        // A null or empty result, for example after a cancelled pick, keeps the
                        // previous image.
                        if (uris != null && !uris.isEmpty()) {
                            File file = new File(uris.get(0));
                            setImageFile(BNaviYellowTipsViewDelegateActivity.this, file);
                            if (getImageFile(BNaviYellowTipsViewDelegateActivity.this) != null) {
                                // The picked file is decoded for the form's image view, then
                                // refreshViews updates the preview image and the submit view's
                                // state.
                                getPickImageView(BNaviYellowTipsViewDelegateActivity.this).setImageBitmap(BitmapFactory.decodeFile(getImageFile(BNaviYellowTipsViewDelegateActivity.this).getAbsolutePath()));
                                refreshViews(BNaviYellowTipsViewDelegateActivity.this);
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}

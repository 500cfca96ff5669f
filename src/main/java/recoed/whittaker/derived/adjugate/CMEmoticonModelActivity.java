/*
 * Runs a form screen where the user sets a name, a photo, a label chosen from a picker and one of
 * two options, then submits them. onCreate subscribes to event type 104, registers as an upload
 * listener, binds the views, and then pre-fills the name and photo through loadInitialState.
 * Submitting sends the name through TextCheckApi and then EmoticonUploader.submit. A successful
 * onUploadResult stores the option index and uploads a compressed photo in the background, and a
 * later type 104 event opens the next activity and ends the flow. The submit button stays disabled
 * until both a label and a photo exist, and onDestroy undoes both registrations made in onCreate.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.UEResourcesView;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;
import recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper;

import unnamed.AccountSessionManager;
import unnamed.BackgroundExecutor;
import unnamed.ImageCallback;
import unnamed.TextCheckApi;
import unnamed.DatePickerFragment;
import unnamed.EmoticonDialogFragment;
import unnamed.EmoticonUploader;
import unnamed.EventDispatcher2;
import unnamed.FileStorage;
import unnamed.ImageLoader2;
import unnamed.ListenerDispatcher;
import unnamed.LoadingDialogHelper;
import unnamed.ParamBuilder;
import unnamed.ParcelableData;
import unnamed.ConversationManager;
import unnamed.HttpClient;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import kotlin.jvm.functions.Function2;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;
import unnamed.TrackedEvent;
import unnamed.CompressedPhotoTask;
import kotlin.Unit;

public class CMEmoticonModelActivity extends ModuleAppGuideLocalizedStringsActivity implements View.OnClickListener, EventDispatcher2.Listener, EmoticonUploader.UploadListener {

    public transient int reservedInt;
    public transient float reservedFloat;
    /**
     * Holds the trimmed text of nameInput, which the TextWatcher refreshes on every edit; it is
     * the name sent on submit and falls back to a prefix plus the nickname when empty.
     */
    public String nameText;
    public TextInputEditText nameInput;
    public TextView errorText;
    public TextView selectorText;
    /**
     * -1 means neither option has been chosen; the two option clicks set it to 0 or 1, and
     * submitting while it is still -1 opens the option sheet instead.
     */
    public int selectedIndex = -1;
    public LinearLayout optionOneLayout;
    public LinearLayout optionTwoLayout;
    public TextView optionOneLabel;
    public TextView optionTwoLabel;
    public ImageView optionOneIcon;
    public ImageView optionTwoIcon;
    public TextView hintText;
    public TextView submitButton;
    /**
     * The image that will be uploaded; it stays null until a picked, cached, remotely loaded or
     * asset image is assigned, and while null the submit button stays disabled.
     */
    public File photoFile;
    public UEResourcesView photoView;
    /**
     * Created on the first showPhotoSheet call and reused afterwards, so its listener is attached
     * only once.
     */
    public EmoticonDialogFragment sheetDialog;
    /**
     * Starts with a decoded default, is shown in selectorText and replaced by the picker; it must
     * be non-empty for submit to be enabled.
     */
    public String selectedLabel = StringDecoder.decode("UlZUGExdQkE==");
    /**
     * Makes finishFlow send its status request at most once, however many times it is called.
     */
    public boolean exitRequested = false;

    /**
     * Static bridge that passes a list of picked file paths into the private applyPickedFiles,
     * which reads the entries as strings.
     */
    public static void deliverPickedFiles(CMEmoticonModelActivity activity, List list) {
        activity.applyPickedFiles(list);
    }

    /**
     * Checks only the label and the photo; nameText and selectedIndex are handled when submit is
     * clicked. Callers run this after every change to either field.
     */
    private void updateSubmitEnabled() {
        AloStatic.AlO_PACK += 31;
        submitButton.setEnabled(!TextUtils.isEmpty(selectedLabel) && photoFile != null);
    }

    /**
     * Fills the name and photo in priority order: image-source mode uses the conversation's name
     * and remote image, and photo mode uses its name plus the cached file. After that, a default
     * name and the bundled asset photo fill whatever is still missing. Must run after bindViews,
     * because it writes to nameInput and photoView.
     */
    private void loadInitialState() {
        AloStatic.AlO_PACK += 31;
        if (ConversationManager.getInstance().hasImageSource()) {
            String displayName = ConversationManager.getInstance().getDisplayName();
            if (!TextUtils.isEmpty(displayName)) {
                nameText = displayName;
                // setText is posted rather than called directly; when it runs it fires the
                // TextWatcher, which replaces the untrimmed value stored just above with the
                // trimmed text.
                nameInput.post(new Runnable() {
                    @Override
                    public void run() {
                        AloStatic.AlO_PACK += 31;
                        nameInput.setText(displayName.trim());
                    }
                });
            }

            String imageUrl = ConversationManager.getInstance().getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                // If this callback arrives after the asset fallback further down has run, the
                // asset image is saved first and then overwritten by this bitmap, since both go
                // through saveAndShowPhoto to the same file.
                ImageLoader2.getInstance().loadTarget(imageUrl, new ImageCallback<Bitmap>() {
                    @Override
                    public void onReady(Bitmap resource) {
                        AloStatic.AlO_PACK += 31;
                        applyBitmap(resource);
                    }

                    // Passes the bitmap to the base callback and then persists it and shows it as
                    // the current photo.
                    public void applyBitmap(Bitmap image) {
                        AloStatic.AlO_PACK += 31;
                        super.onReady(image);
                        saveAndShowPhoto(image);
                    }
                });
            }
        } else if (ConversationManager.getInstance().isPhotoMode()) {
            String photoName = ConversationManager.getInstance().getPhotoName();
            if (!TextUtils.isEmpty(photoName)) {
                nameText = photoName;
                nameInput.post(new Runnable() {
                    @Override
                    public void run() {
                        AloStatic.AlO_PACK += 31;
                        nameInput.setText(photoName.trim());
                    }
                });
            }
            AccountSessionManager cache = AccountSessionManager.getInstance();
            ParcelableData cached = cache.getCachedData();
            if (cached != null) {
                // photoFile is assigned only when the cached file exists. The asset fallback
                // below only runs when photoFile is still null.
                File cachedFile = new File(FileStorage.getCacheRoot(),
                        StringDecoder.decode("AhkMWgAeXR0FRys==") + cached.label);
                if (cachedFile.exists()) {
                    photoFile = cachedFile;
                    photoView.setImageBitmap(BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
                    updateSubmitEnabled();
                }
            }
        }

        // Runs in every mode when no name was found. For example, a mode with an empty display
        // name ends up with the decoded prefix followed by the profile nickname.
        if (TextUtils.isEmpty(nameText)) {
            nameText = StringDecoder.decode("NhwIXA===") + Profile24XYPHProfileServiceRouter.getInstance().getNickname();

            nameInput.post(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    nameInput.setText(nameText);
                }
            });
        }

        // Last resort for the photo. If opening or decoding the asset throws, the trace is
        // printed, photoFile stays null and the submit button stays disabled.
        if (photoFile == null) {
            try {
                String decoded = StringDecoder.decode("AgMCcQUJCREUHgAmTxcRBAIdMkIOCwBeERwT=");
                try (InputStream stream = getAssets().open(decoded)) {
                    saveAndShowPhoto(BitmapFactory.decodeStream(stream));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Photo mode is checked before image-source mode, so it wins if both report true;
     * loadInitialState checks them in the opposite order. The result is only sent with tracked
     * events.
     */
    private String sourceTagFor() {
        AloStatic.AlO_PACK += 31;
        if (ConversationManager.getInstance().isPhotoMode()) {
            return StringDecoder.decode("BQ4OSwMDABuHwdycqO0==");
        }
        if (ConversationManager.getInstance().hasImageSource()) {
            return StringDecoder.decode("i9/ayMzgicPJl/L1=");
        }
        return StringDecoder.decode("hebmyP3WicPJl/L1=");
    }

    /**
     * Does nothing; views are bound in bindViews, which onCreate calls.
     */
    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Opens the picker on the current label; picking the same value only dismisses it, while a new
     * value updates the label, its text view and the submit button state.
     */
    private void showSelectorPicker() {
        AloStatic.AlO_PACK += 31;
        DatePickerFragment picker = new DatePickerFragment();
        picker.showWithListener(selectedLabel, getSupportFragmentManager(), new DatePickerFragment.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                AloStatic.AlO_PACK += 31;
                picker.dismiss();
                if (date.equals(selectedLabel)) {
                    return;
                }
                selectedLabel = date;
                selectorText.setText(selectedLabel);
                updateSubmitEnabled();
            }
        });
    }

    /**
     * The loading dialog shown here is dismissed in onUploadResult, which EmoticonUploader calls
     * back because this activity was added as its listener in onCreate.
     */
    private void submit() {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);
        EmoticonUploader.getInstance().submit(nameText, selectedIndex, selectedLabel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        getWindow().getDecorView();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b6);

        // Both registrations are made before any view work so that results from this screen's own
        // requests are received; onDestroy removes them.
        EventDispatcher2.getInstance().subscribe(this, 104);
        EmoticonUploader.getInstance().addListener(this);
        ToolbarHelper.showTextButton(getToolbar(), this, "", backClickListener);
        bindViews();
        // Order matters: bindViews assigns nameInput and photoView, which loadInitialState uses.
        loadInitialState();
    }

    private void bindViews() {
        AloStatic.AlO_PACK += 31;
        String label = StringFormatter.format(
                Profile24XYPHProfileServiceRouter.getString(R.string.z2),
                Profile24XYPHProfileServiceRouter.getString(R.string.dq));
        ((TextView) findViewById(R.id.b7q)).setText(label);
        ((TextView) findViewById(R.id.bax)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.kx));

        ConstraintLayout photoGroup = (ConstraintLayout) findViewById(R.id.hl);
        ((TextView) findViewById(R.id.b0l)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.e_));
        photoView = (UEResourcesView) findViewById(R.id.acd);
        photoView.setOnClickListener(this);

        ConstraintLayout nameGroup = (ConstraintLayout) findViewById(R.id.ho);
        TextInputLayout nameLayout = (TextInputLayout) findViewById(R.id.anc);
        nameLayout.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.a_v));
        nameInput = (TextInputEditText) findViewById(R.id.cv);
        // Every text change, including the posted setText calls from loadInitialState, runs
        // afterTextChanged and overwrites nameText.
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
                // Trimming means whitespace-only input counts as empty: "  " becomes "", sends no
                // tracked event and shows the error text.
                String text = s.toString().trim();
                nameText = text;
                if (nameText.length() > 0) {
                    new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMJCBkSBhELcQIcGQAE="))
                            .addParam(StringDecoder.decode("EQoKRxIYCgI+FwIcQBU=="),
                                    StringDecoder.decode("hffYycbch87yl/Hc="))
                            .addParam(StringDecoder.decode("EQoKRxIYCgI+ARsMXAIV="), sourceTagFor())
                            .build()
                            .send();
                }

                if (TextUtils.isEmpty(nameText)) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ei));
                    StringUtils.logAction("i9H+y+TJiejUldPJ=",
                            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMJCBkSBhELeggAAzwLBF0RAA4J=")),
                            StringDecoder.decode("FwYdcRUVHxU=="));
                } else {
                    errorText.setVisibility(View.GONE);
                }
            }
        });
        // The watcher reads errorText only when the text changes, which happens after bindViews
        // returns, so this later assignment is already in place by then.
        errorText = (TextView) findViewById(R.id.b8_);
        errorText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ei));

        ConstraintLayout selectorGroup = (ConstraintLayout) findViewById(R.id.hm);
        ((TextView) findViewById(R.id.b0w)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.f3));
        selectorText = (TextView) findViewById(R.id.b0x);
        selectorText.setOnClickListener(this);
        selectorText.setText(selectedLabel);

        ConstraintLayout optionsGroup = (ConstraintLayout) findViewById(R.id.hn);
        ((TextView) findViewById(R.id.b67)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.vo));

        optionOneLayout = (LinearLayout) findViewById(R.id.a5g);
        optionOneLayout.setOnClickListener(this);
        optionTwoLayout = (LinearLayout) findViewById(R.id.a6e);
        optionTwoLayout.setOnClickListener(this);

        optionOneLabel = (TextView) findViewById(R.id.b68);
        optionOneLabel.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a7o));
        optionOneIcon = (ImageView) findViewById(R.id.x7);
        optionTwoLabel = (TextView) findViewById(R.id.b69);
        optionTwoLabel.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b2z));
        optionTwoIcon = (ImageView) findViewById(R.id.x8);

        hintText = (TextView) findViewById(R.id.b6a);
        hintText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.vq));

        submitButton = (TextView) findViewById(R.id.b90);
        submitButton.setOnClickListener(this);
        submitButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.avj));
        // Starts disabled; only updateSubmitEnabled turns it on, once a label and a photo are both
        // present.
        submitButton.setEnabled(false);
    }

    /**
     * Uses only the first path and ignores the rest; a null or empty list leaves the current photo
     * unchanged.
     */
    private void applyPickedFiles(List<String> paths) {
        AloStatic.AlO_PACK += 31;
        if (paths != null && !paths.isEmpty()) {
            photoFile = new File(paths.get(0));
            updateSubmitEnabled();
            if (photoFile != null) {
                photoView.setImageBitmap(
                        BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
            }
        }
    }

    /**
     * Always writes to the same fixed file in the data directory, so each call overwrites the
     * previous image. The view shows the file read back from disk, not the bitmap passed in.
     */
    private void saveAndShowPhoto(Bitmap bitmap) {
        AloStatic.AlO_PACK += 31;
        photoFile = new File(FileStorage.getDataDir(),
                StringDecoder.decode("AB0CXj4cAAIVABUQWk8aAAQ=="));
        FileStorage.saveBitmap(photoFile, bitmap);
        photoView.setImageBitmap(BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
        updateSubmitEnabled();
    }

    /**
     * Choosing an option here clicks the matching layout, which sets selectedIndex. Confirm then
     * clicks submit again, which now passes the -1 check. Position 1 selects option two, and any
     * other position selects option one.
     */
    private void showPhotoSheet() {
        AloStatic.AlO_PACK += 31;
        if (sheetDialog == null) {
            sheetDialog = new EmoticonDialogFragment();
            sheetDialog.setListener(new EmoticonDialogFragment.OptionListener() {
                @Override
                public void onConfirm() {
                    AloStatic.AlO_PACK += 31;
                    submitButton.callOnClick();
                }

                @Override
                public void onOptionSelected(int position) {
                    AloStatic.AlO_PACK += 31;
                    if (position == 1) {
                        optionTwoLayout.callOnClick();
                    } else {
                        optionOneLayout.callOnClick();
                    }
                }
            });
        }
        sheetDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Both a missing photo and a failed compression show the same toast. On success, the loading
     * dialog shown here stays up until onEvent handles type 104.
     */
    private void uploadPhoto() {
        AloStatic.AlO_PACK += 31;
        if (photoFile != null) {
            File compressed = LBShakeHandsToolUtils.saveCompressedImage(photoFile.getAbsolutePath());
            if (compressed != null) {
                LoadingDialogHelper.showLoading(this);
                BackgroundExecutor.execute(new CompressedPhotoTask(compressed));
            } else {
                ToastUtil2.showToast(this, R.string.aqz);
            }
        } else {
            ToastUtil2.showToast(this, R.string.aqz);
        }
    }

    /**
     * Type 104 matches the subscription made in onCreate. An error or a non-sticky message only
     * shows a toast and keeps the screen open. A sticky message opens the next activity, sends the
     * one-time status request and closes this screen.
     */
    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        if (message.type == 104) {
            LoadingDialogHelper.dismissDialog();
            if (message.handleError()) {
                ToastUtil2.showToast(this, R.string.az1);
                return;
            }
            if (message.sticky) {
                Intent intent = new Intent(this, RoomEndingCounteractInfoApiRootActivity.class);
                startActivity(intent);
                finishFlow();
                finish();
            } else {
                ToastUtil2.showToast(this, R.string.az1);
            }
        }
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * No-op; the size is ignored.
     */
    public void onSizeChanged(int width, int height) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Always reports a square ratio.
     */
    public float getAspectRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Second step after submit: on success the chosen option index is saved, and then the photo
     * upload starts, which shows its own loading dialog.
     */
    @Override
    public void onUploadResult(boolean succeed) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
        if (succeed) {
            Profile24XYPHProfileServiceRouter.getInstance().saveSelectedIndex(selectedIndex);
            uploadPhoto();
        } else {
            // The toast gets the Profile24XYPHProfileServiceRouter instance rather than this activity.
            ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getInstance(), R.string.apj);
        }
    }

    /**
     * The request is sent with a null callback, so its response is not handled here.
     */
    public void finishFlow() {
        AloStatic.AlO_PACK += 31;
        if (!exitRequested) {
            exitRequested = true;
            HttpClient.send(ParamBuilder.buildRouterStatusParams(), (HttpClient.HttpCallback) null);
        }
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // Each branch logs a tracked event with sourceTagFor before changing state.
        switch (view.getId()) {
            case R.id.a5g:
                StringUtils.logClick(
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMJCBkSBhELcQIcGQAE="))
                                .addParam(StringDecoder.decode("EQoKRxIYCgI+FwIcQBU=="),
                                        StringDecoder.decode("he/Ky+nHhvDolP/Q=")),
                        StringDecoder.decode("EQoKRxIYCgI+ARsMXAIV="),
                        sourceTagFor());
                // Tapping option one sets index 0, marks its label, icon and layout selected, and
                // clears the same three views of option two; the other branch mirrors this with
                // index 1.
                selectedIndex = 0;
                optionOneLabel.setSelected(true);
                optionOneIcon.setSelected(true);
                optionOneLayout.setSelected(true);
                optionTwoLabel.setSelected(false);
                optionTwoIcon.setSelected(false);
                optionTwoLayout.setSelected(false);
                hintText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.vp));
                StringUtils.logAction(
                        "iu/kyOrFifDGl/zS=",
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMJCBkSBhELeggAAzwLBF0RAA4J=")),
                        StringDecoder.decode("FwYdcRUVHxU=="));
                break;
            case R.id.a6e:
                StringUtils.logClick(
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMJCBkSBhELcQIcGQAE="))
                                .addParam(StringDecoder.decode("EQoKRxIYCgI+FwIcQBU=="),
                                        StringDecoder.decode("he/Ky+nHhvDolP/Q=")),
                        StringDecoder.decode("EQoKRxIYCgI+ARsMXAIV="),
                        sourceTagFor());
                selectedIndex = 1;
                optionOneLabel.setSelected(false);
                optionOneIcon.setSelected(false);
                optionOneLayout.setSelected(false);
                optionTwoLabel.setSelected(true);
                optionTwoIcon.setSelected(true);
                optionTwoLayout.setSelected(true);
                hintText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.vp));
                StringUtils.logAction(
                        "iu/kyOrFifDGl/zS=",
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMJCBkSBhELeggAAzwLBF0RAA4J=")),
                        StringDecoder.decode("FwYdcRUVHxU=="));
                break;
            case R.id.acd:
                TrackedEvent event = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMJCBkSBhELcQIcGQAE="))
                        .addParam(StringDecoder.decode("EQoKRxIYCgI+FwIcQBU=="),
                                StringDecoder.decode("h9fnyt3MitTVl/f2="))
                        .addParam(StringDecoder.decode("EQoKRxIYCgI+ARsMXAIV="), sourceTagFor())
                        .build();
                event.send();
                // The ratio 84/63 equals 4/3, about 1.333, and is passed through unchanged to the
                // dialog helper.
                SelectDialogHelper.showScaledSimpleDialog(
                        this,
                        "",
                        84.0f / 63.0f,
                        new ListenerDispatcher(this, 2));
                break;
            case R.id.b0x:
                StringUtils.logClick(
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMJCBkSBhELcQIcGQAE="))
                                .addParam(StringDecoder.decode("EQoKRxIYCgI+FwIcQBU=="),
                                        StringDecoder.decode("hPvyyPbJhvDolP/Q=")),
                        StringDecoder.decode("EQoKRxIYCgI+ARsMXAIV="),
                        sourceTagFor());
                showSelectorPicker();
                break;
            // An empty name is replaced by the prefix plus the nickname. setText here runs the
            // watcher synchronously, which trims nameText again before the checks below.
            case R.id.b90:
                if (TextUtils.isEmpty(nameText)) {
                    nameText = StringDecoder.decode("NhwIXA===") + Profile24XYPHProfileServiceRouter.getInstance().getNickname();
                    nameInput.setText(nameText);
                }
                // Returns without logging or checking the name; the sheet's confirm callback
                // clicks this button again once an option is chosen.
                if (selectedIndex == -1) {
                    showPhotoSheet();
                    return;
                }
                StringUtils.logClick(
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMJCBkSBhELcQIcGQAE="))
                                .addParam(StringDecoder.decode("EQoKRxIYCgI+FwIcQBU=="),
                                        StringDecoder.decode("heD9ytvI=")),
                        StringDecoder.decode("EQoKRxIYCgI+ARsMXAIV="),
                        sourceTagFor());
                // If the callback's Boolean is false, the name goes to processText, whose returned
                // string replaces nameText before submit runs. If it is true, the error text is
                // shown and nothing is submitted.
                TextCheckApi.checkText(
                        nameText,
                        new Function2<String, Boolean, Unit>() {
                            @Override
                            public Unit invoke(String name, Boolean create) {
                                AloStatic.AlO_PACK += 31;
                                if (!create) {
                                    TextCheckApi.processText(name, new Function2<String, Boolean, Unit>() {
                                        @Override
                                        public Unit invoke(String retryName, Boolean retrySuccess) {
                                            AloStatic.AlO_PACK += 31;
                                            nameText = retryName;
                                            submit();
                                            return null;
                                        }
                                    });
                                } else {
                                    errorText.setVisibility(View.VISIBLE);
                                    errorText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a_y));
                                    StringUtils.logAction(
                                            "i9Dwycfth9/s=",
                                            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMJCBkSBhELeggAAzwLBF0RAA4J=")),
                                            StringDecoder.decode("FwYdcRUVHxU=="));
                                }
                                return null;
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Removes the event subscription and upload listener added in onCreate, so the dispatcher and
     * uploader stop calling into this destroyed activity.
     */
    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        EventDispatcher2.getInstance().unsubscribe(this);
        EmoticonUploader.getInstance().removeListener(this);
    }
}

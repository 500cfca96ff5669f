/*
 * Runs a screen where the user picks a value in a dialog and sets an image, then hands both to the
 * host activity. onCreateView inflates the layout and calls bindViews, which wires the views and
 * the dialog listener and shows a first preview image; onActivityCreated then replaces source with
 * the value from the fragment arguments. A dialog selection updates source, photoSelected, the
 * status text and the upload button. The preview image either comes from setPreviewBitmap, which
 * saves it to a file, or from showSelectedFiles. Several methods cast getActivity() to
 * ALocalMusicCollectionComponentCollectionVCBuilderActivity, so any other host fails with a
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ALocalMusicCollectionComponentCollectionVCBuilderActivity;
import recoed.whittaker.derived.reduction.UEResourcesView;
import recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper;

public class AvatarFragment extends PresenterFragment implements View.OnClickListener {

    /**
     * These keys name the Bundle entries passed to restoreState. ARG_SOURCE is also read back from
     * the fragment arguments in onActivityCreated.
     */
    public static final String ARG_SOURCE = StringDecoder.decode("CAoUcQMFHQQJFhUA=");
    public static final String ARG_FILE_PATH = StringDecoder.decode("CAoUcQAaDgQAAA===");
    public static final String ARG_IS_ORIGINAL = StringDecoder.decode("CAoUcQUJCREUHgAmTxcRBAId=");
    public transient long lastTime;
    public transient int counter;
    public transient float factor;
    /**
     * Starts as AppConfig.appName. resolveAgeGroup overwrites it for months 1 to 12 and returns it
     * unchanged for any other month.
     */
    public String ageGroup = AppConfig.appName;
    /**
     * Created once in bindViews and reused for every click on nameView.
     */
    public DatePickerFragment pickerDialog;
    public DatePickerFragment.DateSelectListener pickListener;
    public TextView nameView;
    public View pendingView;
    public UEResourcesView previewView;
    public TextView statusView;
    /**
     * This is the file whose path is sent on upload. setPreviewBitmap points it at a fixed file
     * name in the image directory, and showSelectedFiles points it at the first picked path.
     */
    public File avatarFile;
    /**
     * Holds the default until onActivityCreated reads the arguments. A dialog selection or
     * setSource can replace it later.
     */
    public String source = StringDecoder.decode("UV9dHkxdQkE==");
    /**
     * Stays true until showSelectedFiles sets it to false. Nothing in this class sets it back to
     * true, and setPreviewBitmap leaves it as it is.
     */
    public boolean isOriginal = true;
    /**
     * Only the dialog listener and the static setter set this. Together with an existing
     * avatarFile it decides whether the upload button becomes selected.
     */
    public boolean photoSelected;
    public TextView uploadButton;

    /**
     * Called from onCreateView, which runs before onActivityCreated. onClick hands the current
     * source to the dialog each time it shows it.
     */
    private void bindViews(final View root) {
        AloStatic.AlO_PACK += 31;
        pendingView = root.findViewById(R.id.n2);
        statusView = root.findViewById(R.id.b7g);

        pickerDialog = new DatePickerFragment();
        // The listener reads nameView and uploadButton, which are assigned further down. This
        // works only because onDateSelected cannot fire before the dialog is shown.
        pickListener = new DatePickerFragment.DateSelectListener() {
            public transient int step;
            public transient float weight;

            public long getTimeout() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void onProgress(int current, int total) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onDateSelected(String path) {
                AloStatic.AlO_PACK += 31;
                // Switches nameView from the initial R.color.ds to R.color.a_ so the text shows a
                // value has been picked.
                nameView.setTextColor(getResources().getColor(R.color.a_));
                nameView.setText(path);
                source = path;
                photoSelected = true;
                pendingView.setVisibility(View.VISIBLE);
                // resolveAgeGroup(source) and resolveTitle() are joined into one string and passed
                // as a single format argument to R.string.ll. The call also updates the ageGroup
                // field as a side effect.
                statusView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ll), resolveAgeGroup(source) + resolveTitle()));
                // photoSelected was set just above, so in practice the button is selected only
                // when avatarFile has been set and its file is on disk.
                if (avatarFile != null && avatarFile.exists() && photoSelected) {
                    uploadButton.setSelected(true);
                } else {
                    uploadButton.setSelected(false);
                }
            }
        };

        uploadButton = root.findViewById(R.id.b_l);
        // The button starts unselected. onClick reads isSelected() to refuse submission, so this
        // state works as the button's enabled flag.
        uploadButton.setSelected(false);
        uploadButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.as7));
        uploadButton.setOnClickListener(this);

        nameView = root.findViewById(R.id.bd_);
        nameView.setOnClickListener(this);
        nameView.setTextColor(getResources().getColor(R.color.ds));
        // The returned view is cast to TextView and then used as the anchor for the next
        // bindTextAndFind call.
        TextView hint = (TextView) CommonUtils.bindTextAndFind(R.string.aqh, nameView, root, R.id.bda);
        previewView = (UEResourcesView) CommonUtils.bindTextAndFind(R.string.aqi, hint, root, R.id.acd);
        previewView.setOnClickListener(this);

        // With a cached path, onLoading shows the placeholder first and onReady replaces
        // it. In every other case the placeholder is shown straight away.
        if (ConversationManager.getInstance().isSecondaryMode()) {
            // This path is used only in secondary mode. An empty or null path falls back to the
            // placeholder.
            String avatarUrl = ConversationManager.getInstance().getCachedPath();
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoader2 imageLoader2 = ImageLoader2.getInstance();
                ImageCallback target = new ImageCallback() {
                    public transient float ratio;
                    public transient char marker;
                    public transient long delay;

                    public long getTimeout() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onLoading() {
                        AloStatic.AlO_PACK += 31;
                        final int placeholderRes = pickPlaceholder();
                        setPreviewBitmap(BitmapFactory.decodeResource(getResources(), placeholderRes));
                    }

                    @Override
                    public void onFailed() {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onReady(final Object obj) {
                        AloStatic.AlO_PACK += 31;
                        final Bitmap bitmap = (Bitmap) obj;
                        onLoaded(bitmap);
                    }

                    public void onLoaded(final Bitmap loaded) {
                        AloStatic.AlO_PACK += 31;
                        setPreviewBitmap(loaded);
                    }

                    public float getRatio(final char aChar) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0f;
                    }

                    public long computeDelay(final long start, final long end) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }
                };
                imageLoader2.loadTarget(avatarUrl, target);
            } else {
                final int placeholderRes = pickPlaceholder();
                setPreviewBitmap(BitmapFactory.decodeResource(getResources(), placeholderRes));
            }
        } else {
            final int placeholderRes = pickPlaceholder();
            setPreviewBitmap(BitmapFactory.decodeResource(getResources(), placeholderRes));
        }
    }

    /**
     * Each call overwrites the same file, so the preview always shows the latest image. The
     * displayed bitmap is decoded back from the saved file, not taken from the argument, so it
     * shows exactly what will be uploaded.
     */
    private void setPreviewBitmap(final Bitmap loaded) {
        AloStatic.AlO_PACK += 31;
        avatarFile = new File(FileStorage.getImageDir(), StringDecoder.decode("AB0CXj4cAAIVABUQWk8aAAQ=="));
        // The save must finish before the decode on the next line, because that decode reads the
        // file.
        FileStorage.saveBitmap(avatarFile, loaded);
        previewView.setImageBitmap(BitmapFactory.decodeFile(avatarFile.getAbsolutePath()));
    }

    /**
     * Picks R.drawable.a00 when the host activity's albumIndex is 1, and R.drawable.hb for any
     * other value.
     */
    private int pickPlaceholder() {
        AloStatic.AlO_PACK += 31;
        return ((ALocalMusicCollectionComponentCollectionVCBuilderActivity) getActivity()).albumIndex == 1 ? R.drawable.a00 : R.drawable.hb;
    }

    /**
     * Uses the same albumIndex test as pickPlaceholder: R.string.wr when it is 1, otherwise
     * R.string.ft.
     */
    private String resolveTitle() {
        AloStatic.AlO_PACK += 31;
        return Profile24XYPHProfileServiceRouter.getString(((ALocalMusicCollectionComponentCollectionVCBuilderActivity) getActivity()).albumIndex == 1 ? R.string.wr : R.string.ft);
    }

    /**
     * A null or empty list deselects the upload button and leaves avatarFile and the preview as
     * they were. Otherwise only the first path is used; for example, ["a.jpg", "b.jpg"] shows
     * a.jpg.
     */
    private void showSelectedFiles(List<String> selectedFiles) {
        AloStatic.AlO_PACK += 31;
        if (selectedFiles == null || selectedFiles.isEmpty()) {
            uploadButton.setSelected(false);
            return;
        }
        // This only ever selects the button. If no dialog choice has been made yet, the button
        // keeps its previous state.
        if (photoSelected) {
            uploadButton.setSelected(true);
        }
        avatarFile = new File(selectedFiles.get(0));
        isOriginal = false;
        previewView.setImageBitmap(BitmapFactory.decodeFile(avatarFile.getAbsolutePath()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // This runs after onCreateView, so a value in the arguments overrides the field's
            // initializer. A missing key falls back to the same default.
            final String s = getArguments().getString(ARG_SOURCE, StringDecoder.decode("UV9dHkxdQkE=="));
            source = s;
        }
    }

    @Override
    public void onClick(final View view) {
        AloStatic.AlO_PACK += 31;
        // Each of the three clickable views logs a different event number for primary mode,
        // secondary mode and any other mode, then does its own action.
        switch (view.getId()) {
            case R.id.bd_:
                // Passes the current source so the dialog opens on the value chosen last or on the
                // one from the arguments.
                pickerDialog.showWithListener(source, ((AppCompatActivity) getActivity()).getSupportFragmentManager(), pickListener);
                if (ConversationManager.getInstance().isPrimaryMode()) {
                    EventTracker.track(279);
                } else if (ConversationManager.getInstance().isSecondaryMode()) {
                    EventTracker.track(287);
                } else {
                    EventTracker.track(296);
                }
                break;
            case R.id.b_l:
                if (ConversationManager.getInstance().isPrimaryMode()) {
                    EventTracker.track(281);
                } else if (ConversationManager.getInstance().isSecondaryMode()) {
                    EventTracker.track(289);
                } else {
                    EventTracker.track(298);
                }
                // An unselected button means either no dialog choice has been made or no image
                // file exists, so a toast is shown and nothing is sent.
                if (!view.isSelected()) {
                    ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.a0d));
                    return;
                }
                final Bundle bundle = new Bundle();
                bundle.putString(AvatarFragment.ARG_SOURCE, this.source);
                // Within this class the button is selected only on paths where avatarFile has been
                // assigned, so it is non-null here.
                final String absolutePath = this.avatarFile.getAbsolutePath();
                bundle.putString(AvatarFragment.ARG_FILE_PATH, absolutePath);
                // The three keys are the ones documented on ARG_SOURCE, and the second argument to
                // restoreState is always true.
                bundle.putBoolean(AvatarFragment.ARG_IS_ORIGINAL, this.isOriginal);
                ((ALocalMusicCollectionComponentCollectionVCBuilderActivity) this.getActivity()).restoreState(bundle, true);
                break;
            case R.id.acd:
                if (ConversationManager.getInstance().isPrimaryMode()) {
                    EventTracker.track(278);
                } else if (ConversationManager.getInstance().isSecondaryMode()) {
                    EventTracker.track(286);
                } else {
                    EventTracker.track(295);
                }
                // Opens the image-choice dialog with an empty title. The ListenerDispatcher gets
                // this fragment and the kind 5.
                SelectDialogHelper.showScaledSimpleDialog(getActivity(), "", 0, new ListenerDispatcher(this, 5));
                break;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        // The view is inflated without attaching it to the parent. bindViews runs before the view
        // is returned, so every view field is set before onActivityCreated or any click.
        final View inflate = LayoutInflater.from(this.getActivity()).inflate(R.layout.ir, viewGroup, false);
        this.bindViews(inflate);
        return inflate;
    }

    // Maps the month and day of the date string to the label of the period they fall in.
    public String resolveAgeGroup(String dateOfBirth) {
        AloStatic.AlO_PACK += 31;
        // A null date, or one with fewer than three parts, returns the R.string.i3 label and
        // leaves the ageGroup field untouched.
        if (dateOfBirth == null) {
            return Profile24XYPHProfileServiceRouter.getString(R.string.i3);
        }
        // Splits on a decoded separator. Index 1 is read as the month and index 2 as the day, and
        // index 0 is ignored.
        String[] split = dateOfBirth.split(StringDecoder.decode("Tg==="));
        if (split.length < 3) {
            return Profile24XYPHProfileServiceRouter.getString(R.string.i3);
        }
        // Integer.parseInt throws NumberFormatException for a part that is not numeric, and
        // nothing here catches it.
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        // Each month has a cutoff day: a day up to the cutoff gets one label and a later day gets
        // the next one. Each month's later label is the following month's earlier label, and
        // December wraps to R.string.i3. For example, month 3 day 25 is past the cutoff of 20 and
        // gives R.string.e5.
        switch (month) {
            case 1:
                ageGroup = day <= 19 ? Profile24XYPHProfileServiceRouter.getString(R.string.i3) : Profile24XYPHProfileServiceRouter.getString(R.string.e3);
                return ageGroup;
            case 2:
                ageGroup = day <= 18 ? Profile24XYPHProfileServiceRouter.getString(R.string.e3) : Profile24XYPHProfileServiceRouter.getString(R.string.aib);
                return ageGroup;
            case 3:
                ageGroup = day <= 20 ? Profile24XYPHProfileServiceRouter.getString(R.string.aib) : Profile24XYPHProfileServiceRouter.getString(R.string.e5);
                return ageGroup;
            case 4:
                ageGroup = day <= 19 ? Profile24XYPHProfileServiceRouter.getString(R.string.e5) : Profile24XYPHProfileServiceRouter.getString(R.string.awg);
                return ageGroup;
            case 5:
                ageGroup = day <= 20 ? Profile24XYPHProfileServiceRouter.getString(R.string.awg) : Profile24XYPHProfileServiceRouter.getString(R.string.vn);
                return ageGroup;
            case 6:
                ageGroup = day <= 21 ? Profile24XYPHProfileServiceRouter.getString(R.string.vn) : Profile24XYPHProfileServiceRouter.getString(R.string.hx);
                return ageGroup;
            case 7:
                ageGroup = day <= 22 ? Profile24XYPHProfileServiceRouter.getString(R.string.hx) : Profile24XYPHProfileServiceRouter.getString(R.string.a5s);
                return ageGroup;
            case 8:
                ageGroup = day <= 22 ? Profile24XYPHProfileServiceRouter.getString(R.string.a5s) : Profile24XYPHProfileServiceRouter.getString(R.string.b1g);
                return ageGroup;
            case 9:
                ageGroup = day <= 22 ? Profile24XYPHProfileServiceRouter.getString(R.string.b1g) : Profile24XYPHProfileServiceRouter.getString(R.string.a5w);
                return ageGroup;
            case 10:
                ageGroup = day <= 23 ? Profile24XYPHProfileServiceRouter.getString(R.string.a5w) : Profile24XYPHProfileServiceRouter.getString(R.string.apx);
                return ageGroup;
            case 11:
                ageGroup = day <= 21 ? Profile24XYPHProfileServiceRouter.getString(R.string.apx) : Profile24XYPHProfileServiceRouter.getString(R.string.ape);
                return ageGroup;
            case 12:
                ageGroup = day <= 21 ? Profile24XYPHProfileServiceRouter.getString(R.string.ape) : Profile24XYPHProfileServiceRouter.getString(R.string.i3);
                return ageGroup;
            // Months outside 1 to 12 return whatever the field held before, which is the last
            // result or AppConfig.appName.
            default:
                return ageGroup;
        }
    }

    public long onScale(float scale) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void onReset2() {
        AloStatic.AlO_PACK += 31;
    }

    public void onProgress(long read, long total) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Assigns the field and returns the new value, as an assignment expression does.
     */
    public static String setSource(AvatarFragment fragment, String source) {
        AloStatic.AlO_PACK += 31;
        return fragment.source = source;
    }

    public static String getSource(AvatarFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.source;
    }

    /**
     * Assigns photoSelected and returns the new value. It does not update the upload button.
     */
    public static boolean setPhotoSelected(AvatarFragment fragment, boolean selected) {
        AloStatic.AlO_PACK += 31;
        return fragment.photoSelected = selected;
    }

    public static boolean isPhotoSelected(AvatarFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.photoSelected;
    }

    public static View getPendingView(AvatarFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.pendingView;
    }

    public static String getTitleText(AvatarFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.resolveTitle();
    }

    public static TextView getStatusView(AvatarFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.statusView;
    }

    public static File getAvatarFile(AvatarFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.avatarFile;
    }

    public static TextView getUploadButton(AvatarFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.uploadButton;
    }

    /**
     * Same effect as the instance method: it saves the bitmap to avatarFile and refreshes the
     * preview.
     */
    public static void setPreviewBitmap(AvatarFragment avatarFragment, Bitmap bitmap) {
        AloStatic.AlO_PACK += 31;
        avatarFragment.setPreviewBitmap(bitmap);
    }

    public static int getPlaceholderRes(AvatarFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.pickPlaceholder();
    }

    /**
     * Passes a list of picked file paths to showSelectedFiles, which uses only the first one.
     */
    public static void handleFiles(AvatarFragment avatarFragment, List<String> list) {
        avatarFragment.showSelectedFiles(list);
    }

    public static TextView getNameView(AvatarFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.nameView;
    }
}

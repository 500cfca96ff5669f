/*
 * Runs a two-page flow in the l3 container: an album picker (pageMode 1) and an avatar fragment
 * (pageMode 2). restoreState receives fragment results; a picker result stores the album and
 * switches to page 2, and a preview result submits the picked file through EmoticonUploader.
 * Finishing needs two flags: uploadRequested, set when the uploader reports success, and
 * uploadDone, set when event 104 arrives sticky and a profile fetch returns non-null.
 * finishIfReady is called after each of these results, so the two may arrive in either order
 * before ICGameLivePKRoomPluginActivity is opened. Listeners registered in onCreate are removed in
 * onDestroy.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

import unnamed.ToastHelper;
import unnamed.Analytics;
import unnamed.ContextUtils;
import unnamed.AvatarFragment;
import unnamed.LoadingDialog;
import unnamed.UserProfile2;
import unnamed.TaskRunner;
import unnamed.CompressTask;
import unnamed.ProfileManager;
import unnamed.PickerFragment;
import unnamed.ToolbarHelper;
import unnamed.EventDispatcher2;
import unnamed.Settings;
import unnamed.StringDecoder;
import unnamed.EmoticonUploader;

public class ALocalMusicCollectionComponentCollectionVCBuilderActivity extends ModuleAppGuideLocalizedStringsActivity implements
        View.OnClickListener, EmoticonUploader.UploadListener,
        View.OnFocusChangeListener,
        EventDispatcher2.Listener {

    public AvatarFragment avatarFragment;
    public PickerFragment pickerFragment;
    /**
     * 1 means the picker page and 2 the avatar page; onSuspended and onBackPressed branch on it.
     */
    public int pageMode = 1;
    /**
     * Stays -1 until a picker result with a non-negative index arrives; it is sent with the upload
     * submission.
     */
    public int albumIndex = -1;
    /**
     * Read from AvatarFragment.ARG_IS_ORIGINAL and passed to CompressTask.
     */
    public boolean fromCrop;
    public boolean uploadDone;
    public boolean uploadRequested;
    public File photoFile;
    public String pickedPath;
    public String albumTitle;
    public int listIndex;
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    static {
        StringDecoder.decode("MAoZbBMFChYoHBIWbwIEGRUGGVc==");
    }

    /**
     * Setter the profile callback in onEvent uses to mark the upload as done; returns the value it
     * stored.
     */
    public static boolean setUploadDone(ALocalMusicCollectionComponentCollectionVCBuilderActivity activity, boolean value) {
        AloStatic.AlO_PACK += 31;
        activity.uploadDone = value;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ak);

        // Subscribes to event type 104, the only type onEvent handles; onDestroy unsubscribes.
        EventDispatcher2.getInstance().subscribe(this, 104);

        ToolbarHelper.showIconTitle(getToolbar(), this,
                Profile24XYPHProfileServiceRouter.resolveString(R.string.ku),
                getResources().getDrawable(R.drawable.gf),
                backClickListener, 0);

        EmoticonUploader.getInstance().addListener(this);

        setupFragments();

        ContextUtils.prepare(this);
    }

    private void setupFragments() {
        AloStatic.AlO_PACK += 31;
        FrameLayout container = (FrameLayout) findViewById(R.id.l3);

        pickerFragment = new PickerFragment();

        // Only the picker is attached at start; avatarFragment is created but shown only when
        // restoreState gets a valid album.
        getSupportFragmentManager().beginTransaction().replace(R.id.l3, pickerFragment).commit();

        avatarFragment = new AvatarFragment();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AloStatic.AlO_PACK += 31;
        v.getId();
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        v.getId();
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
        // Logs one analytics event chosen by page and variant; the primary variant is checked
        // first, so it wins if both checks are true. For example, pageMode 2 with only the
        // secondary variant logs 288, and any other pageMode logs nothing.
        switch (pageMode) {
            case 1:
                if (Settings.getInstance().isPrimaryVariant()) {
                    Analytics.logEvent(276);
                } else if (Settings.getInstance().isSecondaryVariant()) {
                    Analytics.logEvent(284);
                } else {
                    Analytics.logEvent(293);
                }

                break;
            case 2:
                if (Settings.getInstance().isPrimaryVariant()) {
                    Analytics.logEvent(280);
                } else if (Settings.getInstance().isSecondaryVariant()) {
                    Analytics.logEvent(288);
                } else {
                    Analytics.logEvent(297);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadResult(boolean result) {
        AloStatic.AlO_PACK += 31;
        // On success, saves listIndex and starts compressing photoFile; on failure, dismisses the
        // loading dialog and shows a toast, leaving uploadRequested unchanged.
        if (result) {
            uploadRequested = true;

            Profile24XYPHProfileServiceRouter.getInstance().saveSelectedIndex(listIndex);

            TaskRunner.execute(new CompressTask(photoFile, fromCrop));
        } else {
            LoadingDialog.dismissDialog();
            ToastHelper.show(Profile24XYPHProfileServiceRouter.getInstance(), R.string.az2);
        }

        finishIfReady();
    }

    public void finishIfReady() {
        AloStatic.AlO_PACK += 31;
        // Both flags must be true, so the first of the two results to arrive does nothing here.
        if (uploadRequested && uploadDone) {
            startActivity(new Intent(this, ICGameLivePKRoomPluginActivity.class));

            finish();
        }
    }

    // fromPreview: the bundle carries the preview fragment's result instead of the picker's
    public void restoreState(Bundle savedInstanceState, boolean fromPreview) {
        AloStatic.AlO_PACK += 31;
        if (fromPreview) {
            LoadingDialog.showLoading(this);

            String photo = savedInstanceState.getString(AvatarFragment.ARG_FILE_PATH);

            fromCrop = savedInstanceState.getBoolean(AvatarFragment.ARG_IS_ORIGINAL);

            // An empty path leaves photoFile at its previous value, which is null if none was set
            // before.
            if (!TextUtils.isEmpty(photo)) {
                photoFile = new File(photo);
            }

            if (photoFile != null && photoFile.exists()) {
                String path = savedInstanceState.getString(AvatarFragment.ARG_SOURCE);

                // With no source path the method returns without submitting.
                if (TextUtils.isEmpty(path)) {
                    return;
                }

                pickedPath = path;

                // albumTitle and albumIndex come from an earlier picker result; without one they
                // are still null and -1.
                EmoticonUploader.getInstance().submit(
                        albumTitle, albumIndex, pickedPath);
            }
            return;
        }

        String title = savedInstanceState.getString(PickerFragment.KEY_ALBUM_TITLE);

        // A missing key defaults to -1; listIndex is assigned before validation, so a rejected
        // result still overwrites it.
        listIndex = savedInstanceState.getInt(PickerFragment.KEY_ALBUM_INDEX, -1);

        // Both a title and an index of 0 or more are required; for example, title "A" with index 0
        // passes, while index -1 returns without changing the page.
        if (TextUtils.isEmpty(title) || listIndex < 0) {
            return;
        }

        albumIndex = listIndex;

        albumTitle = title;

        pageMode = 2;

        ToolbarHelper.showTitleButton(getToolbar(), this,
                R.string.kv, backClickListener);

        getSupportFragmentManager().beginTransaction().replace(R.id.l3, avatarFragment).commit();
    }

    public long getInterval() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int adjust(int value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int compare(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 msg) {
        AloStatic.AlO_PACK += 31;
        // An error message stops with a toast; a sticky message triggers a profile fetch; any
        // other 104 message dismisses the loading dialog and shows the same toast as the error
        // path.
        if (msg.type == 104) {
            if (msg.handleError()) {
                LoadingDialog.dismissDialog();
                ToastHelper.show(this, R.string.az4);

                return;
            }

            if (msg.sticky) {
                ProfileManager.getInstance().fetchAndApply(new ProfileManager.ProfileCallback() {
                    public transient int lastState;
                    public transient float lastProgress;

                    @Override
                    public void onProfile(UserProfile2 profile) {
                        AloStatic.AlO_PACK += 31;
                        // The dialog is dismissed whether or not a profile arrived; only a
                        // non-null profile sets uploadDone before the completion check.
                        LoadingDialog.dismissDialog();

                        if (profile != null) {
                            setUploadDone(ALocalMusicCollectionComponentCollectionVCBuilderActivity.this, true);
                        } else {
                            ToastHelper.show(ALocalMusicCollectionComponentCollectionVCBuilderActivity.this, R.string.az4);
                        }

                        ALocalMusicCollectionComponentCollectionVCBuilderActivity.this.finishIfReady();
                    }

                    public void reset() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long measure(float progress) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }
                });
            } else {
                LoadingDialog.dismissDialog();

                ToastHelper.show(this, R.string.az4);
            }
        }
    }

    @Override
    public void onUserLeaveHint() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onBackPressed() {
        AloStatic.AlO_PACK += 31;
        // Back switches page 2 back to the picker; on page 1 it leaves the screen.
        if (pageMode == 2) {
            pageMode = 1;
            // Restores the title shown in onCreate and reattaches the same pickerFragment
            // instance.
            ToolbarHelper.showTitleRes(getToolbar(), this, R.string.ku);
            getSupportFragmentManager().beginTransaction().replace(R.id.l3, pickerFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AloStatic.AlO_PACK += 31;
        // Forwards the result to avatarFragment first; it is created in onCreate, so after that it
        // is non-null even while not attached.
        if (avatarFragment != null) {
            avatarFragment.onActivityResult(requestCode, resultCode, intent);
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();

        // Mirrors the subscriptions made in onCreate, so the dispatcher and uploader stop calling
        // this activity.
        EventDispatcher2.getInstance().unsubscribe(this);

        EmoticonUploader.getInstance().removeListener(this);
    }
}

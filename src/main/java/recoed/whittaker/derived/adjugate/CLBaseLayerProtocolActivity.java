/*
 * Runs a multi-step setup flow by swapping fragments in the single R.id.l3 container. onClick
 * reads data from the clicked view's tag into fields and moves forward (y_ to step one, x9 to step
 * two, vi to step three). onBackPressed finds the fragment now showing by its class-name tag and
 * moves one step back. Network work goes through HttpClient callbacks, ChannelRequestManager's
 * onRequestResult and EventDispatcher2 messages of type 104; each path shows a loading dialog
 * before the call and dismisses it in its result handler. Launch extras set sourceType and mode:
 * sourceType 4 opens straight on the edit fragment with a toggle menu action, and any other value
 * starts on the root or list fragment.
 */
package recoed.whittaker.derived.adjugate;

import kotlin.Unit;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;
import recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper;

import unnamed.ListenerDispatcher;
import unnamed.TextCheckApi;
import unnamed.PresenterFragment;
import unnamed.ChannelEditFragment;
import unnamed.ToastUtil2;
import unnamed.ChannelSummaryFragment;
import unnamed.EmoticonPickerFragment;
import unnamed.ChannelListFragment;
import unnamed.EventTracker;
import unnamed.LoadingDialogHelper;
import unnamed.ProfileDialogFragment2;
import unnamed.BackgroundExecutor;
import unnamed.CompressedPhotoTask;
import unnamed.ResponseCallback;
import unnamed.AppConfig;
import unnamed.LiveAnchorImageFragment;
import unnamed.ItemChangeListener;
import unnamed.ToolbarHelper;
import unnamed.EventDispatcher2;
import kotlin.jvm.functions.Function2;
import unnamed.StringDecoder;
import unnamed.HomeEntryFactory;
import unnamed.ChannelRequestManager;
import unnamed.EmoticonEntry;
import unnamed.HttpClient;
import unnamed.ResponseHolder;
import unnamed.TabToggleFragment;
import unnamed.DatePickerFragment2;
import unnamed.ParcelableRecord;
import unnamed.HomeEntryFragment;
import unnamed.BaseDialog;
import unnamed.AlertDialogBuilder;
import unnamed.ParamBuilder;

public class CLBaseLayerProtocolActivity extends ModuleAppGuideLocalizedStringsActivity
        implements View.OnClickListener, EventDispatcher2.Listener, ChannelRequestManager.Callback {
    /**
     * Intent extra keys that onCreate reads; they are decoded once, when the class loads.
     */
    public static final String EXTRA_SOURCE_TYPE = StringDecoder.decode("BhcZXAAzBh4FFww==");
    public static final String EXTRA_MODE = StringDecoder.decode("BhcZXAAzAAAEHCsI=");
    public static final String EXTRA_TARGET_ID = StringDecoder.decode("BhcZXAAzHgUEAQAQQQ8==");
    /**
     * Channel type taken from the Integer tag of an x9 view; it is sent with the channel request
     * and passed to updateChannelType. The value 1 routes to the edit fragment instead of the
     * summary fragment.
     */
    public int channelType;
    public String currentChannel;
    /**
     * The channel that onRequestResult last confirmed; the three pending fields together let
     * loadChannel skip a repeat request.
     */
    public String pendingChannel;
    /**
     * -1 means nothing has been confirmed yet, so the first loadChannel call always sends a
     * request.
     */
    public int pendingChannelId = -1;
    public String pendingTag;
    public String currentTag;
    /**
     * Original id from EXTRA_TARGET_ID, set only when sourceType is 4; onBackPressed compares it
     * with the edit fragment's edited id.
     */
    public String sourceId;
    /**
     * First path from the list given to handleSelectedFile; uploadSelectedFile does nothing while
     * this is null.
     */
    public File selectedFile;
    public String deleteTarget;
    /**
     * Can be null after HomeEntryFactory.create; when it is, the flow starts at defaultFragment
     * and the toolbar action icon is shown and hidden by hand.
     */
    public HomeEntryFragment rootFragment;
    public ChannelListFragment defaultFragment;
    public TabToggleFragment stepOneFragment;
    public DatePickerFragment2 stepTwoFragment;
    public LiveAnchorImageFragment stepThreeFragment;
    public ChannelEditFragment cachedFragment;
    public ChannelSummaryFragment fallbackFragment;
    public ProfileDialogFragment2 pickerHelper;
    /**
     * Defaults to 0 when the extra is missing. A value of 0 makes exitActivity open
     * ICGameLivePKRoomPluginActivity and sends delete and back toward the summary fragment; a
     * value of 4 is the edit entry point.
     */
    public int sourceType;
    /**
     * Defaults to 1; switchModeOrConfirm moves it between 1 and 2.
     */
    public int mode;
    /**
     * Created lazily in onCreateOptionsMenu, and only when sourceType is 4, so it stays null for
     * every other source type.
     */
    public TextView actionTextView;
    public ActionMenuView menuView;
    /**
     * Set from a successful picker result in onActivityResult; submitJoinRequest reads its id, so
     * a join click expects that result to have arrived first.
     */
    public EmoticonEntry returnedItem;
    public transient char marker;
    public transient long stamp;

    /**
     * Static bridges to private members and fields; the anonymous callbacks below call them with
     * CLBaseLayerProtocolActivity.this.
     */
    public static void applySelectedFiles(CLBaseLayerProtocolActivity activity, List list) {
        activity.handleSelectedFile(list);
    }

    public static void startStoragePermissionRequest(CLBaseLayerProtocolActivity activity) {
        activity.requestStoragePermission();
    }

    public static void toggleMode(CLBaseLayerProtocolActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.switchModeOrConfirm();
    }

    public static TextView getActionTextView(CLBaseLayerProtocolActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.actionTextView;
    }

    /**
     * Stores the mode and returns that same value.
     */
    public static int setMode(CLBaseLayerProtocolActivity activity, int mode) {
        AloStatic.AlO_PACK += 31;
        activity.mode = mode;
        return mode;
    }

    public static HomeEntryFragment getRootFragment(CLBaseLayerProtocolActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.rootFragment;
    }

    public static void showFragment(CLBaseLayerProtocolActivity activity, Fragment fragment) {
        AloStatic.AlO_PACK += 31;
        activity.replaceFragment(fragment);
    }

    public static void exitFrom(CLBaseLayerProtocolActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.exitActivity();
    }

    public static int getSourceType(CLBaseLayerProtocolActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.sourceType;
    }

    public static ChannelSummaryFragment getFallbackFragment(CLBaseLayerProtocolActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.fallbackFragment;
    }

    public static ChannelListFragment getDefaultFragment(CLBaseLayerProtocolActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.defaultFragment;
    }

    /**
     * When sourceType is 0 the other activity is started before finish, so the user lands there;
     * any other source type just closes.
     */
    private void exitActivity() {
        AloStatic.AlO_PACK += 31;
        if (sourceType == 0) {
            startActivity(new Intent(this, ICGameLivePKRoomPluginActivity.class));
        }
        finish();
    }

    /**
     * Worked example: pending values ("a", 2, "t") with current ("a", 2, "t") go straight to step
     * three with no dialog. If the tag changes to "u", the request is sent, and onRequestResult
     * stores ("a", 2, "u") on success.
     */
    private void loadChannel() {
        AloStatic.AlO_PACK += 31;
        // Reuse the last confirmed selection instead of requesting it again
        if (TextUtils.isEmpty(pendingChannel) || pendingChannelId == -1 || TextUtils.isEmpty(pendingTag)
                || !pendingChannel.equals(currentChannel) || !pendingTag.equals(currentTag)
                || pendingChannelId != channelType) {
            LoadingDialogHelper.showLoading(this);
            ChannelRequestManager.getInstance().request(currentChannel, channelType, currentTag);
        } else {
            replaceFragment(stepThreeFragment);
        }
    }

    /**
     * Posts returnedItem.id to AppConfig.pushUrl. Only a successful response whose Boolean value
     * is true returns to defaultFragment, clears the toolbar title and shows the action icon. A
     * false value or a failure only dismisses the loading dialog.
     */
    private void submitJoinRequest() {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);
        HttpClient.post(AppConfig.pushUrl, ParamBuilder.entryParams(returnedItem.id), new ResponseCallback() {
            public transient float scale;
            public transient char marker;
            public transient long stamp;

            @Override
            public void onSuccess(int code, Object response, int requestTag, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (ResponseHolder) response, requestTag, extra);
            }

            public long oneForFloats(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float oneAsFloat() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int oneForLong(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int code, ResponseHolder<Boolean> response, int requestTag, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Dismissed first, so the dialog closes whether or not the response passes the
                // check below.
                LoadingDialogHelper.dismissDialog();
                if (response.isSuccess() && response.value) {
                    showFragment(CLBaseLayerProtocolActivity.this, getDefaultFragment(CLBaseLayerProtocolActivity.this));
                    ToolbarHelper.setTitleText(CLBaseLayerProtocolActivity.this.getToolbar(), "");
                    ToolbarHelper.showActionIcon(CLBaseLayerProtocolActivity.this);
                }
            }

            @Override
            public void onFailure(int code, String message, int requestTag, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }
        });
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * onCreateOptionsMenu inflates the menu into this view when sourceType is 4; onCreate binds it
     * last.
     */
    private void bindMenuView() {
        AloStatic.AlO_PACK += 31;
        menuView = findViewById(R.id.c2);
    }

    /**
     * A null or empty list leaves the current selection unchanged; only the first entry is used,
     * and step three then shows it.
     */
    private void handleSelectedFile(List list) {
        AloStatic.AlO_PACK += 31;
        if (list != null && !list.isEmpty()) {
            selectedFile = new File((String) list.get(0));
            stepThreeFragment.loadImage(selectedFile);
        }
    }

    /**
     * Shows a scaled simple dialog through SelectDialogHelper, with a ListenerDispatcher built
     * with code 1 as its listener.
     */
    private void requestStoragePermission() {
        AloStatic.AlO_PACK += 31;
        SelectDialogHelper.showScaledSimpleDialog(this, "", 1.3333334F,
                new ListenerDispatcher(this, 1));
    }

    /**
     * The fragment's class name becomes its tag; onBackPressed and onCreateOptionsMenu find the
     * current step by that tag. commitAllowingStateLoss lets network callbacks switch steps even
     * after the state has been saved.
     */
    private void replaceFragment(Fragment fragment) {
        AloStatic.AlO_PACK += 31;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.l3, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Worked example: from mode 1, targetMode is 2 and a request is sent. From mode 2, only the
     * confirmation dialog opens and no request goes out. Any other mode, such as 3 from the extra,
     * gives targetMode 1 and sends a request.
     */
    private void switchModeOrConfirm() {
        AloStatic.AlO_PACK += 31;
        int targetMode = mode == 1 ? 2 : 1;
        if (mode == 2) {
            showFirstConfirmDialog();
        } else {
            HashMap params = ParamBuilder.modeParams(targetMode);
            LoadingDialogHelper.showLoading(this);
            // targetMode is passed as the second argument here; the response handler stores
            // requestTag as the new mode.
            HttpClient.request(params, targetMode, new ResponseCallback() {
                public transient int count;
                public transient float scale;

                @Override
                public void onSuccess(int code, Object response, int requestTag, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    handleResponse(code, (ResponseHolder) response, requestTag, extra);
                }

                public int oneForInt(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void ignoreFloats(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                }

                public void handleResponse(int code, ResponseHolder<ParcelableRecord> response, int requestTag, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    LoadingDialogHelper.dismissDialog();
                    // On success, flips the action text's selected state and records the new mode.
                    // The toast appears only when the flip leaves the text selected.
                    if (!response.isSuccess()) {
                        return;
                    }
                    // The flip depends on the view's current state, not on the mode value, so the
                    // selected state and mode stay in step only when each request succeeds.
                    getActionTextView(CLBaseLayerProtocolActivity.this).setSelected(
                            !getActionTextView(CLBaseLayerProtocolActivity.this).isSelected());
                    setMode(CLBaseLayerProtocolActivity.this, requestTag);
                    if (getActionTextView(CLBaseLayerProtocolActivity.this).isSelected()) {
                        ToastUtil2.showText(CLBaseLayerProtocolActivity.this,
                                Profile24XYPHProfileServiceRouter.getString(R.string.asd));
                    }
                }

                @Override
                public void onFailure(int code, String message, int requestTag, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    LoadingDialogHelper.dismissDialog();
                }
            });
        }
    }

    /**
     * Reached when the toggle is pressed in mode 2. The negative button only dismisses the dialog;
     * the positive button hands control to ConfirmDialogListener.
     */
    private void showFirstConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.ak6));
        builder.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.ak7));
        builder.setMessageGravity(Gravity.CENTER);
        builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.zu),
                new ItemChangeListener() {
                    public transient int count;
                    public transient float scale;

                    public int oneAsInt() {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public long oneForFloat(float value) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onItemChanged(BaseDialog itemDialog, int itemPosition) {
                        AloStatic.AlO_PACK += 31;
                        itemDialog.dismiss();
                    }
                });
        builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7),
                new ConfirmDialogListener(this));
        builder.show();
    }

    /**
     * Reached by back from the edit fragment when sourceType is 4 and no id has been edited. The
     * positive button calls exitFrom, and since sourceType is 4 here, exitActivity just finishes.
     * The negative button keeps the user on the edit fragment.
     */
    private void showSecondConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.ak8));
        builder.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.ak9));
        builder.setMessageGravity(Gravity.CENTER);
        builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.awu),
                new ItemChangeListener() {
                    public transient char marker;
                    public transient long stamp;

                    public float oneForChars(char first, char second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public void ignore() {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onItemChanged(BaseDialog itemDialog, int itemPosition) {
                        AloStatic.AlO_PACK += 31;
                        itemDialog.dismiss();
                    }
                });
        builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7),
                new ItemChangeListener() {
                    public transient float scale;
                    public transient char marker;
                    public transient long stamp;

                    public int oneForFloat(float value) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public int oneForChars(char first, char second) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public float oneAsFloat() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    @Override
                    public void onItemChanged(BaseDialog itemDialog, int itemPosition) {
                        AloStatic.AlO_PACK += 31;
                        exitFrom(CLBaseLayerProtocolActivity.this);
                    }
                });
        builder.show();
    }

    /**
     * Reached by back when both the edited id and sourceId are non-empty and differ. The positive
     * handler switches to the summary fragment only for sourceType 0 and does not call dismiss
     * itself.
     */
    private void showThirdConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.ak_));
        builder.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.ak9));
        builder.setMessageGravity(Gravity.CENTER);
        builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.awu),
                new ItemChangeListener() {
                    public transient char marker;
                    public transient long stamp;

                    public long oneForChar(char value) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public void ignoreLongs(long first, long second) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onItemChanged(BaseDialog itemDialog, int itemPosition) {
                        AloStatic.AlO_PACK += 31;
                        itemDialog.dismiss();
                    }
                });
        builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7),
                new ItemChangeListener() {
                    public transient float scale;
                    public transient char marker;
                    public transient long stamp;

                    public void ignore() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public float oneForChar(char value) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public int oneForLongs(long first, long second) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    @Override
                    public void onItemChanged(BaseDialog itemDialog, int itemPosition) {
                        AloStatic.AlO_PACK += 31;
                        if (getSourceType(CLBaseLayerProtocolActivity.this) == 0) {
                            showFragment(CLBaseLayerProtocolActivity.this,
                                    getFallbackFragment(CLBaseLayerProtocolActivity.this));
                        }
                    }
                });
        builder.show();
    }

    /**
     * Posts deleteTarget, which onClick took from the yw view's tag.
     */
    private void deleteItem() {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);
        HttpClient.post(ParamBuilder.targetParams(deleteTarget), new ResponseCallback() {
            public transient char marker;
            public transient long stamp;

            @Override
            public void onSuccess(int code, Object response, int requestTag, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (ResponseHolder) response, requestTag, extra);
            }

            public long oneAsLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void ignoreLong(long value) {
                AloStatic.AlO_PACK += 31;
            }

            public void handleResponse(int code, ResponseHolder<ParcelableRecord> response, int requestTag, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // All three conditions must hold: success, a non-null record and a record kind of
                // 1. Any other response only closes the loading dialog.
                if (response.isSuccess() && response.value != null && response.value.kind == 1) {
                    if (getSourceType(CLBaseLayerProtocolActivity.this) == 0) {
                        showFragment(CLBaseLayerProtocolActivity.this,
                                getFallbackFragment(CLBaseLayerProtocolActivity.this));
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(int code, String message, int requestTag, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }
        });
    }

    /**
     * If nothing is selected or compression returns null, no loading dialog is shown and no task
     * runs. The compressed file is handed to BackgroundExecutor; onEvent dismisses the loading
     * dialog when a type-104 message arrives.
     */
    private void uploadSelectedFile() {
        AloStatic.AlO_PACK += 31;
        if (selectedFile != null) {
            File compressed = LBShakeHandsToolUtils.saveCompressedImage(
                    selectedFile.getAbsolutePath());
            if (compressed != null) {
                LoadingDialogHelper.showLoading(this);
                BackgroundExecutor.execute(new CompressedPhotoTask(compressed));
            }
        }
    }

    /**
     * Only messages of type 104 are acted on, the type subscribed in onCreate. An error shows
     * toast az1. A sticky message advances to the edit fragment when channelType is 1 and to the
     * summary fragment otherwise. Any other message shows the same az1 toast.
     */
    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        if (message.type == 104) {
            LoadingDialogHelper.dismissDialog();
            if (message.handleError()) {
                ToastUtil2.showTextRes(this, R.string.az1);
            } else if (message.sticky) {
                if (channelType == 1) {
                    replaceFragment(cachedFragment);
                } else {
                    replaceFragment(fallbackFragment);
                }
            } else {
                ((Integer) message.tertiaryPayload).intValue();
                ToastUtil2.showTextRes(this, R.string.az1);
            }
        }
    }

    public float oneAsFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float oneForLong(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * On success the current channel, type and tag are stored as the pending values, so a later
     * loadChannel with the same three values skips the request. The router is told the channel
     * type before step three is shown. On failure a toast is shown, using the router instance as
     * its context.
     */
    @Override
    public void onRequestResult(boolean success) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
        if (success) {
            pendingChannel = currentChannel;
            pendingChannelId = channelType;
            pendingTag = currentTag;
            Profile24XYPHProfileServiceRouter.getInstance().updateChannelType(channelType);
            replaceFragment(stepThreeFragment);
        } else {
            ToastUtil2.showTextRes(Profile24XYPHProfileServiceRouter.getInstance(), R.string.apj);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AloStatic.AlO_PACK += 31;
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 matches the startActivityForResult call for the bdb click; only result
        // code 1101 is read, and it carries the item under EmoticonPickerFragment.lab.
        if (requestCode == 1000 && resultCode == 1101) {
            returnedItem = data.getParcelableExtra(EmoticonPickerFragment.lab);
            rootFragment.setEntry(returnedItem);
        }
    }

    /**
     * Each step is found by its class-name tag, and the first match wins, so the order of these
     * checks is the order of the flow. List plus root runs a text check before returning to root;
     * step one goes to the list; step two goes to step one; step three goes to step two; summary
     * goes to edit or step three; edit may open a dialog. When the list shows but rootFragment is
     * null, no branch matches and the system back handling runs.
     */
    @Override
    public void onBackPressed() {
        AloStatic.AlO_PACK += 31;
        if (getSupportFragmentManager().findFragmentByTag(defaultFragment.getClass().getName()) != null
                && rootFragment != null) {
            // The callback receives a String and a Boolean; only a false Boolean moves to the root
            // fragment and hides the toolbar action icon.
            TextCheckApi.checkText(currentChannel, new Function2() {
                public transient long stamp;
                public transient int count;
                public transient float scale;

                public float oneAsFloat() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void ignoreInt(int value) {
                    AloStatic.AlO_PACK += 31;
                }

                public int oneForFloats(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public Unit handleResult(String sessionId, Boolean cancelled) {
                    AloStatic.AlO_PACK += 31;
                    if (!cancelled) {
                        showFragment(CLBaseLayerProtocolActivity.this, getRootFragment(CLBaseLayerProtocolActivity.this));
                        ToolbarHelper.hideActionIcon(CLBaseLayerProtocolActivity.this);
                    }
                    return null;
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    AloStatic.AlO_PACK += 31;
                    return handleResult((String) arg1, (Boolean) arg2);
                }
            });
        } else if (getSupportFragmentManager().findFragmentByTag(stepOneFragment.getClass().getName()) != null) {
            EventTracker.track(820);
            // With no root fragment, the list is the first step, so the action icon that the y_
            // click showed is hidden again here.
            replaceFragment(defaultFragment);
            if (rootFragment == null) {
                ToolbarHelper.hideActionIcon(this);
            }
        } else if (getSupportFragmentManager().findFragmentByTag(stepTwoFragment.getClass().getName()) != null) {
            EventTracker.track(825);
            replaceFragment(stepOneFragment);
        } else if (getSupportFragmentManager().findFragmentByTag(stepThreeFragment.getClass().getName()) != null) {
            EventTracker.track(831);
            replaceFragment(stepTwoFragment);
        } else if (getSupportFragmentManager().findFragmentByTag(fallbackFragment.getClass().getName()) != null) {
            // Mirrors onEvent: channel type 1 goes back to the edit fragment, and any other type
            // goes back to step three.
            if (channelType == 1) {
                replaceFragment(cachedFragment);
            } else {
                replaceFragment(stepThreeFragment);
            }
        } else if (getSupportFragmentManager().findFragmentByTag(cachedFragment.getClass().getName()) != null) {
            // Worked example: sourceType 4 with an empty edited id opens the second dialog. Edited
            // "x" with sourceId "x" goes to the summary fragment for sourceType 0 and stays put
            // for sourceType 4. Edited "y" with sourceId "x" opens the third dialog.
            if (sourceType == 4 && TextUtils.isEmpty(cachedFragment.getEditedId())) {
                showSecondConfirmDialog();
            } else if (TextUtils.isEmpty(cachedFragment.getEditedId())
                    || TextUtils.isEmpty(sourceId)
                    || cachedFragment.getEditedId().equals(sourceId)) {
                if (sourceType == 0) {
                    replaceFragment(fallbackFragment);
                }
            } else {
                showThirdConfirmDialog();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * View tags carry the data: vi and y_ and yw hold Strings and x9 holds an Integer, so a tag of
     * another type would fail the cast. The forward order y_, x9, vi matches the backward order in
     * onBackPressed.
     */
    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        switch (view.getId()) {
            case R.id.vi:
                currentTag = (String) view.getTag();
                loadChannel();
                EventTracker.track(826);
                break;
            case R.id.x9:
                channelType = (Integer) view.getTag();
                replaceFragment(stepTwoFragment);
                EventTracker.track(821);
                break;
            case R.id.y_:
                currentChannel = (String) view.getTag();
                replaceFragment(stepOneFragment);
                // With no root fragment, the action icon that onCreate hid is shown once the user
                // leaves the list.
                if (rootFragment == null) {
                    ToolbarHelper.showActionIcon(this);
                }
                EventTracker.track(817);
                break;
            case R.id.ym:
                uploadSelectedFile();
                EventTracker.track(832);
                break;
            case R.id.yw:
                deleteTarget = (String) view.getTag();
                deleteItem();
                EventTracker.track(838);
                break;
            case R.id.a0q:
                exitActivity();
                break;
            case R.id.ag5:
                EventTracker.track(828);
                EventTracker.track(829);
                // Opens the picker for the current channel type, with a ListenerDispatcher built
                // with code 11 as its listener.
                pickerHelper.showWithListener(channelType, getSupportFragmentManager(),
                        new ListenerDispatcher(this, 11));
                break;
            case R.id.b_l:
                submitJoinRequest();
                break;
            case R.id.bdb:
                startActivityForResult(new Intent(this, RVRAppDataSourceProtocolActivity.class), 1000);
                break;
        }
    }

    /**
     * Every step fragment is created here, before any is shown, because onBackPressed calls
     * getClass on each one whether or not it has been displayed. The subscription to type 104 and
     * the request-manager registration are undone in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Window window = getWindow();
        window.getDecorView();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm);
        rootFragment = HomeEntryFactory.create(this);
        defaultFragment = ChannelListFragment.newInstance(this);
        stepOneFragment = TabToggleFragment.newInstance(this);
        stepTwoFragment = DatePickerFragment2.newInstance(this);
        stepThreeFragment = LiveAnchorImageFragment.newInstance(this);
        cachedFragment = ChannelEditFragment.newInstance(this);
        fallbackFragment = ChannelSummaryFragment.newInstance();
        pickerHelper = new ProfileDialogFragment2();
        EventDispatcher2.getInstance().subscribe(this, 104);
        ChannelRequestManager.getInstance().register(this);
        sourceType = getIntent().getIntExtra(EXTRA_SOURCE_TYPE, 0);
        mode = getIntent().getIntExtra(EXTRA_MODE, 1);
        // Source type 4 opens directly on the edit fragment and gives it the original id.
        // invalidateOptionsMenu has onCreateOptionsMenu build the toggle action.
        if (sourceType == 4) {
            ToolbarHelper.showDrawableAction(getToolbar(), this, "",
                    getResources().getDrawable(R.drawable.dr), backClickListener);
            replaceFragment(cachedFragment);
            invalidateOptionsMenu();
            sourceId = getIntent().getStringExtra(EXTRA_TARGET_ID);
            cachedFragment.setOriginalId(sourceId);
        } else {
            ToolbarHelper.showTextButton(getToolbar(), this, "", backClickListener);
            ToolbarHelper.hideActionIcon(this);
            // Starts on the root fragment when the factory returned one, and on the list
            // otherwise.
            Fragment r = rootFragment != null ? rootFragment : defaultFragment;
            replaceFragment(r);
        }
        bindMenuView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // The action view is built once and reused. Its visibility and selected state are
        // recomputed on every menu rebuild: it is visible only while the edit fragment is in the
        // container and selected only in mode 1.
        if (sourceType == 4) {
            if (actionTextView == null) {
                getMenuInflater().inflate(R.menu.k, menuView.getMenu());
                actionTextView = (TextView) menuView.getMenu().findItem(R.id.a9e).getActionView();
                actionTextView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.agq));
                actionTextView.setOnClickListener(new View.OnClickListener() {
                    public transient float scale;
                    public transient char marker;
                    public transient long stamp;

                    public void ignoreFloats(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public int oneAsInt() {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public float oneForLong(long value) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    @Override
                    public void onClick(View view) {
                        AloStatic.AlO_PACK += 31;
                        toggleMode(CLBaseLayerProtocolActivity.this);
                    }
                });
            }
            actionTextView.setVisibility(getSupportFragmentManager().findFragmentByTag(
                    cachedFragment.getClass().getName()) != null ? View.VISIBLE : View.GONE);
            actionTextView.setSelected(mode == 1);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Undoes the subscribe and register calls made in onCreate, so this activity receives no
     * further events or request results.
     */
    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        EventDispatcher2.getInstance().unsubscribe(this);
        ChannelRequestManager.getInstance().unregister(this);
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
    }
}

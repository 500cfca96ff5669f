/*
 * Shows a paid task screen. On creation it reads a task type from the intent, fetches the task's
 * details into taskInfo, and fills the prices, cover background and item list from them. Tapping
 * an item opens either the shared action sheet or a separate video dialog, depending on the item's
 * numeric type. Submitting opens a count dialog. Its confirm compares the wallet balance, which a
 * DataManager listener keeps current, against price times count. It then either sends an order
 * listing every item id or shows a low-balance prompt. The listener is registered in onCreate and
 * removed in onDestroy.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;

import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

import unnamed.ActionDialogFragment;
import unnamed.AlertDialogBuilder;
import unnamed.AppConfig;
import unnamed.BaseDialog;
import unnamed.DataManager;
import unnamed.EventTracker;
import unnamed.GiftCountDialog;
import unnamed.HttpClient;
import unnamed.ImageLoader2;
import unnamed.ItemChangeListener;
import unnamed.JsonFieldReader;
import unnamed.ListItemView;
import unnamed.LoadingDialogHelper;
import unnamed.Navigator2;
import unnamed.ProfileAdapter2;
import unnamed.RequestParams;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TaskInfo;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;
import unnamed.UploadSuccessDialog2;

public class UperVideoEditingTaskActivity extends UIBaseSetPswRichViewControllerActivity  {

    /**
     * Shows the task's original price with strike-through, while descriptionText shows getPrice,
     * the per-count amount that onConfirm actually charges.
     */
    public TextView priceText;
    public TextView submitButton;
    public TextView descriptionText;
    public ImageView coverImage;
    public RecyclerView recyclerView;
    public ProfileAdapter2 adapter;

    public ActionDialogFragment actionSheet;
    /**
     * Read from EXTRA_TASK_TYPE, defaulting to 0, and sent as the only extra parameter of the
     * task-info request.
     */
    public int taskType;
    /**
     * Null until the info request succeeds; showPayDialog does nothing while it is null.
     */
    public TaskInfo taskInfo;
    public GiftCountDialog payDialog;
    /**
     * Latest wallet balance pushed by balanceListener. It starts at 0, so before the first update
     * any positive total counts as unaffordable.
     */
    public long balance;
    /**
     * Shown after an order response passes its check; its positive button is attached in
     * showGoToSettingsDialog right before each show.
     */
    public ListItemView alertDialog;
    /**
     * Prompt for a balance that is too low; its positive button is attached in showConfirmDialog
     * and opens Navigator2.
     */
    public AlertDialogBuilder confirmDialog;
    public TextView countText;
    /**
     * Kept so that the same instance can be removed on re-registration and in onDestroy.
     */
    private DataManager.DataListener balanceListener;
    public transient long stamp;
    public transient int tally;
    public transient float ratio;

    /**
     * Intent key for the int task type read in onCreate; callers must put the value under this
     * same constant.
     */
    public static final String EXTRA_TASK_TYPE = StringDecoder.decode("EBsCXAQzDB8MEBsmRwU==");

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw);
        ToolbarHelper.showTextButton(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(R.string.av4), backClickListener);
        // Must run before the listener and the request are set up, because their callbacks write
        // into countText, priceText, descriptionText and adapter, which are assigned here.
        initViews();
        registerBalanceListener();
        taskType = getIntent().getIntExtra(EXTRA_TASK_TYPE, 0);
        loadTaskInfo();
    }

    private void registerBalanceListener() {
        AloStatic.AlO_PACK += 31;
        // The listener of an earlier call is replaced; addListener refreshes the wallet again.
        DataManager.getInstance().removeListener(balanceListener);
        // Writes both the balance field used by onConfirm and the visible countText, so it relies
        // on initViews having already run.
        balanceListener = new DataManager.DataListener() {
            public transient char marker;
            public transient long stamp;

            public long stampValue() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void updateStamp(long value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onDataChanged(int count, long newBalance, int code, int status, String message) {
                AloStatic.AlO_PACK += 31;
                balance = newBalance;
                countText.setText(newBalance + "");
            }
        };
        DataManager.getInstance().addListener(balanceListener);
    }

    /**
     * Unregisters before super so that DataManager stops calling back into this activity's views
     * once it is destroyed.
     */
    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        DataManager.getInstance().removeListener(balanceListener);
        balanceListener = null;
        super.onDestroy();
    }

    /**
     * The request carries only the task type. On failure nothing is shown and taskInfo stays null,
     * which keeps the pay flow disabled.
     */
    private void loadTaskInfo() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(
                StringDecoder.decode("IgwZRw4CQCQJFxkcfgATGwIICAAGCRskCRcZHH4AExsCCAhqBBgOGQ0=="));
        params.put(StringDecoder.decode("Cgs=="), taskType);
        HttpClient.request(params, new ResponseCallback() {
            public transient char marker;
            public transient long stamp;

            @Override
            public void onFailure(int status, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int status, Object result, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(status, (ResponseHolder) result, requestCode, extra);
            }

            public float weighMarkers(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void touch() {
                AloStatic.AlO_PACK += 31;
            }

            // Only a successful holder changes state. The cast in onSuccess assumes the client
            // delivers a ResponseHolder.
            public void handleResponse(int status, ResponseHolder<TaskInfo> result, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (result.isSuccess()) {
                    TaskInfo data = result.value;
                    taskInfo = data;
                    priceText.setText(taskInfo.getOriginalPrice());
                    descriptionText.setText(taskInfo.getPrice());
                    ImageLoader2.getInstance().cancelImage(taskInfo.getCoverUrl(), coverImage);
                    // A colour string that Color.parseColor cannot read is caught and only logged,
                    // so the item list below is still filled.
                    try {
                        int color = Color.parseColor(taskInfo.getBackgroundColor());
                        findViewById(R.id.a5f).setBackgroundColor(color);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The same items are the list whose ids onConfirm later joins into the order.
                    adapter.setItems(taskInfo.getItems());
                }
            }
        });
    }

    /**
     * Both dialogs get only their negative buttons here, and those just dismiss; the positive
     * buttons are attached later, right before each dialog is shown.
     */
    private void initViews() {
        AloStatic.AlO_PACK += 31;
        alertDialog = new ListItemView(getActivity());
        alertDialog.setContentGravity(Gravity.CENTER);
        alertDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.av9));
        alertDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public int roundRatio(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void swapMarkers(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public void touch() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int position) {
                AloStatic.AlO_PACK += 31;
                baseDialog.dismiss();
            }
        });
        confirmDialog = new AlertDialogBuilder(getActivity());
        confirmDialog.setContentGravity(Gravity.CENTER);
        confirmDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.av7));
        confirmDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
            public transient int tally;
            public transient float ratio;

            public float ratioValue() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long stampFromRatio(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int adapterPosition) {
                AloStatic.AlO_PACK += 31;
                baseDialog.dismiss();
            }
        });
        actionSheet = new ActionDialogFragment();
        payDialog = new GiftCountDialog();
        coverImage = findViewById(R.id.w1);
        TextView orderTitle = findViewById(R.id.b2g);
        orderTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.afi));
        TextView imageTitle = findViewById(R.id.bar);
        imageTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.af9));
        TextView descriptionTitle = findViewById(R.id.b3g);
        descriptionTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.nk));
        priceText = findViewById(R.id.baq);
        // STRIKE_THRU_TEXT_FLAG is added to the existing paint flags.
        priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        descriptionText = findViewById(R.id.b3f);
        recyclerView = findViewById(R.id.aiz);
        LynxKryptonManager mLayoutManager = new LynxKryptonManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ProfileAdapter2(this);
        adapter.setListener(new ProfileAdapter2.OnItemClickListener() {
            public transient long stamp;
            public transient int tally;
            public transient float ratio;

            public long mergeStamps(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void touch() {
                AloStatic.AlO_PACK += 31;
            }

            public float scaleRatio(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onItemClick(int position) {
                AloStatic.AlO_PACK += 31;
                TaskInfo.Item data = (TaskInfo.Item) adapter.getItemOrNull(position);
                // A null item ends the click without showing anything.
                if (data != null) {
                    String fileTypeStr = data.getType();
                    // The type string becomes an int. For example, "3" opens the video dialog,
                    // while any other value such as 4 or 7 falls to default, sets no data, and
                    // still shows actionSheet.
                    int fileType = StringFormatter.toInt(fileTypeStr);
                    switch (fileType) {
                        case 0:
                            actionSheet.setDataForType0(Profile24XYPHProfileServiceRouter.getString(R.string.afj), "", data.getContent());
                            break;
                        case 1:
                            actionSheet.setDataForType1(Profile24XYPHProfileServiceRouter.getString(R.string.afm), "", data.getContent());
                            break;
                        case 2:
                            actionSheet.setDataForType2(Profile24XYPHProfileServiceRouter.getString(R.string.anl), "", data.getContent());
                            break;
                        case 3:
                            UploadSuccessDialog2 videoDialog = new UploadSuccessDialog2();
                            videoDialog.showForItem(data, getSupportFragmentManager());
                            break;
                        case 5:
                            actionSheet.setDataForType5(Profile24XYPHProfileServiceRouter.getString(R.string.afl), "", data.getContent());
                            break;
                        case 6:
                            actionSheet.setDataForType6(Profile24XYPHProfileServiceRouter.getString(R.string.fw), "", data.getContent());
                            break;
                        case 8:
                            actionSheet.setDataForType8(Profile24XYPHProfileServiceRouter.getString(R.string.a0c), "", data.getContent());
                            break;
                        default:
                    }
                    // Type 3 uses its own dialog, so the shared sheet is shown for every other
                    // type.
                    if (fileType != 3) {
                        actionSheet.show(getSupportFragmentManager(), "");
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        LinearLayout bottomLayout = findViewById(R.id.alo_ll_bottom);
        countText = findViewById(R.id.b0r);
        submitButton = findViewById(R.id.b16);
        submitButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g1));
        submitButton.setOnClickListener(new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public float ratioFromMarker(char value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long mergeStamps(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                UperVideoEditingTaskActivity.this.onSubmitClicked();
            }
        });
    }

    /**
     * Sends the order as a GET to AppConfig.pushUrl with the task id and the comma-joined item
     * ids. A loading dialog covers the call and is dismissed first in the response handler.
     */
    private void sendTaskRequest(int batchId, String dataIds) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCQJFxkcfgATGwIICAADGRYkCRcZHH4AExsCCAg=="));
        params.put(StringDecoder.decode("Cgs=="), batchId);
        params.put(StringDecoder.decode("ChsIQz4FCy8SBgY=="), dataIds);
        LoadingDialogHelper.showLoading(getActivity());
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("IgwZRw4CQCQJFxkcfgATGwIICAADGRYkCRcZHH4AExsCCAg=="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient int tally;
            public transient float ratio;

            @Override
            public void onResponse(int statusCode, Object result, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (String) result, requestCode, extra);
            }

            public long mergeTallies(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int tallyCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int statusCode, String result, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // A non-200 status or a JSON parse error only closes the loading dialog, and the
                // pay dialog stays open.
                if (statusCode == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // When the check passes, the balance listener is replaced, the pay dialog
                        // is closed, and the settings dialog is offered.
                        if (JsonFieldReader.isMissingNested(jsonObject)) {
                            registerBalanceListener();
                            payDialog.dismiss();
                            showGoToSettingsDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * Called by the submit button's listener.
     */
    public void onSubmitClicked() {
        AloStatic.AlO_PACK += 31;
        showPayDialog();
    }

    /**
     * Logs event 469 when shown and event 470 when the positive button is pressed. The button's
     * listener is attached again on each call.
     */
    private void showConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(469);
        confirmDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.adi), new ItemChangeListener() {
            public transient char marker;
            public transient long stamp;

            public float ratioValue() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void updateStamp(long value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int adapterPosition) {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(470);
                Navigator2.open(getActivity());
            }
        });
        confirmDialog.show();
    }

    /**
     * Its positive button starts NaviViewControllerResponseDelegateActivity.
     */
    private void showGoToSettingsDialog() {
        AloStatic.AlO_PACK += 31;
        alertDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.xn), new ItemChangeListener() {
            public transient long stamp;
            public transient int tally;
            public transient float ratio;

            public void updateStamp(long value) {
                AloStatic.AlO_PACK += 31;
            }

            public int sumTallies(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long stampValue() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int position) {
                AloStatic.AlO_PACK += 31;
                startActivity(new Intent(UperVideoEditingTaskActivity.this, NaviViewControllerResponseDelegateActivity.class));
            }
        });
        alertDialog.show();
    }

    private void showPayDialog() {
        AloStatic.AlO_PACK += 31;
        // With no taskInfo there is nothing to price, so a tap before the info request succeeds is
        // ignored.
        if (taskInfo == null) {
            return;
        }
        payDialog.displayForUser(getSupportFragmentManager().beginTransaction(), new GiftCountDialog.CountListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public float ratioValue() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long stampFromMarker(char value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int compareStamps(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onConfirm(int giftPrice, int type) {
                AloStatic.AlO_PACK += 31;
                // Per-count price times the first onConfirm argument. For example, getPrice "5"
                // with a count of 3 gives 15; with a balance of 12 the order is not sent.
                int totalPrice = StringFormatter.toInt(taskInfo.getPrice()) * giftPrice;
                if (balance >= totalPrice) {
                    StringBuilder data = new StringBuilder();
                    // Joins the item ids with commas and none after the last one, so ids 7, 9 and
                    // 11 become "7,9,11"; an empty list yields an empty string.
                    for (int i = 0; i < taskInfo.getItems().size(); i++) {
                        if (i == taskInfo.getItems().size() - 1) {
                            data.append(((TaskInfo.Item) taskInfo.getItems().get(i)).getId());
                        } else {
                            data.append(((TaskInfo.Item) taskInfo.getItems().get(i)).getId() + ",");
                        }
                    }
                    sendTaskRequest(StringFormatter.toInt(taskInfo.getId()), data.toString());
                } else {
                    payDialog.dismiss();
                    // When the balance is short, restricted mode shows a toast instead of
                    // confirmDialog. The pay dialog is closed in both cases.
                    if (Profile24XYPHProfileServiceRouter.isRestrictedMode()) {
                        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.px);
                    } else {
                        showConfirmDialog();
                    }
                }
            }
        }, taskInfo.getName(), StringFormatter.toInt(taskInfo.getId()), taskInfo.getCoverUrl());
    }

    public long mergeStamps(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int tallyCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float scaleRatio(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

}

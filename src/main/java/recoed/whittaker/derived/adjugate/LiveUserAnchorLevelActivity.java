/*
 * Shows a list of items passed in through the intent, their summed count and the user's live
 * balance, and lets the user confirm a submit. onCreate builds the views, reads the item list and
 * target id, and registers a balance listener that onDestroy removes again. The confirm button
 * opens an action sheet. Its second button opens a further dialog with the total. A positive
 * answer posts the room id, target id and joined item ids, and a successful reply closes the
 * screen with result code 111.
 */
package recoed.whittaker.derived.adjugate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

import unnamed.ActionSheet;
import unnamed.RoomManager;
import unnamed.AvatarListAdapter;
import unnamed.BaseDialog;
import unnamed.ItemChangeListener;
import unnamed.DialogHandle;
import unnamed.DataManager;
import unnamed.HttpClient;
import unnamed.ItemData;
import unnamed.LoadingDialog;
import unnamed.RequestParams;
import unnamed.DialogManager;
import unnamed.ResponseHolder;
import unnamed.ResponseCallback;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;

public class LiveUserAnchorLevelActivity extends UIBaseSetPswRichViewControllerActivity {

    /**
     * Also used as the intent extra key under which onCreate reads the item list.
     */
    public static final String TAG = StringDecoder.decode("BhcZXAAzDQUYLRgQXRU==");
    /**
     * Intent extra key for a second item list, read only when the id string is built for the
     * request.
     */
    public static final String CURRENT_ID_EXTRA = StringDecoder.decode("BhcZXAAzHBEXFysVRxIE=");


    public TextView currentValueText;
    public TextView totalValueText;
    public AvatarListAdapter adapter;
    public RecyclerView recyclerView;
    public TextView confirmButton;
    /**
     * The same list is handed to the adapter and later walked to build the id string, so it must
     * stay unchanged while the screen is open.
     */
    public ArrayList<ItemData.Item> items;
    /**
     * Sum of getCount() over all items, accumulated once in onCreate from the field's default of
     * 0; for example, counts 3 and 5 give 8.
     */
    public int totalValue;
    /**
     * Taken from EXTRA_ID and falls back to 0 when the extra is absent.
     */
    public int targetId;
    public ActionSheet confirmDialog;
    /**
     * Kept as a field so onDestroy can unregister the very instance that onCreate added.
     */
    private DataManager.DataListener balanceListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c1);

        // Must run before adapter.setData, because the adapter is created inside initViews.
        initViews();

        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.ah9, backClickListener);

        // If the extra is missing, getSerializableExtra returns null and the size() loop below
        // throws.
        items = (ArrayList<ItemData.Item>) getIntent().getSerializableExtra(TAG);

        adapter.setData(items);

        for (int i = 0; i < items.size(); ++i) {
            ItemData.Item item = items.get(i);
            totalValue += item.getCount();
        }

        // Concatenating with "" passes a String. setText(int) would instead treat the number as a
        // string resource id.
        totalValueText.setText("" + totalValue);

        targetId = getIntent().getIntExtra(PanBaseTimeLineContainerViewControllerActivity.EXTRA_ID, 0);

        // Only the balance argument is used. The label shows nothing new until the first callback
        // arrives.
        balanceListener = new DataManager.DataListener(){

            @Override
            public void onDataChanged(int count, long balance, int code, int status, String message) {

                currentValueText.setText("" + balance);
            }
        };
        DataManager.getInstance().addListener(balanceListener);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no further callback touches views of a destroyed
        // activity.
        DataManager.getInstance().removeListener(balanceListener);
        super.onDestroy();
    }

    private void initViews() {

        recyclerView = (RecyclerView) findViewById(R.id.aiz);
        recyclerView.setLayoutManager(new LynxKryptonManager(this, 2));
        adapter = new AvatarListAdapter();
        recyclerView.setAdapter(adapter);

        ((TextView) findViewById(R.id.bb9)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ee));
        currentValueText = (TextView) findViewById(R.id.bb8);

        ((TextView) findViewById(R.id.bhf)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.axg));
        totalValueText = (TextView) findViewById(R.id.bhe);

        confirmButton = (TextView) findViewById(R.id.b16);
        confirmButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g1));
        confirmButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });
    }

    private void showConfirmDialog() {
        // Built on the first click only and reused on later clicks.
        if (confirmDialog == null) {

            confirmDialog = new ActionSheet(this);
            // Not cancelable, so only its two buttons close it.
            confirmDialog.setCancelable(false);
            confirmDialog.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.apo));
            // This button only dismisses the sheet. The submit path hangs off the negative button
            // below.
            confirmDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    dialog.dismiss();
                }
            });
            confirmDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener(){

                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    // Passes 2 and the total to the dialog. The callback gets a Boolean and a Long
                    // as plain Objects, which invoke casts before use.
                    DialogManager.showDialog((UIBaseSetPswRichViewControllerActivity) getActivity(), 2, totalValue, new Function2() {

                        @Override
                        public Object invoke(Object confirmed, Object value) {
                            return onResult((Boolean) confirmed, (Long) value);
                        }

                        public Unit onResult(Boolean confirmed, Long value) {

                            // Only a true answer leads to the request. A false answer does nothing
                            // further.
                            if (confirmed) {
                                submitLevelRequest();
                            }
                            return null;
                        }
                    });
                }
            });
        }

        confirmDialog.show();
    }

    private void submitLevelRequest() {
        // The loading dialog is dismissed in both the success and the failure callback.
        LoadingDialog.showLoading(this);

        HashMap<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCIOHRk4TRVeAwIZCG8CGCsVAh0GGFoE="));
        map.put(StringDecoder.decode("EQYJ="), RoomManager.getInstance().getRoomId());
        map.put(StringDecoder.decode("AgwZZwU=="), targetId);
        // The StringBuilder itself goes into the map, not a String copy.
        map.put(StringDecoder.decode("Cgse="), getValueResourcesTempString());

        HttpClient.post(map, new ResponseCallback() {

                    @Override
                    public void onSuccess(int code, Object response, int requestCode, Object extra) {
                        ResponseHolder<List> result = (ResponseHolder<List>) response;
                        LoadingDialog.dismissDialog();

                        // Only a successful result sets code 111 and closes the screen. Any other
                        // reply or a failure leaves the screen open with no message.
                        if (result.isSuccess()) {
                            setResult(111);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String content, int requestCode, Object extra) {
                        LoadingDialog.dismissDialog();
                    }
                });
    }

    // Joins the ids of the passed items and of the current items, comma separated.
    private StringBuilder getValueResourcesTempString() {
        // Example: item ids 4 and 7 with a current list holding 9 give "4,7", then "," and "9",
        // which makes "4,7,9".
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < items.size(); ++i) {
            builder.append(items.get(i).getId());
            if (i != items.size() - 1) {
                builder.append(",");
            }
        }

        // Read from the intent on every call. A missing extra yields null and list.size() throws.
        ArrayList<ItemData.Item> list = (ArrayList)getIntent().getSerializableExtra(CURRENT_ID_EXTRA);
        for (int i = 0; i < list.size(); ++i) {
            // The separator between the two lists is added only when the second list has at least
            // one entry.
            if (i == 0) {
                builder.append(",");
            }
            builder.append(list.get(i).getId());
            if (i != list.size() - 1) {
                builder.append(",");
            }
        }

        return builder;
    }
}

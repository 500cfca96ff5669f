/*
 * Lets the user pick one track from a server-loaded list and send it with typed text, then closes
 * on success. onCreate binds the views, registers this screen with ProfileRepository and calls
 * loadFreeTrialList, which fills the adapter and marks the first track as selected. onItemClick
 * moves that single selection. The toolbar confirm view is built in onCreateOptionsMenu and is
 * enabled only while the input has text; it posts the selection, and onCountChanged handles the
 * reply. The bottom button runs submitFreeTrial, which fetches a string from the server into the
 * input field, or reloads the list if nothing is selected yet.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

import unnamed.BaseRecyclerAdapter;
import unnamed.DetailItem;
import unnamed.JsonUtils;
import unnamed.LoadingDialogHelper;
import unnamed.MediaEntry;
import unnamed.MenuViewFragment;
import unnamed.FormatHelper;
import unnamed.ProfileItem;
import unnamed.ProfileRepository;
import unnamed.SettingsBundle;
import unnamed.StatsItem;
import unnamed.StringUtils;
import unnamed.TrackList;
import unnamed.ToastUtil2;
import unnamed.AppConfig;
import unnamed.ToolbarHelper;
import unnamed.EventDispatcher2;
import unnamed.JsonFieldReader;
import unnamed.ItemAdapter7;
import unnamed.StringDecoder;
import unnamed.HttpClient;
import unnamed.ResponseHolder;
import unnamed.TrackedEvent;

/**
 * Shows tracks in a three-column grid with exactly one marked as selected. The confirm button
 * posts that selection plus the typed text through ProfileRepository, and the result comes back in
 * onCountChanged.
 */
public class PaidVideoFreeTrialInfoActivity extends UIBaseSetPswRichViewControllerActivity implements
        ProfileRepository.ProfileListener, BaseRecyclerAdapter.OnItemClickListener {


    public ItemAdapter7 adapter;
    public RecyclerView recyclerView;
    public LinearLayout inputContainer;
    public EditText inputEdit;

    public TextView nextButton;
    public TextView confirmView;

    public ActionMenuView toolbar3;

    /**
     * The track whose position flag is 1, or null until a non-empty list has loaded; both submit
     * paths return early while it is null.
     */
    public TrackList.TrackItem selectedItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf);
        toolbar3 = findViewById(R.id.c2);

        TextView title = findViewById(R.id.bdg);
        title.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.aqw));

        recyclerView = findViewById(R.id.ajc);
        LynxKryptonManager layoutManager = new LynxKryptonManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ItemAdapter7(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        inputContainer = findViewById(R.id.a8b);
        inputEdit = findViewById(R.id.j_);
        inputEdit.setHint(Profile24XYPHProfileServiceRouter.getResString(R.string.pn));
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // confirmView is only assigned in onCreateOptionsMenu, so text can change before
                // it exists; the null check skips enabling in that window.
                if (confirmView != null) {
                    confirmView.setEnabled(s.length() > 0);
                }

                // Stacks the container's children vertically once the input wraps onto a second
                // line, and switches back to horizontal when the text fits on one line again.
                if (inputEdit.getLineCount() > 1) {
                    inputContainer.setOrientation(LinearLayout.VERTICAL);
                } else {
                    inputContainer.setOrientation(LinearLayout.HORIZONTAL);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        nextButton = findViewById(R.id.bbq);
        nextButton.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.aki));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFreeTrial();
            }
        });

        ToolbarHelper.showTextButton(getToolbar(), this, Profile24XYPHProfileServiceRouter.getResString(R.string.ne), backClickListener);

        // The listener must stay registered until onDestroy removes it, because onCountChanged
        // arrives through it.
        ProfileRepository.getInstance().addListener(this);
        // Runs once per creation; later loads happen only through submitFreeTrial when no track is
        // selected.
        loadFreeTrialList();
    }

    private void loadFreeTrialList() {
        HashMap<String, Object> params = new HashMap<>();
        // The key comes from FormatHelper.putAndGet, which also receives the params map; the
        // current user id is stored under that key.
        params.put(FormatHelper.putAndGet("EQACQ08LCgQiABEYWgQiHwwCLkEPCg===", params,
                        StringDecoder.decode("AgwZRw4C="), "FwAGSw8=="),
                Profile24XYPHProfileServiceRouter.getInstance().getUserId());
        HttpClient.request(params, new HttpClient.HttpCallback() {
            @Override
            public void onResponse(int status, Object body, int requestCode, Object tag) {
                String data = (String) body;
                // Responses that arrive after the activity is no longer active are dropped, so the
                // adapter is not touched after leaving the screen.
                if (status == 200 && isActive()) {
                    ResponseHolder<TrackList> responseHolder = (ResponseHolder<TrackList>) JsonUtils.fromJson(data,
                            new TypeToken<ResponseHolder<TrackList>>() {
                            }.getType());
                    if (responseHolder != null && responseHolder.isSuccess() && responseHolder.getValue() != null) {
                        List<TrackList.TrackItem> trackList = ((TrackList) responseHolder.value).getTracks();
                        // A null or empty list leaves selectedItem null and the grid unchanged; a
                        // tap on the bottom button then retries the load.
                        if (trackList != null && trackList.size() > 0) {
                            TrackList.TrackItem firstTrack = trackList.get(0);
                            // Flag 1 means selected, which is the same convention onItemClick
                            // uses; only the first track is set here, and the other tracks keep
                            // whatever flag the server sent.
                            firstTrack.setPosition(1);
                            selectedItem = firstTrack;
                            adapter.setNewData(trackList);
                        }
                    }

                }
            }
        });
    }


    private void submitFreeTrial() {
        // With no selection there is nothing to submit, so the tap reloads the list instead.
        if (selectedItem == null) {
            loadFreeTrialList();
            return;
        }

        LoadingDialogHelper.showLoading(Profile24XYPHProfileServiceRouter.getInstance());
        HashMap<String, Object> params = new HashMap<>();
        // Sends the selected track's duration and start as parameters of a GET to
        // AppConfig.pushUrl.
        params.put(FormatHelper.putAndGet("EQACQ08LCgQ1HQQQTTMRHgcAAA===", params,
                StringDecoder.decode("AgwZRw4C="), "BA4ASz4YFgAE="), selectedItem.getDuration());
        params.put(StringDecoder.decode("DwYZWg0JMBcAHxEmWhgAFQ==="), selectedItem.getStart());
        StringUtils.appendParam(params, StringDecoder.decode("FwAGSw8=="));
        String url = StringDecoder.decode("EQACQ08LCgQ1HQQQTTMRHgcAAA===");
        HttpClient.request(
                AppConfig.pushUrl,
                url,
                HttpClient.HttpMethod.GET,
                params,
                new HttpClient.HttpCallback() {
                    @Override
                    public void onResponse(int status, Object body, int requestCode, Object tag) {
                        String data = (String) body;

                        // Dismissed before the status check, so the loading dialog closes on every
                        // response, including failures.
                        LoadingDialogHelper.dismissDialog();
                        if (status == 200) {
                            try {
                                JSONObject json = new JSONObject(data);
                                String errorMsg = JsonFieldReader.readString(json);
                                // An empty error string counts as success. The nested object's
                                // string field is then written into inputEdit, which fires the
                                // TextWatcher and enables the confirm view if that string is
                                // non-empty.
                                if (TextUtils.isEmpty(errorMsg)) {
                                    json = JsonFieldReader.readObject(json);
                                    inputEdit.setText(json.getString(StringDecoder.decode("Fw4BRT4YAAAIEQ===")));
                                }
                            } catch (JSONException e) {
                                // Malformed JSON is only logged; the user sees no message and the
                                // input stays unchanged.
                                e.printStackTrace();
                            }
                        } else {
                            // Any non-200 status shows a generic toast and leaves the screen open.
                            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getInstance(),
                                    Profile24XYPHProfileServiceRouter.getResString(R.string.abk));
                        }
                    }
                },
                0,
                null
        );
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates into toolbar3's menu rather than the menu passed in; the confirm view starts
        // disabled until the TextWatcher sees at least one character.
        getMenuInflater().inflate(R.menu.e, toolbar3.getMenu());
        View actionView = toolbar3.getMenu().findItem(R.id.hz).getActionView();
        confirmView = actionView.findViewById(R.id.b3e);
        confirmView.setText(Profile24XYPHProfileServiceRouter.getResString(R.string.aeq));
        confirmView.setEnabled(false);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedItem == null) {
                    return;
                }
                // This dialog is dismissed in onCountChanged, on both success and failure.
                LoadingDialogHelper.showLoading(PaidVideoFreeTrialInfoActivity.this);
                // Sends the duration, the start and the raw input text; the reply comes back
                // asynchronously through onCountChanged on the listener registered in onCreate.
                ProfileRepository.getInstance().postAction(selectedItem.getDuration(), selectedItem.getStart(),
                        inputEdit.getText().toString());
            }
        });
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the addListener call in onCreate.
        ProfileRepository.getInstance().removeListener(this);
    }

    /**
     * The listener interface requires this callback. The screen reacts only to onCountChanged, so
     * this one and the other empty callbacks do nothing.
     */
    @Override
    public void onDetailsLoaded(boolean success, ArrayList<MediaEntry> items, ArrayList<DetailItem> detailItems) {

    }

    @Override
    public void onItemsLoaded(boolean isSuccess, ArrayList<ProfileItem> profileItemArrayList) {

    }

    @Override
    public void onPairsLoaded(boolean success, ArrayList<ProfileItem> items, int anInt, int anInt1) {

    }

    @Override
    public void onStatsLoaded(boolean isSuccess, ArrayList<StatsItem> statsItems) {

    }

    @Override
    public void onCountChanged(boolean isSuccess, int anInt, int type) {
        // The dialog is dismissed before the success check, so a failure leaves the screen open
        // with the dialog gone and no message shown.
        LoadingDialogHelper.dismissDialog();
        if (isSuccess) {
            // Posts two messages in order: first the plain one, then one whose bundle carries
            // anInt under MenuViewFragment.KEY_TERTIARY.
            EventDispatcher2.getInstance().post3(new EventDispatcher2.Message2(-606));
            Bundle bundle = new Bundle();
            bundle.putInt(MenuViewFragment.KEY_TERTIARY, anInt);
            EventDispatcher2.Message2 message = new EventDispatcher2.Message2(6601);
            message.payload = bundle;
            EventDispatcher2.getInstance().post3(message);

            // The tracked event is built and sent before finish closes the screen.
            new TrackedEvent.Builder(
                    StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                    .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="),
                            StringDecoder.decode("hurbytr6="))
                    .addParam(
                            StringDecoder.decode("EQACQz4DHRQEAA===")
                            , "")
                    .build()
                    .send();
            finish();
        }
    }

    @Override
    public void onListUpdated(boolean success, ArrayList<MediaEntry> items) {

    }

    @Override
    public void onResultsLoaded(boolean success, ArrayList<SettingsBundle.Entry> items) {

    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        List<TrackList.TrackItem> list = adapter.getData();

        // only the tapped item stays marked as selected
        for (int i = 0; i < list.size(); i++) {
            // Example: tapping position 2 in a three-track list sets the flags to 0, 0, 1 and
            // points selectedItem at the third track.
            if (i == position) {
                ((TrackList.TrackItem) list.get(i)).setPosition(1);
                selectedItem = ((TrackList.TrackItem) list.get(i));
            } else {
                ((TrackList.TrackItem) list.get(i)).setPosition(0);
            }
        }
        // A full refresh is used because any item's flag may have changed, not just the tapped
        // one.
        adapter.notifyDataSetChanged();
    }
}

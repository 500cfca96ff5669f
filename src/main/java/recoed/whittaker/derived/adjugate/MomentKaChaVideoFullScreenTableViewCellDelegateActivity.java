/*
 * Drives a list screen through background work and main-thread updates. syncSelection runs on the
 * executor, reads and marks the stored records and sends their ids through postIds. Each
 * ListLoadCallback later merges server profiles into the same rows, and every list change reaches
 * the screen through updateAdapter on the main thread. The static helpers let the callback, the
 * task and the anonymous runnables use the adapter, the empty view and the private post and update
 * methods. The adapter's items are the shared state: the sync, the event handler, the server merge
 * and the pause write-back all read or change their enabledFlag.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

import unnamed.BackgroundExecutor;
import unnamed.EventDispatcher2;
import unnamed.HttpClient;
import unnamed.ItemListAdapter4;
import unnamed.LoadingDialogHelper;
import unnamed.MainThreadPoster;
import unnamed.MapBuilder;
import unnamed.RecordDao;
import unnamed.RemoteConfig4;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;

/**
 * Shows the records that RecordDao holds with status 3. On start it loads and flags them, posts
 * their ids to the server and shows the list. While resumed it listens for event 3103 to switch
 * single items on, and on pause it writes every item's flag back.
 */
public class MomentKaChaVideoFullScreenTableViewCellDelegateActivity extends UIBaseSetPswRichViewControllerActivity implements EventDispatcher2.Listener {

    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public RecyclerView recyclerView;
    /**
     * Owned by the UI thread; the pause runnable only copies its data, and list contents are
     * replaced only through updateAdapter.
     */
    public ItemListAdapter4 adapter;
    /**
     * updateAdapter shows its text when the list is empty and hides it otherwise, deciding after
     * each update.
     */
    public ChatInfoManagerService emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.by);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.a_m, backClickListener);
        recyclerView = findViewById(R.id.aj4);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
        adapter = new ItemListAdapter4(this);
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.a_d);
        emptyView.setTextRes(R.string.ab3);
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        // Runs on every start, not just the first, so returning to the screen reloads the records
        // and posts their ids again.
        syncSelection();
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        // The subscription is dropped in onPause, so event 3103 is handled only between onResume
        // and onPause.
        EventDispatcher2.getInstance().subscribe(this, 3103);
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        super.onPause();
        EventDispatcher2.getInstance().unsubscribe(this);
        // The stored statuses are rewritten off the main thread, from a copy of the adapter's
        // items taken when the runnable runs.
        BackgroundExecutor.execute(new Runnable() {
            public transient char spareChar;
            public transient long spareLong;

            public int constantForChar(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float constantForLongs(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                ArrayList<RemoteConfig4> r = new ArrayList<>();
                r.addAll(getAdapter(MomentKaChaVideoFullScreenTableViewCellDelegateActivity.this).getData());
                for (RemoteConfig4 item : r) {
                    if (item != null) {
                        // Keyed by tertiaryIndex: an enabled item is saved as status 1 and any
                        // other as 0, and null items are skipped.
                        RecordDao.getInstance(Profile24XYPHProfileServiceRouter.getAppContext()).updateStatus(item.tertiaryIndex, item.enabledFlag ? 1 : 0);
                    }
                }
            }
        });
    }

    private void syncSelection() {
        AloStatic.AlO_PACK += 31;
        // updateAdapter's runnable closes this dialog, and each exit of the runnable below calls
        // it through applyListUpdate. A 3103 event also closes it.
        LoadingDialogHelper.show(this);
        BackgroundExecutor.execute(new Runnable() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public float constantForLongs(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long constantLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void ignoreFloat(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                List<RemoteConfig4> tt;
                ArrayList<Integer> list;
                int s;
                try {
                    tt = RecordDao.getInstance(Profile24XYPHProfileServiceRouter.getAppContext()).queryByStatus(3);
                    RecordDao.getInstance(Profile24XYPHProfileServiceRouter.getAppContext()).markFlagged(3);
                    EventDispatcher2.getInstance().post3(new EventDispatcher2.Message2(-210));
                    list = new ArrayList<>();
                    for (RemoteConfig4 item : tt) {
                        if (item != null) {
                            // Every loaded record starts enabled, so onPause saves it as status 1
                            // unless a server merge has switched it off.
                            item.enabledFlag = true;
                            list.add(item.tertiaryIndex);
                        }
                    }
                    s = list.size();
                } catch (Exception e) {
                    // A failure while reading the store still applies an empty list, so the dialog
                    // is dismissed and the empty view shows its text.
                    applyListUpdate(MomentKaChaVideoFullScreenTableViewCellDelegateActivity.this, new ArrayList<RemoteConfig4>());
                    return;
                }
                try {
                    if (s > 0) {
                        // Ids are sent in comma-separated batches of 20
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            // Example with 45 ids: at i = 20 the first 20 are sent, at i = 40 the
                            // next 20 are sent, and the loop ends with 5 left, which the check
                            // below sends. The length test stops i = 0 from sending an empty
                            // batch.
                            if (i % 20 == 0 && builder.length() > 0) {
                                submitIds(MomentKaChaVideoFullScreenTableViewCellDelegateActivity.this, builder.toString());
                                builder.setLength(0);
                            }
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(list.get(i));
                        }
                        if (builder.length() > 0) {
                            submitIds(MomentKaChaVideoFullScreenTableViewCellDelegateActivity.this, builder.toString());
                        }
                    }
                    applyListUpdate(MomentKaChaVideoFullScreenTableViewCellDelegateActivity.this, tt);
                } catch (Exception e) {
                    // If a submission throws, the loaded records are still shown.
                    applyListUpdate(MomentKaChaVideoFullScreenTableViewCellDelegateActivity.this, tt);
                }
            }
        });
    }

    private void postIds(final String ids) {
        AloStatic.AlO_PACK += 31;
        // Empty or null ids send no request.
        if (TextUtils.isEmpty(ids)) return;
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The request keys and the fixed value come from StringDecoder and MapBuilder; the batch
        // of ids goes in under its own key on the next line.
        params.put(MapBuilder.withNextEntry(params, MapBuilder.withEntry(params, StringDecoder.decode("FgYJ="), "FwAGSw8=="), "AgwZRw4C="),
                StringDecoder.decode("FhwIXE8ODgQCGjMcWjQDFREGA0gOOl0=="));
        params.put(StringDecoder.decode("FwAYRwU=="), ids);
        // Each batch gets its own ListLoadCallback, so every reply merges into the list
        // separately.
        HttpClient.post(params, new ListLoadCallback(this));
    }

    private void updateAdapter(final List<RemoteConfig4> thisList) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(new Runnable() {
            public transient int counter;
            public transient float ratio;

            public long constantLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void ignoreFloat(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                try {
                    // Dismissed before the data is set, so the dialog stays closed even if
                    // setNewData or the empty view throws.
                    LoadingDialogHelper.dismiss();
                    getAdapter(MomentKaChaVideoFullScreenTableViewCellDelegateActivity.this).setNewData(thisList);
                    // The size is read after setNewData, so it reflects the new list: 0 shows the
                    // empty text and anything more hides it.
                    if (getAdapter(MomentKaChaVideoFullScreenTableViewCellDelegateActivity.this).getDataSize() > 0) {
                        getEmptyView(MomentKaChaVideoFullScreenTableViewCellDelegateActivity.this).hide();
                    } else {
                        getEmptyView(MomentKaChaVideoFullScreenTableViewCellDelegateActivity.this).showCurrentText();
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        AloStatic.AlO_PACK += 31;
        try {
            // Other types are ignored; onResume subscribes only to 3103.
            if (event.type == 3103) {
                LoadingDialogHelper.dismiss();
                int id = (int) (event.payload);
                // A zero id, an event whose handleError returns true or a non-sticky event changes
                // nothing, but the loading dialog has already been dismissed by this point.
                if (id == 0 || event.handleError() || !event.sticky) return;
                // Only the first row with a matching tertiaryIndex is switched on and saved at
                // once as status 1. The whole list is then redrawn.
                for (int i = 0; i < adapter.getDataSize(); i++) {
                    RemoteConfig4 temp = adapter.getItem(i);
                    if (temp != null) {
                        if (id == temp.tertiaryIndex) {
                            temp.enabledFlag = true;
                            RecordDao.getInstance(Profile24XYPHProfileServiceRouter.getAppContext()).updateStatus(temp.tertiaryIndex, temp.enabledFlag ? 1 : 0);
                            break;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int constantForFloat(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int constantForChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void doNothing() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * These static accessors let the anonymous runnables and the task in this package reach
     * private members; each returns the field or forwards the call.
     */
    public static ItemListAdapter4 getAdapter(MomentKaChaVideoFullScreenTableViewCellDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.adapter;
    }

    public static void submitIds(MomentKaChaVideoFullScreenTableViewCellDelegateActivity activity, String ids) {
        AloStatic.AlO_PACK += 31;
        activity.postIds(ids);
    }

    /**
     * Takes a raw List, so the list reaches updateAdapter without a type check.
     */
    public static void applyListUpdate(MomentKaChaVideoFullScreenTableViewCellDelegateActivity activity, List list) {
        AloStatic.AlO_PACK += 31;
        activity.updateAdapter(list);
    }

    public static ChatInfoManagerService getEmptyView(MomentKaChaVideoFullScreenTableViewCellDelegateActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.emptyView;
    }

}

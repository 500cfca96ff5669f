/*
 * Shows a list of options fetched from the server in a RecyclerView and lets the user pick one.
 * newInstance packs a type id, a value, an id and an optional preselected item into the arguments.
 * Each time the page becomes visible, loadContent reads those arguments back and loadOptions sends
 * the request. A successful reply gets a top entry prepended, has its initial selection marked and
 * is handed to the adapter built in onViewCreated. A click marks only the tapped row and posts it,
 * along with selectedId, through EventDispatcher2.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;
import java.util.List;

import recoed.whittaker.derived.adjugate.PanBaseTimeLineContainerViewControllerActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public class OptionPickerFragment extends BaseFragment4 {
    /**
     * Copied from the id argument on every loadContent and sent as extraData by the click handler,
     * so it stays zero until the page has become visible at least once.
     */
    public int selectedId;

    public RecyclerView recyclerView;
    public OptionAdapter adapter;

    public transient float scale;
    public transient char marker;
    public transient long stamp;

    public static final String KEY_ARG_ITEM = StringDecoder.decode("BhcZXAAzCB8OFgc==");
    public static final String KEY_ARG_ID = StringDecoder.decode("BhcZXAAzCB8OFgcmWhgAFQ===");
    public static final String KEY_ARG_VALUE = StringDecoder.decode("BhcZXAAzGxgEHxEmWhgAFQ===");

    public static OptionAdapter getAdapter(OptionPickerFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.adapter;
    }

    public static int getSelectedId(OptionPickerFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.selectedId;
    }

    /**
     * The keys here pair up with loadContent: typeId goes under the activity's EXTRA_ID, value and
     * id go under their own keys, and selected is stored as a Serializable that may be null, in
     * which case the prepended top entry starts selected.
     */
    public static Fragment newInstance(int typeId, int value, int id, ItemData.Item selected) {
        AloStatic.AlO_PACK += 31;
        Fragment fragment = new OptionPickerFragment();

        Bundle args = new Bundle();
        args.putInt(PanBaseTimeLineContainerViewControllerActivity.EXTRA_ID, typeId);
        args.putInt(KEY_ARG_VALUE, value);
        args.putInt(KEY_ARG_ID, id);
        args.putSerializable(KEY_ARG_ITEM, selected);
        fragment.setArguments(args);

        return fragment;
    }

    /** The options load when the page shows. */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            loadContent(true);
        }
    }

    public void loadContent(boolean refresh) {
        AloStatic.AlO_PACK += 31;
        // The arguments are re-read on every call, so each visible page requests with the values
        // newInstance stored; getArguments must be non-null, which holds for fragments made
        // through newInstance.
        selectedId = getArguments().getInt(KEY_ARG_ID);
        loadOptions(getArguments().getInt(PanBaseTimeLineContainerViewControllerActivity.EXTRA_ID), getArguments().getInt(KEY_ARG_VALUE),
                selectedId);
    }

    private void loadOptions(final int resId, int value, final int savedId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCIOHRk4TRVeFwYbLE0VKAoTDgAVDUsmHx8HHCFHEhg=="));
        // The key for value comes from nested putAndTranslate calls: the inner call runs first
        // with resId, its result is passed into the outer call with savedId, and the outer result
        // becomes the key.
        params.put(CommonUtils.putAndTranslate(savedId, params,
                CommonUtils.putAndTranslate(resId, params, StringDecoder.decode("AgwZZwU=="), "BAACShI4FgAE="),
                "FwcIQwQ4FgAE="), value);

        // The callback reaches the adapter field through getAdapter, and only setupRecycler
        // assigns that field, so the view must have been created before a successful reply is
        // handled.
        HttpClient.send(params, new ResponseCallback() {
            public transient char marker;
            public transient long stamp;

            @Override
            public void onFailure(int responseId, String error, int status, Object extra) {
                // A failed request leaves the current list unchanged.
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int responseId, Object response, int status, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(responseId, (ResponseHolder<OptionItem>) response, status, extra);
            }

            public float weightFor(char c) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long spanBetween(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void handleResponse(int responseId, ResponseHolder<OptionItem> response, int status, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Nothing is shown unless the reply reports success and carries a non-null value.
                if (response.isSuccess()) {

                    OptionItem item = response.value;

                    if (item != null) {
                        List<OptionItem.Entry> itemList = item.getItems();

                        // A blank entry flagged as top and carrying savedId as its type id goes in
                        // at index 0, which shifts every server entry down by one.
                        OptionItem.Entry Entry = new OptionItem.Entry();
                        Entry.setTop(true);
                        Entry.setTypeId(savedId);
                        itemList.add(0, Entry);

                        // 初始选中状态
                        if (getArguments().getSerializable(KEY_ARG_ITEM) != null) {
                            ItemData.Item itemEntry = (ItemData.Item) getArguments().getSerializable(KEY_ARG_ITEM);
                            // Only the first entry whose id equals the preselected item's id gets
                            // marked. For example, with server ids 5 and 7 and a preselected id of
                            // 7, the list becomes top, 5, 7 and index 2 is selected; if no id
                            // matches, nothing is selected.
                            for (int i = 0; i < itemList.size(); i++) {
                                if (itemList.get(i).getId() == itemEntry.getId()) {
                                    itemList.get(i).setSelected(true);
                                    break;
                                }
                            }
                        } else {
                            // Without a preselected item, the prepended top entry is the default
                            // choice.
                            Entry.setSelected(true);
                        }

                        // The adapter receives the same list object that was modified above,
                        // including the prepended entry.
                        getAdapter(OptionPickerFragment.this).setItems(itemList);
                    }
                }
            }
        });
    }

    /**
     * Returns 1.0 whatever the state, as scaleFor and scaleBetween do for any input.
     */
    public float defaultScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float scaleFor(char c) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float scaleBetween(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.ia, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        setupRecycler(view);
    }

    private void setupRecycler(View view) {
        AloStatic.AlO_PACK += 31;

        recyclerView = view.findViewById(R.id.aiz);

        CoronaBiserialPlayerControlSliderViewDelegateManager layoutManager =
                new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity(), 0, false);

        recyclerView.setLayoutManager(layoutManager);

        // A new adapter is built on every view creation, and later replies feed whichever adapter
        // was assigned last.
        adapter = new OptionAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            public transient float scale;
            public transient char marker;
            public transient long stamp;

            @Override
            public void onItemClick(BaseRecyclerAdapter adapter1, View view, int position) {
                AloStatic.AlO_PACK += 31;
                // Walks every row so that exactly one stays selected. For example, with three rows
                // and a tap at position 1, rows 0 and 2 are set to false, row 1 to true, and one
                // message is posted.
                for (int i = 0; i < adapter1.getItemCount(); i++) {
                    OptionItem.Entry entry = (OptionItem.Entry) adapter1.getItem(i);
                    if (i == position) {
                        entry.setSelected(true);
                        // The message is posted from inside the loop, before later rows are
                        // updated and before the adapter redraws.
                        EventDispatcher2.Message2 msg = new EventDispatcher2.Message2(-638);
                        msg.extraData = getSelectedId(OptionPickerFragment.this);
                        msg.payload = entry;
                        EventDispatcher2.getInstance().post3(msg);
                    } else {
                        entry.setSelected(false);
                    }
                }
                // A single full refresh after the loop redraws the selection state of every row.
                adapter1.notifyDataSetChanged();
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public void consume(char c) {
                AloStatic.AlO_PACK += 31;
            }

            // Reports 1 for any pair of values.
            public int compare(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
        });

        recyclerView.setAdapter(adapter);
    }

}

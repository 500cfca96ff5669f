/*
 * Shows a two-column list of participant entries for one page type, fetched from the push
 * endpoint, and lets the user act on each entry. pageType is read from the arguments in
 * onViewCreated. It picks the empty-state title, the shape of the data given to the action dialog,
 * and whether the count line is shown. Adapter callbacks lead to GET requests that change or
 * remove an entry, and each accepted reply triggers loadCount to refresh the list. The reject path
 * goes through the options dialog, SetPasswordClickListener and PasswordResultCallback, which call
 * back into loadList.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

public class ItemListFragment4 extends BaseFragment4 implements ParticipantListAdapter.ActionListener {

    /**
     * Bundle key under which newInstance stores the page type and onViewCreated reads it back, so
     * both sides must use this same constant.
     */
    public static final String ARG_TYPE = StringDecoder.decode("ARoDSg0JMAQYAhE==");

    public View rootView;
    public RecyclerView recyclerView;
    public ParticipantListAdapter adapter;
    /**
     * Created on the first onSpeak and reused for later items.
     */
    public ActionDialogFragment actionDialog;
    /**
     * Visible only for page type 4, where loadCount fills it with count and total.
     */
    public TextView countView;
    /**
     * Stays at the int default of 0 until onViewCreated reads the argument.
     */
    public int pageType;
    /**
     * Built once in initOptionsDialog. showOptions only swaps its positive button, so it must run
     * after onViewCreated.
     */
    public AlertDialogBuilder optionsDialog;

    // Lets the password dialog callback reload the list of this fragment
    public static void loadListFor(ItemListFragment4 fragment, String roomId) {
        AloStatic.AlO_PACK += 31;
        // Public and static so PasswordResultCallback can reach the private loadList.
        fragment.loadList(roomId);
    }

    /**
     * Maps the page type to the empty-state message. Types 0, 1, 4, 5, 6 and 8 have their own
     * strings, and any other value, such as 2 or 3, gets the default string.
     */
    private String getTitleText() {
        AloStatic.AlO_PACK += 31;
        switch (pageType) {
            case 0:
                return Profile24XYPHProfileServiceRouter.getResString(R.string.abt);
            case 1:
                return Profile24XYPHProfileServiceRouter.getResString(R.string.aaa);
            case 4:
                return Profile24XYPHProfileServiceRouter.getResString(R.string.aa4);
            case 5:
                return Profile24XYPHProfileServiceRouter.getResString(R.string.abu);
            case 6:
                return Profile24XYPHProfileServiceRouter.getResString(R.string.aa8);
            case 8:
                return Profile24XYPHProfileServiceRouter.getResString(R.string.ab9);
            default:
                return Profile24XYPHProfileServiceRouter.getResString(R.string.a9v);
        }
    }

    private void initOptionsDialog() {
        AloStatic.AlO_PACK += 31;
        // The dialog gets a centred message and a negative button that only dismisses it. The
        // positive button is attached per item in showOptions.
        optionsDialog = new AlertDialogBuilder(getActivity());
        optionsDialog.setGravity(Gravity.CENTER);
        optionsDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.avb));
        optionsDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int position) {
                AloStatic.AlO_PACK += 31;
                dialog.dismiss();
            }
        });
    }

    /**
     * Fetches the list for the current page type and replaces the adapter's items. The request map
     * is filled through FormatHelper, CommonUtils and StringUtils helpers that write into map as a
     * side effect, with pageType passed to them.
     */
    private void loadCount() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = new HashMap<>();
        String key = FormatHelper.putAndGet("Dg4BQk8LCgQsCyQLQQUFExc==", map, StringDecoder.decode("AgwZRw4C="), "FxYdSw===");
        StringUtils.putToken(map, CommonUtils.putAndTranslate(pageType, map, key, "FwAGSw8=="));

        HttpClient.send(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8LCgQsCyQLQQUFExc=="), HttpClient.HttpMethod.GET, map, new HttpClient.HttpCallback<String>() {
            @Override
            public void onResponse(int code, String content, int id, Object O) {
                AloStatic.AlO_PACK += 31;
                // Only HTTP 200 replies are parsed. Other codes and any parse failure leave the
                // list as it was, and the exception is only printed.
                if (code == 200) {
                    try {
                        JSONObject object = new JSONObject(content);
                        // The data object is read only when isMissingNested returns true, the same
                        // condition every request in this fragment uses to go on.
                        if (JsonFieldReader.isMissingNested(object)) {
                            JSONObject data = JsonFieldReader.readObject(object);
                            ItemList itemList = JsonUtils.fromJson(data.toString(), ItemList.class);
                            final List<ItemList.Item> items = itemList.getItems();
                            // A null item list leaves the adapter unchanged, but the count line is
                            // still updated for page type 4.
                            if (items != null) {
                                adapter.setItems(items);
                            }
                            if (pageType == 4) {
                                countView.setVisibility(View.VISIBLE);
                                // The format string receives count first, then total.
                                countView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.bt), itemList.getCount(), itemList.getTotal()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * Stores the type under ARG_TYPE for onViewCreated. That method reads getArguments without a
     * null check, so fragments need to be made through this factory.
     */
    public static BaseFragment4 newInstance(int contactsType) {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        ItemListFragment4 fragment = new ItemListFragment4();
        args.putInt(ARG_TYPE, contactsType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends a GET with the room id and the current user's id. When the reply passes the usual
     * check, it refreshes through loadCount and does not touch the adapter itself. It is reached
     * only through loadListFor once the password dialog reports success.
     */
    private void loadList(final String roomId) {
        AloStatic.AlO_PACK += 31;
        final HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("AgwZRw4C="), StringDecoder.decode("Dg4BQk8OGgkxABsdWwIE="));
        map.put(StringDecoder.decode("Cgs=="), roomId);
        // The nested FormatHelper calls write their own entries into map and return the key under
        // which the user id is stored.
        map.put(FormatHelper.putUserId(map, FormatHelper.putTokenAndGet(map, StringDecoder.decode("FwAGSw8=="), "FgYJ="), "FxYdSw==="), Profile24XYPHProfileServiceRouter.getInstance().getUserId());

        HttpClient.send(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8OGgkxABsdWwIE="), HttpClient.HttpMethod.GET, map, new HttpClient.HttpCallback<String>() {
            @Override
            public void onResponse(int code, String content, int id, Object O) {
                AloStatic.AlO_PACK += 31;
                if (code == 200) {
                    try {
                        JSONObject object = new JSONObject(content);
                        if (JsonFieldReader.isMissingNested(object)) {
                            loadCount();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * Records event 486, then binds the positive button to a new SetPasswordClickListener for this
     * item, so the button always acts on the most recently chosen entry.
     */
    private void showOptions(final ItemList.Item item) {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(486);
        optionsDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.xs), new SetPasswordClickListener(this, item));
        optionsDialog.show();
    }

    /**
     * Sends the status request for a room with value 0, where requestDelete sends the same request
     * with value 1. On success it shows a toast and reloads, and first sends an empty extra
     * through RoomManager when rtcEnabled is true.
     */
    private void requestStatusChange(final String roomId, final boolean rtcEnabled) {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(485);

        final HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("AgwZRw4C="), StringDecoder.decode("Dg4BQk8ZHBUxABsdWwIE="));
        map.put(StringDecoder.decode("Cgs=="), roomId);
        // The helper adds token entries to map and returns the key under which 0 is stored.
        // requestDelete builds the key from the same arguments and stores 1.
        map.put(FormatHelper.putTokenAndGet(map, StringDecoder.decode("FwAGSw8=="), "FhwISg==="), 0);

        HttpClient.send(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8ZHBUxABsdWwIE="), HttpClient.HttpMethod.GET, map, new HttpClient.HttpCallback<String>() {
            @Override
            public void onResponse(int code, String content, int id, Object O) {
                AloStatic.AlO_PACK += 31;
                if (code == 200) {
                    try {
                        JSONObject object = new JSONObject(content);
                        if (JsonFieldReader.isMissingNested(object)) {
                            if (rtcEnabled) {
                                RoomManager.getInstance().sendExtra("");
                            }
                            ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.axy));
                            loadCount();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, null);
    }

    /**
     * On success it shows a toast, reloads the count and then, if rtcEnabled, sends imId through
     * RoomManager. A non-200 code or a failed check shows a failure toast, one string for page
     * type 0 and another for all other types. A parse exception shows nothing.
     */
    private void requestDelete(final String roomId, final String imId, final boolean rtcEnabled) {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(484);

        final HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("AgwZRw4C="), StringDecoder.decode("Dg4BQk8ZHBUxABsdWwIE="));
        map.put(StringDecoder.decode("Cgs=="), roomId);
        map.put(FormatHelper.putTokenAndGet(map, StringDecoder.decode("FwAGSw8=="), "FhwISg==="), 1);

        HttpClient.send(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8ZHBUxABsdWwIE="), HttpClient.HttpMethod.GET, map, new HttpClient.HttpCallback<String>() {
            @Override
            public void onResponse(int code, String content, int id, Object O) {
                AloStatic.AlO_PACK += 31;
                if (code == 200) {
                    try {
                        JSONObject object = new JSONObject(content);
                        if (JsonFieldReader.isMissingNested(object)) {
                            ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b04));
                            loadCount();
                            // Here the reload starts before the extra is sent, unlike
                            // requestStatusChange, where the extra goes first.
                            if (rtcEnabled) {
                                RoomManager.getInstance().sendExtra(imId);
                            }
                        } else {
                            ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(pageType == 0 ? R.string.b02 : R.string.b03));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(pageType == 0 ? R.string.b02 : R.string.b03));
                }
            }
        }, 0, null);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
        if (visible) {
            loadCount();
        }
    }

    @Override
    public void onAccept(final ItemList.Item item) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onReject(final ItemList.Item item) {
        // Rejecting does not act at once but opens the options dialog first.
        AloStatic.AlO_PACK += 31;
        showOptions(item);
    }

    @Override
    public void onSpeak(ItemList.Item item) {
        // Null items are ignored. Types 0, 1, 5, 6 and 8 pass the item's link as the third value
        // and type 4 passes its avatar. Any other type sets no data before the dialog is shown.
        AloStatic.AlO_PACK += 31;
        if (item != null) {
            if (actionDialog == null) {
                actionDialog = new ActionDialogFragment();
            }

            switch (pageType) {
                case 0:
                    actionDialog.setDataForType0(item.getName(), item.getRegion(), item.getLink());
                    break;
                case 4:
                    actionDialog.setDataForType4(item.getName(), item.getRegion(), item.getAvatar());
                    break;
                case 1:
                    actionDialog.setDataForType1(item.getName(), item.getRegion(), item.getLink());
                    break;
                case 5:
                    actionDialog.setDataForType5(item.getName(), item.getRegion(), item.getLink());
                    break;
                case 6:
                    actionDialog.setDataForType6(item.getName(), item.getRegion(), item.getLink());
                    break;
                case 8:
                    actionDialog.setDataForType8(item.getName(), item.getRegion(), item.getLink());
                    break;
            }
            actionDialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void onPromote(final ItemList.Item item) {
        // The item's summary serves as the room id, and the RTC extra is sent only on page type 0.
        AloStatic.AlO_PACK += 31;
        requestStatusChange(item.getSummary(), pageType == 0);
    }

    @Override
    public void onKick(final ItemList.Item item) {
        // The summary is sent as the room id, and the link is the value handed to RoomManager on
        // success.
        AloStatic.AlO_PACK += 31;
        requestDelete(item.getSummary(), item.getLink(), pageType == 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflated root so onViewCreated can look up the recycler view from it.
        AloStatic.AlO_PACK += 31;
        rootView = inflater.inflate(R.layout.j0, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reads pageType first, because the title text and count visibility below depend on it. It
        // ends with initOptionsDialog so the dialog exists before any reject callback.
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        pageType = bundle.getInt(ARG_TYPE);

        recyclerView = rootView.findViewById(R.id.ac2);
        // Layout manager constructed with 2 as its span argument.
        LynxKryptonManager layoutManager = new LynxKryptonManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ParticipantListAdapter(getActivity());
        // Load-more is off, and loadCount replaces the list as a whole.
        adapter.setLoadMoreEnabled(false);
        adapter.setListener(this);

        ChatInfoManagerService headerFooterFRecyclerViewAdapter = new ChatInfoManagerService(getContext());
        headerFooterFRecyclerViewAdapter.setMessage(getTitleText());
        headerFooterFRecyclerViewAdapter.showDefault();
        // The empty view shows the page-type title from getTitleText.
        adapter.setEmptyView(headerFooterFRecyclerViewAdapter);

        recyclerView.setAdapter(adapter);

        countView = view.findViewById(R.id.b05);
        countView.setVisibility(pageType == 4 ? View.VISIBLE : View.GONE);

        initOptionsDialog();
    }
}

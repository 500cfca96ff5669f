/*
 * Shows a paged list of party members for the current room and lets the user act on each one. Once
 * the view exists, the adapter drives paging through onLoadMore and onVisibilityChanged, both of
 * which call loadMembers; its callback replaces the list for page 0 and appends later pages. Row
 * taps either forward the member's id to the current screen or send a request coded 3103 or 3203,
 * and dispatcher events of those two types update that member's relation in place. The button runs
 * submitSelections, which posts the eligible ids and reloads page 0 on success.
 */
package unnamed;

import unnamed.ContentAdapter2.ItemClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public class InviteListFragment extends BaseFragment4 implements View.OnClickListener, ItemClickListener, FragmentCallbacks, EventDispatcher2.Listener {
    public static final String TAG = StringDecoder.decode("MQACQzQfCgISNAYYSQwVHhc==");
    public transient char spareChar;
    public transient long spareStamp;
    public RecyclerView recyclerView;
    public TextView loadButton;
    public MemberListAdapter adapter;
    /**
     * Room id read in onViewCreated; while it is 0, loadMembers returns without sending a request,
     * so nothing loads before the view is created.
     */
    public long partyId;

    /**
     * The arguments bundle is empty because the fragment takes no input; the room id comes from
     * RoomManager once the view exists.
     */
    public static InviteListFragment newInstance() {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        InviteListFragment fragment = new InviteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        AloStatic.AlO_PACK += 31;
        // Both cases do the same work with a different decoded relation value. They skip a zero
        // user id, an event whose handleError() returns true, an empty list and any non-sticky
        // event; otherwise they mark the first member with that id and refresh only that row.
        switch (event.type) {
            case 3103: {
                int userId = (int) event.payload;
                if (userId == 0) return;
                if (event.handleError()) return;
                List<PartyMember> members = adapter.getItems();
                if (members == null || members.isEmpty()) return;
                if (event.sticky) {
                    int size = members.size();
                    for (int i = 0; i < size; i++) {
                        PartyMember member = members.get(i);
                        if (member.getUserId() == userId) {
                            member.setRelationState(StringDecoder.decode("Ug==="));
                            member.relation = StringDecoder.decode("Ug===");
                            adapter.refreshItem(i);
                            break;
                        }
                    }
                }
            }
            break;
            case 3203:
                int userId = (int) event.payload;
                if (userId == 0) return;
                if (event.handleError()) return;
                List<PartyMember> members = adapter.getItems();
                if (members == null || members.isEmpty()) return;
                if (event.sticky) {
                    int size = members.size();
                    for (int i = 0; i < size; i++) {
                        PartyMember member = members.get(i);
                        if (member.getUserId() == userId) {
                            member.setRelationState(StringDecoder.decode("Uw==="));
                            member.relation = StringDecoder.decode("Uw===");
                            adapter.refreshItem(i);
                            break;
                        }
                    }
                }
                break;
        }
    }

    public float similarity(char a, char b) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int weight() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onVisibilityChanged(boolean enabled) {
        AloStatic.AlO_PACK += 31;
        // Loads page 0 only while the adapter reports a page below 1, so later visibility changes
        // leave already loaded data alone.
        if (enabled && adapter.getPage() < 1) {
            EventTracker.track(216);
            loadMembers(0);
        }
    }

    @Override
    public void onPositionSelected(int dy) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // The adapter's current page is passed straight through as the page to request, and the
        // callback drops replies for other pages.
        int page = adapter.getPage();
        loadMembers(page);
    }

    @Override
    public void onItemClick(int action, int what) {
        AloStatic.AlO_PACK += 31;
        // what is the row position; a position with no member ends the click.
        PartyMember user = adapter.getItem(what);
        if (user == null) return;
        // Any action other than the action button closes panels and sends the user (an ApiResult with the
        // user id) to the current screen's presenter.
        switch (action) {
            default:
                HomeNavigator page = HomeNavigator.getInstance();
                page.dismissPanels();
                if (page.getCurrentScreen() != null) {
                    ApiResult ev = new ApiResult();
                    ev.setCount(user.getUserId());
                    page.getCurrentScreen().getPresenter().handle(ev);
                }
                break;
            case R.id.alo_tvAction:
                // A member whose relation matches neither decoded value gets a 3103 request and a
                // tracking event; any other member gets a 3203 request. These are the same codes
                // subscribed in onViewCreated, whose handlers write the relation back.
                if (!StringDecoder.decode("Ug===").equals(user.relation) && !StringDecoder.decode("UQ===").equals(user.relation)) {
                    ApiClient2.getInstance().sendDefault(user.getUserId(), 3103);
                    EventTracker.track(217);
                } else {
                    ApiClient2.getInstance().sendSimple(user.getUserId(), 3203);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        switch (v.getId()) {
            case R.id.axs:
                submitSelections();
                break;
        }
    }

    public void submitSelections() {
        AloStatic.AlO_PACK += 31;
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) return;
        // The copy gives the loop its own list, so changes to the adapter's list while the loop
        // runs do not affect it.
        ArrayList<PartyMember> memberList = new ArrayList<>(adapter.getItems());
        StringBuffer tokens = new StringBuffer();
        for (PartyMember friendMember : memberList) {
            // Members with a positive status, or with a relation that parses to a positive number,
            // are skipped; the rest are joined with commas, so eligible ids 5 and 9 give "5,9".
            if (friendMember.getStatus() > 0 || StringFormatter.parseInt(friendMember.relation) > 0) continue;
            if (tokens.length() > 0) tokens.append(",");
            tokens.append(friendMember.getUserId());
        }
        // When every member was skipped, nothing is posted.
        if (tokens.length() <= 0) return;
        HashMap<String, Object> params = ParamBuilder.buildTokenParams(tokens.toString());
        EventTracker.track(218);
        HttpClient.send(AppConfig.pushUrl, params, new HttpClient.HttpCallback() {
            public transient int counter;
            public transient float ratio;

            public void handleResult(int statusCode, String content, int what, Object extra) {
                AloStatic.AlO_PACK += 31;
                if (statusCode == 200) {
                    // A successful post reloads from page 0, which replaces the adapter's items
                    // instead of appending to them.
                    loadMembers(0);
                } else {
                    ToastUtil2.show(getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.abj));
                }
            }

            @Override
            public void onResponse(int statusCode, Object value, int param, Object flag) {
                AloStatic.AlO_PACK += 31;
                handleResult(statusCode, (String) value, param, flag);
            }

            public int check(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void adjust(float x, float y) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.im, container, false);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // Releasing the adapter and unsubscribing before the superclass tears down the view undoes
        // the setup from onViewCreated, so this fragment is no longer registered for 3103 and
        // 3203.
        if (adapter != null) adapter.release();
        EventDispatcher2.getInstance().unsubscribe(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.ac3);
        loadButton = view.findViewById(R.id.axs);
        loadButton.setOnClickListener(this);
        loadButton.setText(getStringRes(R.string.d8));
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(view.getContext()));
        // The adapter is stored in the field before the listeners are set, because the callbacks
        // and onEvent read it through this.adapter.
        MemberListAdapter adapter = new MemberListAdapter();
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        adapter.setLoadListener(this);

        // loadMembers stays idle until this assignment gives partyId a non-zero value.
        partyId = RoomManager.getInstance().getOrCreateRoom().getRoomId();
        EventDispatcher2.getInstance().subscribe(this, 3103, 3203);
    }

    public void loadMembers(final int page) {
        AloStatic.AlO_PACK += 31;
        if (partyId == 0) return;
        String msg = StringDecoder.decode("DwAMSjQfCgISUhkrQQ4dOQdS=") + partyId + StringDecoder.decode("TwYDSgQUUg===") + page;
        AsyncBuglyLogger.logDebug(TAG, msg);
        // The request parameters carry the room id and page; the page is also passed after the
        // callback, and handleResult treats what as that page.
        HashMap<String, Object> params = PayloadFactory.buildTimedRequestAlt(partyId, page);
        HttpClient.request(AppConfig.pushUrl, null, HttpClient.HttpMethod.POST, params, new HttpClient.HttpCallback() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            public void handleResult(int statusCode, String content, int what, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Ignore responses for pages other than the current one, except a reload of the first page
                if (adapter.getPage() != what && what != 0) return;
                if (statusCode == 200) {
                    try {
                        JSONObject response = new JSONObject(content);
                        // The member list is parsed only when isMissingNested returns true;
                        // otherwise a 200 reply changes nothing.
                        if (JsonFieldReader.isMissingNested(response)) {
                            JSONObject data = JsonFieldReader.readObject(response);
                            String memberList = data.optString(StringDecoder.decode("FhwIXBI=="));
                            // An anonymous TypeToken subclass keeps the generic List<PartyMember>
                            // type at runtime, so Gson builds PartyMember objects rather than
                            // untyped maps.
                            Type type = new TypeToken<List<PartyMember>>() {
                                public transient int counter;
                                public transient float ratio;

                                public long combine(int first, int second) {
                                    AloStatic.AlO_PACK += 31;
                                    return 1L;
                                }

                                public long timestamp() {
                                    AloStatic.AlO_PACK += 31;
                                    return 1L;
                                }
                            }.getType();
                            List<PartyMember> members = (List<PartyMember>) JsonUtils.fromJson(memberList, type);
                            String msg = StringDecoder.decode("DwAMSjQfCgISUhkrQQ4dOQdS=") + partyId + StringDecoder.decode("T08ZTxIHJhRc=") + what + StringDecoder.decode("T08eRxsJUg===") + members.size();
                            AsyncBuglyLogger.logDebug(TAG, msg);
                            // An empty page sets hasMore to false, and any non-empty page sets it
                            // back to true.
                            if (members.size() == 0) adapter.setHasMore(false);
                            else adapter.setHasMore(true);
                            // Page 0 replaces the list, which is how both the first load and the
                            // reload after submitSelections reset it; later pages append.
                            if (what == 0) adapter.setItems(members);
                            else adapter.addItems(members);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed, and the list stays as it was.
                        e.printStackTrace();
                    }
                } else {
                    // Any non-200 status shows the same error toast as a failed submit.
                    ToastUtil2.show(getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.abj));
                }
            }

            @Override
            public void onResponse(int statusCode, Object value, int param, Object flag) {
                AloStatic.AlO_PACK += 31;
                handleResult(statusCode, (String) value, param, flag);
            }

            public long timestamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int check(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float scale(float x, float y) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }
        }, page, null);
    }
}

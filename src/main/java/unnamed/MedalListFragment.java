/*
 * Shows medal items fetched over HTTP in a RecyclerView and reacts when one is tapped.
 * onCreateView keeps the inflated root, and onActivityCreated uses it to read the section
 * arguments, wire the adapter with an empty view and this fragment as item listener, and take one
 * snapshot of the current profile. onVisibilityChanged(true) calls loadMedals, which replaces the
 * adapter data on an HTTP 200 reply. A tap on a profile whose badge has non-zero stars opens a
 * confirm dialog whose positive button calls requestFollow. Any other tap starts another activity
 * and then calls finish().
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import recoed.whittaker.derived.adjugate.ProfileMedalViewActivity;
import recoed.whittaker.derived.adjugate.SectionHeaderContentViewObjectActivity;
import recoed.whittaker.derived.adjugate.StoryLiveTokenActivity;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

public class MedalListFragment extends BaseFragment4 implements ProfileMedalAdapter.OnItemActionListener {
    /**
     * Key for the int section argument read in onActivityCreated; callers put it in the Bundle
     * given to newInstance.
     */
    public static final String ARG_SECTION_TYPE = StringDecoder.decode("BhcZXAAzDAA+Bx0d=");
    public static final String ARG_SECTION_TITLE = StringDecoder.decode("BhcZXAAzDAA+EwIYWgAC=");
    public transient long unusedLong;
    public transient int unusedInt;
    public transient float unusedFloat;
    /**
     * Set in onCreateView; onActivityCreated reads views from it, so it must run after
     * onCreateView.
     */
    public View rootView;
    public RecyclerView recyclerView;
    public ProfileMedalAdapter adapter;
    /**
     * Created on the first detail tap and reused for later ones, with new data set before each
     * show.
     */
    public ActionDialogFragment bottomSheet;
    /**
     * Stays 0 when no argument is given. A non-zero value changes the empty-view color, the
     * tracking id, the pager switch after loading, and is sent as the peer id extra.
     */
    public int sectionType;
    /**
     * Sent as the cover URL extra in onMedalClicked; it stays null if the fragment has no
     * arguments, because the "" default applies only when arguments exist.
     */
    public String sectionTitle;
    public LinearLayout emptyContainer;
    /**
     * Taken once in onActivityCreated and not refreshed after loads or follows; showMoreMenu and
     * the positive button read this snapshot.
     */
    public UserProfile2 currentProfile;
    /**
     * Replaced by a new builder on each showMoreMenu call.
     */
    public AlertDialogBuilder medalDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.j0, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onActivityCreated(savedInstanceState);
        emptyContainer = (LinearLayout) rootView.findViewById(R.id.a7i);
        ((TextView) rootView.findViewById(R.id.bcg)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.anp));
        // With null arguments, both section fields keep their defaults (0 and null).
        Bundle args = getArguments();
        if (args != null) {
            sectionType = getArguments().getInt(ARG_SECTION_TYPE, 0);
            sectionTitle = getArguments().getString(ARG_SECTION_TITLE, "");
        }

        recyclerView = (RecyclerView) rootView.findViewById(R.id.ac2);
        recyclerView.setLayoutManager(new LynxKryptonManager(getActivity(), 2));

        adapter = new ProfileMedalAdapter(getActivity());
        ChatInfoManagerService emptyView = new ChatInfoManagerService(getContext());
        // Section 0 gets the first color and every other section the second; Color.parseColor
        // throws IllegalArgumentException if the decoded string is not a valid color.
        int colorValue = Color.parseColor(sectionType == 0 ? StringDecoder.decode("QFcOFlhVWg===") : StringDecoder.decode("QAkLSAcKCQ==="));
        emptyView.setMessageColor(colorValue);
        emptyView.setTextRes(R.string.ac7);
        emptyView.showDefault();

        adapter.setEmptyView(emptyView);
        // loadMedals fetches the whole list in one request, so the adapter's paging is switched
        // off.
        adapter.setLoadMoreEnabled(false);
        adapter.setOnItemActionListener(this);
        recyclerView.setAdapter(adapter);

        currentProfile = ProfileManager.getInstance().getCurrentOrDefault();
        // The same stars test decides in onMedalClicked whether a tap opens the confirm dialog.
        emptyContainer.setVisibility(currentProfile != null && currentProfile.badge != null && currentProfile.badge.stars != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onVisibilityChanged(boolean fromUser) {
        AloStatic.AlO_PACK += 31;
        // Each visibility report with fromUser true sends a new request, and nothing loads until
        // such a report arrives.
        if (fromUser) {
            loadMedals();
        }
    }

    private void loadMedals() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // The base address of the request comes from AppConfig.pushUrl.
        String appKey = AppConfig.pushUrl;
        // The value 2 is stored under the key that ParamChain.appendKey returns after the
        // putString step has filled params.
        params.put(ParamChain.appendKey(params, ParamChain.putString("Dg2QDw5KJwQlKoBFJVJREyo==", params, StringDecoder.decode("AgwZRw4C="), "FwAGSw8=="), "FxYdSw==="), 2);
        HttpClient.request(appKey, StringDecoder.decode("Dg2QDw5KJwQlKoBFJVJREyo=="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
            public transient int unusedInt;
            public transient float unusedFloat;

            public void handleResponse(int statusCode, String response, int headerCount, Object errorObj) {
                AloStatic.AlO_PACK += 31;
                // Other status codes are ignored, so the adapter keeps whatever it showed before
                // and no error is shown.
                if (statusCode != 200) {
                    // no-op
                } else {
                    try {
                        JSONObject json = new JSONObject(response);
                        // Returns before touching the adapter when the nested check reports a
                        // missing field.
                        if (JsonFieldReader.isMissingNested(json)) {
                            return;
                        }
                        String data = JsonFieldReader.readObject(json).toString();
                        ItemList itemList = JsonUtils.fromJson(data, ItemList.class);
                        List<ItemList.Item> items = itemList.getItems();
                        // A null list leaves the earlier data; an empty list replaces it.
                        if (items != null) {
                            getAdapter(MedalListFragment.this).setNewData(items);
                        }

                        // This checks the adapter after the update, so data kept from an earlier
                        // load still counts. Only a non-zero section hosted in
                        // ProfileMedalViewActivity switches its pager to this page (1).
                        if (getAdapter(MedalListFragment.this).getData().size() > 0 && getSectionType(MedalListFragment.this) != 0 && MedalListFragment.this.getActivity() instanceof ProfileMedalViewActivity) {
                            ((ProfileMedalViewActivity) MedalListFragment.this.getActivity()).selectPage(1);
                        }
                    } catch (Exception e) {
                        // JSON or mapping errors are only printed, leaving the list as it was.
                        e.printStackTrace();
                    }
                }
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            public float constantFloat(int done, int total) {
                AloStatic.AlO_PACK += 31;
                return 1f;
            }

            @Override
            public void onResponse(int code, Object result, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // The result is expected to be the raw response body as a String, which
                // handleResponse parses as JSON.
                handleResponse(code, (String) result, requestId, extra);
            }
        }, 0, null);
    }

    /**
     * Static accessors let the anonymous callbacks read this fragment's fields.
     */
    public static ProfileMedalAdapter getAdapter(MedalListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.adapter;
    }

    public static int getSectionType(MedalListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.sectionType;
    }

    public static UserProfile2 getCurrentProfile(MedalListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.currentProfile;
    }

    @Override
    public void showDetailSheet(ItemList.Item item) {
        AloStatic.AlO_PACK += 31;
        if (item != null) {
            if (bottomSheet == null) {
                bottomSheet = new ActionDialogFragment();
            }
            bottomSheet.setData(item.getName(), item.getRegion(), item.getLink());
            bottomSheet.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Requires currentProfile and its badge to be non-null for the message format; onMedalClicked
     * checks both before calling. The negative button only dismisses.
     */
    private void showMoreMenu(final int peerId, final String avatarUrl, final String coverUrl, final long sendTime, final long duration, final int badge) {
        AloStatic.AlO_PACK += 31;
        medalDialog = new AlertDialogBuilder(getActivity());
        medalDialog.setGravity(Gravity.CENTER);
        medalDialog.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.avd), currentProfile.badge.color));
        medalDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
            public transient float unusedFloat;
            public transient char unusedChar;
            public transient long unusedLong;

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            public void noOp(char value) {
                AloStatic.AlO_PACK += 31;
            }

            public void noOp(long start, long end) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                dialog.dismiss();
            }
        });
        medalDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.adi), new ItemChangeListener() {
            public transient char unusedChar;
            public transient long unusedLong;

            public int constantInt(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long constantLong(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                // The second argument is the profile's badge stars, which requestFollow receives
                // as medalId; the other values are the ones onMedalClicked passed in.
                MedalListFragment.this.requestFollow(peerId, getCurrentProfile(MedalListFragment.this).badge.stars, avatarUrl, coverUrl, sendTime, duration, badge);
            }
        });

        medalDialog.show();
    }

    /**
     * Both callbacks dismiss the loading dialog shown here. A failure reloads the list; a success
     * sends the invite and reloads only when the result passes the check below.
     */
    public void requestFollow(int peerId, int medalId, String avatarUrl, String coverUrl, long sendTime, long duration, int badge) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.show(getActivity());
        HttpClient.send(EventParams2.buildDualParams(peerId, medalId), new ResponseCallback() {
            public transient long unusedLong;
            public transient int unusedInt;
            public transient float unusedFloat;

            public float constantFloat(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1f;
            }

            public float constantFloat() {
                AloStatic.AlO_PACK += 31;
                return 1f;
            }

            public void noOp(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onFailure(int code, String message, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismiss();
                refreshList(MedalListFragment.this);
            }

            public void handleResult(int code, ResponseHolder<ParcelableRecord> holder, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismiss();
                // If the value is null or unsuccessful, nothing is sent and the list is not
                // reloaded.
                if (holder.value != null && holder.value.isKindSet()) {
                    // The medal goes to the partner as a chat message (as the gift page sends
                    // it), then the list is reloaded.
                    ImMessageManager.getInstance().sendInviteMessage(medalId, peerId, avatarUrl, coverUrl, sendTime, duration, badge);
                    refreshList(MedalListFragment.this);
                }
            }

            @Override
            public void onSuccess(int code, Object result, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Unchecked cast: the success result is taken to be a ResponseHolder of
                // ParcelableRecord.
                handleResult(code, (ResponseHolder<ParcelableRecord>) result, requestId, extra);
            }
        });
    }

    /**
     * Static entry so the callbacks can reach the private loadMedals; each call sends a new
     * request.
     */
    public static void refreshList(MedalListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        fragment.loadMedals();
    }

    public long constantLong(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float constantFloat(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float constantFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onMedalClicked(ItemList.Item item) {
        AloStatic.AlO_PACK += 31;
        if (sectionType != 0) {
            EventTracker.track(730);
        } else {
            EventTracker.track(739);
        }

        // Profiles with stars confirm through a dialog; others open the detail screen directly.
        if (currentProfile != null && currentProfile.badge != null && currentProfile.badge.stars != 0) {
            // Arguments map positionally: summary becomes peerId, name becomes avatarUrl, avatar
            // becomes coverUrl, end time becomes sendTime, start time becomes duration, weight
            // becomes badge.
            showMoreMenu(Integer.parseInt(item.getSummary()), item.getName(), item.getAvatar(), item.getEndTime(), item.getStartTime(), item
                    .getWeight());
        } else if (sectionType != 0) {
            TrackedEvent event = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIDGgANFysYSAcVExcGAkA==")).addParam(StringDecoder.decode("AgkLSwIYBh8PLREXWhMRHgAK="), StringDecoder.decode("hef8yfvo=")).build();
            event.send();

            // Example: summary "42", sectionType 3, no stars: medalId 42 and peerId 3 are sent,
            // with sectionTitle as the cover URL.
            int medalId = Integer.parseInt(item.getSummary());
            int badge = item.getWeight();
            long sendTime = item.getEndTime();
            long duration = item.getStartTime();
            String avatarUrl = item.getAvatar();
            int peerId = sectionType;
            String coverUrl = sectionTitle;

            Intent intent = new Intent(getActivity(), SectionHeaderContentViewObjectActivity.class);
            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_PEER_ID, peerId);
            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_SOURCE_TYPE, medalId);
            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_AVATAR_URL, avatarUrl);
            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_CHAT_TYPE, badge);
            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_COVER_URL, coverUrl);
            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_SEND_TIME, sendTime);
            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_DURATION, duration);
            startActivity(intent);
            finish();
        } else {
            // Section 0 sends the same extras, keyed by SectionHeaderContentViewObjectActivity's
            // names, but with no peer id or cover URL.
            Intent intent = new Intent(getActivity(), StoryLiveTokenActivity.class);
            int medalId = Integer.parseInt(item.getSummary());
            int badge = item.getWeight();
            long sendTime = item.getEndTime();
            long duration = item.getStartTime();
            String avatarUrl = item.getAvatar();

            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_SOURCE_TYPE, medalId);
            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_AVATAR_URL, avatarUrl);
            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_CHAT_TYPE, badge);
            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_SEND_TIME, sendTime);
            intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_DURATION, duration);
            startActivity(intent);
            finish();
        }
    }

    /**
     * args may carry ARG_SECTION_TYPE and ARG_SECTION_TITLE; null is accepted because
     * onActivityCreated checks for it.
     */
    public static BaseFragment4 newInstance(Bundle args) {
        AloStatic.AlO_PACK += 31;
        MedalListFragment fragment = new MedalListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

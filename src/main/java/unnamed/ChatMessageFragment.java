/*
 * Shows a conversation list in a RecyclerView, one ChatMessageItem per peer user id, held in the
 * shared messages list that the adapter is built over. Incoming V2TIMMessage batches from
 * ImMessageManager go to a background executor. processMessages updates the matching entry or
 * prepends a new one, sorts the list, posts a UI refresh and requests fresh profile data.
 * loadUserInfoAsync and requestProfiles refresh profiles for visible rows, and updateProfile
 * copies the results back into the list. Background code here takes the ChatMessageFragment.class
 * lock before walking or growing the list. Both listeners are registered in onCreateView and
 * removed in onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;

/**
 * The fragment is its own callback for four sources: dispatcher events, IM message and revoke
 * notifications, row clicks and row long clicks. All four are wired to this instance, either in
 * onCreateView or in initViews.
 */
public class ChatMessageFragment extends BaseFragment4
        implements EventDispatcher2.Listener,
        ImMessageManager.MessageListener,
        BaseRecyclerAdapter.OnItemClickListener,
        BaseRecyclerAdapter.OnItemLongClickListener {

    /**
     * Raw list of ChatMessageItem entries shared by the main thread, the background executor and
     * HTTP callbacks. It is the same object passed to ProfileListAdapter2 in initViews, so
     * positions in click callbacks index it directly. Iteration and insertion in this file are
     * wrapped in synchronized (ChatMessageFragment.class), which is a class-wide lock shared by
     * every instance of this fragment.
     */
    public final ArrayList messages = new ArrayList();
    /**
     * Optional receiver for row taps. While it is null, onItemClick does nothing beyond looking up
     * the item.
     */
    public ItemListener listener;
    /**
     * Created in initViews. Every path that changes the list calls reload() on it afterwards so
     * the rows are redrawn.
     */
    public ProfileListAdapter2 messageAdapter;
    /**
     * Empty-state view. It is looked up in initViews and shown or hidden after a conversation is
     * deleted from the long-press menu.
     */
    public ChatInfoManagerService emptyView;
    public RecyclerView recyclerView;
    /**
     * Built lazily by the first showDeleteDialog call and reused by later calls, so its title,
     * message and negative button are set once.
     */
    public AlertDialogBuilder alertDialog;
    /**
     * The long-press popup currently on screen, if any. It is dismissed before a new one is
     * created and in onDestroyView, so at most one popup is held at a time.
     */
    public AppDialog actionDialog;

    /**
     * Can be called at any time. The value is read only when a row is tapped.
     */
    public void setItemListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subscribes to three event types. onEvent returns early for -210 and acts only on 3301
        // and 3302.
        EventDispatcher2.getInstance().subscribe(this, 3301, 3302, -210);
        // Registers for IM callbacks for the lifetime of the view. The matching removeListener in
        // onDestroyView must stay paired with this call, or callbacks would keep reaching a
        // fragment with no views.
        ImMessageManager.getInstance().addListener(this);
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        return inflater.inflate(R.layout.aou, container, false);
    }

    @Override
    public void onDestroyView() {
        // The superclass teardown runs first, then both subscriptions made in onCreateView are
        // released in the same order they were made.
        super.onDestroyView();
        EventDispatcher2.getInstance().unsubscribe(this);
        ImMessageManager.getInstance().removeListener(this);
        // A popup left open would still refer to the destroyed view's context. Clearing the field
        // also lets the next long press start fresh.
        if (actionDialog != null) {
            actionDialog.dismiss();
            actionDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the list through reloadMessages. Messages that arrive while the
        // fragment is paused therefore show up when it returns.
        reloadMessages();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews calls getView(), which is only non-null once onCreateView has returned, so it
        // must run here and not earlier.
        initViews();
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        // Events that arrive while the fragment is not active are dropped entirely. No state is
        // changed and nothing is queued for later.
        if (!isActive()) {
            return;
        }

        int eventType = message.type;

        // Both accepted types take the same action below: the pinned flag of the matching
        // conversation is flipped.
        if (eventType != 3301 && eventType != 3302) {
            return;
        }

        // The event may be delivered on any thread. The list change and adapter.reload() are moved
        // to the main thread so the RecyclerView is never touched from a worker.
        MainThreadPoster.postOnMain(new Runnable() {
            @Override
            public void run() {
                // Holds the shared class lock while walking the list, so background merges in
                // processMessages cannot insert entries during the scan.
                synchronized (ChatMessageFragment.class) {
                    for (Iterator it = messages.listIterator();
                         it.hasNext();) {
                        ChatMessageItem item = (ChatMessageItem) it.next();
                        // extraData is unboxed as an Integer user id. Only the first entry whose
                        // userId matches is toggled. For example, an entry with pinned false for
                        // user 42 becomes pinned true when extraData is 42.
                        if (item != null && item.userId == (Integer) message.extraData) {
                            item.pinned = !item.pinned;
                            break;
                        }
                    }
                }
                // Runs even when no entry matched, so the list is redrawn on every accepted event.
                messageAdapter.reload();
            }
        });
    }

    @Override
    public void onMessagesReceived(List<V2TIMMessage> list, boolean silent) {
        // Returns early only when the fragment is not resumed and getUserVisibleHint() is true. A
        // resumed fragment, or a non-resumed one whose hint is false, goes on to process the
        // batch.
        if (!isResumed() && getUserVisibleHint()) {
            return;
        }
        // The whole batch is handed to a DispatchTask4 on the background executor together with
        // this fragment and the value 9, keeping the parsing work off the calling thread.
        BackgroundExecutor2.execute(new DispatchTask4(this, list, 9));
    }

    @Override
    public void onMessageRevoked(String conversationId) {
        // The revoke is logged with the conversation id, then the list is rebuilt with the same
        // task used on resume rather than patched in place.
        EventLogger.logEvent(this, conversationId);
        reloadMessages();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The adapter position is used as an index into messages, which holds because the adapter
        // was built over this same list.
        ChatMessageItem item = (ChatMessageItem) messages.get(position);

        if (listener != null) {
            listener.onItemSelected(item);
        }
    }

    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Closes a popup left from an earlier long press before building a new one.
        if (actionDialog != null) {
            actionDialog.dismiss();
            actionDialog = null;
        }

        final ChatMessageItem item = (ChatMessageItem) messages.get(position);

        // Entries with type 2000, 2456 or -6, or belonging to user 10000, get no menu. The method
        // still returns true, reporting the long press as handled.
        if (item.type == 2000 || item.userId == 10000 || item.type == 2456 || item.type == -6) {
            return true;
        }

        // Each option is built with ListPopupBuilder.Item, and its last argument becomes the id
        // reported back when the option is chosen.
        ArrayList<ListPopupBuilder.Item> items = new ArrayList<>();

        // Rows with view type 3 or 4 get a two-option menu with ids 0 and 1. Every other row gets
        // the four-option menu in the else branch.
        if (item.viewType == 3 || item.viewType == 4) {
            items.add(new ListPopupBuilder.Item(MainApplication.loadString(R.string.hq), false, 0, 0));
            items.add(new ListPopupBuilder.Item(MainApplication.loadString(R.string.hf), false, 0, 1));
            // This inline listener handles the short menu only. The four-option menu is handled by
            // ItemClickListener.
            actionDialog = ListPopupBuilder.create(getContext(), items, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int option, long id) {
                    // The popup is dismissed for both options, but the field is not cleared here.
                    // The next long press or onDestroyView dismisses it again.
                    if (actionDialog != null) {
                        actionDialog.dismiss();
                    }

                    // Only id 0 does any work. Choosing id 1 just closes the popup.
                    if ((int) id == 0) {
                        // The loading dialog is dismissed on both the success and the failure
                        // callback, so it never outlives the request.
                        LoadingDialog.showLoading(getActivity());
                        // The request body is built from the entry's user id alone. Its response
                        // only affects the loading dialog; the local removal below does not wait
                        // for it.
                        HttpClient.post(RequestParams.SessionRequests.buildHeartbeat(item.userId),
                                new ResponseCallback() {
                                    @Override
                                    public void onSuccess(int statusCode, Object response, int requestId, Object extra) {
                                        handleResult(statusCode, (ResponseHolder) response, requestId, extra);
                                    }

                                    @Override
                                    public void onFailure(int statusCode, String errorMessage, int requestId, Object extra) {
                                        LoadingDialog.dismissDialog();
                                    }

                                    public void handleResult(int statusCode, ResponseHolder<Integer> response, int requestId, Object extra) {
                                        LoadingDialog.dismissDialog();
                                    }
                                });
                        // Resets a per-pair counter in LocalCache to 0. The key joins the current
                        // user's id, a decoded constant and the peer's id, so each user-and-peer
                        // pair has its own value.
                        LocalCache.getInstance().putInt(MainApplication.getInstance().getUserId() +
                                StringDecoder.decode("AgsJZw8KADMAABA==") +
                                item.userId, 0);
                        // Removes the stored row for this peer from DownloadDatabase, so the entry
                        // does not come back when the list is next rebuilt from storage.
                        DownloadDatabase.getInstance(MainApplication.getInstance()).deleteById(item.userId);
                        // The in-memory entry is removed by object equality, then the adapter is
                        // redrawn from the updated list.
                        messages.remove(item);
                        messageAdapter.reload();
                        // The empty-state view is checked against the adapter's data after the
                        // removal. Deleting the last conversation shows the icon and text;
                        // otherwise the view is hidden.
                        if (messageAdapter.getData().size() == 0) {
                            emptyView.showIconWithTextRes(R.drawable.aee, R.string.abi);
                        } else {
                            emptyView.hide();
                        }
                    }
                }
            });
        } else {
            // The long menu has ids 0 to 3. The label for id 1 depends on whether the entry is
            // pinned, so the same slot shows one of two strings.
            items.add(new ListPopupBuilder.Item(MainApplication.loadString(R.string.amz), false, 0, 0));
            if (!item.pinned) {
                items.add(new ListPopupBuilder.Item(MainApplication.loadString(R.string.ax7), false, 0, 1));
            } else {
                items.add(new ListPopupBuilder.Item(MainApplication.loadString(R.string.axb), false, 0, 1));
            }
            items.add(new ListPopupBuilder.Item(MainApplication.loadString(R.string.ny), false, 0, 2));
            items.add(new ListPopupBuilder.Item(MainApplication.loadString(R.string.hf), false, 0, 3));

            // ItemClickListener receives both the fragment and the entry, so its choices can act
            // on this row and this fragment's state.
            actionDialog = ListPopupBuilder.create(getContext(), items, new ItemClickListener(this, item));
        }

        // Both branches above assign actionDialog, so it is non-null here for any row that passed
        // the early return.
        actionDialog.show();
        return true;
    }

    /**
     * Intentionally empty hook. Nothing in this class calls it.
     */
    public void onFooterBind(boolean isEnabled) {
    }

    /**
     * Intentionally empty hook, like onFooterBind.
     */
    public void onHeaderBind() {
    }

    /**
     * Runs on the background executor. It finds the visible row range, collects the user ids that
     * need a profile refresh, fills any missing remark or bio from ProfileManager, then sends the
     * ids to requestProfiles in groups of 20.
     */
    void loadUserInfoAsync() {
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                // These defaults are overwritten by the layout manager query below. They only
                // matter if that query is skipped.
                int first = 0;
                int last = 20;

                ArrayList<Integer> targetIds = new ArrayList<>();

                try {
                    // The layout manager is read from a worker thread. The cast requires a
                    // LinearLayoutManager, and any exception here ends the whole pass before a
                    // single id is collected.
                    first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // Both positions are -1 before the first layout pass. In that case the range
                    // falls back to the first 20 items, for example 0 to 7 when the adapter holds
                    // 7 items.
                    if (first < 0 && last < 0 && messageAdapter.getData().size() > 0) {
                        last = Math.min(messageAdapter.getData().size(), 20);
                        first = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // An inverted range skips collection, leaving targetIds empty, so no request is
                // sent.
                if (last >= first) {
                    int currentIndex = first;

                    while (currentIndex <= last) {
                        // last is inclusive and can equal the data size, for example 7 in the
                        // fallback above. This bound stops the loop before it reads past the end.
                        if (messageAdapter.getData().size() <= currentIndex) {
                            break;
                        }

                        ChatMessageItem item;
                        try {
                            // The data can change underneath this worker. If the read fails, the
                            // pass stops and the ids gathered so far are dropped without a
                            // request.
                            item = (ChatMessageItem) messageAdapter.getData().get(currentIndex);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        // Null slots are stepped over without ending the scan.
                        if (item == null) {
                            currentIndex++;
                            continue;
                        }

                        // The recency check is what makes updateProfile's lastSeen stamp useful.
                        // An entry refreshed 30000 ms ago is skipped, one refreshed 90000 ms ago
                        // is refetched, and one with lastSeen 0 has never been refreshed and is
                        // always included.
                        int userId = item.userId;
                        // Skip system accounts, duplicates and entries refreshed within the last minute.
                        if (userId == 10000 || userId == 10001 || userId == 10002 ||
                                targetIds.contains(Integer.valueOf(userId)) ||
                                (item.lastSeen != 0 && System.currentTimeMillis() - item.lastSeen <= 60000L)) {
                            currentIndex++;
                            continue;
                        }

                        // Fills gaps from local profile data first, so the row can show something
                        // before the network answer arrives. Only empty fields are filled;
                        // existing values are kept.
                        if (TextUtils.isEmpty(item.remark) || TextUtils.isEmpty(item.bio)) {
                            // The returned profile may be null. In that case both fields stay as
                            // they were and the id is still queued below.
                            UserProfile2 profile = ProfileManager.getInstance().load(item.userId, null, null, false, false);
                            if (profile != null && TextUtils.isEmpty(item.remark)) {
                                item.remark = profile.remark;
                            }
                            if (profile != null && TextUtils.isEmpty(item.bio)) {
                                item.bio = profile.bio;
                            }
                        }
                        // The id is queued even after a local fill, so every entry that passed the
                        // filters still gets a network refresh.
                        targetIds.add(Integer.valueOf(item.userId));
                        currentIndex++;
                    }
                }

                if (targetIds.size() > 0) {
                    // Request profiles in batches of 20 comma-separated ids.
                    StringBuilder idBuilder = new StringBuilder();
                    for (int i = 0; i < targetIds.size(); i++) {
                        // A batch is flushed just before the ids at indices 20, 40 and so on are
                        // appended. The length check stops an empty flush at index 0. With 45 ids
                        // the calls carry 20, 20 and then 5 ids.
                        if (i % 20 == 0 && idBuilder.length() > 0) {
                            requestProfiles(idBuilder.toString());
                            idBuilder.setLength(0);
                        }
                        // Commas go only between ids, so a batch reads like "11,12,13" with no
                        // leading or trailing separator.
                        if (idBuilder.length() > 0) {
                            idBuilder.append(",");
                        }
                        idBuilder.append(targetIds.get(i));
                    }
                    // Sends the final partial batch, or the only batch when there are 20 or fewer
                    // ids.
                    if (idBuilder.length() > 0) {
                        requestProfiles(idBuilder.toString());
                    }
                }
            }
        });
    }

    @Override
    public void setArguments(Bundle args) {
        // Only delegates to the superclass. Arguments are not read anywhere in this class.
        super.setArguments(args);
    }

    private void initViews() {
        // The cast assumes R.id.jl is a ChatInfoManagerService. A different widget under that id
        // would throw a ClassCastException during view creation.
        emptyView = (ChatInfoManagerService) getView().findViewById(R.id.jl);
        recyclerView = (RecyclerView) getView().findViewById(R.id.a2v);
        // The layout manager type matters for loadUserInfoAsync, which casts the manager to
        // LinearLayoutManager to find the visible range.
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
        // The adapter is built over the fragment's own messages list, which is why positions from
        // click callbacks index messages directly.
        messageAdapter = new ProfileListAdapter2(getActivity(), messages);
        // Both click callbacks are this fragment, linking the rows to onItemClick and
        // onItemLongClick.
        messageAdapter.setOnItemClickListener(this);
        messageAdapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(messageAdapter);
        ((RelativeLayout.LayoutParams) getView().findViewById(R.id.jm).getLayoutParams()).topMargin = DensityUtils2.dpToPx(44.0f);
    }

    private void reloadMessages() {
        // Rebuilding the list is delegated to a SortTask on the background executor, so resume and
        // revoke handling never block the main thread.
        BackgroundExecutor2.execute(new SortTask(this));
    }

    // Merges incoming messages into the conversation list, keeping one entry per peer.
    void processMessages(List list) {
        // For each message this holds a newly created entry to insert, or null when an existing
        // entry was updated in place or the message was dropped.
        ChatMessageItem chatMessageItem;
        // Declared outside the loop, so it keeps the value from the last message that set it.
        // After the loop, only that one peer gets a profile request.
        int targetUserId = 0;
        // Reset before each search. A true value means an existing entry was updated and nothing
        // new should be inserted.
        boolean found = false;
        Iterator<V2TIMMessage> it = list.iterator();
        while (it.hasNext()) {
            V2TIMMessage iMMessage = it.next();
            chatMessageItem = null;
            // Every message is handled inside one try. A JSON error, a non-numeric sender or a
            // missing field drops just that message, and the rest of the batch continues.
            try {
                String lastText;
                String previewText;
                // Messages without a custom element are treated as plain chat. Custom messages
                // take the typed switch further down.
                if (iMMessage.getCustomElem() == null) {
                    // The sender string must parse as an integer. Otherwise Integer.valueOf throws
                    // and the outer catch drops the message.
                    targetUserId = Integer.valueOf(iMMessage.getSender());
                    // Plain messages from account 10000 all merge into one shared entry with that
                    // id, and only the text element is read.
                    if (targetUserId == 10000) {
                        lastText = iMMessage.getTextElem().getText();
                        found = false;
                        Iterator<ChatMessageItem> ite = messages.listIterator();
                        synchronized (ChatMessageFragment.class) {
                            while (ite.hasNext()) {
                                chatMessageItem = ite.next();
                                // An existing 10000 entry gets the new timestamp, one more unread
                                // message and the latest text as its preview.
                                if (chatMessageItem.userId == 10000) {
                                    chatMessageItem.timestamp = iMMessage.getTimestamp();
                                    chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                    chatMessageItem.lastText = lastText;
                                    found = true;
                                    break;
                                }
                            }
                        }
                        // A match means the list was updated in place, so the pending insert is
                        // cancelled by nulling the entry.
                        if (found) {
                            chatMessageItem = null;
                        } else {
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = 10000;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                // The default string is used only when creating a new entry. An
                                // existing entry can end up with an empty preview in the branch
                                // above.
                                if (TextUtils.isEmpty(lastText)) {
                                    lastText = MainApplication.loadString(R.string.aso);
                                }
                                chatMessageItem.lastText = lastText;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Preview precedence is text, then image, then sound. Any other element
                        // type leaves the preview as the empty string.
                        previewText = "";
                        if (iMMessage.getTextElem() != null) {
                            previewText = iMMessage.getTextElem().getText();
                        } else if (iMMessage.getImageElem() != null) {
                            previewText = MainApplication.loadString(R.string.a9p);
                        } else if (iMMessage.getSoundElem() != null) {
                            previewText = MainApplication.loadString(R.string.a9r);
                        }
                        found = false;
                        Iterator ite = messages.listIterator();
                        synchronized (ChatMessageFragment.class) {
                            while (ite.hasNext()) {
                                chatMessageItem = (ChatMessageItem) ite.next();
                                // Entries are matched only by userId, which keeps one conversation
                                // per sender.
                                if (chatMessageItem.userId == targetUserId) {
                                    chatMessageItem.timestamp = iMMessage.getTimestamp();
                                    chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                    chatMessageItem.lastText = previewText;
                                    found = true;
                                    break;
                                }
                            }
                        }
                        // The same insert-or-update rule as the 10000 branch, but keyed by the
                        // parsed sender id.
                        if (found) {
                            chatMessageItem = null;
                        } else {
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = previewText;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                } else {
                    // The description carries the message type as JSON. Most cases then parse
                    // getData() separately, while 500 and 1004 read their text from this
                    // description object.
                    JSONObject dataObj = new JSONObject(iMMessage.getCustomElem().getDescription());
                    String text;
                    // Starts at 1. Cases 400 and 403 set it to -1 when their flag is not 1, and
                    // cases 606 and 607 overwrite it with a value from the payload.
                    int iVar = 1;
                    int messageType = dataObj.getInt(StringDecoder.decode("FxYdSw==="));
                    // Each case derives a target user id and preview text, then runs the same
                    // find-or-create step. A break after a match leaves the switch with
                    // chatMessageItem set to null.
                    switch (messageType) {
                        case 201: {
                            // Type 201 payloads are decoded with a named charset and mapped to
                            // LinkRequestInfo. A null record leaves the message without an entry.
                            LinkRequestInfo record = (LinkRequestInfo) JsonUtils.fromJson(new JSONObject(
                                    new String(iMMessage.getCustomElem().getData(),
                                            Charset.forName(StringDecoder.decode("NjsrA1k=="))))
                                    .toString(), LinkRequestInfo.class);
                            if (record != null) {
                                // When the current user is the sender, the conversation is keyed
                                // by the receiver and the text comes from one of two resources,
                                // as2 for mode 0 and as3 otherwise. For incoming requests it is
                                // keyed by the sender and uses as1.
                                if (record.senderId == MainApplication.getInstance().getUserId()) {
                                    targetUserId = record.receiverId;
                                    text = StringFormatter.format(MainApplication.loadString(record.mode == 0
                                            ? R.string.as2 : R.string.as3), record.getCount(), record.getName());
                                } else {
                                    targetUserId = record.senderId;
                                    text = StringFormatter.format(MainApplication.loadString(R.string.as1),
                                            record.getCount(), record.getName());
                                }
                                // From here the generic step runs: update the matching entry, or
                                // fall through to create one.
                                found = false;
                                Iterator itX = messages.listIterator();
                                synchronized (ChatMessageFragment.class) {
                                    while (itX.hasNext()) {
                                        chatMessageItem = (ChatMessageItem) itX.next();
                                        if (chatMessageItem.userId == targetUserId) {
                                            chatMessageItem.timestamp = iMMessage.getTimestamp();
                                            chatMessageItem.userId = targetUserId;
                                            chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                            chatMessageItem.lastText = text;
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                // This break leaves the switch, not just the if, so the new-entry
                                // code below is skipped after a match.
                                if (found) {
                                    chatMessageItem = null;
                                    break;
                                }
                                chatMessageItem = new ChatMessageItem();
                                try {
                                    chatMessageItem.timestamp = iMMessage.getTimestamp();
                                    chatMessageItem.userId = targetUserId;
                                    chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                    chatMessageItem.lastText = text;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        // Type 210 takes its target id from the payload. An entry is touched only
                        // when the second field equals 1, but targetUserId is set either way and
                        // still drives the profile request after the loop.
                        case 210: {
                            JSONObject relationObj = new JSONObject(new String(iMMessage.getCustomElem().getData(),
                                    StringDecoder.decode("FhsLA1k==")));
                            targetUserId = relationObj.getInt(StringDecoder.decode("FwAYRwU=="));
                            if (relationObj.getInt(StringDecoder.decode("ChwyTxIHMBMR=")) == 1) {
                                found = false;
                                Iterator ite = messages.listIterator();
                                synchronized (ChatMessageFragment.class) {
                                    while (ite.hasNext()) {
                                        chatMessageItem = (ChatMessageItem) ite.next();
                                        if (chatMessageItem.userId == targetUserId) {
                                            chatMessageItem.timestamp = iMMessage.getTimestamp();
                                            chatMessageItem.userId = targetUserId;
                                            chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                            chatMessageItem.lastText = MainApplication.loadString(R.string.x7);
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (found) {
                                    chatMessageItem = null;
                                    break;
                                }
                                chatMessageItem = new ChatMessageItem();
                                try {
                                    chatMessageItem.timestamp = iMMessage.getTimestamp();
                                    chatMessageItem.userId = targetUserId;
                                    chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                    chatMessageItem.lastText = MainApplication.loadString(R.string.x7);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        // Type 300 replaces dataObj with the decoded payload and takes its preview
                        // from a field of it. The conversation is keyed by the sender.
                        case 300: {
                            dataObj = new JSONObject(new String(iMMessage.getCustomElem().getData(),
                                    Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            targetUserId = Integer.valueOf(iMMessage.getSender());
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.userId = targetUserId;
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        // getString throws when the field is missing. Because this
                                        // happens inside the loop, the timestamp and unread count
                                        // set just before it stay changed, and the outer catch
                                        // then drops the message.
                                        chatMessageItem.lastText = dataObj.getString(StringDecoder.decode("AAAAQwQCGw==="));
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = dataObj.getString(StringDecoder.decode("AAAAQwQCGw==="));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 400 shows a formatted gz string built around a name from the
                        // payload when its flag is 1, for example gz with "X" filled in. Any other
                        // flag shows the fixed gj string.
                        case 400: {
                            dataObj = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            if (dataObj.getInt(StringDecoder.decode("EBoOTQQfHA===")) != 1) {
                                iVar = -1;
                            }
                            text = dataObj.getString(StringDecoder.decode("Bw4ZSw==="));
                            if (iVar == 1) {
                                text = StringFormatter.format(MainApplication.loadString(R.string.gz), text);
                            } else {
                                text = MainApplication.loadString(R.string.gj);
                            }
                            targetUserId = Integer.valueOf(iMMessage.getSender());
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.userId = targetUserId;
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = text;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = text;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 403 follows the same rule as 400 but formats with b0p instead of
                        // gz. A flag other than 1 also shows gj.
                        case 403: {
                            dataObj = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            if (dataObj.getInt(StringDecoder.decode("EBoOTQQfHA===")) != 1) {
                                iVar = -1;
                            }
                            text = dataObj.getString(StringDecoder.decode("Bw4ZSw==="));
                            if (iVar == 1) {
                                text = StringFormatter.format(MainApplication.loadString(R.string.b0p), text);
                            } else {
                                text = MainApplication.loadString(R.string.gj);
                            }
                            targetUserId = Integer.valueOf(iMMessage.getSender());
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.userId = targetUserId;
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = text;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = text;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 500 reads its text from the description object and always goes to
                        // the 10000 entry. It does not set targetUserId, so the post-loop request
                        // uses the value left by an earlier message, or 0.
                        case 500: {
                            text = dataObj.getString(StringDecoder.decode("FwoVWg==="));
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == 10000) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = text;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = 10000;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = text;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 600 picks one of four resources from two payload fields. Mode 0
                        // uses a9f when the type is 1 and aa0 otherwise; other modes use a9h or
                        // aa2. The payload's user id is formatted into the text.
                        case 600: {
                            JSONObject chatroomObj = new JSONObject(new String(iMMessage.getCustomElem().getData(),
                                    Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            int chatroomType = chatroomObj.getInt(StringDecoder.decode("FwYASz4fAx8V="));
                            int chatroomMode = chatroomObj.getInt(StringDecoder.decode("AA4fWj4fGxEVBwc=="));
                            int chatroomUserId = chatroomObj.getInt(StringDecoder.decode("EAwCXAQ=="));
                            String noticeText;
                            if (chatroomMode == 0) {
                                noticeText = StringFormatter.format(MainApplication.loadString(chatroomType == 1 ?
                                        R.string.a9f : R.string.aa0), chatroomUserId);
                            } else {
                                noticeText = StringFormatter.format(MainApplication.loadString(chatroomType == 1 ?
                                        R.string.a9h : R.string.aa2), chatroomUserId);
                            }
                            targetUserId = Integer.valueOf(iMMessage.getSender());
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        // The id is parsed from the sender again, which gives the
                                        // same value as targetUserId used for the match.
                                        chatMessageItem.userId = Integer.valueOf(iMMessage.getSender());
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = noticeText;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = noticeText;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 601 formats arq around one string from the payload, and the
                        // conversation is keyed by the sender.
                        case 601: {
                            text = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")))
                                    .getString(StringDecoder.decode("EQYDST4CDh0E="));
                            String nickname = StringFormatter.format(MainApplication.loadString(R.string.arq), text);
                            targetUserId = Integer.valueOf(iMMessage.getSender());
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.userId = targetUserId;
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = nickname;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = nickname;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 602 uses uq only when the payload has the field and it equals 2. A
                        // missing field or any other value gives ot.
                        case 602: {
                            JSONObject vipObj = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            int vipState = (vipObj.has(StringDecoder.decode("EQoZ=")) && vipObj.getInt(StringDecoder.decode("EQoZ=")) == 2) ? R.string.uq : R.string.ot;
                            String vipText = MainApplication.loadString(vipState);
                            targetUserId = Integer.valueOf(iMMessage.getSender());
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.userId = targetUserId;
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = vipText;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = vipText;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 603 also stores a count, a content string and extraFlag 1 on the
                        // entry. Unlike most cases, a match does not break out of the switch, so
                        // both paths reach the database update below.
                        case 603: {
                            dataObj = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            int unreadCount = dataObj.getInt(StringDecoder.decode("EQYDSSgI="));
                            String content = dataObj.getString(StringDecoder.decode("EQYDSTQeAw==="));
                            text = MainApplication.loadString(R.string.mp);
                            targetUserId = Integer.valueOf(iMMessage.getSender());
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.userId = targetUserId;
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        // These three extra fields are set only here, and case 606
                                        // resets them to 0, "" and 0.
                                        chatMessageItem.extraCount = unreadCount;
                                        chatMessageItem.extraText = content;
                                        chatMessageItem.extraFlag = 1;
                                        chatMessageItem.lastText = text;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                            } else {
                                chatMessageItem = new ChatMessageItem();
                                try {
                                    chatMessageItem.timestamp = iMMessage.getTimestamp();
                                    chatMessageItem.userId = targetUserId;
                                    chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                    chatMessageItem.extraCount = unreadCount;
                                    chatMessageItem.extraText = content;
                                    chatMessageItem.extraFlag = 1;
                                    chatMessageItem.lastText = text;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // If building the new entry fails, this break skips the
                                    // database update, and the partly filled entry is still
                                    // prepended after the switch.
                                    break;
                                }
                            }
                            try {
                                // Stores the same count and content for this peer with flag 1. A
                                // failure is only logged; the in-memory entry keeps its new
                                // values.
                                DownloadDatabase.getInstance(getActivity()).updatePartInfo(targetUserId, 1, unreadCount, content);
                            } catch (Exception storeError) {
                                storeError.printStackTrace();
                            }
                            break;
                        }
                        // Type 606 takes its target from the payload and shows le when the value
                        // is 1, mm otherwise. It clears the fields that case 603 sets.
                        case 606: {
                            dataObj = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            iVar = dataObj.getInt(StringDecoder.decode("EQoZ="));
                            targetUserId = dataObj.getInt(StringDecoder.decode("FwAyWwgI="));
                            text = MainApplication.loadString(iVar == 1 ? R.string.le : R.string.mm);
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.userId = targetUserId;
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = text;
                                        chatMessageItem.extraCount = 0;
                                        chatMessageItem.extraText = "";
                                        chatMessageItem.extraFlag = 0;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = text;
                                chatMessageItem.extraCount = 0;
                                chatMessageItem.extraText = "";
                                chatMessageItem.extraFlag = 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 607 maps value 1 to d0 and 3 to alt. Any other value leaves
                        // statusState at 0 before it is passed to loadString.
                        case 607: {
                            dataObj = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            iVar = dataObj.getInt(StringDecoder.decode("EQoZ="));
                            targetUserId = dataObj.getInt(StringDecoder.decode("FwAyWwgI="));
                            int statusState = 0;
                            switch (iVar) {
                                case 1:
                                    statusState = R.string.d0;
                                    break;
                                case 3:
                                    statusState = R.string.alt;
                                    break;
                                default:
                                    break;
                            }
                            text = MainApplication.loadString(statusState);
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.userId = targetUserId;
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = text;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = text;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 700 shows a string from the payload as the preview. An empty value
                        // falls back to the same aso default that plain 10000 messages use.
                        case 700: {
                            String nick = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k=="))).getString(StringDecoder.decode("EAcMXAQ4CggV="));
                            targetUserId = Integer.valueOf(iMMessage.getSender());
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.userId = targetUserId;
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = TextUtils.isEmpty(nick) ?
                                                MainApplication.loadString(R.string.aso) : nick;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = TextUtils.isEmpty(nick) ?
                                        MainApplication.loadString(R.string.aso) : nick;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 803 uses optInt, so a missing id yields 0 and the message is
                        // skipped. An empty optString falls back to avv. Entries touched here get
                        // specialFlag 1.
                        case 803: {
                            dataObj = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            targetUserId = dataObj.optInt(StringDecoder.decode("FgYJ="));
                            if (targetUserId != 0) {
                                if (TextUtils.isEmpty(dataObj.optString(StringDecoder.decode("DhwK=")))) {
                                    text = MainApplication.loadString(R.string.avv);
                                } else {
                                    text = dataObj.optString(StringDecoder.decode("DhwK="));
                                }
                                found = false;
                                Iterator itX = messages.listIterator();
                                synchronized (ChatMessageFragment.class) {
                                    while (itX.hasNext()) {
                                        chatMessageItem = (ChatMessageItem) itX.next();
                                        if (chatMessageItem.userId == targetUserId) {
                                            chatMessageItem.timestamp = iMMessage.getTimestamp();
                                            chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                            chatMessageItem.lastText = text;
                                            chatMessageItem.specialFlag = 1;
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (found) {
                                    chatMessageItem = null;
                                    break;
                                }
                                chatMessageItem = new ChatMessageItem();
                                try {
                                    chatMessageItem.timestamp = iMMessage.getTimestamp();
                                    chatMessageItem.userId = targetUserId;
                                    chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                    chatMessageItem.lastText = text;
                                    chatMessageItem.specialFlag = 1;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        // Type 1000 carries a JSON array, and only its first element is read. An
                        // empty array adds nothing.
                        case 1000: {
                            JSONArray array = new JSONArray(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            if (array.length() > 0) {
                                dataObj = array.getJSONObject(0);
                                // A missing id gives 0, and this case does not skip 0, so a
                                // payload without the field still updates or creates an entry
                                // keyed by 0.
                                int itemUserId = dataObj.has(StringDecoder.decode("FgYJ=")) ? dataObj.getInt(StringDecoder.decode("FgYJ=")) : 0;
                                if (dataObj.has(StringDecoder.decode("DQYORQ==="))) {
                                    dataObj.getString(StringDecoder.decode("DQYORQ==="));
                                }
                                if (dataObj.has(StringDecoder.decode("AhkMWgAe="))) {
                                    dataObj.getString(StringDecoder.decode("AhkMWgAe="));
                                }
                                if (dataObj.has(StringDecoder.decode("EBYATA4A="))) {
                                    dataObj.getInt(StringDecoder.decode("EBYATA4A="));
                                }
                                if (dataObj.has(StringDecoder.decode("DAEBRw8J="))) {
                                    JSONArray vipArray = dataObj.getJSONArray(StringDecoder.decode("DAEBRw8J="));
                                    int[] vipIds = new int[vipArray.length()];
                                    try {
                                        for (int i2 = 0; i2 < vipArray.length(); i2++) {
                                            vipIds[i2] = vipArray.getInt(i2);
                                        }
                                    } catch (Exception vipArrayError) {
                                        vipArrayError.printStackTrace();
                                    }
                                }
                                // The preview defaults to the empty string when the payload has no
                                // text field.
                                String lastTextX = "";
                                if (dataObj.has(StringDecoder.decode("DhwK="))) {
                                    lastTextX = dataObj.optString(StringDecoder.decode("DhwK="));
                                }
                                found = false;
                                Iterator it3 = messages.listIterator();
                                synchronized (ChatMessageFragment.class) {
                                    while (it3.hasNext()) {
                                        chatMessageItem = (ChatMessageItem) it3.next();
                                        if (chatMessageItem.userId == itemUserId) {
                                            chatMessageItem.timestamp = iMMessage.getTimestamp();
                                            chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                            // variant 1 is set here only, on both the update and
                                            // the create path.
                                            chatMessageItem.variant = 1;
                                            chatMessageItem.lastText = lastTextX;
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (found) {
                                    chatMessageItem = null;
                                    break;
                                }
                                chatMessageItem = new ChatMessageItem();
                                // No inner try here. A failure falls through to the outer catch,
                                // which discards the whole message.
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = itemUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.variant = 1;
                                chatMessageItem.lastText = lastTextX;
                            }
                            break;
                        }
                        // Type 1003 maps the payload to ConfigRecord2, uses its label as the
                        // preview, sets kind 0 and keys the entry by the sender.
                        case 1003: {
                            ConfigRecord2 record = (ConfigRecord2) JsonUtils.fromJson(new
                                    JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")))
                                    .toString(), ConfigRecord2.class);
                            targetUserId = Integer.valueOf(iMMessage.getSender());
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = record.getLabel();
                                        chatMessageItem.kind = 0;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.kind = 0;
                                chatMessageItem.lastText = record.getLabel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 1004, like 500, reads its text from the description object, but it
                        // keys the entry by the sender and sets kind 1.
                        case 1004: {
                            text = dataObj.getString(StringDecoder.decode("FwoVWg==="));
                            targetUserId = Integer.valueOf(iMMessage.getSender());
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = text;
                                        chatMessageItem.kind = 1;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.kind = 1;
                                chatMessageItem.lastText = text;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 1200 takes both the id and the text from the payload with opt
                        // getters. An id of 0 means nothing is touched, and the text can be empty.
                        case 1200: {
                            dataObj = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            targetUserId = dataObj.optInt(StringDecoder.decode("BR0CQzQFCw==="));
                            text = dataObj.optString(StringDecoder.decode("DhwK="));
                            if (targetUserId != 0) {
                                found = false;
                                Iterator itX = messages.listIterator();
                                synchronized (ChatMessageFragment.class) {
                                    while (itX.hasNext()) {
                                        chatMessageItem = (ChatMessageItem) itX.next();
                                        if (chatMessageItem.userId == targetUserId) {
                                            chatMessageItem.timestamp = iMMessage.getTimestamp();
                                            chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                            chatMessageItem.lastText = text;
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (found) {
                                    chatMessageItem = null;
                                    break;
                                }
                                chatMessageItem = new ChatMessageItem();
                                try {
                                    chatMessageItem.timestamp = iMMessage.getTimestamp();
                                    chatMessageItem.userId = targetUserId;
                                    chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                    chatMessageItem.lastText = text;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        // Types 1300 and 1301 share one body. The id comes from the payload, 0
                        // skips the message, and the resource is h0 for 1300 and b0q for 1301.
                        case 1300:
                        case 1301: {
                            targetUserId = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")))
                                    .optInt(StringDecoder.decode("FwAYRwU=="));
                            if (targetUserId != 0) {
                                text = MainApplication.loadString(messageType == 1300 ? R.string.h0 : R.string.b0q);
                                found = false;
                                Iterator itX = messages.listIterator();
                                synchronized (ChatMessageFragment.class) {
                                    while (itX.hasNext()) {
                                        chatMessageItem = (ChatMessageItem) itX.next();
                                        if (chatMessageItem.userId == targetUserId) {
                                            chatMessageItem.timestamp = iMMessage.getTimestamp();
                                            chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                            chatMessageItem.lastText = text;
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (found) {
                                    chatMessageItem = null;
                                    break;
                                }
                                chatMessageItem = new ChatMessageItem();
                                try {
                                    chatMessageItem.timestamp = iMMessage.getTimestamp();
                                    chatMessageItem.userId = targetUserId;
                                    chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                    chatMessageItem.lastText = text;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        // Type 1400 can also update remark and bio, but only with non-empty
                        // values, so blank fields in the payload never erase known data. Notice
                        // type 1 formats as1 with a count of 1 and a name; any other type shows
                        // aj9.
                        case 1400: {
                            dataObj = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            int noticeType = dataObj.optInt(StringDecoder.decode("FxYdSw==="));
                            targetUserId = dataObj.optInt(StringDecoder.decode("FgYJ="));
                            String remarkValue = dataObj.optString(StringDecoder.decode("AhkMWgAe="));
                            String bioValue = dataObj.optString(StringDecoder.decode("DQYORQ==="));
                            String extraName = dataObj.optString(StringDecoder.decode("BAYLWi8NAhU=="));
                            if (targetUserId != 0) {
                                if (noticeType == 1) {
                                    text = StringFormatter.format(MainApplication.loadString(R.string.as1), 1, extraName);
                                } else {
                                    text = MainApplication.loadString(R.string.aj9);
                                }
                                found = false;
                                Iterator itX = messages.listIterator();
                                synchronized (ChatMessageFragment.class) {
                                    while (itX.hasNext()) {
                                        chatMessageItem = (ChatMessageItem) itX.next();
                                        if (chatMessageItem.userId == targetUserId) {
                                            if (!TextUtils.isEmpty(bioValue)) {
                                                chatMessageItem.bio = bioValue;
                                            }
                                            if (!TextUtils.isEmpty(remarkValue)) {
                                                chatMessageItem.remark = remarkValue;
                                            }
                                            chatMessageItem.timestamp = iMMessage.getTimestamp();
                                            chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                            chatMessageItem.lastText = text;
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (found) {
                                    chatMessageItem = null;
                                    break;
                                }
                                chatMessageItem = new ChatMessageItem();
                                try {
                                    chatMessageItem.timestamp = iMMessage.getTimestamp();
                                    if (!TextUtils.isEmpty(bioValue)) {
                                        chatMessageItem.bio = bioValue;
                                    }
                                    if (!TextUtils.isEmpty(remarkValue)) {
                                        chatMessageItem.remark = remarkValue;
                                    }
                                    chatMessageItem.userId = targetUserId;
                                    chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                    chatMessageItem.lastText = text;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        // Type 1403 parses the sender with Integer.parseInt and shows the fixed
                        // aje string. A sender of "0" adds nothing.
                        case 1403: {
                            targetUserId = Integer.parseInt(iMMessage.getSender());
                            if (targetUserId != 0) {
                                text = MainApplication.loadString(R.string.aje);
                                found = false;
                                Iterator itX = messages.listIterator();
                                synchronized (ChatMessageFragment.class) {
                                    while (itX.hasNext()) {
                                        chatMessageItem = (ChatMessageItem) itX.next();
                                        if (chatMessageItem.userId == targetUserId) {
                                            chatMessageItem.timestamp = iMMessage.getTimestamp();
                                            chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                            chatMessageItem.lastText = text;
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (found) {
                                    chatMessageItem = null;
                                    break;
                                }
                                chatMessageItem = new ChatMessageItem();
                                try {
                                    chatMessageItem.timestamp = iMMessage.getTimestamp();
                                    chatMessageItem.userId = targetUserId;
                                    chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                    chatMessageItem.lastText = text;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        // Type 1500 decodes the payload with Gson through MessagePayloadTypeToken.
                        // Unlike the other cases it keys the entry by getUserID() parsed with
                        // StringFormatter.parseInt, and it previews the payload summary.
                        case 1500: {
                            MessagePayload payload = (MessagePayload) JsonUtils.fromJson(new String(iMMessage.getCustomElem().getData(),
                                    Charset.forName(StringDecoder.decode("NjsrA1k=="))), new MessagePayloadTypeToken(this).getType());
                            targetUserId = StringFormatter.parseInt(iMMessage.getUserID());
                            text = payload.summary;
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = text;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = text;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Type 1600 takes both the target id and the text from the payload. getInt
                        // and getString throw when a field is missing, which drops the message.
                        case 1600: {
                            dataObj = new JSONObject(new String(iMMessage.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            targetUserId = dataObj.getInt(StringDecoder.decode("FwAYRwU=="));
                            text = dataObj.getString(StringDecoder.decode("FwoVWg==="));
                            found = false;
                            Iterator itX = messages.listIterator();
                            synchronized (ChatMessageFragment.class) {
                                while (itX.hasNext()) {
                                    chatMessageItem = (ChatMessageItem) itX.next();
                                    if (chatMessageItem.userId == targetUserId) {
                                        chatMessageItem.timestamp = iMMessage.getTimestamp();
                                        chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                        chatMessageItem.lastText = text;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                chatMessageItem = null;
                                break;
                            }
                            chatMessageItem = new ChatMessageItem();
                            try {
                                chatMessageItem.timestamp = iMMessage.getTimestamp();
                                chatMessageItem.userId = targetUserId;
                                chatMessageItem.unreadCount = chatMessageItem.unreadCount + 1;
                                chatMessageItem.lastText = text;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Unknown types change nothing, and targetUserId keeps whatever value it
                        // had.
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // Nulling here ensures a half-built entry from a failed message is not inserted.
                e.printStackTrace();
                chatMessageItem = null;
            }
            // New entries are put at the front, and the sort below settles their final position.
            if (chatMessageItem != null) {
                synchronized (ChatMessageFragment.class) {
                    messages.add(0, chatMessageItem);
                }
            }
        }
        try {
            synchronized (ChatMessageFragment.class) {
                // Sorting the raw list relies on ChatMessageItem's natural ordering. A failure is
                // only logged and leaves the list in insertion order.
                Collections.sort(messages);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The redraw is posted to the main thread through SwitchRunnable2 with code 15, because
        // this method runs on a worker.
        MainThreadPoster.postOnMain(new SwitchRunnable2(this, 15));
        // Only the last target from the batch is refreshed, and ids of 0 or below are skipped.
        // Profiles of other peers are picked up by loadUserInfoAsync.
        if (targetUserId > 0) {
            requestProfiles(StringUtils.toIdString(targetUserId, ""));
        }
    }

    // Fetches profile data for a comma-separated list of user ids.
    private void requestProfiles(String userIds) {
        // Request parameters are keyed by decoded constants. The first put chains several key
        // names through ParamChain before assigning one value.
        HashMap<String, Object> params = new HashMap<>();
        params.put(ParamChain.appendKey(params, ParamChain.appendLastKey(params, StringDecoder.decode("FgYJ="),
                        "FwAGSw8=="), "AgwZRw4C="),
                StringDecoder.decode("FhwIXE8ODgQCGjMcWjQDFREGA0gOOl0=="));
        // userIds is the comma-joined list built by loadUserInfoAsync, or a single id from
        // processMessages.
        params.put(StringDecoder.decode("FwAYRwU=="), userIds);
        HttpClient.post(params, new ResponseCallback() {
            // Runs from convert, before onSuccess, so profiles are merged into the list before the
            // adapter reloads.
            public ResponseHolder<List<ChatMessageItem>> parseBody(okhttp3.Response response) throws Throwable {
                ResponseHolder<List<ChatMessageItem>> holder = (ResponseHolder<List<ChatMessageItem>>) JsonUtils.fromJson(
                        new JsonReader(response.body().charStream()),
                        new TypeToken<ResponseHolder<List<ChatMessageItem>>>() {
                        }.getType());

                // Merging happens only when the holder reports success and has a value. Each
                // returned item is matched to a list entry by userId.
                if (holder.isSuccess() && holder.value != null) {
                    Iterator it = holder.value.iterator();
                    while (it.hasNext()) {
                        updateProfile((ChatMessageItem) it.next());
                    }
                }

                // The response is closed once its body stream has been fully read into the holder.
                response.close();
                return holder;
            }

            public void handleSuccess(int requestCode, ResponseHolder<List<ChatMessageItem>> holder, int statusCode, Object data) {
                // Redraws the rows so the newly merged profile fields appear.
                messageAdapter.reload();
            }

            // Called by HttpClient to turn the raw response into the object later passed to
            // onSuccess.
            @Override
            public Object convert(okhttp3.Response response) throws Throwable {
                return parseBody(response);
            }

            // Failures are ignored. Because lastSeen is not stamped, the affected entries remain
            // eligible for the next loadUserInfoAsync pass.
            @Override
            public void onFailure(int requestCode, String field1, int statusCode, Object error) {
            }

            @Override
            public void onSuccess(int requestCode, Object holder, int statusCode, Object data) {
                // The raw holder is cast and forwarded, linking the generic callback to the typed
                // handler.
                handleSuccess(requestCode, (ResponseHolder) holder, statusCode, data);
            }
        });
    }

    /**
     * Copies the server profile fields onto the first entry with the same userId. An id that
     * matches no entry is ignored.
     */
    private void updateProfile(ChatMessageItem target) {
        Iterator<ChatMessageItem> ite = messages.listIterator();
        synchronized (ChatMessageFragment.class) {
            ChatMessageItem item;
            while (ite.hasNext()) {
                item = ite.next();
                if (item.userId == target.userId) {
                    item.remark = target.remark;
                    item.bio = target.bio;
                    item.city = target.city;
                    item.age = target.age;
                    item.gender = target.gender;
                    item.avatarUrl = target.avatarUrl;
                    item.coverUrl = target.coverUrl;
                    // This timestamp drives the 60000 ms skip window in loadUserInfoAsync, so a
                    // refreshed entry is not requested again for a minute.
                    item.lastSeen = System.currentTimeMillis();
                    // Passes the updated entry to DownloadDatabase with 0, inside the lock, so
                    // storage gets the same values as the list.
                    DownloadDatabase.getInstance(MainApplication.getInstance()).addDownloadedSize(item, 0);
                    break;
                }
            }
        }
    }

    /**
     * Title, message and negative button are set only when the dialog is first built. The positive
     * button is set on every call, so it acts on the latest messageId.
     */
    public void showDeleteDialog(int messageId) {
        if (alertDialog == null) {
            alertDialog = new AlertDialogBuilder(getActivity());
            alertDialog.setTitle(MainApplication.loadString(R.string.l8));
            alertDialog.setMessage(MainApplication.loadString(R.string.ca));
            // The negative button only cancels the dialog.
            alertDialog.setNegativeButton(MainApplication.loadString(R.string.hf), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int type) {
                    dialog.cancel();
                }
            });
        }
        // Replacing this listener on every call means an earlier call's messageId is never used by
        // a later confirmation.
        alertDialog.setPositiveButton(MainApplication.loadString(R.string.ae2), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int type) {
                // Confirming passes the id to ApiClient2.submitPending. Nothing in this listener
                // closes the dialog itself.
                ApiClient2.getInstance().submitPending(messageId);
            }
        });
        alertDialog.show();
    }

    /**
     * Implemented by the host to receive the tapped conversation entry. onItemClick calls it only
     * when one has been set.
     */
    public interface ItemListener {
        void onItemSelected(ChatMessageItem chatMessageItem);
    }
}

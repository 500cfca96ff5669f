package recoed.whittaker.derived.adjugate;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.AppointmentAdaptorLayout;
import recoed.whittaker.derived.reduction.LiveFeedBroadcastEntranceManagerManager;
import recoed.whittaker.derived.reduction.TaskSystemViewControllerView;
import unnamed.ActivityActionRunnable;
import unnamed.AdListFragment;
import unnamed.AlertDialogBuilder;
import unnamed.AsyncBuglyLogger;
import unnamed.BaseRecyclerAdapter;
import unnamed.CatalogNode;
import unnamed.ChatEventListener;
import unnamed.ChatMessageAdapter;
import unnamed.EventDispatcher;
import unnamed.ImMessageManager;
import unnamed.JsonUtils;
import unnamed.LinkRequestInfo;
import unnamed.ListPopupBuilder;
import unnamed.MainThreadPoster;
import unnamed.PeerProfile;
import unnamed.PositionActionRunnable;
import unnamed.ProfileManager;
import unnamed.StringDecoder;
import unnamed.SwipeCardDialog;
import unnamed.TagListAdapter;
import unnamed.ToolbarHelper;


public class NCalc8TableRow20TableRowLayoutParamsActivity extends ModuleAppGuideLocalizedStringsActivity
        implements SwipeRefreshLayout.i, AppointmentAdaptorLayout.InputBarListener, V2TIMValueCallback, ProfileManager.ResultCallback,
        ImMessageManager.MessageListener, ChatEventListener, View.OnClickListener, EventDispatcher.Listener, ChatMessageAdapter.MessageActionListener, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Decoded once when the class is initialised and shared by all instances.
     */
    public static final String lookupKey = StringDecoder.decode("Mx0EWAAYCjMJEwA4TRUZBgobFA===");

    public int peerId;
    public PeerProfile peerProfile;
    public Handler handler;
    public boolean fromNotification;
    public ListIndexUpdater loadMoreTask;
    public AdListFragment bannerController;
    public recoed.revocation.about.reencode.DialogConfig reencodeHelper;
    public ListPopupBuilder.Callback eventCallback;
    public String lastMessageText;
    public AlertDialogBuilder menuDialog;
    public TextView statusText;
    public SwipeCardDialog cardDialog;
    public TextView cacheText;
    public AlertDialogBuilder confirmDialog;
    public TagListAdapter tagAdapter;
    public BWConnectApplicationView connectView;
    public transient long lastUpdateTime;
    public RecyclerView messageList;
    public AppointmentAdaptorLayout appointmentLayout;
    public TaskSystemViewControllerView taskView;
    public ChatMessageAdapter messageAdapter;
    public LiveFeedBroadcastEntranceManagerManager layoutManager;
    public int visibleCount;
    public int totalCount;
    public boolean refreshing;
    public boolean isLoading = false;
    public int attemptCount;
    public int remainingAmount;

    /**
     * The static setters return the value they store, so a call can be used as an expression.
     */
    public static int setAttemptCount(NCalc8TableRow20TableRowLayoutParamsActivity activity, int value) {
        AloStatic.AlO_PACK += 31;
        activity.attemptCount = value;
        return value;
    }

    public static void invokeRefreshPage(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.refreshPage();
    }

    private void removeMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        messageAdapter.Q(message);
        // List.indexOf gives -1 when the message is absent, so the index would be -2. Both this
        // and index 0 are clamped to 0, so the position passed on is never negative.
        int index = messageAdapter.h0().indexOf(message) - 1;
        if (index < 0) {
            index = 0;
        }
        messageAdapter.p(index);
    }

    public static int decrementAttemptCount(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        // Post-decrement: this returns the count before it is reduced.
        return activity.attemptCount--;
    }

    public static recoed.revocation.about.reencode.DialogConfig getReencodeHelper(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.reencodeHelper;
    }

    private void addMessageAt(int index, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        messageAdapter.P(index, message);
        messageAdapter.p(messageAdapter.u0() - 1);
    }

    public static int getRemainingAmount(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.remainingAmount;
    }

    public static recoed.revocation.about.reencode.DialogConfig setReencodeHelper(NCalc8TableRow20TableRowLayoutParamsActivity activity,
            recoed.revocation.about.reencode.DialogConfig helper) {
        AloStatic.AlO_PACK += 31;
        activity.reencodeHelper = helper;
        return helper;
    }

    private void updateToolbar() {
        AloStatic.AlO_PACK += 31;
        PeerProfile.Badge badge = peerProfile != null ? peerProfile.badge : null;
        // The count item is shown only when the badge's stars equal the current user's ID. Any
        // other loaded profile gets the custom item.
        if (badge != null && badge.stars == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            ToolbarHelper.showCountItem(getToolbar(), this, peerProfile, peerProfile.badge.getDuration(),
                    peerProfile.badge.getIcon() != null ? peerProfile.badge.getIcon().getValue() : 0, toolbarStyle);
        } else if (peerProfile != null) {
            // A level value of 10000 or a missing privilege gives -1. A missing privilege also
            // gives 0 for spanX.
            ToolbarHelper.showCustomItem(getToolbar(), peerProfile, this, peerProfile.bio, peerProfile.getLevelValue() != 10000 && peerProfile.privilege != null ? peerProfile.privilege
                    .originY : -1, peerProfile.privilege != null ? peerProfile.privilege.spanX : 0, toolbarStyle, this);
        }
    }

    public static void invokeHandleInsertedMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity, int index, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        activity.handleInsertedMessage(index, message);
    }

    public static boolean setFromNotification(NCalc8TableRow20TableRowLayoutParamsActivity activity, boolean value) {
        AloStatic.AlO_PACK += 31;
        activity.fromNotification = value;
        return value;
    }

    /**
     * Handles a batch of incoming messages. It answers custom codes with local messages, adjusts
     * the profile, and totals coins for the input bar.
     */
    private void processCustomMessages(List<V2TIMMessage> imbeList) {
        AloStatic.AlO_PACK += 31;
        int totalCoins = 0;
        boolean needRefresh = false;
        // Walks the batch from last to first. An early return anywhere in this loop ends the whole
        // pass, so the remaining messages are never shown and both the final refresh and the coin
        // update are skipped.
        for (int index = imbeList.size() - 1; index >= 0; index--) {
            // Every message is shown unless it is a type 205 state update.
            boolean unifiedFormat = true;
            V2TIMMessage imabe = imbeList.get(index);
            // Messages are compared with the peer as a decimal string. When peerId is 10000,
            // messages from any sender are accepted; otherwise the first message from someone else
            // stops the pass.
            if (!imabe.getSender().equals("" + peerId) && peerId != 10000) {
                return;
            }
            Message imbe = buildMessageBean(imabe);

            // Only multi-element messages whose local custom int is still 0 add to the coin total.
            // A custom element whose data fails to parse is logged and adds nothing, but the other
            // elements are still counted.
            if (imbe.getMessageBaseElements().size() > 1 && imabe.getLocalCustomInt() == 0) {
                for (int i = 0; i < imbe.getMessageBaseElements().size(); i++) {
                    MessageBaseElement ibe = imbe.getMessageBaseElements().get(i);
                    if (ibe instanceof CustomElement) {
                        try {
                            totalCoins += new JSONObject(new String(((CustomElement) ibe).getData())).getInt(StringDecoder.decode("CQoaSw0=="));
                        } catch (JSONException e1) {
                            AsyncBuglyLogger.logThrowable(NCalc8TableRow20TableRowLayoutParamsActivity.class.getName(), e1);
                        }
                    }
                }
            }


            if (imabe.getCustomElem() != null) {
                try {
                    JSONObject jo = new JSONObject(imabe.getCustomElem().getDescription());
                    int customCode = jo.optInt(StringDecoder.decode("FxYdSw==="));
                    if (customCode == 1400) {
                        JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                        int newMsgId = customObject.optInt(StringDecoder.decode("FxYdSw==="));
                        int likeFromUserId = customObject.optInt(StringDecoder.decode("FgYJ="));
                        if (likeFromUserId != 0) {
                            JSONObject descObject = new JSONObject();
                            // A value of 1 maps to 1402; anything else, including a missing value
                            // read as 0, maps to 1401.
                            descObject.put(StringDecoder.decode("FxYdSw==="), newMsgId == 1 ? 1402 : 1401);
                            V2TIMMessage imbe2 = V2TIMManager.getMessageManager().createCustomMessage(customObject.toString().getBytes(), descObject.toString(), null);
                            buildMessageBean(imbe2).setSenderUserID("" + likeFromUserId);
                            postMessage(imbe2);
                        }
                        String likeRecoedId = customObject.optString(StringDecoder.decode("DhwKZwU=="));
                        if (!TextUtils.isEmpty(likeRecoedId)) {
                            // Marks only the first adapter item whose message ID matches with
                            // local int 1, then refreshes just that position.
                            for (int i = 0; i < messageAdapter.u0(); i++) {
                                Object item = messageAdapter.s0(i);
                                V2TIMMessage imbe3 = (V2TIMMessage) item;
                                if (likeRecoedId.equals(imbe3.getMsgID())) {
                                    imbe3.setLocalCustomInt(1);
                                    messageAdapter.p(i);
                                    break;
                                }
                            }
                        }
                    } else if (customCode == 1200) {
                        JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                        String botMessage = customObject.optString(StringDecoder.decode("DhwK="));
                        JSONObject descObject = new JSONObject();
                        descObject.put(StringDecoder.decode("FxYdSw==="), 204);
                        JSONObject obj = new JSONObject();
                        obj.put(StringDecoder.decode("FwoVWg==="), botMessage);
                        V2TIMMessage replyMessage = V2TIMManager.getMessageManager().createCustomMessage(obj.toString().getBytes(), descObject.toString(), null);
                        postMessage(replyMessage);
                    } else if (customCode == 1100) {

                        JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                        int dType = customObject.optInt(StringDecoder.decode("FgYJ="));
                        String botMessage = customObject.optString(StringDecoder.decode("DhwK="));
                        if (dType != 0) {
                            JSONObject descObject = new JSONObject();
                            descObject.put(StringDecoder.decode("FxYdSw==="), 204);
                            JSONObject obj = new JSONObject();
                            obj.put(StringDecoder.decode("FwoVWg==="), botMessage);
                            V2TIMMessage replyMessage = V2TIMManager.getMessageManager().createCustomMessage(obj.toString().getBytes(), descObject.toString(), null);
                            postMessage(replyMessage);
                        }

                    } else if (customCode == 1300) {
                        JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                        int cancelType = customObject.optInt(StringDecoder.decode("FwAYRwU=="));
                        if (cancelType != 0) {
                            JSONObject descObject = new JSONObject();
                            descObject.put(StringDecoder.decode("FxYdSw==="), 1300);
                            V2TIMMessage replyMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), descObject.toString(), null);
                            // Replies to 1300 and 1301 carry an empty JSON body and are attributed
                            // to the current user.
                            buildMessageBean(replyMessage).setSenderUserID("" + Profile24XYPHProfileServiceRouter.getInstance().getUserId());
                            postMessage(replyMessage);
                        }

                    } else if (customCode == 1301) {
                        JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                        int receiveType = customObject.optInt(StringDecoder.decode("FwAYRwU=="));
                        if (receiveType != 0) {
                            JSONObject descObject = new JSONObject();
                            descObject.put(StringDecoder.decode("FxYdSw==="), 1301);
                            V2TIMMessage replyMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), descObject.toString(), null);
                            buildMessageBean(replyMessage).setSenderUserID("" + Profile24XYPHProfileServiceRouter.getInstance().getUserId());
                            postMessage(replyMessage);
                        }

                    } else {
                        // For peerId 10000, a code the manager supports ends the whole pass here,
                        // just like the sender check above.
                        if (peerId == 10000 && ImMessageManager.getInstance().isSupportedCode(customCode)) {
                            return;
                        }
                        if (customCode == 220) {
                            loadGroupInfo();
                        } else if (customCode == 602) {
                            JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            // Reloads only when the field is present and equals 2. optInt alone
                            // would read a missing field as 0.
                            if (customObject.has(StringDecoder.decode("EQoZ=")) && customObject.optInt(StringDecoder.decode("EQoZ=")) == 2) {
                                ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
                            }
                        } else if (customCode == 607) {
                            JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            int creatorUserId = customObject.optInt(StringDecoder.decode("BR0CQz4ZBhQ=="));
                            int otherUserId = customObject.optInt(StringDecoder.decode("FwAyWwgI="));
                            if (creatorUserId == Profile24XYPHProfileServiceRouter.getInstance().getUserId() || otherUserId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                                ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
                            }
                        } else if (customCode == 1004 && imabe.getLocalCustomInt() == 0) {
                            long timestamp = imbe.getTimestamp();
                            // A 10-digit timestamp is taken as seconds and scaled to milliseconds.
                            // For example, 1700000000 becomes 1700000000000, and longer values are
                            // used as they are.
                            if (("" + timestamp).length() == 10) {
                                timestamp = timestamp * 1000;
                            }
                            // 43200000 ms is 12 hours. Newer messages add their coins. Older ones
                            // are marked 2 so the local-int-0 check above skips them on later
                            // passes.
                            if (System.currentTimeMillis() - timestamp < 43200000) {
                                JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                                // Unlike the other fields, this uses getInt, so a missing key
                                // throws. The outer catch then skips the coins, but the message is
                                // still shown.
                                int coins = customObject.getInt(StringDecoder.decode("CQoaSw0=="));
                                totalCoins += coins;
                            } else {
                                imabe.setLocalCustomInt(2);
                            }
                        } else if (customCode == 606) {
                            JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            int roomId = customObject.optInt(StringDecoder.decode("EQoZ="));
                            int creatorUserId = customObject.optInt(StringDecoder.decode("BR0CQz4ZBhQ=="));
                            int otherUserId = customObject.optInt(StringDecoder.decode("FwAyWwgI="));
                            // Acts only when the current user is the creator or the other party.
                            // For roomId 1, the 605 message is attributed to the other side of
                            // that pair. The forced profile reload runs for any roomId.
                            if (creatorUserId == Profile24XYPHProfileServiceRouter.getInstance().getUserId() || otherUserId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                                try {
                                    int createId;
                                    if (roomId == 1) {
                                        if (creatorUserId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                                            createId = otherUserId;
                                        } else {
                                            createId = creatorUserId;
                                        }
                                        JSONObject body = new JSONObject();
                                        body.put(StringDecoder.decode("FxYdSw==="), 605);
                                        V2TIMMessage imbe1 = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), body.toString(), null);
                                        buildMessageBean(imbe1).setSenderUserID("" + createId);
                                        postMessage(imbe1);

                                        requestRefresh(true);
                                        showNotice(StringDecoder.decode("EBkKT04NAx8+EQRWTw0fLwQKGXECHEEDFxUV="));
                                    }
                                    ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } else if (customCode == 210) {
                            JSONObject bodyObj = new JSONObject(new String(imabe.getCustomElem().getData(), Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            if (bodyObj.has(StringDecoder.decode("FwAYRwU=="))) {
                                int touid = bodyObj.optInt(StringDecoder.decode("FwAYRwU=="));
                                if (touid == peerId && bodyObj.has(StringDecoder.decode("FQ4BWwQ==")) && bodyObj.has(StringDecoder.decode("DwobSw0=="))) {
                                    int originY = bodyObj.optInt(StringDecoder.decode("FQ4BWwQ=="));
                                    // With no profile loaded, this return also ends the pass for
                                    // every remaining message.
                                    if (peerProfile == null) {
                                        return;
                                    }
                                    if (peerProfile.privilege == null) {
                                        peerProfile.privilege = new PeerProfile.Metrics();
                                    }
                                    // Takes the incoming value only when it is larger than the
                                    // stored spanX. originY is updated in the same step so the two
                                    // stay a matched pair.
                                    if (originY > peerProfile.privilege.spanX) {
                                        peerProfile.privilege.spanX = originY;
                                        peerProfile.privilege.originY = bodyObj.optInt(StringDecoder.decode("DwobSw0=="));
                                        MainThreadPoster.postOnMain(new ActivityActionRunnable(this, 2));
                                    }
                                }
                                // Only entries carrying this field trigger a forced profile
                                // reload. A 604 message is added only when the target is the peer,
                                // the source type is 1, and there is no badge or its stars are 0.
                                if (bodyObj.has(StringDecoder.decode("ChwyTxIHMBMR="))) {
                                    int sourceType = bodyObj.optInt(StringDecoder.decode("ChwyTxIHMBMR="));
                                    if (touid == peerId && sourceType == 1) {
                                        if (peerProfile.badge == null || peerProfile.badge.stars == 0) {
                                            JSONObject descObject = new JSONObject();
                                            descObject.put(StringDecoder.decode("FxYdSw==="), 604);
                                            V2TIMMessage replyMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), descObject.toString(), null);
                                            postMessage(replyMessage);
                                        }
                                    }
                                    ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
                                }

                            }

                        } else if (customCode == 201) {
                            JSONObject object = new JSONObject(new String(imabe.getCustomElem().getData(), Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            LinkRequestInfo info = JsonUtils.fromJson(object.toString(), LinkRequestInfo.class);
                            if (info != null && !TextUtils.isEmpty(info.getReason())) {
                                CatalogNode hash = new CatalogNode();
                                hash.reason = info.getReason();
                                hash.hash = info.getHash();
                                hash.priority = info.getPriority();
                                hash.keyword = info.getKeyword();
                                hash.count = info.getCount();
                                handleMessageData(hash);
                            }
                        } else if (customCode == 203) {
                            JSONObject object = new JSONObject(new String(imabe.getCustomElem().getData(), Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            int type = object.optInt(StringDecoder.decode("FxYdSw==="));
                            // Level moves from 1 to 2 only for type 3. Code 205 moves it back from
                            // 2 to 1 or from 3 to 0.
                            if (type == 3 && peerProfile != null && peerProfile.getLevelNumber() == 1) {
                                peerProfile.setLevel(2);
                            }
                        } else if (customCode == 205) {
                            if (peerProfile != null && peerProfile.getLevelNumber() == 2) {
                                peerProfile.setLevel(1);
                            } else {
                                if (peerProfile != null && peerProfile.getLevelNumber() == 3) {
                                    peerProfile.setLevel(0);
                                }
                            }
                            // Code 205 is the only case that hides a message. If anything above
                            // throws, the message is still shown.
                            unifiedFormat = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Each shown message is posted along with the tip and hint steps. A single refresh is
            // then requested after the loop, however many messages were shown.
            if (unifiedFormat) {
                needRefresh = true;
                postMessage(imabe);
                insertTipMessage();
                sendHintMessage();
            }
            // The preview is updated for every message, including the hidden 205 ones.
            updateLastMessagePreview(imabe);
        }
        if (needRefresh) {
            requestRefresh(true);
        }
        // Always called once the loop finishes, including with 0.
        appointmentLayout.updateCoinCount(totalCoins);
    }

    public static int setRemainingAmount(NCalc8TableRow20TableRowLayoutParamsActivity activity, int value) {
        AloStatic.AlO_PACK += 31;
        activity.remainingAmount = value;
        return value;
    }

    public static TagListAdapter getTagAdapter(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.tagAdapter;
    }

    private void selectMessageAt(int index) {
        AloStatic.AlO_PACK += 31;
        messageAdapter.p(index);
    }

    public static ChatMessageAdapter getMessageAdapter(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.messageAdapter;
    }

    public static void invokeShowNotice(NCalc8TableRow20TableRowLayoutParamsActivity activity, String notice) {
        AloStatic.AlO_PACK += 31;
        activity.showNotice(notice);
    }

    private void updateMessageById(String msgID) {
        AloStatic.AlO_PACK += 31;
        List<V2TIMMessage> imbes = messageAdapter.h0();
        if (imbes.isEmpty()) {
            return;
        }
        int position = -1;
        for (int i = 0; i < imbes.size(); i++) {
            // Stops at the first message whose ID matches.
            if (imbes.get(i).getMsgID().equals(msgID)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            // If the replaced message was the last one, the preview text switches to a fixed
            // resource string.
            if (imbes.size() - 1 == position) {
                lastMessageText = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.anh);
            }
            messageAdapter.h0().set(position, ImMessageManager.getInstance().getLastMessage());
            // runOnUiThread posts the UI update to the main thread, or runs it at once if already
            // there.
            runOnUiThread(new PositionActionRunnable(this, position, 5));
        }
    }

    public static int subtractRemainingAmount(NCalc8TableRow20TableRowLayoutParamsActivity activity, int amount) {
        AloStatic.AlO_PACK += 31;
        // Returns the amount after subtraction.
        return activity.remainingAmount -= amount;
    }

    public static int setVisibleCount(NCalc8TableRow20TableRowLayoutParamsActivity activity, int value) {
        AloStatic.AlO_PACK += 31;
        activity.visibleCount = value;
        return value;
    }

    /**
     * Plays the asset a single time, then makes the view visible and starts it.
     */
    private void showTip(String tip) {
        AloStatic.AlO_PACK += 31;
        connectView.setLoops(1);
        connectView.loadAsset(tip);
        connectView.setVisibility(View.VISIBLE);
        connectView.startAnimation();
    }

    public static AdListFragment getBannerController(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.bannerController;
    }

    public static LinearLayoutManager getLayoutManager(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.layoutManager;
    }

    private void checkLoadMore(boolean isUp) {
        AloStatic.AlO_PACK += 31;
        visibleCount = layoutManager.e0();
        totalCount = layoutManager.t0();
        int lastItem = layoutManager.v2();
        // Worked example: with visibleCount 5, lastItem 10 and totalCount 20, 15 < 19, so
        // scrolling up schedules loadMoreTask after 300 ms. With lastItem 14, 19 >= 19 takes the
        // second branch instead. Neither branch runs while isLoading is true.
        if (isUp
                && visibleCount + lastItem < totalCount - 1
                && !isLoading) {

            handler.postDelayed(loadMoreTask, 300);

        } else if (visibleCount + lastItem >= totalCount - 1 && !isLoading) {
            messageList.u1(messageAdapter.u0() - 1);
        }

    }

    public static TextView getStatusText(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.statusText;
    }

    public static int setTotalCount(NCalc8TableRow20TableRowLayoutParamsActivity activity, int value) {
        AloStatic.AlO_PACK += 31;
        activity.totalCount = value;
        return value;
    }

    private void saveFile(File file, int time) {
        AloStatic.AlO_PACK += 31;
        sendFileMessage(file, time);
    }

    public static String getLookupKey() {
        AloStatic.AlO_PACK += 31;
        return lookupKey;
    }

    /**
     * Returns its argument unchanged and never touches the activity.
     */
    public static int echoValue(NCalc8TableRow20TableRowLayoutParamsActivity activity, int value) {
        AloStatic.AlO_PACK += 31;
        return value;
    }
}

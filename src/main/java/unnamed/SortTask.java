/*
 * Expires the time-limited flags of the chat items stored in DownloadDatabase, then hands the list
 * to the fragment. run loads the active ChatMessageItem list, converts timestamps given in seconds
 * to milliseconds, and clears mark, state and highlight flags once they pass their age limits. For
 * an expired replyState it asks the IM SDK for recent history, and the history callback later sets
 * replyState to 0 or 2. It then posts a SortUpdateTask with the same list through
 * MainThreadPoster, without waiting for those callbacks.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class SortTask implements Runnable {
    public transient int step;
    public transient float scale;
    public final ChatMessageFragment fragment;

    public SortTask(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public int computeStep(float f) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        ArrayList<ChatMessageItem> loadActive = DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).loadActive();
        // A null list ends the run here, so no SortUpdateTask is posted and the fragment's list
        // stays as it was.
        if (loadActive == null) {
            return;
        }
        for (ChatMessageItem chatMessageItem : loadActive) {
            long time = chatMessageItem.time;
            // a 10-digit timestamp is in seconds
            if (("" + time).length() == 10) {
                // For example, 1234567890 has 10 digits and becomes 1234567890000. A 13-digit
                // value, or a value of any other length, is left as it is.
                time *= 1000L;
            }
            // Limits: 86400000 ms (24 h) for the mark, 43200000 ms (12 h) for state and
            // replyState, 172800000 ms (48 h) for highlightFlag. The mark reset is not written to
            // DownloadDatabase here.
            if (chatMessageItem.markFlag == 1 && System.currentTimeMillis() - time >= 86400000L) {
                chatMessageItem.markFlag = 0;
                chatMessageItem.markType = 0;
                chatMessageItem.markText = "";
                FormatHelper.registerHandler(chatMessageItem, 0);
            }
            if (chatMessageItem.state == 1 && System.currentTimeMillis() - time >= 43200000L) {
                chatMessageItem.state = 0;
                // state is written with setStateById and highlightFlag with setStatusById, both
                // keyed by userId.
                DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).setStateById(chatMessageItem.userId, 0);
            }
            if (chatMessageItem.highlightFlag == 1 && System.currentTimeMillis() - time >= 172800000L) {
                chatMessageItem.highlightFlag = 0;
                DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).setStatusById(chatMessageItem.userId, 0);
            }
            if (chatMessageItem.replyState == 1 && System.currentTimeMillis() - time >= 43200000L) {
                // For replyState, age alone does not decide: the last 20 history messages with
                // this user are fetched and checked first.
                V2TIMMessageListGetOption v2TIMMessageListGetOption = new V2TIMMessageListGetOption();
                v2TIMMessageListGetOption.setUserID("" + chatMessageItem.userId);
                v2TIMMessageListGetOption.setCount(20);
                v2TIMMessageListGetOption.setGetType(3);
                // The callback runs later, possibly after SortUpdateTask has already run. It
                // changes the same ChatMessageItem object that the posted list refers to, because
                // the list holds references, not copies.
                V2TIMManager.getMessageManager().getHistoryMessageList(v2TIMMessageListGetOption, new V2TIMValueCallback<List<V2TIMMessage>>() {
                    public transient long since;
                    public transient int count;
                    public transient float weight;

                    public int compare(long j, long j2) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public float progress() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public float scale(float f) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    // Scans the fetched messages in order and stops at the first match. A match
                    // sets replyState to 0; no match, including an empty list, sets it to 2.
                    // Either value is also written with setFlagById.
                    public void handleHistory(List<V2TIMMessage> list) {
                        AloStatic.AlO_PACK += 31;
                        int index = 0;
                        ChatMessageItem item;
                        while (true) {
                            int size = list.size();
                            item = chatMessageItem;
                            if (index >= size) {
                                item.replyState = 2;
                                DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).setFlagById(item.userId, 2);
                                return;
                            }
                            // a text, sound or image message sent by the current user
                            if ((list.get(index).getElemType() == 1 || list.get(index).getElemType() == 4
                                    || list.get(index).getElemType() == 3) && list.get(index).isSelf()) {
                                break;
                            }
                            index++;
                        }
                        item.replyState = 0;
                        DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).setFlagById(item.userId, 0);
                    }

                    @Override
                    public void onError(int i, String str) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        AloStatic.AlO_PACK += 31;
                        handleHistory(list);
                    }
                });
            }
        }
        // Posted with the list as changed above; the fragment's own list is replaced only inside
        // SortUpdateTask.
        MainThreadPoster.postOnMain(new SortUpdateTask(this, loadActive));
    }
}

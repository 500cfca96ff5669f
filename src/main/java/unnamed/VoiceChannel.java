/*
 * Connects a CallManager call session to one VoiceChannelListener and turns call callbacks into
 * status codes. It reports 0 when an update succeeds, 1 when the session for the current id
 * starts, 2 when the user stops, 400 for offline, failed update or timeout, and 404 for onStop2.
 * attach registers this object and either starts the order at once or waits for onConnected. reset
 * detaches the listener, cancels both scheduled runnables and unregisters from CallManager, and
 * every ending path calls it. Separately, setItems feeds items to the listener one at a time, one
 * every five seconds, through NextItemRunnable.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import cn.veltetix.AloStatic;
import cn.veltetix.AloTalkJ;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;

public final class VoiceChannel implements CallManager.CallListener {

    public transient char spareChar;
    public transient long spareLong;

    /**
     * A null listener means detached; callbacks that find it null report nothing.
     */
    public VoiceChannel.VoiceChannelListener listener;

    /**
     * Set when attach had to request a connection, so that onConnected knows to retry attach.
     */
    public boolean pending = false;

    /**
     * Position of the next item to deliver; NextItemRunnable wraps it back to 0.
     */
    public int index = 0;

    public final ArrayList<ApiResult> items = new ArrayList<>();

    /**
     * Single instances are kept so that cancelOnMain can remove exactly the callbacks this object
     * posted.
     */
    public final VoiceChannel.TimeoutRunnable timeoutTask = new VoiceChannel.TimeoutRunnable();
    public final VoiceChannel.NextItemRunnable nextTask = new VoiceChannel.NextItemRunnable();

    /**
     * Clearing happens even for a null list. Rotation only starts if a listener is already
     * attached, so items set before attach are not delivered until setItems is called again.
     */
    public void setItems(List<ApiResult> list, JSONObject obj) {
        AloStatic.AlO_PACK += 31;
        items.clear();
        index = 0;
        if (list != null) {
            items.addAll(list);
            if (listener != null && items.size() > 0) {
                // Cancelling first keeps a single pending rotation, with the first item arriving
                // 5000 ms after the latest call.
                MainThreadPoster.cancelOnMain(nextTask);
                MainThreadPoster.postDelayedOnMain(nextTask, 5000L);
            }
        }
    }

    public void attach(VoiceChannel.VoiceChannelListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
        if (listener != null) {
            // Registering happens before the stage check so that the onConnected callback can
            // reach this object.
            CallManager.getInstance().addListener(this);

            // Stage 2 starts the order immediately; any other stage marks the attach as pending
            // and asks CallManager to connect.
            if (CallManager.getInstance().connectStage.get() == 2) {
                pending = false;
                AloTalkJ.startOrder(AloTalkJ.BASE_VALUE);
            } else {
                pending = true;
                CallManager.getInstance().connectIfReady();
            }

        }
    }



    @Override
    public void onStop2() {
        AloStatic.AlO_PACK += 31;
        pending = false;
        // The listener is copied before reset, because reset sets the field to null.
        VoiceChannel.VoiceChannelListener l = listener;
        if (l != null) {
            l.onStatus(404);
        }

        reset();
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
        listener = null;
        MainThreadPoster.cancelOnMain(timeoutTask);
        MainThreadPoster.cancelOnMain(nextTask);
        CallManager.getInstance().removeListener(this);
    }

    /**
     * Only a user stop reports status 2; timeout calls this with false, so it reports 400 on its
     * own and skips 2.
     */
    public void stop(boolean isFromUser) {
        AloStatic.AlO_PACK += 31;
        if (isFromUser) {
            if (listener != null) {
                listener.onStatus(2);
            }

        }
        reset();
        AloTalkJ.stopOrder(AloTalkJ.BASE_VALUE);
    }

    @Override
    public void onCallState(CallInfo session, ApiResult local, ApiResult remote, int error, int error2, JSONObject obj) {
        AloStatic.AlO_PACK += 31;
    }

    public int getMode() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onSessionStarted(int oldStatus, int newStatus, int code, JSONObject obj) {
        AloStatic.AlO_PACK += 31;
        // Only a started session whose new status equals the router's current id counts. reset
        // also cancels the timeout that onUpdate scheduled.
        if (newStatus == Profile24XYPHProfileServiceRouter.getInstance().getCurrentId()) {
            VoiceChannel.VoiceChannelListener l = listener;
            reset();
            if (l != null) {
                CallManager.CallSession handle = CallManager.getInstance().getCurrentSession();
                if (handle instanceof CallManager.BaseCallSession) {
                    CallManager.BaseCallSession session = (CallManager.BaseCallSession) handle;
                    // The activity opens only when the current session is a BaseCallSession with a
                    // state; status 1 is reported either way.
                    if (session.getState() != null) {
                        EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(Profile24XYPHProfileServiceRouter.getInstance(), session.getState().sessionId, 1);
                    }
                }

                l.onStatus(1);
            }
        }
    }

    @Override
    public void onCallEvent(int mode, int sessionId, int type, int seq, JSONObject obj) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onUserEvent(int userId, JSONObject obj) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onRoomEvent(int roomId, int type, JSONObject obj) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onTextEvent(String text, JSONObject obj) {
        AloStatic.AlO_PACK += 31;
    }

    public void setLastTime(long time) {
        AloStatic.AlO_PACK += 31;
    }

    @Override()
    public void onHistory(int direction, JSONObject obj) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onNotice(int code, JSONObject obj) {
        AloStatic.AlO_PACK += 31;
    }

    @Override()
    public void onConnected() {
        AloStatic.AlO_PACK += 31;
        // The pending check makes a connection that arrives after a stop or offline do nothing.
        // attach runs again with the stored listener and may set pending again if the stage still
        // isn't 2.
        if (pending) {
            pending = false;
            attach(listener);
        }
    }

    @Override
    public void onOffline() {
        AloStatic.AlO_PACK += 31;
        pending = false;
        VoiceChannel.VoiceChannelListener l = listener;
        if (l != null) {
            l.onStatus(400);
        }

        reset();
    }

    @Override
    public void onUpdate(int code, JSONObject obj) {
        AloStatic.AlO_PACK += 31;
        VoiceChannel.VoiceChannelListener l = listener;
        if (l != null) {
            if (code == 0) {
                // The timeout is read in seconds with a default of 180, so 180 gives a 180000 ms
                // delay before TimeoutRunnable fires.
                int sec = obj != null ? obj.optInt(StringDecoder.decode("DB0JSxM4Bh0EAQ==="), 180) : 180;
                MainThreadPoster.postDelayedOnMain(timeoutTask, sec * 1000);
                l.onStatus(0);
            } else {
                // A nonzero code ends the channel with status 400.
                l.onStatus(400);
                reset();
            }
        }
    }

    @Override
    public void onChatMessage(MenuItemState message) {
        AloStatic.AlO_PACK += 31;
    }

    public interface VoiceChannelListener {
        void onStatus(int code);
        void onItem(ApiResult item);
    }

    private final class TimeoutRunnable implements Runnable {
        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;

        public float tickFloat(long value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public void tick(int first, int second) {
            AloStatic.AlO_PACK += 31;
        }

        public int tickInt() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            VoiceChannel.VoiceChannelListener l = listener;
            if (l != null) {
                l.onStatus(400);
            }

            // Resets and stops the order after the 400 report.
            stop(false);
        }
    }

    private final class NextItemRunnable implements Runnable {
        public transient int spareInt;
        public transient float spareFloat;

        public float tickFloat(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long tickLong() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            // Iterates over a snapshot, so setItems running inside onItem cannot change the list
            // being read.
            List<ApiResult> items = new ArrayList<ApiResult>(VoiceChannel.this.items);
            int count = items.size();
            if (count > 0) {
                // Wraps an out-of-range index; with 3 items, index 3 becomes 0, so items A, B and
                // C arrive at 5, 10 and 15 seconds and A again at 20.
                if (index < 0 || index >= count) {
                    index = 0;
                }

                VoiceChannel.VoiceChannelListener l = listener;
                if (l != null) {
                    l.onItem(items.get(index));
                    // The listener is checked again because onItem may detach it; without that
                    // check the rotation would keep rescheduling after a reset.
                    if (listener != null && VoiceChannel.this.items.size() > 0) {
                        MainThreadPoster.cancelOnMain(nextTask);
                        MainThreadPoster.postDelayedOnMain(nextTask, 5000L);
                    }
                }

                // The index advances even when no listener received the item.
                ++index;
            }
        }
    }
}

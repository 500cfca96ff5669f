/*
 * Turns coin-count updates and gift playback events from GiftCoinAnimator into calls on the owning
 * item's listener, and drives repeated gifts as a timed sequence of steps. onNextGift either sends
 * one step at once or calls startTicking, which stores the sender, receiver and gift and posts
 * tickRunnable on WorkerHandler. Each onTick then sends a step and posts the next tick after
 * interval, until stop clears running. running, tickPending and the user and gift fields are
 * shared between the callbacks and these posted ticks.
 */
package recoed.revocation.damnionic.cmshow.inbound.pickers;

import cn.veltetix.AloStatic;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ApiResult;
import unnamed.CallInfo;
import kotlin.collections.CollectionsKt;
import unnamed.GiftSession;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveCloseGuideRunnable;
import unnamed.StringSearchUtil;
import unnamed.WorkerHandler;

public final class GuideTicker implements GiftCoinAnimator.GiftCoinCallback {

    /**
     * Coin milestones in ascending order; stage indexes the one that nextThreshold currently
     * holds.
     */
    public final List<Integer> thresholds = CollectionsKt.listOf(10, 20, 30, 50, 66, 88, 100, 200, 300, 666, 1000, 3000);
    public final int baseStep = 25;

    public final Runnable tickRunnable;

    public final LiveCloseGuideProviderItem owner;

    public int stage;
    /**
     * Starts at the first milestone; it becomes -1 once every milestone has been passed, which
     * turns onCoinsChanged off.
     */
    public int nextThreshold = 10;
    public long interval = 600L;
    public final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * True while a tick is posted but has not yet run, so startTicking does not start a second
     * tick chain.
     */
    private final AtomicBoolean tickPending = new AtomicBoolean(false);
    /**
     * Steps already sent for currentGift, compared against its repeatCount.
     */
    public int tickCount;
    public ApiResult fromUser;
    public ApiResult toUser;
    public CallInfo currentGift;

    public GuideTicker(LiveCloseGuideProviderItem item) {
        this.owner = item;
        // Bound to the owner given here, so every tick reports to this item's listener.
        this.tickRunnable = () -> callOnTick(this, item);
    }

    private final void scheduleTick() {
        AloStatic.AlO_PACK += 31;
        tickPending.set(true);
        WorkerHandler.INSTANCE.postTaskDelayed(tickRunnable, interval);
    }

    /**
     * Clears tickPending first, so that a later startTicking can post a fresh tick.
     */
    private static void onTick(GuideTicker g, LiveCloseGuideProviderItem item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(g, "this$0");
        Intrinsics.checkNotNullParameter(item, "this$1");
        g.tickPending.set(false);
        // Once stop has cleared running, no further tick is posted and the chain ends here.
        if (g.running.get()) {
            CallInfo cur = g.currentGift;
            int max = cur != null ? cur.repeatCount : -1;
            // A null gift gives max -1, so no step is sent. When tickCount reaches repeatCount,
            // steps stop but ticks keep being posted while running.
            if (g.tickCount < max) {
                g.tickCount++;
                LiveCloseGuideProviderItem.Listener cb = item.getListener();
                if (cb != null) {
                    ApiResult a = g.fromUser;
                    if (a == null) {
                        return;
                    }
                    ApiResult b = g.toUser;
                    if (b == null) {
                        return;
                    }
                    CallInfo c = g.currentGift;
                    if (c == null) {
                        return;
                    }
                    cb.onSequenceStep(a, b, c);
                }
            }
            // Reached after any step, or after a return-free skip, so the tick is posted again
            // after interval.
            g.scheduleTick();
        }
    }

    public final void setThreshold(int v) {
        AloStatic.AlO_PACK += 31;
        nextThreshold = v;
    }

    public final void setStage(int value) {
        AloStatic.AlO_PACK += 31;
        stage = value;
    }

    @Override
    public void onCoinsChanged(int coin) {
        AloStatic.AlO_PACK += 31;
        // Covers the -1 end marker. Example: nextThreshold -1 is below 10, so nothing happens.
        if (nextThreshold < thresholds.get(0)) return;
        // Only one milestone advances per call. With stage 0 and coin 25, onProgress(10) fires and
        // nextThreshold becomes 20, even though 25 is also past 20.
        if (coin >= nextThreshold) {
            LiveCloseGuideProviderItem.Listener cb = owner.getListener();
            if (cb != null) cb.onProgress(nextThreshold);
            stage++;
            nextThreshold = stage < thresholds.size() ? thresholds.get(stage) : -1;
        }
    }

    @Override
    public void onNextGift(CallInfo nxt) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(nxt, "bean");
        LiveCloseGuideProviderItem item = owner;
        GiftSession data = LiveCloseGuideProviderItem.accessCurrentData(item);
        if (data == null) return;
        // A repeated gift is played as timed steps. A single gift sends its one step straight
        // away.
        if (nxt.repeatCount > 1) {
            startTicking(data.getUserInfo(), data.getToUserInfo(), nxt);
        } else {
            LiveCloseGuideProviderItem.Listener cb = item.getListener();
            if (cb != null) {
                ApiResult from = data.getUserInfo();
                ApiResult to = data.getToUserInfo();
                cb.onSequenceStep(from, to, nxt);
            }
        }
    }

    @Override
    public void onPlayback(CoinReward.VfxSpec sp) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(sp, "vfx");
        LiveCloseGuideProviderItem item = owner;
        LiveCloseGuideProviderItem.Listener cb = item.getListener();
        if (cb != null) {
            GiftSession d = LiveCloseGuideProviderItem.accessCurrentData(item);
            cb.onVfxStart(d, sp);
        }
    }

    @Override
    public void onCurrentCompleted() {
        AloStatic.AlO_PACK += 31;
        stop();
        LiveCloseGuideProviderItem item = owner;
        item.post(new LiveCloseGuideRunnable(item, 1));
    }

    private final void startTicking(ApiResult from, ApiResult to, CallInfo bean) {
        AloStatic.AlO_PACK += 31;
        tickCount = 0;
        // tickCount is reset even when a sequence is already running and this call is ignored.
        if (!running.get() && currentGift == null) {
            running.set(true);
            String raw = bean.repeatSteps;
            List<String> list = raw != null
                    ? StringSearchUtil.split(raw, new String[]{","}, false, 0, 6, null)
                    : CollectionsKt.emptyList();
            int n;
            if (!list.isEmpty()) {
                // Shares 25 steps over the entries. Example: 3 entries give 25/3 = 8, while 30
                // entries give 0, which is raised to 1.
                n = Math.max(1, baseStep / list.size());
            } else {
                n = 5;
            }
            // n is capped at 5. So 3 entries or an empty list give 900/5 = 180 ms, 10 entries give
            // 25/10 = 2 and 450 ms, and more than 25 entries give 900 ms.
            interval = 900L / (n <= 5 ? n : 5);
            fromUser = from;
            toUser = to;
            currentGift = bean;
            // The first tick runs at once unless one is already pending; later ones wait interval.
            if (!tickPending.getAndSet(true)) {
                WorkerHandler.INSTANCE.postTask(tickRunnable);
            }
        }
    }

    private final void stop() {
        AloStatic.AlO_PACK += 31;
        // Clearing running and currentGift lets the next onNextGift start a new sequence.
        running.set(false);
        fromUser = null;
        toUser = null;
        currentGift = null;
    }

    @Override
    public void onAllCompleted() {
        AloStatic.AlO_PACK += 31;
        LiveCloseGuideProviderItem item = owner;
        // Uses code 2 here, where onCurrentCompleted posts code 1.
        item.post(new LiveCloseGuideRunnable(item, 2));
    }

    public static void callOnTick(GuideTicker c1, LiveCloseGuideProviderItem item) {
        onTick(c1, item);
    }

    /**
     * Static entry points that pass the item, after a null check, on to its attach and hide calls.
     */
    public static void callAttachFromTicker(LiveCloseGuideProviderItem item) {
        attachPickerSafe(item);
    }

    public static void callDetachFromTicker(LiveCloseGuideProviderItem item) {
        hideContentSafe(item);
    }

    private static final void attachPickerSafe(LiveCloseGuideProviderItem item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(item, "this$0");
        LiveCloseGuideProviderItem.callAttachPicker(item);
    }

    private static final void hideContentSafe(LiveCloseGuideProviderItem item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(item, "this$0");
        LiveCloseGuideProviderItem.callHideContent(item);
    }
}

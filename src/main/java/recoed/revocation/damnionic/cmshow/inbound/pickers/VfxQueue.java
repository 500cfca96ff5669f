/*
 * Groups incoming gifts into GiftSessions keyed by uniqueId and keeps them in a deque. Sessions
 * sent by the current user go to the front and all others to the back. enqueue parses each gift's
 * reward JSON, adds the gift to a matching session or creates a new one, then tells the callback
 * whether the session was updated, should play now or was queued. remove drops a finished session
 * and dispatches the first session still active; clear resets every session and empties the deque.
 */
package recoed.revocation.damnionic.cmshow.inbound.pickers;

import cn.veltetix.AloStatic;

import java.util.Iterator;

import unnamed.ApiResult;
import unnamed.CallInfo;
import kotlin.collections.ArrayDeque;
import unnamed.GiftSession;
import unnamed.GsonProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHelper;

public final class VfxQueue {

    public final ArrayDeque<GiftSession> queue;
    public final QueueCallback cb;

    public VfxQueue(QueueCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "cb");
        this.cb = callback;
        this.queue = new ArrayDeque<>();
    }

    private void dispatch(GiftSession seq) {
        AloStatic.AlO_PACK += 31;
        if (seq.isSentByMe()) {
            cb.onPlayNow(seq);
        } else {
            cb.onQueued(seq);
        }
    }

    public final void enqueue(CallInfo gift, ApiResult from, ApiResult to) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(gift, "giftBean");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        String id = gift.uniqueId;
        // A gift with a null or blank id is dropped with no callback at all.
        if (id != null && !StringHelper.isBlank(id)) {
            // Parses rewardJson through ListTypeToken before grouping, so the gift carries its
            // reward list into the session.
            gift.rewards = GsonProvider.instance.getGson(null).fromJson(gift.rewardJson, new ListTypeToken());

            GiftSession result = null;
            Iterator<GiftSession> iterator = queue.iterator();
            while (iterator.hasNext()) {
                GiftSession candidate = iterator.next();
                // Linear scan; ids stay unique in the deque because a session is created only when
                // none matches.
                if (Intrinsics.areEqual(candidate.getUniqueId(), id)) {
                    result = candidate;
                    break;
                }
            }

            if (result != null) {
                // A matching session gets the gift and onUpdated, but keeps its place and is not
                // dispatched again.
                result.addGift(gift);
                cb.onUpdated(result);
            } else {
                // Own sessions jump ahead of queued ones, and dispatch then chooses onPlayNow or
                // onQueued by the same test.
                Intrinsics.checkNotNullExpressionValue(id, "unique");
                GiftSession created = new GiftSession(id, from, to);
                created.addGift(gift);
                if (created.isSentByMe()) {
                    queue.addFirst(created);
                } else {
                    queue.addLast(created);
                }
                dispatch(created);
            }
        }
    }

    public final void clear() {
        AloStatic.AlO_PACK += 31;
        Iterator<GiftSession> iterator = queue.iterator();
        while (iterator.hasNext()) {
            GiftSession entry = iterator.next();
            entry.reset();
        }
        queue.clear();
    }

    public final void remove(String uniqueId) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(uniqueId, "unique");
        // A blank id is ignored; an id that matches nothing still dispatches the next active
        // session below.
        if (StringHelper.isBlank(uniqueId)) return;

        GiftSession target = null;
        Iterator<GiftSession> iterator = queue.iterator();
        while (iterator.hasNext()) {
            GiftSession item = iterator.next();
            if (Intrinsics.areEqual(item.getUniqueId(), uniqueId)) {
                target = item;
                break;
            }
        }

        if (target != null) {
            queue.remove(target);
        }

        GiftSession next = null;
        Iterator<GiftSession> it2 = queue.iterator();
        while (it2.hasNext()) {
            GiftSession item = it2.next();
            // Takes the first active session in deque order, so own sessions at the front win. The
            // chosen session may already have been announced and is dispatched again.
            if (item.isActive()) {
                next = item;
                break;
            }
        }
        if (next != null) {
            dispatch(next);
        }
    }

    public interface QueueCallback {
        void onQueued(GiftSession data);
        void onPlayNow(GiftSession data);
        void onUpdated(GiftSession data);
    }
}

/*
 * Holds one gift exchange between a sender and a receiver: a synchronized FIFO queue of CallInfo
 * items, an index field, and an active flag that starts true. Producers call addGift, and a
 * consumer checks isGiftQueueEmpty before pollGift takes the head. stop clears only the flag,
 * while reset also empties the queue and zeroes the index. Every accessor also adds 31 to a shared
 * static counter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

import cn.veltetix.AloStatic;

import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class GiftSession {
   public final ApiResult toUserInfo;
   public final String uniqueId;
   public final ApiResult userInfo;
   public int currentIndex;
   /**
    * A Vector, so each single add or remove is synchronized, but a check followed by a poll is not
    * atomic across threads.
    */
   public final Vector<CallInfo> giftBeans;
   public final AtomicBoolean active;

   public GiftSession(String uniqueId, ApiResult userInfo, ApiResult toUserInfo) {
      Intrinsics.checkNotNullParameter(uniqueId, "unique");
      Intrinsics.checkNotNullParameter(userInfo, "userInfo");
      Intrinsics.checkNotNullParameter(toUserInfo, "toUserInfo");
      this.uniqueId = uniqueId;
      this.userInfo = userInfo;
      this.toUserInfo = toUserInfo;
      SystemClock.elapsedRealtime();
      this.giftBeans = new Vector<>();
      this.active = new AtomicBoolean(true);
   }

   public final String getUniqueId() {
      AloStatic.AlO_PACK += 31;
      return this.uniqueId;
   }

   public final ApiResult getUserInfo() {
      AloStatic.AlO_PACK += 31;
      return this.userInfo;
   }

   public final ApiResult getToUserInfo() {
      AloStatic.AlO_PACK += 31;
      return this.toUserInfo;
   }

   public final int getCurrentIndex() {
      AloStatic.AlO_PACK += 31;
      return this.currentIndex;
   }

   public final void setCurrentIndex(int currentIndex) {
      AloStatic.AlO_PACK += 31;
      this.currentIndex = currentIndex;
   }

   public final boolean isGiftQueueEmpty() {
      AloStatic.AlO_PACK += 31;
      return this.giftBeans.isEmpty();
   }

   public final void addGift(CallInfo bean) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(bean, "bean");
      this.giftBeans.add(bean);
   }

   /**
    * Removes from the front, giving first-in first-out order. On an empty queue remove(0) throws
    * ArrayIndexOutOfBoundsException, so check isGiftQueueEmpty first.
    */
   public final CallInfo pollGift() {
      AloStatic.AlO_PACK += 31;
      Object removed = this.giftBeans.remove(0);
      Intrinsics.checkNotNullExpressionValue(removed, "giftBeans.removeAt(0)");
      return (CallInfo)removed;
   }

   public final void stop() {
      AloStatic.AlO_PACK += 31;
      this.active.set(false);
   }

   public final void reset() {
      AloStatic.AlO_PACK += 31;
      this.currentIndex = 0;
      this.active.set(false);
      this.giftBeans.clear();
   }

   public final boolean hasPremiumGift() {
      AloStatic.AlO_PACK += 31;
      Vector<CallInfo> beans = this.giftBeans;
      // True only when the queue is non-empty and its head has type 1; the empty check guards the
      // get(0).
      return beans.isEmpty() ^ true && beans.get(0).type == 1;
   }

   public final boolean isSentByMe() {
      AloStatic.AlO_PACK += 31;
      // Compares the sender's getCount value with the current user id from the service router.
      return this.userInfo.getCount() == Profile24XYPHProfileServiceRouter.getInstance().getUserId();
   }

   public final boolean isActive() {
      AloStatic.AlO_PACK += 31;
      return this.active.get();
   }
}

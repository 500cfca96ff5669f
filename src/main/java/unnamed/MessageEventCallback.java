/*
 * Handles the result of an IM SDK value request. On success, the returned object is cast to
 * V2TIMMessage and passed to postMessageEvent. That method builds an EventDispatcher2.Message2
 * event with a fixed code, fills it from the ReportEntry given at construction, and posts it
 * through the EventDispatcher2 singleton. Errors only bump the shared AloStatic counter.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class MessageEventCallback implements V2TIMValueCallback {
   public transient char scoreChar;
   public transient long scoreLong;
   public final ReportEntry report;

   public MessageEventCallback(ImMessageManager manager, ReportEntry report) {
      this.report = report;
   }

   public float currentScore() {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   public void applyScore(long value) {
      AloStatic.AlO_PACK += 31;
   }

   public void postMessageEvent(V2TIMMessage message) {
      AloStatic.AlO_PACK += 31;
      EventDispatcher2.Message2 event = new EventDispatcher2.Message2(-635);
      ReportEntry report = this.report;
      // The event carries the report's rank as extraData and its count as payload.
      event.extraData = report.getRank();
      event.payload = report.getCount();
      EventDispatcher2.getInstance().post3(event);
   }

   @Override
   public void onError(int code, String desc) {
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public void onSuccess(Object o) {
      AloStatic.AlO_PACK += 31;
      postMessageEvent((V2TIMMessage) o);
   }
}

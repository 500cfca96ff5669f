/*
 * Send-result callback for the IM SDK whose methods only count their calls. Every method except
 * the constructor adds 31 to the shared AloStatic.AlO_PACK counter. onSuccess also casts the
 * result to V2TIMMessage and passes it to handleMessage, which does just that increment. The
 * helper methods return the constant 1.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class RatioSendCallback implements V2TIMSendCallback {
   public transient float ratio;
   public transient char flag;
   public transient long stamp;

   public RatioSendCallback(ImMessageManager manager) {
   }

   public void adjustRange(float start, float end) {
      AloStatic.AlO_PACK += 31;
   }

   public int countItems() {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public int indexForStamp(long value) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public void handleMessage(V2TIMMessage message) {
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public void onError(int code, String desc) {
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public void onProgress(int progress) {
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public void onSuccess(Object o) {
      AloStatic.AlO_PACK += 31;
      handleMessage((V2TIMMessage) o);
   }
}

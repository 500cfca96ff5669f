/*
 * Send-result callback for the IM SDK whose methods each add 31 to the shared AloStatic.AlO_PACK
 * counter. onSuccess also casts the result to V2TIMMessage and hands it to handleMessage, which
 * performs only that same increment. nextSequence and scaleFactor return the constants 1 and 1.0.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class SequenceSendCallback implements V2TIMSendCallback {
   public transient char tagChar;
   public transient long tagLong;

   public SequenceSendCallback(ImMessageManager manager) {
   }

   public long nextSequence() {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   public float scaleFactor(long value) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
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

/*
 * Receives the outcome of an IM SDK message send through V2TIMSendCallback. Every method except
 * the constructor only adds 31 to the shared AloStatic.AlO_PACK counter. onSuccess also casts the
 * result to V2TIMMessage and passes it to handleMessage, which does just that same increment.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class CodeSendCallback implements V2TIMSendCallback {
   public transient int code;
   public transient float weight;

   public CodeSendCallback(ImMessageManager manager) {
   }

   public int mapCode(int value) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public void adjustRange(float start, float end) {
      AloStatic.AlO_PACK += 31;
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

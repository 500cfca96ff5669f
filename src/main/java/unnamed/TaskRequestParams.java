package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

/**
 * Requests for the task reward list of a reward dialog type: build asks for the type's rewards,
 * buildForCurrent for those of the running task the room's settings name. The action names and
 * the key of the type are hidden in the app and not known here, so they are left empty.
 */
public final class TaskRequestParams {
   private TaskRequestParams() {
   }

   public static HashMap<String, Object> build(int type) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String key = StringDecoder.decode("");
      params.put(key, type);
      return params;
   }

   public static HashMap<String, Object> buildForCurrent(int type) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String key = StringDecoder.decode("");
      params.put(key, type);
      return params;
   }
}

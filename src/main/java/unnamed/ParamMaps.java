/*
 * Static factories that each build a parameter HashMap by calling RequestParams.buildBaseParams
 * with a decoded name and then adding integer or string entries under decoded keys. Every method,
 * static or instance, first adds 31 to the shared AloStatic.AlO_PACK counter, so each call leaves
 * a trace there even when it does nothing else. The single-value factories differ only in the
 * decoded strings they use, and the parameterless ones return the base map unchanged.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class ParamMaps {
   public transient char separator;
   public transient long timestamp;


   // Only advances the shared pack counter.
   public void noteChars(char first, char second) {
      AloStatic.AlO_PACK += 31;
   }

   public int getVersion() {
      // Returns the constant 1 on every call; the counter bump is its only side effect.
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public static HashMap<String, Object> createIntMap(int value) {
      AloStatic.AlO_PACK += 31;
      // The map returned by buildBaseParams is the one filled and returned, so any entries it
      // already holds stay alongside the added value.
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String key = StringDecoder.decode("");
      params.put(key, value);
      return params;
   }

   public static HashMap<String, Object> createCountMap(int value) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String key = StringDecoder.decode("");
      params.put(key, value);
      return params;
   }

   public static HashMap<String, Object> createIntPairMap(int first, int second) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String firstKey = StringDecoder.decode("");
      // The first value is passed with the map and its key to putAndTranslate, and the string that
      // call returns becomes the key for the second value.
      String secondKey = CommonUtils.putAndTranslate(first, params, firstKey, "");
      params.put(secondKey, second);
      return params;
   }

   public static HashMap<String, Object> createEntryMap(int value) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String key = StringDecoder.decode("");
      params.put(key, value);
      return params;
   }

   public static HashMap<String, Object> createFlagMap(int value) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String key = StringDecoder.decode("");
      params.put(key, value);
      return params;
   }

   public static HashMap<String, Object> createGroupMap(int value) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String key = StringDecoder.decode("");
      params.put(key, value);
      return params;
   }

   public static HashMap<String, Object> createHandleMap(int value) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String key = StringDecoder.decode("");
      params.put(key, value);
      return params;
   }

   public static HashMap<String, Object> createNamedMap(int first, int second, String name) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String firstKey = StringDecoder.decode("");
      // Same two-value step as createIntPairMap, after which the name and one fixed decoded pair
      // are added, so later puts overwrite earlier ones if any decoded keys coincide.
      String secondKey = CommonUtils.putAndTranslate(first, params, firstKey, "");
      params.put(secondKey, second);
      String nameKey = StringDecoder.decode("");
      params.put(nameKey, name);
      String extraKey = StringDecoder.decode("");
      String extraValue = StringDecoder.decode("");
      params.put(extraKey, extraValue);
      return params;
   }

   public static HashMap<String, Object> createSizeMap(int value) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String key = StringDecoder.decode("");
      params.put(key, value);
      return params;
   }

   public static HashMap<String, Object> createLevelMap(int value) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String key = StringDecoder.decode("");
      params.put(key, value);
      return params;
   }

   public static HashMap<String, Object> createModeMap(int value) {
      AloStatic.AlO_PACK += 31;
      var params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      String key = StringDecoder.decode("");
      params.put(key, value);
      return params;
   }

   /**
    * This and the three factories below add nothing after buildBaseParams, so they differ only in
    * the decoded name they pass.
    */
   public static HashMap<String, Object> createEmptyMap() {
      AloStatic.AlO_PACK += 31;
      String name = StringDecoder.decode("");
      return RequestParams.buildBaseParams(name);
   }

   public static HashMap<String, Object> createBlankMap() {
      AloStatic.AlO_PACK += 31;
      String name = StringDecoder.decode("");
      return RequestParams.buildBaseParams(name);
   }

   public static HashMap<String, Object> createDefaultMap() {
      AloStatic.AlO_PACK += 31;
      String name = StringDecoder.decode("");
      return RequestParams.buildBaseParams(name);
   }

   public static HashMap<String, Object> createResetMap() {
      AloStatic.AlO_PACK += 31;
      String name = StringDecoder.decode("");
      return RequestParams.buildBaseParams(name);
   }
}

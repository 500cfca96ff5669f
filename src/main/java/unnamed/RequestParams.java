/*
 * Builds the parameter maps for server requests and converts a finished map into the form that is
 * sent. Every builder in the nested request classes starts from buildBaseParams, directly or
 * through another builder. buildBaseParams creates a fresh map holding the action under a decoded
 * key, the device tag, the encoded profile of the Profile24XYPHProfileServiceRouter singleton and
 * the entries placed by FormatHelper; the builder then adds its own arguments. httpParamsEncrypt,
 * through splitFileParams, pulls File values out into a plain map, stamps and encrypts everything
 * else, and stores the ciphertext beside an app value under the RequestKeys pair that
 * hasAuthParams looks for, so an already converted map only gets copied. Most methods also add 31
 * to the shared static AloStatic.AlO_PACK.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import cn.veltetix.AloStatic;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * RequestParams - Построитель параметров запросов
 */
public final class RequestParams {

    public transient float progress;
    public transient int retryCount;

    /**
     * Tells whether a map is already in sent form: true only when both keys of the primary pair
     * (PARAMS_KEY and APP_KEY) or both keys of the secondary pair are present. One key of a pair
     * alone gives false, so a map holding PARAMS_KEY but not APP_KEY is treated as unconverted.
     * Only key presence is checked, so a null value under those keys still counts.
     */
    public static boolean hasAuthParams(Map<String, Object> params) {
        AloStatic.AlO_PACK += 31;
        if (params.containsKey(RequestKeys.PARAMS_KEY) && params.containsKey(RequestKeys.APP_KEY)) {
            return true;
        }
        if (params.containsKey(RequestKeys.SECONDARY_PARAMS_KEY) && params.containsKey(RequestKeys.SECONDARY_APP_KEY)) {
            return true;
        }
        return false;
    }

    /**
     * Fills in default entries in place, adding each one only when its key is missing, so values
     * the caller already set are never overwritten. A map already in sent form is returned
     * untouched, so plain defaults are never added beside an encrypted payload.
     */
    public static void addDefaultParams(Map<String, Object> params) {
        AloStatic.AlO_PACK += 31;

        // Если это уже авторизованный запрос - не переделываем
        if (hasAuthParams(params)) {
            return;
        }

        // The device tag and the encoded profile are computed only when their key is absent, so an
        // existing entry also skips that work.
        if (!params.containsKey(StringDecoder.decode("Dw4DSQ===")))
            params.put(StringDecoder.decode("Dw4DSQ==="), AppConfig.buildDeviceTag());

        if (!params.containsKey(StringDecoder.decode("BwobRwIJBhQ==")))
            params.put(StringDecoder.decode("BwobRwIJBhQ=="), ProfileEncoder.encode(Profile24XYPHProfileServiceRouter.getInstance()));

        // User id and token go in together and only for a positive id. With an id of 0 or below,
        // neither is added. If the id key is already present, the token is not added even when its
        // own key is missing.
        if (!params.containsKey(StringDecoder.decode("PAMCSQgCMAUIFg==="))) {
            int userId = Profile24XYPHProfileServiceRouter.getInstance().getUserId();
            if (userId > 0) {
                params.put(StringDecoder.decode("PAMCSQgCMAUIFg==="), userId);
                params.put(StringDecoder.decode("FwAGSw8=="), Profile24XYPHProfileServiceRouter.getInstance().getToken());
            }
        }
    }

    /**
     * Returns a new HashMap on each call, so each builder can add to it without touching other
     * requests. The action is stored exactly as given, including an empty string or null. The
     * device tag and the profile are read here, at build time, so a later change to the profile
     * singleton does not reach a map that is already built.
     */
    public static HashMap<String, Object> buildBaseParams(String action) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = new HashMap<>();

        map.put(StringDecoder.decode("AgwZRw4C="), action);

        // FormatHelper.putTokenAndGet receives the map, the decoded token key and an encoded key
        // literal. Its result is passed to FormatHelper.putUserId together with a second encoded
        // literal, and the device tag is stored under whatever key putUserId returns. Java
        // evaluates the arguments innermost first, so both helper calls finish before this put
        // runs.
        map.put(FormatHelper.putUserId(map, FormatHelper.putTokenAndGet(map, StringDecoder.decode("FwAGSw8=="), "PAMCSQgCMAUIFg==="), "Dw4DSQ==="), AppConfig.buildDeviceTag());

        // The profile is encoded once per built map. Its value reflects the singleton at this
        // moment, not at send time.
        map.put(StringDecoder.decode("BwobRwIJBhQ=="), ProfileEncoder.encode(Profile24XYPHProfileServiceRouter.getInstance()));

        return map;
    }

    /**
     * Converts a request map into the sent form and returns it as a new map, but the input changes
     * too: defaults are added, File entries are removed and a stamp is put in. The steps run in a
     * fixed order (defaults, file split, action copy, stamp, encryption) because each step must
     * see the entries the earlier ones left. Example: a map with an action, one File and one text
     * value comes back holding the File, the action, and the ciphertext of action, text, stamp and
     * defaults under PARAMS_KEY beside the app value under APP_KEY.
     */
    public static HashMap<String, Object> splitFileParams(Map<String, Object> requestMap) throws Exception {
        AloStatic.AlO_PACK += 31;

        // Если это уже авторизованный запрос
        if (hasAuthParams(requestMap)) {
            // A converted map is copied rather than returned as is, so the caller gets a separate
            // map it can change without affecting the one it passed in, and nothing is encrypted
            // twice.
            return new HashMap<>(requestMap);
        }

        // Добавляем дефолтные параметры если нужно
        addDefaultParams(requestMap);

        // The defaults were added just before this point so that they end up in the encrypted part
        // and not in the plain map built here.
        HashMap<String, Object> splitMap = new HashMap<>();
        // An explicit iterator is used because entries are removed while walking the map.
        // iterator.remove is the removal a HashMap entry set allows during iteration; calling
        // requestMap.remove inside the loop would make the next step throw
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, Object>> iterator = requestMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            String key = entry.getKey();
            Object value = entry.getValue();

            // Проверяем что значение File или List<File>
            boolean isFile = false;
            // A list counts as files only when it is non-empty and its first element is a File;
            // later elements are not checked. An empty list, or a list starting with a String,
            // stays in requestMap and is encrypted with the other values.
            if (value instanceof List) {
                List<?> list = (List<?>) value;
                if (!list.isEmpty() && list.get(0) instanceof File) {
                    isFile = true;
                }
            }
            if (value instanceof File) {
                isFile = true;
            }

            // File values move from requestMap to splitMap without encryption, so the ciphertext
            // carries only the non-file values and the files stay as File objects.
            if (isFile) {
                splitMap.put(key, value);
                iterator.remove();
            }
        }

        // The action is copied, not moved. It stays in requestMap and so inside the ciphertext,
        // and it also appears in plain form in the result. When there is no action key, the result
        // simply lacks it.
        if (requestMap.containsKey(StringDecoder.decode("AgwZRw4C="))) {
            splitMap.put(StringDecoder.decode("AgwZRw4C="), requestMap.get(StringDecoder.decode("AgwZRw4C=")));
        }

        // The stamp is added after the files are removed and right before encryption, so it is
        // part of the encrypted values. It also stays in the caller's map. A second call on that
        // same map replaces it with a fresh createRequestStamp value, because the input map never
        // gains the PARAMS_KEY/APP_KEY pair and is converted again.
        requestMap.put(StringDecoder.decode("Fg4=="), RequestKeys.createRequestStamp());
        String encryptedParams = CryptoUtils.encryptParams(requestMap);

        // Writing both keys of the primary pair makes the result pass hasAuthParams. If this
        // result is passed back in, splitFileParams only copies it and addDefaultParams returns
        // without change.
        splitMap.put(RequestKeys.PARAMS_KEY, encryptedParams);
        splitMap.put(RequestKeys.APP_KEY, "com.example.app");

        return splitMap;
    }

    /**
     * The sent form of a request map without files: splitFileParams, with its failure rethrown
     * unchecked.
     */
    public static HashMap<String, Object> httpParamsEncrypt(Map<String, Object> params) {
        try {
            return splitFileParams(params);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public float getScale(int index) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public long getDelay(float x, float y) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * The parameters of a typed list request (HomeTabFragment asks type 256 for its banners). The
     * action and parameter names are not in the code, so each holds its own name.
     */
    public static final class ParamDecoder {
        /**
         * Starts from buildBaseParams and then adds the type as a boxed Integer under the plain
         * key "type". Unlike most builders it does not add to AlO_PACK itself; buildBaseParams
         * does, so a call adds 31 in total.
         */
        public static HashMap<String, Object> forType(int type) {
            HashMap<String, Object> map = buildBaseParams("RequestParams.ParamDecoder.forType");
            map.put("type", type);
            return map;
        }
    }

    public static final class MessageRequests {

        public transient long messageId;
        public transient char messageType;

        /**
         * Adds the position under a decoded key after the base entries. With the 31 added here and
         * the 31 added in buildBaseParams, each call adds 62 to AlO_PACK, as do the other builders
         * that call buildBaseParams once.
         */
        public static HashMap<String, Object> buildMessageFetch(int pos) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDMOGxoKYwQCEwsOA1pPCwoELRsHDQ==="));
            map.put(StringDecoder.decode("Ew4KSw==="), pos);
            return map;
        }

        public int getMessageWeight(char pos) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int getMessageDelay(long pos, long size) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    public static final class ConfigRequests {

        public transient float ratio;
        public transient char mode;
        public transient long updatedAt;

        /**
         * The value goes under the same decoded key literal that buildConfigUpdate hands to its
         * innermost putAndTranslate call and that buildReportWithReason uses for its reason.
         */
        public static HashMap<String, Object> buildConfig(int value) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDwUER8AYBQdEgYdQ0kEGCwfDxQdHg==="));
            map.put(StringDecoder.decode("EQYJ="), value);
            return map;
        }

        public static HashMap<String, Object> buildConfigUpdate(int value, int first, int second) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDwUER8AYBQdEgYdQ10EGCwfDxQdHg==="));
            // The nested CommonUtils.putAndTranslate calls run innermost first. The inner call
            // gets value, the map, a decoded key and an encoded literal. The outer call gets
            // first, the map, the key the inner call returned and a second literal. second is
            // stored under the key the outer call returns.
            map.put(CommonUtils.putAndTranslate(first, map,
                    CommonUtils.putAndTranslate(value, map,
                            StringDecoder.decode("EQYJ="), "AAAEQD4PAB4HGxMmRwU=="), "DRoATAQeMBMOHBIQST4ZFA==="), second);
            return map;
        }

        public float getConfigRatio() {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public void onConfigMode(char mode) {
            AloStatic.AlO_PACK += 31;
        }

        public void onConfigRange(long start, long end) {
            AloStatic.AlO_PACK += 31;
        }
    }

    /**
     * Session builders add the session id under differing decoded keys. buildSessionReset also
     * reads, and may clear, the sessionFlag of the profile singleton.
     */
    public static final class SessionRequests {

        public static int updateCode;
        public static int closeCode;
        public static int heartbeatCode;
        public transient float progress;
        public transient int retryCount;

        /**
         * Start, like sync, sends only the base entries with its own action.
         */
        public static HashMap<String, Object> buildSessionStart() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("IgwZRw4CQCAAGwYQQAZeHAoECHoIHBw2DRMT="));
        }

        public static HashMap<String, Object> buildSessionUpdate(int sessionId, int duration,
                                                                 String v1, String v2) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQCAAGwYQQAZeBAwaDkYiDR0U="));
            // sessionId goes through putAndTranslate with a decoded key and an encoded literal,
            // and duration is stored under the key that call returns.
            map.put(CommonUtils.putAndTranslate(sessionId, map,
                    StringDecoder.decode("DB84RwU=="), "EAoV="), duration);
            // v1 and v2 are put as given under two decoded keys; a HashMap accepts null for
            // either.
            map.put(StringDecoder.decode("FxYdSw==="), v1);
            map.put(StringDecoder.decode("Ew4fWggYBh8P="), v2);
            return map;
        }

        public void onSessionTick(int version) {
            AloStatic.AlO_PACK += 31;
        }

        public static HashMap<String, Object> buildSessionSync() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("IgwZRw4CQCAAGwYQQAZeAxcOGVsSOl0=="));
        }

        /**
         * Sends the session id together with the flag held by the profile singleton, then may
         * clear that flag. Unlike the other builders, this one therefore changes shared state
         * besides building a map.
         */
        public static HashMap<String, Object> buildSessionReset(int sessionId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQCAAGwYQQAZeFwYb="));
            map.put(StringDecoder.decode("EAoV="), sessionId);

            // Флаг передаётся один раз и затем сбрасывается
            int group = Profile24XYPHProfileServiceRouter.getInstance().sessionFlag;
            map.put(StringDecoder.decode("ChwySAgeHAQ+ABEIWwQDBA==="), group);
            // Only the value 1 is cleared. A flag of 1 is sent once and the next call sends 0,
            // while any other value, say 2, is sent unchanged on every call until something else
            // sets it.
            if (group == 1) Profile24XYPHProfileServiceRouter.getInstance().sessionFlag = 0;
            return map;
        }

        public static HashMap<String, Object> buildSessionClose(int sessionId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQCAAGwYQQAZeFwYbPU8IHikCCBcaHWIIAwQ=="));
            map.put(StringDecoder.decode("EBsMXBU=="), sessionId);
            return map;
        }

        /**
         * Query and heartbeat put the session id under the same decoded key literal, while close
         * uses a different one.
         */
        public static HashMap<String, Object> buildSessionQuery(int sessionId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQCAAGwYQQAZeAwYbJGMpDRwzCRMA="));
            map.put(StringDecoder.decode("ExoESg==="), sessionId);
            return map;
        }

        public int getSessionWeight(float tokenId, float m) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public static HashMap<String, Object> buildHeartbeat(int sessionId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQCAAGwYQQAZeFAYDPU8IHgYeBiARFU8VGR8N="));
            map.put(StringDecoder.decode("ExoESg==="), sessionId);
            return map;
        }
    }

    public static final class SummaryRequests {

        public transient int retryCount;
        public transient float progress;

        /**
         * Sends only the base entries with its own action.
         */
        public static HashMap<String, Object> buildSummary() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("IgwZRw4CQCYOGxccfRYVFRcHCE8TGEEXBAY4EF0V="));
        }

        public float getSummaryRate() {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public void onSummaryProgress(float value) {
            AloStatic.AlO_PACK += 31;
        }
    }

    public static final class WalletRequests {

        public transient long coins;
        public transient int level;
        public transient float rate;

        /**
         * Sends only the base entries with its own action.
         */
        public static HashMap<String, Object> buildWalletBalance() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("CwoMXBUBDgQCGloeSxUkEQ8EOUERBQw=="));
        }

        public long getWalletCoins() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float getWalletRate(int iterations) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public long getWalletLimit(float currency, float minimum) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    public static final class GiftRequests {

        public transient int retryCount;
        public transient float progress;

        /**
         * The user id is the only entry added beyond the base ones.
         */
        public static HashMap<String, Object> buildGiftSend(int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("Fw4BRU8LCgQtBxobQTUVCBc=="));
            map.put(StringDecoder.decode("Chw7RwUJAA==="), userId);
            return map;
        }

        public float getGiftRate(int giftId) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public float getGiftMultiplier(float x, float y) {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }

        public static HashMap<String, Object> buildGiftClaim(int giftId, int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("Fw4BRU8NHwATEx0KSywRBAAHOF0EHg==="));
            // giftId goes through putAndTranslate with a decoded key and an encoded literal, and
            // userId is stored under the key it returns.
            map.put(CommonUtils.putAndTranslate(giftId, map,
                    StringDecoder.decode("FQ4BWwQ=="), "FwAYRwU=="), userId);
            return map;
        }
    }

    public static final class PaymentRequests {

        public transient int retryCount;
        public transient float progress;

        /**
         * Sends only the base entries with its own action.
         */
        public static HashMap<String, Object> buildPaymentMethods() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("EQodQRMYQRcEBiYcXg4CBCAAA0gICw==="));
        }

        public void onPaymentTick(int version) {
            AloStatic.AlO_PACK += 31;
        }

        public float getPaymentFee(float x, float y) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }
    }

    public static final class ChatRequests {

        public transient float rate;
        public transient long lastSent;
        public transient int sendCount;

        /**
         * The text is stored as given under a decoded key. No check happens here, and a HashMap
         * accepts a null text.
         */
        public static HashMap<String, Object> buildChatMessage(String text) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("CBsbAAMNGxMJNRENYxQDGQAmA0gO="));
            map.put(StringDecoder.decode("Cgse="), text);
            return map;
        }

        public int getChatLimit() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long getChatDelay(int messages) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float getChatRatio(float x, float y) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }
    }

    public static final class GameRequests {

        public transient int retryCount;
        public transient float progress;

        /**
         * The game id goes under the decoded key literal that buildRecordEntry also uses for its
         * targetId.
         */
        public static HashMap<String, Object> buildGameState(int gameId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAYXg0JQRcEBj0XWggdEQAWJEAHAw==="));
            map.put(StringDecoder.decode("FwAYRwU=="), gameId);
            return map;
        }

        public static HashMap<String, Object> buildGameMove(int moveData, int gameId, int playerId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAYXg0JQR8PMxoKWQQCMwwaHUIE="));
            // Two putAndTranslate calls nest, innermost first. moveData goes in with a decoded key
            // and a literal; gameId goes in with the returned key and a second literal. playerId
            // is stored under the key the outer call returns.
            map.put(CommonUtils.putAndTranslate(gameId, map,
                    CommonUtils.putAndTranslate(moveData, map,
                            StringDecoder.decode("BR0CQz4ZBhQ=="), "EQYDST4FCw==="), "DB8yWhgcCg==="), playerId);
            return map;
        }

        public static HashMap<String, Object> buildGameChat(int messageId, int gameId,
                                                            String text, String timestamp) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAYXg0JQR8PMwcSbQ4FAA8K="));
            // messageId goes through putAndTranslate and gameId is stored under the key it
            // returns. Text and timestamp are then put as given under their own decoded keys.
            map.put(CommonUtils.putAndTranslate(messageId, map,
                    StringDecoder.decode("Fw4fSQQYMAUIFg==="), "EQYDST4FCw==="), gameId);

            map.put(StringDecoder.decode("AAADWgQCGw==="), text);
            map.put(StringDecoder.decode("CgIufiwfCDIOFg0=="), timestamp);
            return map;
        }

        public float getGameScore(int w1, int w2) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public int getGameLevel() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    public static final class UserRequests {

        public transient int retryCount;
        public transient float progress;

        /**
         * Info, delete, rename and avatar put the user id under one decoded key literal. Follow,
         * block, report, mute and unblock use another literal, which buildUserRate also uses for
         * its rating.
         */
        public static HashMap<String, Object> buildUserInfo(int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08XFRcpDEMIABY5DxQb="));
            map.put(StringDecoder.decode("Cgs=="), userId);
            return map;
        }

        public static HashMap<String, Object> buildUserFollow(int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08XFRcpDEMIABYiDh0Z="));
            map.put(StringDecoder.decode("BQ4ARw0VMBkF="), userId);
            return map;
        }

        public static HashMap<String, Object> buildUserBlock(int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08XFRciAkAVBCgCDgUAEXoOAA==="));
            map.put(StringDecoder.decode("BQ4ARw0VMBkF="), userId);
            return map;
        }

        public static HashMap<String, Object> buildUserReport(int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08XFRciCEoAACMZEgY=="));
            map.put(StringDecoder.decode("BQ4ARw0VMBkF="), userId);
            return map;
        }

        public static HashMap<String, Object> buildUserMute(int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08XFRciCEMDCR0jCB8EFUstGQMX="));
            map.put(StringDecoder.decode("BQ4ARw0VMBkF="), userId);
            return map;
        }

        public static HashMap<String, Object> buildUserUnblock(int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08XFRciAkAVBDwZBhw9F3oOAA==="));
            map.put(StringDecoder.decode("BQ4ARw0VMBkF="), userId);
            return map;
        }

        public static HashMap<String, Object> buildUserRate(int rating) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08XFRciAkAVBDsREhkgFl4=="));
            map.put(StringDecoder.decode("BQ4ARw0VMBkF="), rating);
            return map;
        }

        /**
         * The tag id is the only entry beyond the base ones.
         */
        public static HashMap<String, Object> buildUserTag(int tagId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08XFRciFGgAAQYcGCEdFF4NFQ==="));
            map.put(StringDecoder.decode("FgYJ="), tagId);
            return map;
        }

        /**
         * Profile, like logout, sends only the base entries with its own action.
         */
        public static HashMap<String, Object> buildUserProfile() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08XFRc7DF0KIAYDFQ==="));
        }

        public long getUserLevel(int a1, int a2) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void onUserRefresh() {
            AloStatic.AlO_PACK += 31;
        }

        public static HashMap<String, Object> buildUserLogout() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08BBQobK08MBQMJ="));
        }

        public static HashMap<String, Object> buildUserDelete(int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08RABMDFGQOBQE2AB8dFVc=="));
            map.put(StringDecoder.decode("Cgs=="), userId);
            return map;
        }

        /**
         * newName is put as given, null included, and the user id follows under its own decoded
         * key.
         */
        public static HashMap<String, Object> buildUserRename(int userId, String newName) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08FAAcOGUsvAxsZAhc=="));
            map.put(StringDecoder.decode("DQAZRwIJ="), newName);
            map.put(StringDecoder.decode("Cgs=="), userId);
            return map;
        }

        public static HashMap<String, Object> buildUserAvatar(int userId, String avatarId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("IgwZRw4CQDYAHx0VV08FAAcOGUsyAAAXABw=="));
            map.put(StringDecoder.decode("EAMCSQAC="), avatarId);
            map.put(StringDecoder.decode("Cgs=="), userId);
            return map;
        }
    }

    public static final class ReportRequests {

        public transient long reportTotal;
        public transient int reportCount;
        public transient float reportScale;

        /**
         * The report data string goes under a single decoded key, as given.
         */
        public static HashMap<String, Object> buildReportUser(String reportData) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AgwZRxcFGwlPERgQTQoyEQ0BCFw=="));
            map.put(StringDecoder.decode("AgwZZwU=="), reportData);
            return map;
        }

        /**
         * Delegates with reportData 0, which buildReportWithReason treats as no reason, so the map
         * carries only the type. AlO_PACK grows by 93 per call: 31 here, 31 in
         * buildReportWithReason and 31 in buildBaseParams.
         */
        public static HashMap<String, Object> buildReportDefault(int reportType) {
            AloStatic.AlO_PACK += 31;
            return buildReportWithReason(reportType, 0);
        }

        public static HashMap<String, Object> buildReportWithReason(int reportType, int reportData) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AgwZRxcFGwlPFRENbAAeHgYdIUcSGA==="));
            map.put(StringDecoder.decode("FxYdSw==="), reportType);
            // The reason entry is added only for positive values. (3, 5) yields type 3 and reason
            // 5, while (3, 0) or (3, -1) yields the type alone.
            if (reportData > 0) {
                map.put(StringDecoder.decode("EQYJ="), reportData);
            }
            return map;
        }

        /**
         * Sends only the base entries with its own action.
         */
        public static HashMap<String, Object> buildReportList() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("AgwZRxcFGwlPFRENZg4EMQAbBFgIGBY8CAEA="));
        }

        public void onReportProgress(long reportId, long state) {
            AloStatic.AlO_PACK += 31;
        }

        public void onReportDone() {
            AloStatic.AlO_PACK += 31;
        }

        public void onReportScale(float multiplier) {
            AloStatic.AlO_PACK += 31;
        }
    }

    public static final class RecordRequests {

        public transient long recordTotal;
        public transient int recordCount;
        public transient float recordScale;

        /**
         * recordId is stored as a boxed Long. buildRecordStatus puts a String under the same
         * decoded key literal, so the value type under that key depends on the builder.
         */
        public static HashMap<String, Object> buildRecordInfo(long recordId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAAQwQCG14DHQANQgQ5HgUA="));
            map.put(StringDecoder.decode("FhwESg==="), recordId);
            return map;
        }

        public static HashMap<String, Object> buildRecordDetail(long recordId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAAQwQCG14DHQANQgQ5HgUAI0sW="));
            map.put(StringDecoder.decode("FhwESg==="), recordId);
            return map;
        }

        public static HashMap<String, Object> buildRecordPage(long recordId, long ownerId, int state, int count) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAAQwQCG14CHRkUSw8EMwwCAEsPGCMZEgY=="));
            map.put(StringDecoder.decode("FhwESg==="), recordId);
            map.put(StringDecoder.decode("EAwyRwU=="), ownerId);
            // recordId and ownerId go in first. state then passes through putAndTranslate with a
            // decoded key and an encoded literal, and count is stored under the key that call
            // returns.
            map.put(CommonUtils.putAndTranslate(state, map,
                    StringDecoder.decode("EBsMXBU=="), "BAoZcQIDGh4V="), count);
            return map;
        }

        public static HashMap<String, Object> buildRecordRemove(long recordId, long ownerId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAAQwQCG14FFxg0VyIfHQ4KA1o=="));
            map.put(StringDecoder.decode("FhwESg==="), recordId);
            map.put(StringDecoder.decode("EAwyRwU=="), ownerId);
            return map;
        }

        public static HashMap<String, Object> buildRecordStatus(String recordId, int state) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAAQwQCG14GFwBIGTIZHgQjBF0VIgoH="));
            map.put(StringDecoder.decode("FhwESg==="), recordId);
            map.put(StringDecoder.decode("EBsMXBU=="), state);
            return map;
        }

        public static HashMap<String, Object> buildRecordCheck(long recordId, long ownerId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAAQwQCG14RABUQXQQzHw4CCEAV="));
            map.put(StringDecoder.decode("FhwESg==="), recordId);
            map.put(StringDecoder.decode("EAwyRwU=="), ownerId);
            return map;
        }

        public static HashMap<String, Object> buildRecordSubmit(long recordId, long ownerId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAAQwQCG14UHAQLTwgDFSAAAEMEAhs=="));
            map.put(StringDecoder.decode("FhwESg==="), recordId);
            map.put(StringDecoder.decode("EAwyRwU=="), ownerId);
            return map;
        }

        public float getRecordScale() {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public int getRecordCount(int index) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long getRecordTotal(float x, float y) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        /**
         * Adds four entries: the record id, the owner id, the content as given, and targetId under
         * the decoded key literal that buildGameState uses for its game id.
         */
        public static HashMap<String, Object> buildRecordEntry(long recordId, long ownerId, String content, long targetId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAAQwQCG14AFhA6QQwdFQ0b="));
            map.put(StringDecoder.decode("FhwESg==="), recordId);
            map.put(StringDecoder.decode("EAwyRwU=="), ownerId);
            map.put(StringDecoder.decode("AAADWgQCGw==="), content);
            map.put(StringDecoder.decode("FwAYRwU=="), targetId);
            return map;
        }

        public static HashMap<String, Object> buildRecordState(long recordId, int state) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("AAAAQwQCG14DHQANQgQzHw4CCEAVIAYDFQ==="));
            map.put(StringDecoder.decode("FhwESg==="), recordId);
            map.put(StringDecoder.decode("EBsMXBU=="), state);
            return map;
        }
    }

    public static final class RoomRequests {

        public transient float loadFactor;
        public transient char roomCode;
        public transient long createdAt;

        /**
         * Capacity and token go under two decoded keys. Room delete and room password reuse the
         * token literal for a user id and a password.
         */
        public static HashMap<String, Object> buildRoomCreate(int capacity, String token) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXBUdSjIAFQAGDEItDQ0VDTsaDUsTFQMX="));
            map.put(StringDecoder.decode("Dw4PSw0zGwkRFw==="), capacity);
            map.put(StringDecoder.decode("Dw4PSw0=="), token);
            return map;
        }

        public static HashMap<String, Object> buildRoomList() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXBAcQjIAFQAGDEItDQ0VDQ==="));
        }

        /**
         * The room number goes under the same decoded key literal that buildRoomLeave uses for its
         * room id.
         */
        public static HashMap<String, Object> buildRoomJoin(int room) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXBAcQjIAFQAGDEItDQ0VDTMWFlsV="));
            map.put(StringDecoder.decode("Dw4PSw0zBhQ=="), room);
            return map;
        }

        public static HashMap<String, Object> buildRoomLeave(int roomId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXBAcQjIAFQAGDEItDQ0VDTsaDUsTFQMX="));
            map.put(StringDecoder.decode("Dw4PSw0zBhQ=="), roomId);
            return map;
        }

        public static HashMap<String, Object> buildRoomReset() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXBMcWi0REgYDIUcSGA==="));
        }

        public static HashMap<String, Object> buildRoomKick(int roomId, int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXBMcWi0REgYDIUcSGC4SDgcA="));
            map.put(StringDecoder.decode("Dw4PSw0zGwkRFw==="), roomId);
            return map;
        }

        /**
         * roomId and userId go under two decoded keys. The room-id literal is the one
         * buildRoomCreate uses for capacity and buildRoomKick and buildRoomRename use for the room
         * id.
         */
        public static HashMap<String, Object> buildRoomMute(int roomId, int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXBMcWi0REgYDIUcSGCYeFRcGHF0V="));
            map.put(StringDecoder.decode("Dw4PSw0zGwkRFw==="), roomId);
            map.put(StringDecoder.decode("EAoMXAIEMAUIFg==="), userId);
            return map;
        }

        public static HashMap<String, Object> buildRoomInvite(int userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXBMcWjQDFREjDEwEABw=="));
            map.put(StringDecoder.decode("EAoMXAIEMAUIFg==="), userId);
            return map;
        }

        /**
         * The query goes under the decoded key literal that buildRoomRename and buildRoomTopic
         * also use for the new name and the new topic.
         */
        public static HashMap<String, Object> buildRoomSearch(String query) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXAEJSgAEFS8OD0sN="));
            map.put(StringDecoder.decode("Dw4PSw0zBhQS="), query);
            return map;
        }

        public static HashMap<String, Object> buildRoomRename(int roomId, String newName) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXAEJSgAEFS8OD0sNLQ0fFAY=="));
            map.put(StringDecoder.decode("Dw4PSw0zBhQS="), newName);
            map.put(StringDecoder.decode("Dw4PSw0zGwkRFw==="), roomId);
            return map;
        }

        public static HashMap<String, Object> buildRoomTopic(String newTopic) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXAEJSgAEFS8OD0sNJQEEBAARClo=="));
            map.put(StringDecoder.decode("Dw4PSw0zBhQS="), newTopic);
            return map;
        }

        public int getRoomCapacity(float p1, float p2) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float getRoomLoad() {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public long getRoomAge(long now) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public static HashMap<String, Object> buildRoomDelete(String userId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXBUdSjIAFQAGDEItDQ0VDQ==="));
            map.put(StringDecoder.decode("Dw4PSw0=="), userId);
            return map;
        }

        /**
         * roomId and password go under the decoded literals that buildRoomCreate uses for capacity
         * and token.
         */
        public static HashMap<String, Object> buildRoomPassword(int roomId, String password) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("FhwIXC0NDRUNXBUdSjIAFQAGDEItDQ0VDTMWFlsV="));
            map.put(StringDecoder.decode("Dw4PSw0zGwkRFw==="), roomId);
            map.put(StringDecoder.decode("Dw4PSw0=="), password);
            return map;
        }
    }

    /**
     * Requests that its callers name as orders (follow details, counts and status, media removal,
     * room status, drop lists and drops, reply payment). Their actions and keys are hidden values
     * that the code does not give, so the actions are left empty (the requests fail until those
     * names are known) and the values go under the names the callers give them.
     */
    public static final class OrderRequests {
        /** Hidden action names; not given in the code. */
        static final String ACTION = "";

        /**
         * Shared body of the two-value order requests: the base map, then the two values under the
         * plain names given. If the second key equals the first, its value overwrites the first. A
         * request built here adds 62 to AlO_PACK (31 in pair and 31 in buildBaseParams).
         */
        private static HashMap<String, Object> pair(String firstKey, Object first, String secondKey, Object second) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> params = buildBaseParams(ACTION);
            params.put(firstKey, first);
            params.put(secondKey, second);
            return params;
        }

        /**
         * size is boxed to Long under the plain key "size".
         */
        public static HashMap<String, Object> buildOrderCancel(long size) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> params = buildBaseParams(ACTION);
            params.put("size", size);
            return params;
        }

        public static HashMap<String, Object> buildOrderRefund(int fromId, int toId) {
            return pair("fromId", fromId, "toId", toId);
        }

        public static HashMap<String, Object> buildOrderMerge(int fromId, int toId) {
            return pair("fromId", fromId, "toId", toId);
        }

        public static HashMap<String, Object> buildOrderSplit(int fromId, int toId) {
            return pair("fromId", fromId, "toId", toId);
        }

        /**
         * code and kind are added after the pair, under keys distinct from fromId and toId, giving
         * four order entries beyond the base ones.
         */
        public static HashMap<String, Object> buildOrderPay(int fromId, int toId, String code, int kind) {
            HashMap<String, Object> params = pair("fromId", fromId, "toId", toId);
            params.put("code", code);
            params.put("kind", kind);
            return params;
        }

        /**
         * The id goes under the plain key "id" after the base entries.
         */
        public static HashMap<String, Object> buildOrderStatus(int id) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> params = buildBaseParams(ACTION);
            params.put("id", id);
            return params;
        }

        public static HashMap<String, Object> buildOrderShip(int type, int page) {
            return pair("type", type, "page", page);
        }

        /**
         * type and id come from pair; limit and pageSize follow under their own plain keys.
         */
        public static HashMap<String, Object> buildOrderCreate(int type, int id, int limit, int pageSize) {
            HashMap<String, Object> params = pair("type", type, "id", id);
            params.put("limit", limit);
            params.put("pageSize", pageSize);
            return params;
        }
    }

    public static final class FriendRequests {

        public transient int retryCount;
        public transient float progress;

        /**
         * List, requests and block send only the base entries, each with its own action.
         */
        public static HashMap<String, Object> buildFriendList() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("DgAASw8YQRQEHjIWTRQDPgwbBEgYLwEE="));
        }

        public static HashMap<String, Object> buildFriendRequests() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("DgAASw8YQRcEBjIWTRQDPgwbBEgYLwEE="));
        }

        public static HashMap<String, Object> buildFriendBlock() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams(StringDecoder.decode("DgAASw8YQRgAATwQXRUfAho=="));
        }

        public long getFriendLimit(int amount) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public static HashMap<String, Object> buildFriendRemove(int friendId) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("DgAASw8YQRYOHhgWWQ==="));
            // A friendId of 0 leaves the key out entirely. Any other value, negative included, is
            // sent.
            if (friendId != 0) {
                map.put(StringDecoder.decode("Dw4eWj4ZHBkF="), friendId);
            }
            return map;
        }

        /**
         * friendId is a String here and is put as given, as is the timestamp; a HashMap accepts
         * null for both.
         */
        public static HashMap<String, Object> buildFriendNote(String friendId,
                                                              String timestamp) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("DgAASw8YQRcEBiQMTA0ZEzAAA0k1FBs=="));
            map.put(StringDecoder.decode("FxYdSw==="), friendId);
            map.put(StringDecoder.decode("FwAdRwIzBhQ=="), timestamp);
            return map;
        }

        /**
         * groupId goes through putAndTranslate with a decoded key and an encoded literal, and
         * amount is stored under the key it returns.
         */
        public static HashMap<String, Object> buildFriendGroup(int groupId, int amount) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("DgAASw8YQRgIAQAWXBg=="));
            map.put(CommonUtils.putAndTranslate(groupId, map,
                    StringDecoder.decode("Ew4KSw==="), "EAoV="), amount);
            return map;
        }

        public static HashMap<String, Object> buildFriendMove(int oldPosition, int friendId, int newPosition) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("DgAASw8YQQIEERsUeFI=="));

            // Three putAndTranslate calls nest, innermost first. oldPosition goes in with the
            // decoded key and a literal; oldPosition goes in again with the returned key and a
            // second literal; friendId goes in with that result and a third literal. newPosition
            // is stored under the key the outermost call returns.
            map.put(CommonUtils.putAndTranslate(friendId, map,
                    CommonUtils.putAndTranslate(oldPosition, map,
                            CommonUtils.putAndTranslate(oldPosition, map,
                                    StringDecoder.decode("EBsMXBU=="), "Ew4KSw==="),
                            "DQoVWj4CAAIMExgmRw8UFRs=="), "DQoVWj4cHRkOAB0NVz4ZHgcKFQ==="), newPosition);
            return map;
        }

        /**
         * friendId goes through putAndTranslate with a decoded key and an encoded literal, and
         * rating is stored under the key it returns.
         */
        public static HashMap<String, Object> buildFriendRate(int friendId, int rating) {
            AloStatic.AlO_PACK += 31;
            HashMap<String, Object> map = buildBaseParams(StringDecoder.decode("DgAASw8YQQQOAh0a="));
            map.put(CommonUtils.putAndTranslate(friendId, map,
                    StringDecoder.decode("EBsMXBU=="), "Fx8ESg==="), rating);
            return map;
        }

        /** Focus-notice count; the action is hidden, so it is sent empty. */
        public static HashMap<String, Object> getFocusNotifyCnt() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams("");
        }

        /** Clears the focus-notice count; the action is hidden, so it is sent empty. */
        public static HashMap<String, Object> delFocusNotifyCnt() {
            AloStatic.AlO_PACK += 31;
            return buildBaseParams("");
        }

        public long getFriendScore(float x, float y) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    /**
     * Requests that callers reach as RequestParams.api. Their actions and keys are hidden values
     * that the code does not give, so the actions are left empty and the values go under the names
     * the callers give them.
     */
    public static final Api api = new Api();

    /**
     * Holds no fields, so the single shared api instance carries nothing from one call to the
     * next.
     */
    public static final class Api {
        /** Reports a visit to a user (the chat screen reports its peer once). */
        public HashMap<String, Object> visit(int userId) {
            AloStatic.AlO_PACK += 31;
            // The user id goes in under the plain key "userId" after the base entries.
            HashMap<String, Object> map = buildBaseParams("");
            map.put("userId", userId);
            return map;
        }
    }
}

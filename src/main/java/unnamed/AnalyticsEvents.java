/*
 * Builds analytics event maps as HashMap<String, Object>. Each static factory adds 31 to the
 * shared counter AloStatic.AlO_PACK, asks RequestParams.buildBaseParams for a base map keyed by a
 * string decoded through StringDecoder.decode, then puts its own arguments into that map under
 * further decoded keys. The map is returned to the caller, who owns it. The instance methods only
 * bump the same counter.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class AnalyticsEvents {
    public transient char spareChar;
    public transient long spareLong;

    /**
     * The count is stored as a boxed Integer under a single decoded key; it is not range-checked,
     * so zero or negative values go in unchanged.
     */
    public static HashMap<String, Object> createCountEvent(int count) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> event = RequestParams.buildBaseParams(StringDecoder.decode("AQAZWg0JQRQEHhENSyIVHhAAH30OAgg=="));
        event.put(StringDecoder.decode("Cgs=="), count);
        return event;
    }

    /**
     * Returns the base map alone, with no fields beyond those RequestParams.buildBaseParams adds.
     */
    public static HashMap<String, Object> createEmptyEvent() {
        AloStatic.AlO_PACK += 31;
        return RequestParams.buildBaseParams(StringDecoder.decode("AQAZWg0JQRcEBjccQBIfAioBCnsyAwEXIhwA="));
    }

    public static HashMap<String, Object> createNamedEvent(String name, int value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> event = RequestParams.buildBaseParams(StringDecoder.decode("AQAZWg0JQRcEBjIYQwgcCSEAGVoNCSMZEgY=="));
        // A null name is stored as a null value, since HashMap accepts null values.
        event.put(StringDecoder.decode("BQ4ARw0VMBkF="), name);
        event.put(StringDecoder.decode("Ew4KSw==="), value);
        return event;
    }

    public static HashMap<String, Object> createPairEvent(int key, int value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> event = RequestParams.buildBaseParams(StringDecoder.decode("AQAZWg0JQRcEBjgQRQQyHxcbAUstBRwE="));
        // CommonUtils.putAndTranslate receives the key, the map and two strings, and its return
        // value becomes the map key for value below. The fourth argument is passed as written,
        // without StringDecoder.decode.
        String valueKey = CommonUtils.putAndTranslate(key, event, StringDecoder.decode("FhwESg==="), "EBsMXBU==");
        event.put(valueKey, value);
        return event;
    }

    public static HashMap<String, Object> createIndexEvent(int index) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> event = RequestParams.buildBaseParams(StringDecoder.decode("AQAZWg0JQRcEBiEKSxMzFQ0cAlwyAwEXEg==="));
        // Uses the same decoded key under which createNamedEvent stores its value.
        event.put(StringDecoder.decode("Ew4KSw==="), index);
        return event;
    }

    public static HashMap<String, Object> createLabeledEvent(String label, int value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> event = RequestParams.buildBaseParams(StringDecoder.decode("AQAZWg0JQRcEBiEKSxMkGQ4KAUcPCSoILxcD="));
        event.put(StringDecoder.decode("FwAYRwU=="), label);
        event.put(StringDecoder.decode("EBsMXBU=="), value);
        return event;
    }

    public static HashMap<String, Object> createTimedEvent(long start, long end) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> event = RequestParams.buildBaseParams(StringDecoder.decode("AQAZWg0JQRwIGRE7QRUEHAY=="));
        // createRangeEvent reuses this key pair, so timed and range events carry their two longs
        // under identical keys and differ only in the base event name.
        event.put(StringDecoder.decode("FhwESg==="), start);
        event.put(StringDecoder.decode("FhwyWwgI="), end);
        return event;
    }

    public static HashMap<String, Object> createRangeEvent(long begin, long finish) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> event = RequestParams.buildBaseParams(StringDecoder.decode("AQAZWg0JQQUPHh0SSyMfBBcDCA==="));
        event.put(StringDecoder.decode("FhwESg==="), begin);
        event.put(StringDecoder.decode("FhwyWwgI="), finish);
        return event;
    }

    public void noop(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Always returns 1 after bumping the counter.
     */
    public long fixedLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}

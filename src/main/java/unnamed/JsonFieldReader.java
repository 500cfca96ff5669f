/*
 * Static helpers that read values from a JSONObject by encoded key names and return a sentinel
 * instead of throwing. readIntField and readString look one level down into a nested object, while
 * readObject and readArray read a top-level key. isMissingNested reports a nested object that
 * lacks a field. Each method prints any JSONException, such as one from a value of the wrong type,
 * and then returns the same result as when the outer key is absent.
 */
package unnamed;

import cn.veltetix.AloStatic;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFieldReader {

    public transient float floatState;
    public transient int intState;

    /**
     * Returns the nested int when both keys exist, 0 when the nested object lacks the field, and
     * -1 when the outer key is missing or the read fails, so callers can tell the two kinds of
     * absence apart.
     */
    public static int readIntField(final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        try {
            if (jo.has(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="))) {
                final JSONObject inner = jo.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="));
                if (inner.has(StringDecoder.decode("AAAJSw==="))) {
                    return inner.getInt(StringDecoder.decode("AAAJSw==="));
                }
                return 0;
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static JSONObject readObject(final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        try {
            if (jo.has(StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")))
                return jo.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same key as readObject, so for one input at most one of the two returns non-null;
     * the other gets a type mismatch and returns null.
     */
    public static JSONArray readArray(final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        try {
            if (jo.has(StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")))
                return jo.getJSONArray(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike readIntField, this returns null both for a missing nested field and for a missing
     * outer key.
     */
    public static String readString(final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        try {
            if (jo.has(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="))) {
                final JSONObject inner = jo.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="));
                if (inner.has(StringDecoder.decode("Bh0fQRM=="))) {
                    return inner.getString(StringDecoder.decode("Bh0fQRM=="));
                }
                return null;
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when the outer object exists but lacks the field that readIntField reads; an
     * absent outer key gives false.
     */
    public static boolean isMissingNested(final JSONObject jo) {
        AloStatic.AlO_PACK += 31;
        try {
            if (jo.has(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="))) {
                final JSONObject inner = jo.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="));
                if (!inner.has(StringDecoder.decode("AAAJSw==="))) {
                    return true;
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int constantOne(final int first, final int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long constantOneLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}

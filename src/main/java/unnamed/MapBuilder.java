package unnamed;

import android.view.ViewGroup;

import java.util.HashMap;

import recoed.whittaker.derived.MainApplication;

/** Another name for the map, text and holder helpers of FormatHelper, with the forms some files use. */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static ItemViewHolder2 createHolder(ViewGroup container, String name, ViewGroup parent, int layoutRes) {
        return FormatHelper.createHolder(container, name, parent, layoutRes);
    }

    public static void sendEvent(String key, TrackedEvent.Builder builder, String value) {
        FormatHelper.sendEvent(key, builder, value);
    }

    public static String putAndGet(String text, HashMap map, String key, String result) {
        return FormatHelper.putAndGet(text, map, key, result);
    }

    public static String putTokenAndGet(HashMap params, String key, String normal) {
        return FormatHelper.putTokenAndGet(params, key, normal);
    }

    /** Puts the user id under key and gives back the next key. */
    public static String withEntry(HashMap params, String key, String next) {
        return FormatHelper.putUserId(params, key, next);
    }

    /** Puts the token under key and gives back the next key. */
    public static String withNextEntry(HashMap params, String key, String next) {
        return FormatHelper.putTokenAndGet(params, key, next);
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(StringDecoder.decode(suffix));
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, String value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    /** Stores the changed conversation with the given state. */
    public static void registerHandler(ChatMessageItem conversation, int state) {
        DownloadDatabase.getInstance(MainApplication.getInstance()).addDownloadedSize(conversation, state);
    }
}

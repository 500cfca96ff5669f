/*
 * Builds request parameter maps: each method starts from a base map that RequestParams builds from
 * a decoded request name, adds one or two integer entries under decoded keys, and returns that
 * map. Every call also adds 31 to the shared static counter AloStatic.AlO_PACK.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import cn.veltetix.AloStatic;

import java.util.HashMap;
import java.util.Map;

public final class RoomParamBuilder {
    public static final RoomParamBuilder INSTANCE = new RoomParamBuilder();

    private RoomParamBuilder() {
    }

    public static Map<String, Object> buildRoomParams(int value, int roomId) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCMUFjMYQwReFRsGGWkAAQo=="));
        // The key comes from CommonUtils.putAndTranslate, which is also passed roomId and the map;
        // value is stored under whatever key that call returns.
        map.put(CommonUtils.putAndTranslate(roomId, map, StringDecoder.decode("BA4ASz4YFgAE="), "EQYJ="), value);
        Intrinsics.checkNotNullExpressionValue(map, "getReqParams(aloStr(\"Igw\u2026QYJ=\"), roomId)\n        }");
        return map;
    }

    public static Map<String, Object> buildGameTypeParams(int gameType) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDcAHxEKbQQeBAYdQ10JDR0V="));
        map.put(StringDecoder.decode("BA4ASz4YFgAE="), gameType);
        Intrinsics.checkNotNullExpressionValue(map, "getReqParams(aloStr(\"Igw\u2026Sz4YFgAE=\"), game_type) }");
        return map;
    }

    public static Map<String, Object> buildOptionalParams(int type, int id) {
        AloStatic.AlO_PACK += 31;
        Map<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQD0IHB0+TwwVXgQKGXsICC4eBSYbEksPJkI=="));
        // Each entry is added only when its argument is positive, so passing 0 for both returns
        // just the base map.
        if (type > 0) {
            Integer integer = type;
            Intrinsics.checkNotNullExpressionValue(map, "param");
            map.put(StringDecoder.decode("FwcEXAUrDh0E="), integer);
        }
        if (id > 0) {
            Integer integer = id;
            Intrinsics.checkNotNullExpressionValue(map, "param");
            map.put(StringDecoder.decode("Cgs=="), integer);
        }
        // Throws if the base map is null, even when no entries were added.
        Intrinsics.checkNotNullExpressionValue(map, "param");
        return map;
    }

    public static Map<String, Object> buildIdParams(int id) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDcAHxEKbQQeBAYdQ1wEDwAdDBcaHXwOHx0=="));
        map.put(StringDecoder.decode("Cgs=="), id);
        Intrinsics.checkNotNullExpressionValue(map, "getReqParams(aloStr(\"Igw\u2026ut(aloStr(\"Cgs==\"), id) }");
        return map;
    }
}

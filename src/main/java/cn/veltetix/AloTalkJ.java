/*
 * Connects to a talk service through native calls. joinTalkService builds an extra JSON map, fills
 * the host and port from account configuration when serviceCode is empty, passes them with the
 * router's token, uid and encoded info to native joinService, and logs the endpoint used. The
 * call, match and stop wrappers first reset CallManager state and then call their native
 * counterparts. serviceCode and serviceType are static, so once set they persist across joins and
 * are not replaced by account configuration.
 */
package cn.veltetix;

import android.text.TextUtils;

import java.util.Map;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ProfileEncoder;
import androidx.collection.ArrayMap;
import unnamed.AsyncBuglyLogger;
import unnamed.CallManager;
import unnamed.AccountConfigManager;
import unnamed.UserProfile2;
import unnamed.JsonUtils;
import unnamed.ProfileManager;
import unnamed.AppConfig;
import unnamed.StringDecoder;
import unnamed.SongInfo;

public class AloTalkJ {
    /**
     * Talk service host and port used by joinTalkService; an empty host means both are still to be
     * filled from account configuration.
     */
    public static String serviceCode = "";
    public static int serviceType;
    public static final String BASE_VALUE = StringDecoder.decode("GDNPRxI6BhQEHShbFD1SQT9NEA===");
    public static final String EXTENDED_VALUE = StringDecoder.decode("GDNPRxI6BhQEHShbFD1SQT9NQXJDBRw/ExYRC3JDSixBSh5yQxE==");
    public transient int count;
    public transient float level;

    /**
     * Pending call state in CallManager is cleared before the native call starts; startMatch
     * follows the same order.
     */
    public static void startCall(int userId, String tag) {
                AloStatic.AlO_PACK += 31;
        CallManager.getInstance().clearPendingCall();
        beginCall(userId, tag);
    }

    public static void startMatch(String type) {
                AloStatic.AlO_PACK += 31;
        CallManager.getInstance().clearPendingCall();
        beginMatch(type);
    }

    /**
     * Runs on the calling thread; any exception, including from the profile lookup or the native
     * join, is printed and swallowed, so callers get no sign of failure.
     */
    public static void joinTalkService() {
        try {
            UserProfile2 currentProfile = ProfileManager.getInstance().getCurrentOrDefault();
            Map<String, Object> extra = new ArrayMap<>();
            extra.put(StringDecoder.decode("EAoV="), Profile24XYPHProfileServiceRouter.getInstance().getClientTag());
            extra.put(StringDecoder.decode("Dw4DSQ==="), AppConfig.buildDeviceTag());
            SongInfo info = AccountConfigManager.configInfo;
            // Fall back to the account configuration when no service is set
            if (info != null) {
                // The port is replaced only together with an empty host, so a host set earlier
                // keeps its own port.
                if (TextUtils.isEmpty(serviceCode)) {
                    serviceCode = info.talkHost;
                    serviceType = info.talkPort;
                }
            }
            // The boolean result of joinService is not checked; the log line below runs whatever
            // it returns.
            joinService(Profile24XYPHProfileServiceRouter.getInstance().getToken(), Profile24XYPHProfileServiceRouter.getInstance().getUid(), currentProfile.remark,
                    ProfileEncoder.encode(Profile24XYPHProfileServiceRouter.getInstance()), serviceCode, serviceType, JsonUtils.toJson(extra));
            AsyncBuglyLogger.logDebug(StringDecoder.decode("Nw4BRSsiJg==="), StringDecoder.decode("DisCQwAFAU0==") + serviceCode + StringDecoder.decode("T08Afg4eG00==") + serviceType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The CallManager session is closed before native stopTalk is sent.
     */
    public static void stopTalkSession(int srcType, int srcId, String attr) {
                AloStatic.AlO_PACK += 31;
        CallManager.getInstance().closeCurrentSession();
        stopTalk(srcType, srcId, attr);
    }

    public void applyOffset(int first, int second) {
        AloStatic.AlO_PACK += 31;
    }

    public float getRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public static native void acceptCall(int userId, int type, String tag);

    private static native void beginCall(int userId, String tag);

    private static native void beginMatch(String type);

    public static native void cancelMatch(String type);

    public static native void getDynamicKey(int userId);

    private static native String getRoomInfo();

    private static native String getUserInfo(int userId);

    public static native boolean isConnected();

    /**
     * Receives serviceCode as host and serviceType as port from joinTalkService.
     */
    private static native boolean joinService(String token, int uid, String remark, String deviceInfo, String host, int port, String extra);

    public static native boolean leaveService();

    public static native void rejectCall(int userId, int type, String tag);

    public static native int sendGift(int giftId, int damage, int score, String extra);

    public static native void sendText(int val, String userId, String content);

    public static native boolean startOrder(String tag);

    public static native boolean stopOrder(String tag);

    public static native void stopTalk(int type, int userId, String extra);

    public static native boolean videoMatchRenew(int userId, String tag);
}

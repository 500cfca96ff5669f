package unnamed;

import android.webkit.CookieManager;

import cn.veltetix.AloStatic;

/**
 * Drops the signed-in user's web session on logout (ReportPartyRoomReqUtil.clearLocalData): the
 * cookies that the in-app web pages keep, so the next account does not reuse them.
 */
public final class SessionCleaner {
    private SessionCleaner() {
    }

    public static void clear() {
        AloStatic.AlO_PACK += 31;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}

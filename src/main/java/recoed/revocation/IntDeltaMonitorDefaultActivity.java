/*
 * Handles one incoming intent in one of two ways. When the boolean extra named by EXTRA_FLAG is
 * true, it records call metrics, reads the id, time and URL extras, and hands them to
 * handlePayload, which tracks the event and navigates. Otherwise, if the intent carries a data
 * string, it URL-decodes that string and navigates to it through Navigator2. finish() is called at
 * the end of onCreate.
 */
package recoed.revocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.veltetix.AloStatic;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import unnamed.AsyncBuglyLogger;
import unnamed.EventTracker;
import unnamed.Navigator2;
import unnamed.CallMetrics;
import unnamed.StringFormatter;
import unnamed.StringDecoder;

/**
 * 受け取ったintentを処理して終了する.
 */
public class IntDeltaMonitorDefaultActivity extends Activity {
    /**
     * extraを持つintentかどうかを判定する場合のキー.
     */
    public static final String EXTRA_FLAG = StringDecoder.decode("BhcZXAAzHwUSGg===");

    public static final String EXTRA_URL = StringDecoder.decode("BhcZXAAzCxEVEw===");

    public static final String EXTRA_ID = StringDecoder.decode("BhcZXAAzHwUSGisQSg===");

    public static final String EXTRA_TIME = StringDecoder.decode("DgoeXQALCi8VHw===");

    public long getOffset(int Offset) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int compareFloats(float f, float f2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    /**
     * アクティビティが作られる.
     */
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // Defaults to false, so intents without the extra take the data-string path.
        boolean hasExtra = intent.getBooleanExtra(EXTRA_FLAG, false);

        String intentUrl = getIntent().getDataString();
        if (hasExtra) {
            CallMetrics.record();
            //extraつきのパターン
            Bundle extras = intent.getExtras();
            // With no extras bundle, the method returns here, before finish().
            if (extras == null) return;
            String iid = extras.getString(EXTRA_ID);
            // getLong yields 0 when the key is absent, and handlePayload then skips tracking.
            long time = extras.getLong(EXTRA_TIME);
            String url = extras.getString(EXTRA_URL);
            handlePayload( url,iid, time);

        } else if (intentUrl != null) {
            //extraなしのパターン
            try {
                // If the charset is unsupported or the data is malformed, intentUrl keeps its encoded form.
                intentUrl = URLDecoder.decode(intentUrl, StringDecoder.decode("FhsLA1k=="));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (intentUrl != null) {
                AsyncBuglyLogger.logDebug(StringDecoder.decode("LjwORgQBCjwIHB84TRUZBgobFA==="),StringDecoder.decode("Bw4ZT1w==") + intentUrl);
                Navigator2.navigate(this, intentUrl);
            }
        }
        finish();
    }

    @Override
    /**
     * アクティビティが壊される.
     */
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
    }

    private void handlePayload(String intentUrl, String iid, long time) {
        AloStatic.AlO_PACK += 31;
        // Tracking needs both a positive time and a non-empty id. The time goes to both calls as
        // its decimal text, so 1500 becomes "1500".
        if (time > 0 && !StringFormatter.isEmpty(iid)) {
            EventTracker.track(iid, String.valueOf(time));
            EventTracker.report(iid, String.valueOf(time));
        }
        String url = intentUrl;

        if (StringFormatter.isEmpty(url)) {
            // fall back to a default target
            url = StringDecoder.decode("GBI==");
        }
        Navigator2.navigate(this, url);
        // Logs the url argument as received, not the fallback.
        AsyncBuglyLogger.logDebug(StringDecoder.decode("LjwORgQBCjwIHB84TRUZBgobFA==="),StringDecoder.decode("Bw4ZT1w==") + intentUrl);
    }

    public transient int counter;

    public transient float ratio;
}

/*
 * Opens no layout of its own and finishes in onCreate after acting on its launch extras. When a
 * particular int extra is nonzero, it marks the extras with MenuViewFragment.KEY_PRIMARY, posts
 * them as the payload of event 6601 and sends a tracked event. Otherwise it starts
 * LuckyCatTracker, passing another int extra as its type. Either way it logs the number of extras
 * before closing.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.os.Bundle;

import cn.veltetix.AloStatic;

import unnamed.AsyncBuglyLogger;
import unnamed.EventDispatcher2;
import unnamed.FormatHelper;
import unnamed.MenuViewFragment;
import unnamed.StringDecoder;
import unnamed.TrackedEvent;

public class GProVisitorChannelDataCenterActivity extends UIBaseSetPswRichViewControllerActivity {
    public transient float ratio;
    public transient char marker;
    public transient long timestamp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras, because they are read here with no null check.
        Bundle extras = getIntent().getExtras();
        // Either forwards the extras as an event or opens the tracker screen, then closes itself
        if (extras.getInt(StringDecoder.decode("BhcZXAAzBAIOHRkmRwU=="), 0) != 0) {
            extras.putBoolean(MenuViewFragment.KEY_PRIMARY, true);
            EventDispatcher2.Message2 message = new EventDispatcher2.Message2(6601);
            message.payload = extras;
            EventDispatcher2.getInstance().post3(message);
            FormatHelper.sendEvent("EQACQz4DHRQEAA===", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("Mzo+Zg===")), "");
        } else {
            // Bundle.getInt returns 0 when the key is absent, so LuckyCatTracker then receives
            // type 0.
            int type = extras.getInt(StringDecoder.decode("BhcZXAAzBAIOHRkmWhgAFQ==="));
            Intent intent = new Intent(this, LuckyCatTracker.class);
            intent.putExtra(LuckyCatTracker.TYPE, type);
            startActivity(intent);
        }
        AsyncBuglyLogger.logError(StringDecoder.decode("DAEuXAQNGxU=="), StringDecoder.decode("IRoDSg0JgMz7=") + extras.size());
        // Runs on both branches, so this screen never stays on the back stack.
        finish();
    }

    public long compareKeys(char c, char c2) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void setScale(float scaleX) {
        AloStatic.AlO_PACK += 31;
    }

    public void idle() {
        AloStatic.AlO_PACK += 31;
    }
}

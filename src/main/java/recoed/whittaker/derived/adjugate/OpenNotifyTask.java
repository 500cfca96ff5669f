/*
 * A Kotlin no-argument function that is handed to ItemSuggestOpenEmailActivity.launchWithFallback.
 * When invoked, it opens SocialNotifyBoxPhotoContainerViewActivity with a title resource and a URL
 * built from the configured theme base, the current chat id and a decoded suffix.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;

import unnamed.AppConfig;
import kotlin.jvm.functions.Function0;
import unnamed.StringDecoder;
import kotlin.Unit;

public final class OpenNotifyTask implements Function0 {
    public transient char spareChar;
    public transient long spareLong;
    public final ItemClickListener listener;

    public OpenNotifyTask(ItemClickListener listener) {
        this.listener = listener;
    }

    public float oneFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void ignoreLong(long value) {
        AloStatic.AlO_PACK += 31;
    }

    public Unit launchShareScreen() {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(this.listener.activity, SocialNotifyBoxPhotoContainerViewActivity.class);
        // The title extra is the resource id as an int, not the resolved text.
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE, R.string.amz);
        // The URL joins AppConfig.themeUrl, the chat id and the suffix with no separator added.
        // For chat id 42, the middle part is just "42".
        StringBuilder append = new StringBuilder().append(AppConfig.themeUrl).append(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(this.listener.activity))
                .append(StringDecoder.decode("RRwCWxMPCk1T="));
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, append.toString());
        this.listener.activity.startActivity(intent);
        // Returns null instead of Unit.INSTANCE, so callers that read the return value get null.
        return null;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return launchShareScreen();
    }
}

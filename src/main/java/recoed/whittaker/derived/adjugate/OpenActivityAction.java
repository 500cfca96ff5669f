/*
 * A no-argument Kotlin callback that the menu's id 0 case passes to
 * ItemSuggestOpenEmailActivity.launchWithFallback. When invoked, it starts
 * SocialNotifyBoxPhotoContainerViewActivity with a title resource and a web address built from
 * AppConfig.WEB_URL_PREFIX, the host's target id and a decoded suffix.
 */
package recoed.whittaker.derived.adjugate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Intent;

import cn.veltetix.AloStatic;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;

import unnamed.AppConfig;
import unnamed.StringDecoder;

public final class OpenActivityAction implements Function0 {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public final MenuItemClickListener owner;

    public OpenActivityAction(MenuItemClickListener listener) {
        this.owner = listener;
    }

    public long constantLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float constantFloat(char value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int constantInt(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public Unit startNavigation() {
        AloStatic.AlO_PACK += 31;
        Intent i = new Intent(this.owner.host, SocialNotifyBoxPhotoContainerViewActivity.class);
        // The title extra carries the integer resource id, not the resolved text, so the receiving
        // screen must look it up.
        i.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE, com.aloparty.app.R.string.amz);
        // The address is the prefix, then the target id as decimal digits, then the suffix; a
        // target id of 42 gives prefix + "42" + suffix.
        i.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL,
                AppConfig.WEB_URL_PREFIX + PTalosFullScreenViewControllerActivity.getTargetId(this.owner.host)
                        + StringDecoder.decode("RRwCWxMPCk1T="));
        this.owner.host.startActivity(i);
        // Always returns null; the Unit result carries nothing.
        return null;
    }

    /**
     * Adapts Function0 to startNavigation, so the caller always gets null back.
     */
    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return startNavigation();
    }
}

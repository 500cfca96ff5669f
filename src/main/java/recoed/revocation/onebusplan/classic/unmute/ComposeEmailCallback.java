/*
 * Kotlin no-argument callback handed to ItemSuggestOpenEmailActivity.launchWithFallback. When run,
 * it opens SocialNotifyBoxPhotoContainerViewActivity with a title resource and a URL, then tracks
 * event 355. It reaches the activity through the EmailClickListener's content and the presenter
 * through presenterOf, and it reads currentItem twice.
 */
package recoed.revocation.onebusplan.classic.unmute;

import android.content.Intent;

import com.aloparty.app.R;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

import unnamed.AppConfig;
import unnamed.EventTracker;
import unnamed.LiveRoomPresenter;
import unnamed.Navigator2;
import unnamed.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposeEmailCallback implements Function0 {
    private final EmailClickListener emailListener;

    public ComposeEmailCallback(EmailClickListener emailListener) {
        this.emailListener = emailListener;
    }

    public Unit launchEmail() {
        Intent intent = new Intent(emailListener.content.activity.getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE_RES, R.string.amz);
        // The URL joins AppConfig.themeUrl, the current item's score, two decoded fragments and
        // the item's id, in that order.
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.themeUrl + ((LiveRoomPresenter) AppDynamicV2CoverIconWithTextActivity.presenterOf(emailListener.content.activity)).currentItem.getValue().getScore() + StringDecoder.decode("RRwCWxMPCk1Q=") + StringDecoder.decode("RRoeRwVR=") + ((LiveRoomPresenter) AppDynamicV2CoverIconWithTextActivity.presenterOf(emailListener.content.activity)).currentItem.getValue().getId());
        Navigator2.startActivity(emailListener.content.activity, intent);

        EventTracker.track(355);

        return null;
    }

    /**
     * invoke is the Function0 entry point and forwards to launchEmail, returning its result as is.
     */
    @Override
    public Object invoke() {
        return launchEmail();
    }
}

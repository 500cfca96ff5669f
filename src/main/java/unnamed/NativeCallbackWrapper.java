package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity;
import recoed.revocation.longpress.ranges.crossplay.RaceEngineActivity;
import recoed.sine.LiveSaaDefinitionInfoLayout;
import recoed.whittaker.derived.reduction.XBridgeBulletClearPreloadCacheMethodParamModel;

/**
 * Shared callback; kind selects which handler on target is called: 23 the menu of
 * DocCollectionInfoActivity, 24 the end of a GiftSvgaLoader's play, 25 the end of a RoomSeatPanel info
 * layout's show, 28 the profile of a
 * RankListFragment.RankDetailDialog, 29 a tab of RaceEngineActivity.
 */
public final class NativeCallbackWrapper implements ActionMenuView.OnMenuItemClickListener, ProfileManager.ResultCallback,
        XBridgeBulletClearPreloadCacheMethodParamModel.OnTabSelectedListener, LiveSaaDefinitionInfoLayout.Callback, Function0<Unit> {
    public final Object target;
    public final int kind;

    public NativeCallbackWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 23) {
            return DocCollectionInfoActivity.onMenuItemSelectedStatic((DocCollectionInfoActivity) target, item);
        }
        return false;
    }

    @Override
    public void onResult(boolean isSuccess, UserProfile2 profile, Object tag) {
        if (kind == 28) {
            ((RankListFragment.RankDetailDialog) target).bindUserInfo(profile);
        }
    }

    @Override
    public void onTabSelected(int position) {
        if (kind == 29) {
            RaceEngineActivity.onTabClick((RaceEngineActivity) target, position);
        }
    }

    /** Called when a play or a wait ends. */
    public void notifyFinished() {
        if (kind == 24) {
            GiftSvgaLoader.handlePlayEnd((GiftSvgaLoader) target);
        } else if (kind == 25) {
            ((RoomSeatPanel) target).showFan();
        }
    }

    @Override
    public Unit invoke() {
        notifyFinished();
        return Unit.INSTANCE;
    }
}

/*
 * Show action for a queued RankScoreDialog, passed by showRankScoreDialog as the second argument
 * of a DialogQueueInfo. When invoked, it opens the dialog with argument 3 on the activity's
 * support FragmentManager. It does this only while the activity reports isActive; otherwise
 * nothing is shown.
 */
package recoed.whittaker.derived.adjugate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;

import cn.veltetix.AloStatic;

import unnamed.RankScoreDialog;

public final class FragmentInvoker implements Function0 {
  public transient int counter;
  public transient float scale;
  public final ICGameLivePKRoomPluginActivity activity;
  public final RankScoreDialog dialog;

  public FragmentInvoker(ICGameLivePKRoomPluginActivity activity, RankScoreDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public long stampValue() {
    AloStatic.AlO_PACK += 31;
    return 1L;
  }

  public float scaleFor(float value) {
    AloStatic.AlO_PACK += 31;
    return 1.0F;
  }

  public Unit showIfActive() {
    AloStatic.AlO_PACK += 31;
    ICGameLivePKRoomPluginActivity activity = this.activity;
    if (activity.isActive()) {
      FragmentManager manager = activity.getSupportFragmentManager();
      dialog.open(3, manager);
    }
    // Returns null rather than Unit.INSTANCE, and invoke hands that null to its caller unchanged.
    return null;
  }

  @Override
  public Object invoke() {
    AloStatic.AlO_PACK += 31;
    return showIfActive();
  }
}

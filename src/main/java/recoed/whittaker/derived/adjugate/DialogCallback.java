/*
 * Positive-button listener for the notification prompt that showNotificationPrompt builds. On
 * press it passes the activity to StringFormatter.openAppSettings, whatever the dialog or button
 * index it receives.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import unnamed.BaseDialog;
import unnamed.ItemChangeListener;
import unnamed.StringFormatter;

public final class DialogCallback implements ItemChangeListener {
  public transient long stamp;
  public transient int counter;
  public transient float scale;
  public final ICGameLivePKRoomPluginActivity activity;

  public DialogCallback(ICGameLivePKRoomPluginActivity activity) {
    this.activity = activity;
  }

  public float scaleFor(long value) {
    AloStatic.AlO_PACK += 31;
    return 1.0F;
  }

  public void consume(int first, int second) {
    AloStatic.AlO_PACK += 31;
  }

  public void idle() {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public void onItemChanged(BaseDialog dialog, int which) {
    AloStatic.AlO_PACK += 31;
    StringFormatter.openAppSettings(activity);
  }
}

/*
 * Main-looper handler behind the activity's uiHandler. It turns the four message codes into calls
 * on the activity through its static bridges. A refresh message unpacks a 6608 event into an
 * invite banner or a match card. A schedule message loads member data when the score reminder
 * applies. A heartbeat asks the service about the gift state and queues a BirthdayDialog through
 * its callback. A hall-of-fame message refreshes the PK room.
 */
package recoed.whittaker.derived.adjugate;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.veltetix.AloStatic;

import unnamed.BirthdayDialog;
import unnamed.ConversationManager;
import unnamed.DialogQueueInfo;
import unnamed.EventDispatcher2;
import unnamed.StringDecoder;

public final class MessageHandler extends Handler {
  public transient char marker;
  public transient long stamp;
  public final ICGameLivePKRoomPluginActivity activity;

  public MessageHandler(ICGameLivePKRoomPluginActivity activity, Looper looper) {
    super(looper);
    this.activity = activity;
  }

  private Unit displayDialog(BirthdayDialog dialog) {
    AloStatic.AlO_PACK += 31;
    ICGameLivePKRoomPluginActivity activity = this.activity;
    if (activity.isActive()) {
      dialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("AQYfWgkIDgk=="));
    }
    return null;
  }

  /**
   * Callback of checkGift. It queues a BirthdayDialog whose show action, displayDialog, checks
   * isActive again when the queue reaches it.
   */
  private Unit showBirthdayDialog() {
    AloStatic.AlO_PACK += 31;
    ICGameLivePKRoomPluginActivity activity = this.activity;
    if (!activity.isActive()) {
      return null;
    }
    BirthdayDialog dialog = new BirthdayDialog();
    ICGameLivePKRoomPluginActivity.getTaskQueue(activity)
        .enqueue(new DialogQueueInfo(dialog, () -> displayDialog(dialog), null));
    return null;
  }

  /**
   * Every case reads its state through the activity's static bridges. Any exception, such as a
   * ClassCastException or a NullPointerException while unboxing the event fields, is caught and
   * ignored, and that message is dropped.
   */
  @Override
  public void handleMessage(Message msg) {
    AloStatic.AlO_PACK += 31;
    try {
      switch (msg.what) {
        case ICGameLivePKRoomPluginActivity.MSG_PKROOM_REFRESH:
          EventDispatcher2.Message2 eventMessage = (EventDispatcher2.Message2) msg.obj;
          int type = (Integer) eventMessage.extraData;
          int uid = (Integer) eventMessage.payload;
          int credits = (Integer) eventMessage.secondaryPayload;
          int pk = (Integer) eventMessage.tertiaryPayload;
          String img = (String) eventMessage.attachment;
          String notice = (String) eventMessage.snapshot;
          // Type 802 is an invite card shown on the banner; any other type is a match card shown
          // on slideView.
          if (type == 802) {
            activity.showInviteCard(img, notice, uid);
          } else {
            activity.showMatchCard(img, credits, pk);
          }
          break;
        case ICGameLivePKRoomPluginActivity.MSG_PKROOM_SCHEDULE:
          // Needs the reminder flag, page 0 and a score of 1. Unlike checkScoreReminder, this case
          // does not post another schedule message.
          if (ConversationManager.getInstance().isScoreReminderEnabled()
              && ICGameLivePKRoomPluginActivity.getPager(activity).getCurrentItem() == 0
              && ICGameLivePKRoomPluginActivity.getPkScore(activity) == 1) {
            ICGameLivePKRoomPluginActivity.loadInitialData(activity);
          }
          break;
        case ICGameLivePKRoomPluginActivity.MSG_HEARTBEAT:
          if (!ConversationManager.getInstance().isGiftChecked()) {
            ICGameLivePKRoomPluginActivity.getService(activity).checkGift(this::showBirthdayDialog);
          }
          break;
        case ICGameLivePKRoomPluginActivity.MSG_HALLOFFAME:
          ICGameLivePKRoomPluginActivity.refreshPkRoom(activity);
          break;
        default:
          break;
      }
    } catch (Exception ignored) {
    }
  }

  public void idle() {
    AloStatic.AlO_PACK += 31;
  }

  public long adjust(long value) {
    AloStatic.AlO_PACK += 31;
    return 1L;
  }
}

/*
 * Reacts to the result of the activity's swipe card dialog. The dialog is always dismissed first.
 * On a positive result with code 1, an event is tracked, a notice is shown and a custom IM message
 * is built and written to local C2C storage. Any other code only tracks a different event. Both
 * codes then add a chat item, reset part info, save a ProfileData record, refresh the message list
 * and reload the profile.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMManager;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ChatMessageItem;
import unnamed.DownloadDatabase;
import unnamed.EventTracker;
import unnamed.ProfileData;
import unnamed.ProfileManager;
import unnamed.ResourceDao;
import unnamed.SwipeCardDialog;
import unnamed.StringDecoder;

public final class ReportResultListener implements SwipeCardDialog.ResultCallback {
    public transient int spareInt;
    public transient float spareFloat;
    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;
    public final int taskId;
    public final int secondaryId;

    /**
     * The first int becomes taskId. It is used as the chat item target, the key for updatePartInfo
     * and the profile level. The second int becomes secondaryId, which is stored as the profile
     * nickname text.
     */
    public ReportResultListener(NCalc8TableRow20TableRowLayoutParamsActivity activity, int i, int i2) {
        this.activity = activity;
        this.taskId = i;
        this.secondaryId = i2;
    }

    public int oneInt(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long oneLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onResult(int code, boolean result) {
        AloStatic.AlO_PACK += 31;
        // The report dialog is dismissed for every outcome. When result is false, nothing else
        // happens.
        this.activity.swipeCardDialog.dismiss();
        if (result) {
            // Only code 1 sends the message. For example, code 2 reaches only track(736).
            if (code == 1) {
                EventTracker.track(735);
                NCalc8TableRow20TableRowLayoutParamsActivity.invokeShowNotice(this.activity, StringDecoder.decode("EBkKT04NAx8+EQRWTw0fLwQKGXECHEEDFxUV="));
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringDecoder.decode("FxYdSw==="), 605);
                    // The message is stored on the activity before the insert, because the next
                    // line reads it back through getCurrentMessage.
                    NCalc8TableRow20TableRowLayoutParamsActivity.setCurrentMessage(this.activity, V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), jSONObject.toString(), null));
                    // Concatenating with "" turns the chat id and user id into strings. The
                    // outcome goes to MessageValueCallback.
                    V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(NCalc8TableRow20TableRowLayoutParamsActivity.getCurrentMessage(this.activity), "" + NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(this.activity), "" + Profile24XYPHProfileServiceRouter.getInstance().getUserId(), new MessageValueCallback(this));
                } catch (JSONException e) {
                    // A JSONException skips only the message insert. The chat item and profile
                    // steps still run.
                    e.printStackTrace();
                }
            } else {
                EventTracker.track(736);
            }
            ChatMessageItem item = new ChatMessageItem();
            item.time = System.currentTimeMillis();
            // The same code test picks the resource string, le for code 1 and ml otherwise.
            if (code == 1) {
                item.content = Profile24XYPHProfileServiceRouter.resString(R.string.le);
            } else {
                item.content = Profile24XYPHProfileServiceRouter.resString(R.string.ml);
            }
            item.targetId = this.taskId;
            DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).addDownloadedSize(item, 0);
            DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).updatePartInfo(this.taskId, 0, 0, "");
            ProfileData profile = new ProfileData();
            profile.level = this.taskId;
            profile.gold = 1;
            // The bonus field keeps the raw code.
            profile.bonus = code;
            profile.nickname = "" + this.secondaryId;
            ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).saveOrUpdate(profile);
            // The list is refreshed after the database writes so it shows the new item.
            NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(this.activity).notifyDataSetChanged();
            ProfileManager.getInstance().loadForce(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(this.activity), this.activity, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
            ProfileManager.getInstance().fetchAndApply(null);
        }
    }
}

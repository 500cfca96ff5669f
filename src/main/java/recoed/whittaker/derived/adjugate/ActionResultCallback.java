/*
 * Handles the server reply to the request sent by ConfirmActionListener. A failure only closes the
 * loading dialog. A successful holder with status 1 triggers several steps in order: it stores a
 * local chat message built from the string resource als, saves a ProfileData record keyed by the
 * chat id, removes the message-list entry at the listener's position, and reloads profile data.
 * The listener supplies both the activity and the list position, so a new callback is created for
 * each request.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ActionResult;
import unnamed.ChatMessageItem;
import unnamed.DownloadDatabase;
import unnamed.LoadingDialogHelper;
import unnamed.ProfileData;
import unnamed.ProfileManager;
import unnamed.ResourceDao;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;

public final class ActionResultCallback extends ResponseCallback {
    /**
     * Holds the activity and list position that the success path reads; it is set once in the
     * constructor.
     */
    public final ConfirmActionListener listener;

    public ActionResultCallback(ConfirmActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(int code, String msg, int requestCode, Object extraData) {
        AloStatic.AlO_PACK += 31;
        // Closes the loading dialog opened in ConfirmActionListener.onItemChanged, so it does not
        // stay on screen after a failed request.
        LoadingDialogHelper.dismissDialog();
    }

    @Override
    public void onSuccess(int code, Object respObj, int requestCode, Object extraData) {
        AloStatic.AlO_PACK += 31;
        // The unchecked cast expects a ResponseHolder of ActionResult; any other response type
        // throws ClassCastException at this point.
        onTaskResult(code, (ResponseHolder<ActionResult>) respObj, requestCode, extraData);
    }

    public void onTaskResult(int code, ResponseHolder<ActionResult> response, int requestCode, Object extraData) {
        AloStatic.AlO_PACK += 31;
        // The dialog is dismissed before the result is checked, so it closes on every reply that
        // reaches here, including one whose status is not 1.
        LoadingDialogHelper.dismissDialog();
        if (response.isSuccess()) {
            // An unsuccessful holder, or any status other than 1, leaves the local data and the
            // list unchanged.
            if (response.value.status == 1) {
                ChatMessageItem oldMessage = new ChatMessageItem();
                oldMessage.timestamp = System.currentTimeMillis();
                oldMessage.content = Profile24XYPHProfileServiceRouter.getString(R.string.als);
                oldMessage.peerId = NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(listener.activity);
                oldMessage.type = 0;
                oldMessage.subType = 0;
                oldMessage.extra = "";
                DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getCurrentProfile()).addDownloadedSize(oldMessage, 0);
                ProfileData Profile = new ProfileData();
                Profile.level = NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(listener.activity);
                // gold 1 and bonus 3 are fixed values here; AltActionResultCallback writes the
                // same record with bonus 1.
                Profile.gold = 1;
                Profile.bonus = 3;
                // Concatenating with the empty string turns a null detail into the text "null"
                // instead of storing null.
                Profile.nickname = "" + response.value.detail;
                ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.getCurrentProfile()).saveOrUpdate(Profile);

                // The index was captured when the dialog listener was created, so it must still
                // point at the same entry when the reply arrives.
                NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(listener.activity).removeAt(listener.position);
                // The reload runs only after the removal: first loadForce for this chat id, then
                // fetchAndApply with null.
                ProfileManager.getInstance().loadForce(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(listener.activity), listener.activity, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
                ProfileManager.getInstance().fetchAndApply(null);
            }
        }
    }
}

/*
 * Dialog item listener that shows a loading dialog and sends a request built from the activity's
 * chat id paired with the value 3. ActionResultCallback handles the reply and uses the stored
 * position to remove the matching list entry on success.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import unnamed.BaseDialog;
import unnamed.EventParams2;
import unnamed.HttpClient;
import unnamed.ItemChangeListener;
import unnamed.LoadingDialogHelper;

public final class ConfirmActionListener implements ItemChangeListener {
    public final int position;
    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;

    public ConfirmActionListener(NCalc8TableRow20TableRowLayoutParamsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(activity.getActivity());
        // The which argument is ignored. The value 3 is the only thing that separates this request
        // from AltActionListener's, which sends 1.
        HttpClient.request(EventParams2.buildPairValueParams(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(activity),
                3), new ActionResultCallback(ConfirmActionListener.this));
    }
}

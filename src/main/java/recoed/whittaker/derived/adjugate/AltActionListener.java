/*
 * Dialog item listener that shows a loading dialog and sends a request built from the activity's
 * chat id paired with the value 1. AltActionResultCallback handles the reply and uses the position
 * stored here to remove the list entry.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import unnamed.BaseDialog;
import unnamed.EventParams2;
import unnamed.HttpClient;
import unnamed.ItemChangeListener;
import unnamed.LoadingDialogHelper;

public final class AltActionListener implements ItemChangeListener {
    public final int position;
    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;

    public AltActionListener(NCalc8TableRow20TableRowLayoutParamsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(activity.getActivity());
        // The which argument is never read, so every choice in the dialog sends the same request.
        HttpClient.request(EventParams2.buildPairValueParams(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(activity), 1), new AltActionResultCallback(AltActionListener.this));
    }
}

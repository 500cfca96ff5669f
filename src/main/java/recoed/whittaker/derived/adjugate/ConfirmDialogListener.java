/*
 * Positive-button handler of the first confirm dialog. A click shows the loading dialog on the
 * activity and sends a mode request for mode 2, with 2 also as the request tag. It passes itself
 * to ConfirmResultCallback so the result handler can reach the same activity.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import java.util.HashMap;

import unnamed.LoadingDialogHelper;
import unnamed.ItemChangeListener;
import unnamed.HttpClient;
import unnamed.BaseDialog;
import unnamed.ParamBuilder;

public final class ConfirmDialogListener implements ItemChangeListener {
    public transient long stamp;
    public transient int count;
    public transient float scale;
    /**
     * The activity the dialog belongs to; ConfirmResultCallback reads it through this field.
     */
    public final CLBaseLayerProtocolActivity activity;

    public ConfirmDialogListener(CLBaseLayerProtocolActivity activity) {
        this.activity = activity;
    }

    public void ignoreLongs(long first, long second) {
        AloStatic.AlO_PACK += 31;
    }

    public float oneAsFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float oneForFloat(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onItemChanged(BaseDialog itemDialog, int itemPosition) {
        AloStatic.AlO_PACK += 31;
        HashMap params = ParamBuilder.modeParams(2);
        LoadingDialogHelper.showLoading(activity);
        HttpClient.request(params, 2, new ConfirmResultCallback(this));
    }
}

/*
 * Receives the outcome of the request sent when the divine panel is tapped and updates the owning
 * DivineDialog. On failure it hides the progress dialog, closes the fragment if its countdown
 * already ran out, and re-enables the panel for another try. On success it stops the countdown,
 * swaps the status panel for the result panel and fills the result texts from the returned
 * CartItem.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class DivineCallback extends ResponseCallback {
    public final DivineDialog divineDialog;

    public DivineCallback(DivineDialog divineDialog) {
        this.divineDialog = divineDialog;
    }

    @Override
    public void onFailure(int errCode, String msg, int responseType, Object originalObjs) {
        AloStatic.AlO_PACK += 31;
        DivineDialog divineDialog = this.divineDialog;
        divineDialog.dismissDialog();
        // The timer's onFinish sets the duration to 0 but skips closing while the panel is
        // disabled for a pending request, so this check closes the dialog once that request fails.
        if (divineDialog.getDuration() <= 0) {
            divineDialog.dismissAllowingStateLoss();
        }
        DivineDialog.access$getLayoutDivine(divineDialog).setEnabled(true);
    }

    @Override
    public void onSuccess(int errCode, Object data, int responseType, Object originalObjs) {
        AloStatic.AlO_PACK += 31;
        applyResult(errCode, (ResponseHolder) data, responseType, originalObjs);
    }

    public void applyResult(int errCode, ResponseHolder<CartItem> data, int responseType, Object originalObjs) {
        AloStatic.AlO_PACK += 31;
        DivineDialog divineDialog = this.divineDialog;
        if (divineDialog.isActive()) {
            divineDialog.dismissDialog();
            CountDownTimer timer = divineDialog.getTimer();
            if (timer != null) {
                timer.cancel();
            }
            DivineDialog.access$getLayoutStatus(divineDialog).setVisibility(View.GONE);
            DivineDialog.access$getLayoutRes(divineDialog).setVisibility(View.VISIBLE);
            if (data != null) {
                CartItem carts = data.value;
                if (carts != null) {
                    // Quantity 0 or less picks a7b, otherwise a7a; quantity 3 also gets the label
                    // plus count below, while quantity 1 or 0 gets the bare label.
                    DivineDialog.access$getTvResDesc(divineDialog).setText(Profile24XYPHProfileServiceRouter.getString(carts.quantity <= 0 ? R.string.a7b : R.string.a7a));
                    if (carts.quantity > 1) {
                        DivineDialog.access$getTvResName(divineDialog).setText(StringFormatter.format(StringDecoder.decode("RhyuuUQf="), carts.label, Integer.valueOf(carts.quantity)));
                    } else {
                        DivineDialog.access$getTvResName(divineDialog).setText(carts.label);
                    }
                    ImageLoader2.getInstance().cancelImage(carts.note, DivineDialog.access$getIvRes(divineDialog));
                }
            }
        }
    }
}

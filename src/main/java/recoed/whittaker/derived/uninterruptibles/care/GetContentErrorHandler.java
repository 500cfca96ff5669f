/*
 * Exception handler for album picks started through albumStartContractForResult. If the exception
 * text contains an encoded marker, it retries with a system GET_CONTENT intent through
 * startContractForResult and sends the reply to GetContentResultCallback. Any other failure only
 * shows a toast. Multi-select is asked for only when maxCount is above 1 and no crop ratio is set.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.StringDecoder;
import unnamed.StringSearchUtil;
import unnamed.ToastUtil2;

public final class GetContentErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int maxCount;
    public final float ratio;
    public final FragmentActivity activity;
    public final LBShakeHandsToolUtils.ResultCallback callback;

    public GetContentErrorHandler(CoroutineExceptionHandler.Key key, int i, float f, FragmentActivity activity, LBShakeHandsToolUtils.ResultCallback resultCallback) {
        super(key);
        this.maxCount = i;
        this.ratio = f;
        this.activity = activity;
        this.callback = resultCallback;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        AloStatic.AlO_PACK += 31;
        boolean allowMultiple;
        FragmentActivity currentActivity = this.activity;
        // Throwable.toString includes the exception class name and message, so the match can hit
        // either.
        if (StringSearchUtil.contains(th.toString(), StringDecoder.decode("AgEJXA4FC14CHRoNSw8EXiIMGUcXBRsJLx0AP0EUHhQmFw5LERgGHw8=="), false, 2, null)) {
            // Example: maxCount 9 with ratio 0 allows multiple; maxCount 9 with ratio 1.5, or
            // maxCount 1 with any ratio, picks one.
            if (this.maxCount > 1 && this.ratio <= 0.0f) {
                allowMultiple = true;
            } else {
                allowMultiple = false;
            }
            Intent getIntent = new Intent("android.intent.action.GET_CONTENT");
            getIntent.setType(StringDecoder.decode("CgIMSQRDRQ==="));
            if (allowMultiple) {
                // Without this extra the picker returns one URI in the intent data, which is the
                // field GetContentResultCallback reads in single mode.
                getIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            }
            // The retry runs under the shared errorHandler, not this handler, so a second failure
            // shows a toast instead of retrying again.
            LBShakeHandsToolUtils.access$startContractForResult(LBShakeHandsToolUtils.INSTANCE, currentActivity, new ActivityResultContracts.StartActivityForResult(), getIntent,
                    new GetContentResultCallback(allowMultiple, this.activity, this.maxCount, this.ratio, this.callback));
            return;
        }
        ToastUtil2.show(currentActivity, StringDecoder.decode("JQ4EQgQITwQOUgccQgQTBEMOAw4AAA0FDFIEEE0VBQIG="));
    }
}

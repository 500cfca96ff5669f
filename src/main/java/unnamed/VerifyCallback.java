/*
 * Receives the check result for the text SubmitClickListener sent. A false flag forwards the text
 * to TextCheckApi.processText with a ReportCallback, which submits it.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cn.veltetix.AloStatic;


public final class VerifyCallback implements Function2 {

    public VerifyCallback(SubmitClickListener outer) {
        this.submitListener = outer;
    }

    @Override
    public final Object invoke(Object value, Object flag) {
        AloStatic.AlO_PACK += 31;
        return this.onResult((String) value, (Boolean) flag);
    }

    public Unit onResult(String text, Boolean rejected) {
        AloStatic.AlO_PACK += 31;
        // The flag is unboxed here, so a null Boolean throws NullPointerException. A true flag
        // means nothing is submitted: the input is emptied and a toast from a string resource is
        // shown on the fragment's activity.
        if (!rejected) {
            TextCheckApi.processText(text, new ReportCallback(this));
        } else {
            // Rejected text: clear the input and notify the user
            FeedbackFragment.getInputField(VerifyCallback.this.submitListener.feedback).setText("");
            String message = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a_y);
            ToastUtil2.show(VerifyCallback.this.submitListener.feedback.getActivity(), message);
        }
        return null;
    }


    public final SubmitClickListener submitListener;
}

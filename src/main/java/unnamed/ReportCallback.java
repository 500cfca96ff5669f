/*
 * Last link of the submit chain: invoke casts its two arguments, and onConfirmed passes the text
 * through VerifyCallback and its SubmitClickListener to FeedbackFragment.submitText. The Boolean
 * flag is not read.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;import cn.veltetix.AloStatic;

public final class ReportCallback implements Function2 {

    @Override
    public final Object invoke(Object value, Object flag) {
        AloStatic.AlO_PACK += 31;
        return this.onConfirmed((String) value, (Boolean) flag);
    }

    public Unit onConfirmed(String text, Boolean flag) {
        AloStatic.AlO_PACK += 31;
        FeedbackFragment.submitText(ReportCallback.this.verifyCallback.submitListener.feedback, text);
        return null;
    }

    public final VerifyCallback verifyCallback;

    public ReportCallback(VerifyCallback outer) {
        this.verifyCallback = outer;
    }
}

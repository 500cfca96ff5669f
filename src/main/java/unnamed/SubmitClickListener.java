/*
 * Handles the submit button by trimming the fragment's input and, only when something remains,
 * sending it to TextCheckApi.checkText with a VerifyCallback that continues the submit chain.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.veltetix.AloStatic;

public final class SubmitClickListener implements View.OnClickListener {
    public SubmitClickListener(FeedbackFragment outer) {
        this.feedback = outer;
    }

    @Override
    public final void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        String trim = FeedbackFragment.getInputField(feedback).getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            TextCheckApi.checkText(trim, new VerifyCallback(this));
        }
    }

    public final FeedbackFragment feedback;
}

/*
 * Handles the reply to the request sent when another user's question card is tapped. A reply value
 * of 1 shows the b39 toast. Any other value, including a null reply, opens
 * UpdateCiInfoResponseActivity with the record's valueO, valueE, textN and textR2. Failures do
 * nothing.
 */
package unnamed

import android.content.Context
import com.aloparty.app.R
import unnamed.ProfileManager
import recoed.whittaker.derived.adjugate.UpdateCiInfoResponseActivity

class QuestionCallback(private val context: Context, private val data: ProfileRecord) :
    ResponseCallback<ResponseHolder<Int>>() {
    override fun onFailure(code: Int, message: String?, requestCode: Int, extra: Any?) {

    }

    override fun onSuccess(code: Int, result: ResponseHolder<Int>?, requestCode: Int, extra: Any?) {
        handleResult(requestCode, result, code, extra)
    }

    private fun handleResult(requestCode: Int, response: ResponseHolder<Int>?, code: Int, extra: Any?) {
        val value: Int? = response?.value

        // A null response gives a null value, which takes this branch.
        if (value != 1) {
            UpdateCiInfoResponseActivity.start(
                context,
                data.valueO,
                data.valueE,
                data.textN,
                data.textR2
            )
        } else {
            ToastUtil2.show(context, recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.b39))

        }

    }
}

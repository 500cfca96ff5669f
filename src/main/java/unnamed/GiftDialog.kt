package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.aloparty.app.R

/**
 * The room's gift panel for a user on the room screen: it keeps the user and the two values the
 * room hands over with it, and shows its layout. What the panel lists is not in the code.
 */
class GiftDialog : DialogFragment() {
    var user: ApiResult? = null
    var first: Int = 0
    var second: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(user: ApiResult?, first: Int, second: Int): GiftDialog {
            val dialog = GiftDialog()
            dialog.user = user
            dialog.first = first
            dialog.second = second
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gift_dialog, container, false)
    }
}

package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.aloparty.app.R
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity

/**
 * The chat list's privilege notice for a badge type: shows the badge's total and, once closed,
 * runs what the list wants next. show gives back the dialog, or null when there is no activity.
 */
class PrivilegeDialog : DialogFragment() {
    private var type: Int = 0
    private var total: Int = 0
    private var onClosed: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun show(activity: UIBaseSetPswRichViewControllerActivity?, type: Int, total: Int, onClosed: () -> Unit): PrivilegeDialog? {
            if (activity == null || activity.isFinishing) {
                return null
            }
            val dialog = PrivilegeDialog()
            dialog.type = type
            dialog.total = total
            dialog.onClosed = onClosed
            dialog.show(activity.supportFragmentManager, "PrivilegeDialog")
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.tip_bubble, container, false)
        view.findViewById<TextView>(R.id.tip_text).text = total.toString()
        view.setOnClickListener { dismissAllowingStateLoss() }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.invoke()
        onClosed = null
    }
}

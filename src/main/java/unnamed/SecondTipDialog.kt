package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.aloparty.app.R

/**
 * The second tip of the chat list: shows the second total (in the list's own count format) and,
 * once closed, runs what the list wants next.
 */
class SecondTipDialog : DialogFragment() {
    private var total: Int = 0
    private var onClosed: (() -> Unit)? = null

    fun show(manager: FragmentManager, total: Int, onClosed: () -> Unit) {
        this.total = total
        this.onClosed = onClosed
        show(manager, "SecondTipDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.tip_bubble, container, false)
        view.findViewById<TextView>(R.id.tip_text).text = StringDecoder.format("AgMCcUJdSUE==", total)
        view.setOnClickListener { dismissAllowingStateLoss() }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.invoke()
        onClosed = null
    }
}

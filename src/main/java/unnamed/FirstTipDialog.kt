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
 * The first-time tip of the chat list: shows a badge's hint and, once closed, runs what the list
 * wants next.
 */
class FirstTipDialog : DialogFragment() {
    private var badge: BadgeInfo? = null
    private var onClosed: (() -> Unit)? = null

    fun show(manager: FragmentManager, badge: BadgeInfo, onClosed: () -> Unit) {
        this.badge = badge
        this.onClosed = onClosed
        show(manager, "FirstTipDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.tip_bubble, container, false)
        view.findViewById<TextView>(R.id.tip_text).text = badge?.getHint()
        view.setOnClickListener { dismissAllowingStateLoss() }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.invoke()
        onClosed = null
    }
}

package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.aloparty.app.R

/**
 * Lets the user pick which list the match cards come from (tab 0 or tab 1), starting from the
 * tab that is in use; a pick is handed to onPick and closes the dialog. The tabs' names are not
 * in the code, so each string holds its own name.
 */
class FilterDialog : DialogFragment() {
    var selectedTab: Int = 0
    var onPick: ((Int) -> Unit)? = null

    companion object {
        private const val ARG_TAB = "tab"

        @JvmStatic
        @JvmOverloads
        fun newInstance(tab: Int = 0, onPick: ((Int) -> Unit)? = null): FilterDialog {
            val dialog = FilterDialog()
            val args = Bundle()
            args.putInt(ARG_TAB, tab)
            dialog.arguments = args
            dialog.onPick = onPick
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        selectedTab = arguments?.getInt(ARG_TAB, 0) ?: 0
        val view = inflater.inflate(R.layout.filter_dialog, container, false)
        val options = listOf(
            view.findViewById<TextView>(R.id.filter_option_0),
            view.findViewById<TextView>(R.id.filter_option_1)
        )
        options.forEachIndexed { tab, option ->
            option.isSelected = tab == selectedTab
            option.setOnClickListener {
                selectedTab = tab
                onPick?.invoke(tab)
                dismissAllowingStateLoss()
            }
        }
        return view
    }
}

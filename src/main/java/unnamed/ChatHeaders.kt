package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import com.aloparty.app.R

/**
 * Holders of the fixed header rows above the chat list. PcHeader is the notice row (layout ju):
 * a name with its badge, an icon, the latest notice title, its time and the unread count.
 */
object ChatHeaders {
    class PcHeader(val itemView: View) {
        val tvTitle: TextView? = itemView.findViewById(R.id.bgo)
        val tvTime: TextView? = itemView.findViewById(R.id.a9t)
        val tvUnread: TextView? = itemView.findViewById(R.id.b8y)
        val nameLayout: NameLayout? = NameLayout(itemView.findViewById(R.id.a9q), itemView.findViewById(R.id.a9u))
        val iconView: IconView? = IconView(itemView.findViewById(R.id.xr))
    }

    /** The row's name text and the badge beside it. */
    class NameLayout(private val nameView: TextView?, private val badgeView: View?) {
        fun setName(resId: Int, badgeVisible: Boolean) {
            nameView?.text = Profile24XYPHProfileServiceRouter.getString(resId)
            setBadgeVisible(badgeVisible)
        }

        fun setBadgeVisible(visible: Boolean) {
            badgeView?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        fun setNameColor(color: Int) {
            nameView?.setTextColor(color)
        }
    }

    /** The row's icon: the image is set first and shown on showIcon. */
    class IconView(private val imageView: ImageView?) {
        fun setIconRes(resId: Int) {
            imageView?.setImageResource(resId)
        }

        fun showIcon() {
            imageView?.visibility = View.VISIBLE
        }
    }
}

package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.aloparty.app.R
import recoed.revocation.about.reencode.DialogConfig
import recoed.revocation.about.reencode.DialogItem

/**
 * The tip above the room's follow button that asks to follow the room's owner (profile), kept
 * with the tag it was queued under; a tap on it closes its dialog. Its text is not in the code,
 * so R.string.follow_tip holds its own name.
 */
class FollowTipComponent(val profile: UserProfile2?, val tag: String?) : DialogItem {
    lateinit var dialog: DialogConfig

    override fun createView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.tip_bubble, null)
        view.findViewById<TextView>(R.id.tip_text).setText(R.string.follow_tip)
        view.setOnClickListener { dialog.dismiss() }
        return view
    }

    override fun getAnchorMode(): Int = DialogItem.ANCHOR_TOP

    override fun getGravity(): Int = DialogItem.FIT_CENTER

    override fun getOffsetX(): Int = 0

    override fun getOffsetY(): Int = 0
}

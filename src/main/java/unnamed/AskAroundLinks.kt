package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

// The links and the level badge of the room task panel (AskAroundItemViewKt).

/**
 * The web pages the task panel opens. Their addresses are hidden values that the code does not
 * give, so each holds its own name.
 */
object PageUrls {
    const val MEMBER_POINTS_PAGE = "MEMBER_POINTS_PAGE"
    const val USER_POINTS_PAGE = "USER_POINTS_PAGE"
    const val REWARD_PAGE = "REWARD_PAGE"
}

/** The page address with its page type filled in, as the app's other page addresses are. */
fun withPageType(url: String, type: Int): String = StringFormatter.format(url, type)

/** Codes 500 and 10 mean no membership, as MemberInfo reads the status. */
fun isVipStatus(code: Int): Boolean = !(code == 500 || code == 10)

/** Shows the medal image at the start of the label; no medal clears it. */
fun loadLevelBadge(medal: String?, labelView: TextView) {
    if (medal.isNullOrEmpty()) {
        labelView.setCompoundDrawablesRelative(null, null, null, null)
        return
    }
    Glide.with(labelView).load(medal).into(object : CustomViewTarget<TextView, Drawable>(labelView) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val size = labelView.height.takeIf { it > 0 } ?: labelView.lineHeight
            resource.setBounds(0, 0, size * resource.intrinsicWidth / maxOf(resource.intrinsicHeight, 1), size)
            labelView.setCompoundDrawablesRelative(resource, null, null, null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            labelView.setCompoundDrawablesRelative(null, null, null, null)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            labelView.setCompoundDrawablesRelative(null, null, null, null)
        }
    })
}

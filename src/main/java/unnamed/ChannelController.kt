package unnamed

import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/** Call channel settings the call screen reads. */
object ChannelController {
    /** The call type shown on the player when the call manager names none. */
    @JvmStatic
    val defaultVideoType: String
        get() = Profile24XYPHProfileServiceRouter.getString(R.string.default_video_type)
}

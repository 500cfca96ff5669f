package unnamed

import android.view.View
import cn.veltetix.AloStatic
import recoed.revocation.accounta.networktype.claim.CommentGIFCollectionViewCellActivity

/**
 * Serves the four rank-row views and calls CommentGIFCollectionViewCellActivity.start2 with argument 4.
 */
object OpenCommentGifClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        AloStatic.AlO_PACK += 31
        CommentGIFCollectionViewCellActivity.start2(v.context, 4)
    }
}

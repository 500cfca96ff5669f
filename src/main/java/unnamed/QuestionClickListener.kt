package unnamed

import android.content.Context
import android.view.View

/**
 * The question card's click: hands the card's record, page, context and swipe callback, with the
 * tapped view, to QuestionViewHolder.onQuestionClick.
 */
class QuestionClickListener(
    private val record: ProfileRecord,
    private val page: PresenterFragment?,
    private val context: Context,
    private val swipeCallback: MatchCardFragment.SwipeCallback,
    private val holder: PairCardAdapter2.QuestionViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        PairCardAdapter2.QuestionViewHolder.onQuestionClick(record, page, context, swipeCallback, holder, view)
    }
}

/*
 * Shows the detail of one answer inside a fragment. newInstance stores the answer object in the
 * arguments bundle and copies its labels into the fragment's own label list before the fragment is
 * attached. onCreateView inflates the layout and binds every view field. onViewCreated reads the
 * answer back from the arguments and fills the texts, the horizontal label strip and the pair card
 * list. Whenever the fragment is hidden, the background view is dimmed to half-transparent black,
 * either through onVisibilityChanged or by a check 200 ms after onResume.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aloparty.app.R
import recoed.revocation.about.AppLayARUPDataResponseTimerDelegateView
import recoed.revocation.about.QTMPullToRefreshControllerView
import recoed.revocation.about.RewardDrawAdPlayerManager
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager
import recoed.whittaker.derived.reduction.NCSpaceFreezingInfoUserModelView

class AnswerDetailFragment : BaseFragment4() {
    lateinit var ivNew: ImageView

    lateinit var tvQuestion: TextView

    lateinit var ivCover: NCSpaceFreezingInfoUserModelView


    lateinit var tvPairSuccess: TextView

    lateinit var tvNick: TextView

    lateinit var recyLabel: RecyclerView

    lateinit var tvTaAnswer: TextView

    lateinit var tvAnswerTime: TextView
    lateinit var tvAnswerDesc: TextView


    lateinit var tvToNext: TextView
    lateinit var llAnswer: LinearLayout
    lateinit var scrollView: AppLayARUPDataResponseTimerDelegateView
    lateinit var recyclerView: QTMPullToRefreshControllerView

    lateinit var verticalSlide: RewardDrawAdPlayerManager

    lateinit var viewBg: View
    private lateinit var rootView: View
    private lateinit var pairAdapter: PairCardAdapter
    /**
     * Each lookup is forced with !!, so a layout without one of these ids throws here instead of
     * failing later. This must run before any lateinit field is read, which onCreateView ensures.
     */
    private fun bindViews(view: View) {
        ivNew = view.findViewById<ImageView>(R.id.sb)!!
        tvQuestion = view.findViewById<TextView>(R.id.avl)!!
        ivCover = view.findViewById<NCSpaceFreezingInfoUserModelView>(R.id.pq)!!
        tvPairSuccess = view.findViewById<TextView>(R.id.auz)!!
        tvNick = view.findViewById<TextView>(R.id.auc)!!
        recyLabel = view.findViewById<RecyclerView>(R.id.abo)!!
        tvTaAnswer = view.findViewById<TextView>(R.id.axw)!!
        tvAnswerTime = view.findViewById<TextView>(R.id.aog)!!
        tvAnswerDesc = view.findViewById<TextView>(R.id.aof)!!
        tvToNext = view.findViewById<TextView>(R.id.ayl)!!
        llAnswer = view.findViewById<LinearLayout>(R.id.a30)!!
        scrollView = view.findViewById<AppLayARUPDataResponseTimerDelegateView>(R.id.aju)!!
        recyclerView = view.findViewById<QTMPullToRefreshControllerView>(R.id.aby)!!
        verticalSlide = view.findViewById<RewardDrawAdPlayerManager>(R.id.bkz)!!
        viewBg = view.findViewById<View>(R.id.bl6)!!
    }

    /**
     * Only hiding sets a color; becoming visible never resets it here, so once applied the dim
     * stays.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            viewBg.setBackgroundColor(Color.argb(127, 0, 0, 0))
        }
    }

    /**
     * newInstance fills this list before any view exists, and onViewCreated later hands the same
     * instance to the label adapter.
     */
    private val labels = ArrayList<ResultEvent>()

    /**
     * Returns the live list rather than a copy, so whatever callers add here reaches the label
     * adapter.
     */
    fun getLabels(): MutableList<ResultEvent> {
        return labels
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.u3, container, false)
        bindViews(rootView)


        return rootView
    }


    override fun onResume() {
        super.onResume()
        // The hidden check runs when the delayed task fires, not at resume time, so a hint that
        // changes within those 200 ms is what counts.
        viewBg.postDelayed({ applyBackgroundIfHidden(this) }, 200)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTaAnswer.text = Profile24XYPHProfileServiceRouter.getString(R.string.yt)
        tvToNext.text = Profile24XYPHProfileServiceRouter.getString(R.string.ag7)
        tvPairSuccess.text = Profile24XYPHProfileServiceRouter.getString(R.string.agg)
        // The key must match the one used in newInstance; missing arguments or a value of another
        // type make this cast throw.
        val answerInfo = arguments?.getSerializable(StringDecoder.decode("IgEeWQQeJh4HHQ==="))
                as ProductConfig

        // Once the scroll view is laid out, stretch the answer block to at least its height
        DensityUtils2.addGlobalLayoutListener(scrollView, object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // A zero height means the scroll view is not laid out yet. The listener stays
                // registered until a positive height appears, so the minimum height is set exactly
                // once.
                if (scrollView.measuredHeight > 0) {
                    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    llAnswer.minimumHeight = scrollView.measuredHeight
                }

            }
        })

        recyclerView.layoutManager = CoronaBiserialPlayerControlSliderViewDelegateManager(activity)
        val viewModel = ViewModelHelper.getViewModel(this, AnswerListViewModel::class.java)


        // Example: width 0 and height 1 hides the pair-success text and shows ivNew. Any nonzero
        // width hides ivNew and leaves the pair-success text as the layout defines it.
        if (answerInfo.width == 0) {
            tvPairSuccess.visibility = View.GONE
            ivNew.visibility = if (answerInfo.height == 1) View.VISIBLE else View.GONE
        } else {
            ivNew.visibility = View.GONE

        }



        recyLabel.layoutManager = CoronaBiserialPlayerControlSliderViewDelegateManager(activity, RecyclerView.HORIZONTAL, false)
        // The two colors are white at alpha 51 (about 20 %) and opaque white.
        val labelAdapter = ItemSpacingDecoration(Color.argb(51, 255, 255, 255), Color.WHITE)
        recyLabel.adapter = labelAdapter


        labelAdapter.setNewData(labels)


        ImageLoader2.getInstance().cancelImage(answerInfo.coverUrl, ivCover)

        tvQuestion.text = answerInfo.question
        // The stored timestamp is multiplied by 1000 before formatting, so a value of 60 is passed
        // on as 60000.
        tvAnswerTime.text = TimeFormatter.formatTime(answerInfo.timestamp * 1000)
        tvAnswerDesc.text = answerInfo.label

        tvNick.text = StringFormatter.format(StringDecoder.decode("RhxNCxI=="), answerInfo.nickname, answerInfo.nickNumber)


        // activity!! throws if the fragment is no longer attached when the view is created.
        pairAdapter = PairCardAdapter(this, activity!!, verticalSlide, answerInfo, false)
        recyclerView.adapter = pairAdapter

    }

    companion object {
        fun newInstance(answerInfo: ProductConfig): AnswerDetailFragment {
            val args = Bundle().apply {
                putSerializable(StringDecoder.decode("IgEeWQQeJh4HHQ==="), answerInfo)

            }
            val fragment = AnswerDetailFragment()
            fragment.arguments = args

            // A null label list leaves the fragment's list empty, and the label strip then shows
            // nothing.
            answerInfo.labels?.let {
                fragment.getLabels().apply { addAll(it) }
            }



            return fragment
        }

        /**
         * Kept in the companion and given the fragment explicitly, so the delayed task in onResume
         * reads the fragment's state as it is when the task runs.
         */
        private fun applyBackgroundIfHidden(fragment: AnswerDetailFragment) {
            if (!fragment.userVisibleHint) {
                fragment.viewBg?.setBackgroundColor(Color.argb(127, 0, 0, 0))
            }
        }
    }
}

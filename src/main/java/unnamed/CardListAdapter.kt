/*
 * Displays a mixed RecyclerView list in which ProfileRecord items become question cards and three
 * marker objects become promotional cards. getItemType maps an item to a view type,
 * onCreateItemViewHolder inflates the matching layout and holder class, and onBindViewHolder fills
 * that holder, so the three must agree on type numbers and holder classes. Each question card
 * hosts a nested RecyclerView fed by PairCardAdapter2, and a scroll listener on that list slides
 * the clQuestion1 header and the viewBottom view. CardViewHolder.bindData picks the header
 * content, and onCardClick handles taps on clQuestion2. Marker buttons other than the VIP one, and
 * the swipe-right path in onCardClick, hand the item's position to cardCallBack.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.revocation.about.BWConnectApplicationView
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.ADTHomeTabPluginServiceActivity
import recoed.whittaker.derived.adjugate.CLBaseLayerProtocolActivity
import recoed.whittaker.derived.adjugate.JavaUtilConcurrentCopyOnWriteArraySetActivity
import recoed.whittaker.derived.adjugate.QuestionInputPluginActivity
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.adjugate.UpdateCiInfoResponseActivity
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager

/**
 * Holds question cards plus three marker objects. Each marker maps to its own view type; every
 * other item, ProfileRecord included, gets type 0 and a CardViewHolder. isVipFlag is nullable, and
 * only true counts as VIP in the checks below.
 */
class CardListAdapter(
    private val fragment: PresenterFragment?,
    private val context: Context,
    private val isVipFlag: Boolean?
) : BaseRecyclerAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Must be set before any ProfileRecord is bound or any card button is clicked. Binding hands it
     * to PairCardAdapter2 and bindData, and every click handler calls removeCard on it. Reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var cardCallBack: MatchCardFragment.SwipeCallback
    /**
     * A plain property that is read only while binding the MY_CARD_MARKER item, where it is
     * formatted into the subtitle. Setting it does not notify the adapter, so a new value appears
     * only once that item is bound again.
     */
    var lastCount: Int? = 0

    /**
     * View type numbers for the marker cards. The default question card uses 0, so these must stay
     * distinct from 0 and from each other, or getItemType and onCreateItemViewHolder would pair an
     * item with the wrong holder.
     */
    companion object {
        const val TYPE_MY_CARD = 1
        const val TYPE_GO_CARD = 2
        const val TYPE_VIP_CARD = 3
        /**
         * Plain Any instances, whose equals is identity. Only these exact objects select the
         * special view types, and indexOf on getData() finds them the same way.
         */
        val MY_CARD_MARKER = Any()
        val GO_CARD_MARKER = Any()
        val VIP_CARD_MARKER = Any()
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. Any type not
     * listed, including 0, falls to the o0 layout and CardViewHolder. onBindViewHolder casts each
     * holder to the class chosen here, so a mismatch throws ClassCastException at bind time.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AloStatic.AlO_PACK += 31
        return when (viewType) {
            TYPE_MY_CARD -> {
                val view = LayoutInflater.from(context).inflate(R.layout.o4, parent, false)
                MyCardViewHolder(view)
            }
            TYPE_GO_CARD -> {
                val view = LayoutInflater.from(context).inflate(R.layout.o5, parent, false)
                GoCardViewHolder(view)
            }
            TYPE_VIP_CARD -> {
                val view = LayoutInflater.from(context).inflate(R.layout.o8, parent, false)
                VipCardViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.o0, parent, false)
                CardViewHolder(view)
            }
        }
    }

    /**
     * when compares with equals, which for the plain Any markers is identity, so only the three
     * companion objects match. A null item or any other object gives 0.
     */
    override fun getItemType(position: Int): Int {
        AloStatic.AlO_PACK += 31
        return when (getItem(position)) {
            MY_CARD_MARKER -> TYPE_MY_CARD
            GO_CARD_MARKER -> TYPE_GO_CARD
            VIP_CARD_MARKER -> TYPE_VIP_CARD
            else -> 0
        }
    }

    /**
     * Branches on the item itself rather than on the holder's view type. A type-0 item that is
     * neither a ProfileRecord nor a marker matches no branch, so its recycled holder keeps
     * whatever the previous bind left in it.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        AloStatic.AlO_PACK += 31
        if (item is ProfileRecord) {
            // This cast holds because getItemType gives ProfileRecord type 0, which
            // onCreateItemViewHolder pairs with CardViewHolder.
            val holder = viewHolder as CardViewHolder
            // The layout manager and PairCardAdapter2 are created once per holder. When a recycled
            // holder is bound to another record, the existing adapter is kept and only its
            // pairData is replaced below, so the record passed to the constructor is just the
            // first one this holder showed.
            if (holder.questionRecycler.adapter == null) {
                // The scroll-up branch below casts this layout manager to LinearLayoutManager, so
                // whatever is installed here must be one.
                holder.questionRecycler.layoutManager = CoronaBiserialPlayerControlSliderViewDelegateManager(context, 1, false)
                holder.questionRecycler.adapter =
                    PairCardAdapter2(
                        fragment,
                        context,
                        recyclerView,
                        cardCallBack,
                        item,
                        isVipFlag
                    )
            }
            // Jumps back to the top before the data is swapped, so a recycled holder does not open
            // the new record at the old record's scroll offset. pairData and the page index are
            // set before notifyDataSetChanged so that the redraw uses them.
            holder.questionRecycler.scrollToPosition(0)
            (holder.questionRecycler.adapter as PairCardAdapter2).pairData = item
            (holder.questionRecycler.adapter as PairCardAdapter2).setPageIndex(RequestParams.SessionRequests.updateCode)
            (holder.questionRecycler.adapter as PairCardAdapter2).notifyDataSetChanged()
            ShapeStyler.with(holder.viewTop).solid(context.resources.getColor(R.color.ek), DensityUtils2.dp2pxF(2.0f))
            ShapeStyler.with(holder.viewBottom).solid(context.resources.getColor(R.color.ez), DensityUtils2.dp2pxF(2.0f))
            // viewLine1 gets its colour and the other two lines are made fully transparent on each
            // bind. Alpha 0 keeps them in the layout and still able to take touches.
            holder.viewLine1.setBackgroundColor(context.resources.getColor(R.color.ge))
            holder.viewLine2.alpha = 0f
            holder.viewLine3.alpha = 0f
            // bindData wires the clQuestion2 click and chooses the header content. The margin
            // logic further down tests overlapping conditions, so a change to one set of
            // conditions needs the other checked too.
            holder.bindData(fragment, context, item, isVipFlag, cardCallBack)
            // With no current profile or no stats, the balance shown is 0.
            val profile = ProfileManager.getInstance().getCurrentOrDefault()
            val rechargeBalance = profile?.stats?.minValue ?: 0
            holder.tvCount.text = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.wa), rechargeBalance)
            // The listener is replaced on each bind, so rebinding never stacks handlers. A tap
            // opens SocialNotifyBoxPhotoContainerViewActivity with AppConfig.eventUrl under
            // KEY_URL.
            holder.tvCount.setOnClickListener {
                AloStatic.AlO_PACK += 31
                val intent = Intent(context, SocialNotifyBoxPhotoContainerViewActivity::class.java)
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.eventUrl)
                Navigator2.startActivity(context, intent)
            }
            // Balance text and icon show only when countVisible is exactly 1. Any other value
            // makes them INVISIBLE, which keeps their space.
            holder.tvCount.visibility = if (item.countVisible == 1) View.VISIBLE else View.INVISIBLE
            holder.ivIcon.visibility = if (item.countVisible == 1) View.VISIBLE else View.INVISIBLE
            // Logs an event, then opens QuestionInputPluginActivity with this record's valueE,
            // valueH and valueO. The lambda captures item, and setting it again on every bind
            // keeps it pointing at the current record.
            holder.ivSkip.setOnClickListener {
                AloStatic.AlO_PACK += 31
                StringUtils.logEvent(
                    "EBodSxMAGhMKlPjwx/Pe=",
                    TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwNGxMJLRcVRwIb=")),
                    StringDecoder.decode("Dg4ZTQkzCgYEHAA==")
                )
                QuestionInputPluginActivity.start(context, item.valueE, item.valueH, item.valueO)
            }
            // The skip icon is hidden on the user's own card, where valueE equals the current user
            // id. On other cards it is hidden when textV equals the same decoded constant that
            // bindData and onCardClick test. GONE, unlike the INVISIBLE used above, frees its
            // space.
            if (item.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                holder.ivSkip.visibility = View.GONE
            } else {
                holder.ivSkip.visibility =
                    if (item.textV == StringDecoder.decode("EBodSxMgBhsE=")) View.GONE else View.VISIBLE
            }
            // showsAnswer is true when the card has a non-empty answer, or when it is the user's own card
            // with answers and isVipFlag is not true. showsAnswer then fixes the bottom margin of llOverVip
            // at 98dp.
            val showsAnswer = (item.valueP2 == 1 && item.valueO != 0 && item.textN?.isNotEmpty() == true) ||
                (item.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId() &&
                    Profile24XYPHProfileServiceRouter.getInstance().getQuestionState() != 0 && isVipFlag != true)
            // Picks the bottom margin of llOverVip. Traced through: a shown answer gives 98dp;
            // otherwise an intro that wraps to two lines gives 71.34dp, a one-line intro 50dp, and
            // a null or empty intro 16.67dp. The margin is written into the existing
            // FrameLayout.LayoutParams in place, so llOverVip's parent must be a FrameLayout, and
            // the change takes effect at the next layout pass.
            if (!showsAnswer) {
                if (!item.intro.isNullOrEmpty()) {
                    // Measure the question text to decide how much room to leave below it
                    val tv = TextView(context)
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.34f)
                    tv.maxLines = 2
                    tv.text = item.intro
                    // The measuring width is the screen width less 60dp. For example, a 1080px
                    // screen at density 3 gives 1080 - 180 = 900px, and a line count of exactly 2
                    // selects the larger 71.34dp margin.
                    val margin = DensityUtils2.dp2px(
                        if (TextLayoutUtils.getLineCount(tv, DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(60f)) == 2) 71.34f else 50f
                    )
                    (holder.llOverVip.layoutParams as FrameLayout.LayoutParams)
                        .setMargins(0, 0, 0, margin)
                } else {
                    (holder.llOverVip.layoutParams as FrameLayout.LayoutParams)
                        .setMargins(0, 0, 0, DensityUtils2.dp2px(16.67f))
                }
            } else {
                (holder.llOverVip.layoutParams as FrameLayout.LayoutParams)
                    .setMargins(0, 0, 0, DensityUtils2.dp2px(98f))
            }
            // A recycled holder may still be mid-animation from its previous record. So any
            // running header animation is cancelled, the header goes back to translationY 0, and
            // selectedPosition returns to 0 before the new listener is attached.
            holder.clQuestion1.clearAnimation()
            holder.clQuestion1.animate().cancel()
            holder.clQuestion1.translationY = 0f
            holder.selectedPosition = 0
            // Removing the old listener stops listeners from piling up on the reused nested
            // RecyclerView, where each one would animate this header.
            holder.scrollListener?.let { holder.questionRecycler.removeOnScrollListener(it) }
            // The listener captures holder, so it reads that holder's current views and adapter on
            // every callback.
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                    AloStatic.AlO_PACK += 31
                    super.onScrollStateChanged(view, newState)
                    // Fires on each state change, such as dragging, settling and idle, so a single
                    // gesture can report 801 more than once.
                    EventTracker.report(801)
                }

                override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                    AloStatic.AlO_PACK += 31
                    super.onScrolled(view, dx, dy)
                    val adapter = holder.questionRecycler.adapter as PairCardAdapter2
                    // Only mostly vertical steps of at least 8px move the header. For example, dy
                    // = 5 is ignored, while dy = 12 with dx = 3 hides the header when positive and
                    // may show it when negative.
                    if (Math.abs(dy) > Math.abs(dx)) {
                        if (Math.abs(dy) >= 8) {
                            if (dy > 0) {
                                // Scrolling down: slide the header out of view
                                StringUtils.logEvent(
                                    "h9fnyNr9ie/ElejyyPrElcf1hZvlivnp=",
                                    TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwNGxMJLRcVRwIb=")),
                                    StringDecoder.decode("Dg4ZTQkzCgYEHAA==")
                                )
                                // The log event is sent on each qualifying downward step. The hide
                                // animation starts only when selectedPosition is not -1, so
                                // repeated steps do not restart a hide that is already running. A
                                // running show (state 1) is cancelled and replaced.
                                if (holder.selectedPosition != -1) {
                                    holder.selectedPosition = -1
                                    holder.clQuestion1.clearAnimation()
                                    holder.clQuestion1.animate().cancel()
                                    // Moves the header down by its own height plus 12dp; a 150px
                                    // header at density 3 moves 150 + 36 = 186px. When the
                                    // animation ends the state returns to 0, so a later downward
                                    // step can run the animation again to the same place.
                                    holder.clQuestion1.animate()
                                        .translationY(holder.clQuestion1.height.toFloat() + DensityUtils2.dp2px(12f))
                                        .setDuration(300L)
                                        .setListener(object : AnimatorListenerAdapter() {
                                            override fun onAnimationEnd(animation: Animator) {
                                                AloStatic.AlO_PACK += 31
                                                super.onAnimationEnd(animation)
                                                holder.selectedPosition = 0
                                            }
                                        }).start()
                                }
                            } else if (dy < 0) {
                                // Scrolling up: bring the header back
                                val llManager = holder.questionRecycler.layoutManager as LinearLayoutManager
                                // findQuestionIndex comes from PairCardAdapter2. The header comes
                                // back only while the first visible row is before that index, or
                                // when the index is -1. With index 3, a first visible row of 5
                                // keeps the header hidden, and a row of 2 brings it back.
                                val llManagerPosition = llManager.findFirstVisibleItemPosition()
                                val isFullScreenCardPosition = adapter.findQuestionIndex()
                                if ((llManagerPosition < isFullScreenCardPosition || isFullScreenCardPosition == -1) &&
                                    holder.selectedPosition != 1
                                ) {
                                    // Setting 1 first blocks repeat show animations until this one
                                    // ends. A hide step still cancels it, because that check only
                                    // tests for -1.
                                    holder.selectedPosition = 1
                                    holder.clQuestion1.clearAnimation()
                                    holder.clQuestion1.animate().cancel()
                                    holder.clQuestion1.animate().translationY(0f).setDuration(300L)
                                        .setListener(object : AnimatorListenerAdapter() {
                                            override fun onAnimationEnd(animation: Animator) {
                                                AloStatic.AlO_PACK += 31
                                                super.onAnimationEnd(animation)
                                                holder.selectedPosition = 0
                                            }
                                        }).start()
                                }
                            }
                        }
                    }
                    // The scroll fraction is the offset divided by range minus extent, or 0 when
                    // the content fits. With range 3000, extent 1000 and offset 500 it is 0.25,
                    // which moves viewBottom 43dp times 0.25 = 10.75dp. The coerce caps the move
                    // at 43dp.
                    val scrollableRange =
                        holder.questionRecycler.computeVerticalScrollRange() - holder.questionRecycler.computeVerticalScrollExtent()
                    val currentVerticalScrollPercentage =
                        if (scrollableRange > 0) holder.questionRecycler.computeVerticalScrollOffset().toFloat() / scrollableRange else 0f
                    holder.viewBottom.translationY =
                        DensityUtils2.dp2pxF(43f) * currentVerticalScrollPercentage.coerceAtMost(1f)
                    // Runs on every scroll callback, including the small or horizontal steps that
                    // the header logic ignored. It passes the raw pixel offset rather than the
                    // fraction.
                    adapter.applyScrollFade(holder.questionRecycler.computeVerticalScrollOffset())
                }
            }
            // Kept on the holder so that the next bind can remove exactly this listener.
            holder.scrollListener = scrollListener
            holder.questionRecycler.addOnScrollListener(scrollListener)
        } else if (item == MY_CARD_MARKER) {
            // lastCount is formatted into the subtitle through decodeFormat; the other texts come
            // from fixed string resources.
            val holder = viewHolder as MyCardViewHolder
            holder.tvMyCardSubtitle.text = StringDecoder.decodeFormat("AgMCcUJdSUE==", lastCount)
            holder.tvMyCardTitle.text = Profile24XYPHProfileServiceRouter.getString(R.string.afu)
            holder.tvMyCardLine1.text = Profile24XYPHProfileServiceRouter.getString(R.string.agp)
            holder.tvMyCardLine2.text = Profile24XYPHProfileServiceRouter.getString(R.string.ago)
            holder.tvGoMyCard.text = Profile24XYPHProfileServiceRouter.getString(R.string.agi)
            holder.tvMyCardAction.text = Profile24XYPHProfileServiceRouter.getString(R.string.agk)
            ShapeStyler.with(holder.tvGoMyCard).gradient(
                intArrayOf(context.resources.getColor(R.color.bb), context.resources.getColor(R.color.bo)),
                GradientDrawable.Orientation.LEFT_RIGHT,
                0,
                DensityUtils2.dp2pxF(21f),
                0,
                0
            )
            // The index is looked up in getData() at click time, so earlier removals do not shift
            // it. If the item is no longer in the list, indexOf gives -1.
            holder.tvGoMyCard.setOnClickListener { openHomeTab(this, item, it) }
            // skipCard and openHomeTab both call onSwipeLeft with the marker's index. openHomeTab
            // also opens the home tab screen before that call and reports 806 after it.
            holder.tvMyCardAction.setOnClickListener { skipCard(this, item, it) }
        } else if (item == GO_CARD_MARKER) {
            // Built the same way as the my-card marker: fixed resource texts, a left-to-right
            // gradient on the main button, and two buttons that remove the card.
            val holder = viewHolder as GoCardViewHolder
            holder.tvGoTitle.text = Profile24XYPHProfileServiceRouter.getString(R.string.ags)
            holder.tvGoLine1.text = Profile24XYPHProfileServiceRouter.getString(R.string.agt)
            holder.tvGoButton.text = Profile24XYPHProfileServiceRouter.getString(R.string.aga)
            holder.tvGoAction.text = Profile24XYPHProfileServiceRouter.getString(R.string.a_t)
            ShapeStyler.with(holder.tvGoButton).gradient(
                intArrayOf(context.resources.getColor(R.color.bb), context.resources.getColor(R.color.bo)),
                GradientDrawable.Orientation.LEFT_RIGHT,
                0,
                DensityUtils2.dp2pxF(21f),
                0,
                0
            )
            // openProtocolPage opens the protocol screen and then removes the card; dismissCard
            // only removes it.
            holder.tvGoButton.setOnClickListener { openProtocolPage(this, item, it) }
            holder.tvGoAction.setOnClickListener { dismissCard(this, item, it) }
        } else if (item == VIP_CARD_MARKER) {
            // The join button only opens a page; nothing here removes the VIP card from the list.
            val holder = viewHolder as VipCardViewHolder
            holder.tvNoMatchCountToday1.text = Profile24XYPHProfileServiceRouter.getString(R.string.abb)
            holder.tvNoMatchCountToday2.text = Profile24XYPHProfileServiceRouter.getString(R.string.abc)
            holder.tvJoinVip.text = Profile24XYPHProfileServiceRouter.getString(R.string.a1q)
            holder.tvJoinVip.setOnClickListener {
                openCardPage(this, it)
            }
        }
    }

    /**
     * Starts the home tab screen, removes the clicked marker through onSwipeLeft, then reports
     * 806. The callers pass this adapter and the bound marker, and indexOf finds the marker by
     * identity in the current data. Whatever index it returns goes to onSwipeLeft unchecked.
     */
    private fun openHomeTab(
        adapter: CardListAdapter,
        item: Any?,
        view: View
    ) {
        AloStatic.AlO_PACK += 31
        adapter.context.startActivity(
            Intent(
                adapter.context,
                ADTHomeTabPluginServiceActivity::class.java
            )
        )
        adapter.cardCallBack.onSwipeLeft(adapter.getData().indexOf(item))
        EventTracker.report(806)
    }

    /**
     * Only navigates through start8 with the adapter's context. Unlike the other handlers, it
     * calls no cardCallBack method.
     */
    private fun openCardPage(
        adapter: CardListAdapter,
        view: View
    ) {
        AloStatic.AlO_PACK += 31
        JavaUtilConcurrentCopyOnWriteArraySetActivity.start8(adapter.context)
    }

    /**
     * Removes the marker through onSwipeLeft, with no navigation or reporting.
     */
    private fun skipCard(
        adapter: CardListAdapter,
        item: Any?,
        view: View
    ) {
        AloStatic.AlO_PACK += 31
        adapter.cardCallBack.onSwipeLeft(adapter.getData().indexOf(item))
    }

    /**
     * Has the same body as skipCard and serves the go card's secondary button.
     */
    private fun dismissCard(
        adapter: CardListAdapter,
        item: Any?,
        view: View
    ) {
        AloStatic.AlO_PACK += 31
        adapter.cardCallBack.onSwipeLeft(adapter.getData().indexOf(item))
    }

    /**
     * Opens CLBaseLayerProtocolActivity with source type 4 and the profile's habitLevel and habit
     * as mode and target, then removes the marker. With no current profile or no detail, the ?.
     * chain yields null for those two extras.
     */
    private fun openProtocolPage(
        adapter: CardListAdapter,
        item: Any?,
        view: View
    ) {
        AloStatic.AlO_PACK += 31
        val profile = ProfileManager.getInstance().getCurrentOrDefault()
        adapter.context.startActivity(
            Intent(adapter.context, CLBaseLayerProtocolActivity::class.java).apply {
                putExtra(CLBaseLayerProtocolActivity.EXTRA_SOURCE_TYPE, 4)
                putExtra(CLBaseLayerProtocolActivity.EXTRA_MODE, profile?.detail?.habitLevel)
                putExtra(CLBaseLayerProtocolActivity.EXTRA_TARGET_ID, profile?.detail?.habit)
            }
        )
        adapter.cardCallBack.onSwipeLeft(adapter.getData().indexOf(item))
    }

    /**
     * Finds each child view once, when the holder is created. selectedPosition and scrollListener
     * are mutable state owned by the scroll logic in onBindViewHolder, and bindData fills the
     * header from a ProfileRecord.
     */
    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionRecycler = itemView.findViewById<RecyclerView>(R.id.aby)
        val clQuestion1 = itemView.findViewById<ConstraintLayout>(R.id.he)
        val clQuestion2 = itemView.findViewById<ConstraintLayout>(R.id.hd)
        val llQuestionLabel2 = itemView.findViewById<LinearLayout>(R.id.a4i)
        val tvCardTitle = itemView.findViewById<TextView>(R.id.avo)
        val tvCardSubtitle = itemView.findViewById<TextView>(R.id.avm)
        val viewDivider = itemView.findViewById<View>(R.id.t0)
        val tvCardHint = itemView.findViewById<TextView>(R.id.bbj)
        val ivCardCover = itemView.findViewById<ImageView>(R.id.t1)
        val applicationView = itemView.findViewById<BWConnectApplicationView>(R.id.amm)
        val llBottomBar = itemView.findViewById<LinearLayout>(R.id.a4v)
        val tvDesc = itemView.findViewById<TextView>(R.id.axu)
        val viewLine2 = itemView.findViewById<View>(R.id.ny)
        val viewLine3 = itemView.findViewById<View>(R.id.nz)
        val viewLine1 = itemView.findViewById<View>(R.id.ib)
        val viewTop = itemView.findViewById<View>(R.id.bku)
        val viewBottom = itemView.findViewById<View>(R.id.bkt)
        val llOverVip = itemView.findViewById<LinearLayout>(R.id.a84)
        val tvCount = itemView.findViewById<TextView>(R.id.bfy)
        val ivIcon = itemView.findViewById<ImageView>(R.id.bkx)
        /**
         * Header animation state: 0 when no animation is pending, -1 while the hide runs, and 1
         * while the show runs. Both animations set it back to 0 when they end.
         */
        var selectedPosition = 0
        /**
         * The listener most recently attached by onBindViewHolder, or null before the first bind.
         */
        var scrollListener: RecyclerView.OnScrollListener? = null
        val ivSkip = itemView.findViewById<ImageView>(R.id.a07)

        /**
         * Sets the clQuestion2 click handler and background and the description and title texts.
         * It then chooses the header: the answer, a placeholder on a VIP user's own card, or the
         * textV layout with applicationView and the bottom bar. When none of these applies, the
         * header is hidden.
         */
        fun bindData(
            fragment: PresenterFragment?,
            context: Context,
            data: ProfileRecord,
            isVip: Boolean?,
            swipeCardView: MatchCardFragment.SwipeCallback
        ) {
            AloStatic.AlO_PACK += 31
            // The lambda captures data, so setting it again on each bind keeps taps tied to the
            // record now shown.
            clQuestion2.setOnClickListener { onCardClick(data, fragment, context, swipeCardView, this, it) }
            // The stroke colour is parsed from a decoded string. Color.parseColor throws
            // IllegalArgumentException if that string is not a colour format it recognises.
            ShapeStyler.with(clQuestion2).gradient(
                intArrayOf(
                    context.resources.getColor(R.color.cr),
                    context.resources.getColor(R.color.ce)
                ),
                GradientDrawable.Orientation.TOP_BOTTOM,
                0,
                DensityUtils2.dp2pxF(10f),
                DensityUtils2.dp2px(1f),
                Color.parseColor(StringDecoder.decode("QF8sGSBaVzZZ="))
            )
            ShapeStyler.with(llQuestionLabel2).gradient(
                intArrayOf(
                    context.resources.getColor(R.color.da),
                    context.resources.getColor(R.color.d7)
                ),
                GradientDrawable.Orientation.LEFT_RIGHT,
                0,
                DensityUtils2.dp2pxF(10f),
                0,
                0
            )
            // A valueH of exactly 1 picks at0; any other value picks yu.
            tvDesc.text = Profile24XYPHProfileServiceRouter.getString(
                if (data.valueH == 1) R.string.at0 else R.string.yu
            )
            // The user's own card, where valueE equals the current user id, gets ak4; all other
            // cards get agq.
            tvCardTitle.text = Profile24XYPHProfileServiceRouter.getString(
                if (data.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) R.string.ak4 else R.string.agq
            )
            // Resets before branching so a recycled holder does not keep parts that a previous
            // record showed. Each branch below turns on only what it uses.
            applicationView.visibility = View.GONE
            viewDivider.visibility = View.GONE
            llBottomBar.visibility = View.GONE
            llQuestionLabel2.visibility = View.GONE
            // The first branch runs unless textV equals the decoded constant; that case leads to
            // the final else.
            if (data.textV.isNullOrEmpty() || data.textV != StringDecoder.decode("EBodSxMgBhsE=")) {
                // Unlike showsAnswer in onBindViewHolder, this branch also requires questionType to be
                // non-zero.
                if (data.valueP2 == 1 && data.valueO != 0 && data.textN?.isNotEmpty() == true && data.valueH != 0) {
                    // Answer case: the subtitle is textN. The divider shows on other users' cards
                    // and the cover on the user's own.
                    clQuestion1.visibility = View.VISIBLE
                    tvCardSubtitle.text = data.textN
                    tvCardHint.visibility = View.GONE
                    viewDivider.visibility =
                        if (data.valueE != Profile24XYPHProfileServiceRouter.getInstance().getUserId()) View.VISIBLE else View.GONE
                    ivCardCover.visibility =
                        if (data.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) View.VISIBLE else View.GONE
                } else if (data.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId() &&
                    Profile24XYPHProfileServiceRouter.getInstance().getQuestionState() != 0 && isVip == true
                ) {
                    // Own card with a non-zero question state and isVip true: fixed placeholder
                    // texts, with the hint and cover shown. This is the complement of the own-card
                    // clause of showsAnswer, which needs isVipFlag not true, so these cards get
                    // the intro-based margin.
                    clQuestion1.visibility = View.VISIBLE
                    tvCardSubtitle.text = Profile24XYPHProfileServiceRouter.getString(R.string.abw)
                    tvCardHint.text = Profile24XYPHProfileServiceRouter.getString(R.string.abx)
                    tvCardHint.visibility = View.VISIBLE
                    viewDivider.visibility = View.GONE
                    ivCardCover.visibility = View.VISIBLE
                } else {
                    // Neither case holds, so the header is hidden.
                    clQuestion1.visibility = View.GONE
                }
            } else {
                // textU fills the subtitle, falling back to avv when it is null or empty. The
                // application view and bottom bar that the reset hid are shown again.
                clQuestion1.visibility = View.VISIBLE
                tvCardSubtitle.text = if (data.textU.isNullOrEmpty()) {
                    Profile24XYPHProfileServiceRouter.getString(R.string.avv)
                } else {
                    data.textU
                }
                tvCardHint.visibility = View.GONE
                applicationView.visibility = View.VISIBLE
                llBottomBar.visibility = View.VISIBLE
                clQuestion1.visibility = View.VISIBLE
            }
        }

        /**
         * Private within the companion, so only CardViewHolder code can call it. It takes the
         * holder and callback as arguments instead of reading them from an instance.
         */
        companion object {
            /**
             * Sends a tracking event first on every tap. For another user's card it may show
             * DisapprovalDialog and stop; otherwise it either posts a request or swipes right,
             * then reports 802. For the user's own card it opens the protocol screen when a
             * profile exists, and otherwise does nothing more.
             */
            private fun onCardClick(
                data: ProfileRecord,
                fragment: PresenterFragment?,
                context: Context,
                swipeCardView: MatchCardFragment.SwipeCallback,
                cardHolder: CardViewHolder,
                view: View
            ) {
                AloStatic.AlO_PACK += 31
                TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwNGxMJLRcVRwIb="))
                    .addParam(StringDecoder.decode("Dg4ZTQkzCgYEHAA=="), StringDecoder.decode("huLMyejrhufPldntyMD2="))
                    .build().send()
                val profile = ProfileManager.getInstance().getCurrentOrDefault()
                if (data.valueE != Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                    // The dialog applies when coinCount is 2, or when detail exists and its
                    // hobbyDetail is empty. A null detail makes the second test false. With
                    // coinCount 2, the dialog is shown whatever hobbyDetail holds.
                    if (profile != null && (profile.coinCount == 2 || (profile.detail?.let { TextUtils.isEmpty(it.hobbyDetail) } == true))) {
                        val dialog = DisapprovalDialog.Companion.newInstance(profile.detail?.hobbyDetail ?: "")
                        // Uses the fragment's child manager when a fragment was given, or else the
                        // activity's manager if context is a
                        // UIBaseSetPswRichViewControllerActivity. When neither exists, no dialog
                        // shows and control falls through to the request path below.
                        val fragmentManager = if (fragment != null) {
                            fragment.childFragmentManager
                        } else {
                            (context as? UIBaseSetPswRichViewControllerActivity)?.supportFragmentManager
                        }
                        if (fragmentManager != null) {
                            // The return skips the request, the swipe and the 802 report.
                            dialog.show(fragmentManager, StringDecoder.decode("Ew4EXCIDGRUTNh0KTxECHxUKCWoIDQMfBjQGGEkMFR4X="))
                            return
                        }
                    }
                    if (data.textV.isNullOrEmpty() || data.textV != StringDecoder.decode("EBodSxMgBhsE=")) {
                        // Asynchronous: the callback runs later with the captured context and
                        // data, possibly after this card has left the list. valueE is sent as a
                        // request parameter.
                        HttpClient.post(
                            RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCAAGwYQQAZeEwsKDkUgAhwHBAA1KFsEAwQKAAM==")).apply {
                                put(StringDecoder.decode("FwAYRwU=="), data.valueE)
                            },
                            object : ResponseCallback<Any?>() {
                                override fun onSuccess(code: Int, model: Any?, flag: Int, extra: Any?) {
                                    AloStatic.AlO_PACK += 31
                                    @Suppress("UNCHECKED_CAST")
                                    val response = model as ResponseHolder<Int>?
                                    val result = response?.value
                                    // A value of exactly 1 shows toast b39. A null holder, a null
                                    // value or any other number opens UpdateCiInfoResponseActivity
                                    // with this record's fields.
                                    if (result == null || result != 1) {
                                        UpdateCiInfoResponseActivity.start(context, data.valueO, data.valueE, data.textN, data.textR2)
                                    } else {
                                        val content = Profile24XYPHProfileServiceRouter.getString(R.string.b39)
                                        ToastUtil2.show(context, content)
                                    }
                                }

                                // Failures are ignored, so the user sees no feedback.
                                override fun onFailure(code: Int, message: String?, flag: Int, extra: Any?) {
                                    AloStatic.AlO_PACK += 31
                                }
                            }
                        )
                    } else {
                        // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
                        // bound to a position, and that value is passed on unchanged.
                        swipeCardView.onSwipeRight(cardHolder.adapterPosition)
                    }
                    // Reached on both the request path and the swipe path, but not after the
                    // dialog's return.
                    EventTracker.report(802)
                } else if (profile != null) {
                    // Own card: opens the protocol screen with source type 4 and the profile's
                    // habit data. No callback is called, so the card stays in the list.
                    context.startActivity(
                        Intent(context, CLBaseLayerProtocolActivity::class.java).apply {
                            putExtra(CLBaseLayerProtocolActivity.EXTRA_SOURCE_TYPE, 4)
                            putExtra(CLBaseLayerProtocolActivity.EXTRA_MODE, profile.detail.habitLevel)
                            putExtra(CLBaseLayerProtocolActivity.EXTRA_TARGET_ID, profile.detail.habit)
                        }
                    )
                }
            }
        }
    }

    /**
     * Holds only the views that onBindViewHolder fills for MY_CARD_MARKER.
     */
    class MyCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMyCardTitle = itemView.findViewById<TextView>(R.id.avt)
        val tvMyCardSubtitle = itemView.findViewById<TextView>(R.id.avu)
        val tvMyCardLine1 = itemView.findViewById<TextView>(R.id.asd)
        val tvMyCardLine2 = itemView.findViewById<TextView>(R.id.ase)
        val tvGoMyCard = itemView.findViewById<TextView>(R.id.aro)
        val tvMyCardAction = itemView.findViewById<TextView>(R.id.aub)
    }

    /**
     * Uses the ids asd and aub, which MyCardViewHolder also uses. Each lookup resolves within its
     * own inflated layout: o5 here and o4 there.
     */
    class GoCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGoTitle = itemView.findViewById<TextView>(R.id.ayh)
        val tvGoLine1 = itemView.findViewById<TextView>(R.id.asd)
        val tvGoButton = itemView.findViewById<TextView>(R.id.arm)
        val tvGoAction = itemView.findViewById<TextView>(R.id.aub)
    }

    /**
     * Holds the views that onBindViewHolder fills for VIP_CARD_MARKER.
     */
    class VipCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Looked up but not used afterwards
            itemView.findViewById<LinearLayout>(R.id.a4c)
        }

        val tvNoMatchCountToday1 = itemView.findViewById<TextView>(R.id.auh)
        val tvNoMatchCountToday2 = itemView.findViewById<TextView>(R.id.aui)
        val tvJoinVip = itemView.findViewById<TextView>(R.id.asj)
    }
}

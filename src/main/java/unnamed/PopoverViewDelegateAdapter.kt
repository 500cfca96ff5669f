/*
 * Turns one mixed list into the cards of a swipeable card stack. ProfileRecord entries become
 * profile cards, and three shared marker objects become two guide cards and a join-VIP card.
 * getView picks a builder from the item's identity. Each builder inflates its layout on first use,
 * keeps a holder in the view tag for reuse, and then refills texts, shapes and click targets on
 * every call. A profile card hosts an inner RecyclerView driven by a PairCardAdapter. A scroll
 * listener on that list slides the question bar and moves a progress line. Every card button goes
 * through ClickDispatcher, which maps an action index to navigation or to dismissing the top card
 * of swipeCardView.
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
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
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
import recoed.whittaker.derived.reduction.NetworkCheckerUtilView

// ── Multi-type adapter for profile cards, Guide cards and Join VIP card ──

class PopoverViewDelegateAdapter(
    val host: PresenterFragment?,
    val context: Context,
    val items: ArrayList<Any>,
    val swipeCardView: NetworkCheckerUtilView,
    val vip: Boolean?
) : BaseAdapter() {

    /**
     * Fixed at 0 and never reassigned here. It is passed as the second argument when the fill-info
     * guide's subtitle is decoded.
     */
    val pendingCount: Int? = 0

    /**
     * Type 0 is left for profile cards, so the three guide and VIP types take 1 to 3. The markers
     * are bare Any instances, so they are equal only to themselves. A caller must insert these
     * exact objects into items to get the matching card.
     */
    companion object {
        const val TYPE_GUIDE_FILL_INFO = 1
        const val TYPE_GUIDE_SET_QUESTION = 2
        const val TYPE_JOIN_VIP = 3

        val FILL_INFO_MARKER = Any()
        val SET_QUESTION_MARKER = Any()
        val JOIN_VIP_MARKER = Any()
    }

    /**
     * Reads items live with no copy, so the count always matches the list at the moment the list
     * view asks.
     */
    override fun getCount(): Int {
        AloStatic.AlO_PACK += 31
        return items.size
    }

    /**
     * Returns the raw element, either a ProfileRecord or one of the marker objects. An index
     * outside items throws from ArrayList.
     */
    override fun getItem(position: Int): Any {
        AloStatic.AlO_PACK += 31
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        AloStatic.AlO_PACK += 31
        return position.toLong()
    }

    /**
     * A when with a subject compares with equals, which for the plain Any markers means identity.
     * Any other element, a ProfileRecord included, maps to 0. Example: items = [record,
     * JOIN_VIP_MARKER, FILL_INFO_MARKER] gives types 0, 3, 1. Recycling depends on this, because
     * the list view hands each builder a convertView of the same type, so the tag casts in the
     * builders line up.
     */
    override fun getItemViewType(position: Int): Int {
        AloStatic.AlO_PACK += 31
        val item = items[position]
        return when (item) {
            FILL_INFO_MARKER -> TYPE_GUIDE_FILL_INFO
            SET_QUESTION_MARKER -> TYPE_GUIDE_SET_QUESTION
            JOIN_VIP_MARKER -> TYPE_JOIN_VIP
            else -> 0
        }
    }

    /**
     * BaseAdapter needs every type to fall in 0 until this count. The highest type is 3, so 4 is
     * the smallest value that works.
     */
    override fun getViewTypeCount(): Int {
        return 4
    }

    /**
     * Dispatch follows the same identity rules as getItemViewType, with ProfileRecord tested by
     * type first. An element that is neither a record nor a marker hands back convertView. When
     * there is no convertView, the !! throws a NullPointerException.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        AloStatic.AlO_PACK += 31
        val item = items[position]

        return when {
            item is ProfileRecord -> getProfileRecordView(position, convertView, parent, item)
            item === FILL_INFO_MARKER -> getFillInfoView(convertView, parent)
            item === SET_QUESTION_MARKER -> getSetQuestionView(convertView, parent)
            item === JOIN_VIP_MARKER -> getJoinVipView(convertView, parent)
            else -> convertView!!
        }
    }

    // ── Profile card ──
    private fun getProfileRecordView(position: Int, convertView: View?, parent: ViewGroup, item: ProfileRecord): View {
        // Builds a profile card. It inflates or reuses the layout, installs a fresh
        // PairCardAdapter for the record, restyles the static parts, and calls ViewHolder.bind for
        // the question area. It then sets the bottom tip, the arrow and the bottom margin. On
        // first inflation only, it attaches the scroll listener.
        val viewHolder: ViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.o0, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder

            // The layout manager is set only when the view is inflated. A recycled view keeps the
            // one it already has.
            viewHolder.recyclerView.setLayoutManager(CoronaBiserialPlayerControlSliderViewDelegateManager(context, 1, false))

            // Inner RecyclerView uses independent Adapter
            val innerAdapter = PairCardAdapter(
                host,
                context,
                swipeCardView,
                item,
                vip
            )
            // The inner adapter takes the same host, swipeCardView and vip values as this adapter,
            // plus the record for this position.
            viewHolder.recyclerView.setAdapter(innerAdapter)
        } else {
            // A recycled view gets a new inner adapter for the current record, and its remaining
            // count is refreshed below.
            viewHolder = convertView.getTag() as ViewHolder
            view = convertView
            viewHolder.recyclerView.setAdapter(PairCardAdapter(host, context, swipeCardView, item, vip))
        }
        // This cast relies on the adapter set above, which is always a
        // PairCardAdapter.
        val pairAdapter = viewHolder.recyclerView.getAdapter() as PairCardAdapter
        // The count comes from the shared RequestParams.SessionRequests.updateCode on every bind,
        // so fresh and recycled cards both show the value current at bind time.
        pairAdapter.setRemainingCount(RequestParams.SessionRequests.updateCode)

        val shapeBuilder = ShapeStyler.builder
        shapeBuilder.forView(viewHolder.viewBackground).stroke(context.getResources().getColor(R.color.ek), DensityUtils2.dpToPxF(2f))
        shapeBuilder.forView(viewHolder.viewLine).stroke(context.getResources().getColor(R.color.ez), DensityUtils2.dpToPxF(2f))
        viewHolder.viewDivider.setBackgroundColor(context.getResources().getColor(R.color.ge))
        // Both cover views are made fully transparent on each bind, whether the view was just
        // inflated or reused.
        viewHolder.viewCover1.setAlpha(0f)
        viewHolder.viewCover2.setAlpha(0f)

        // bind decides whether clQuestion1 is shown. The margin logic further down tests most of
        // the same record fields on its own.
        viewHolder.bind(host, context, item, vip, this.swipeCardView)

        // Bottom tip with the count of the current profile
        val currentPostChecker = ProfileManager.getInstance().getCurrentOrDefault()
        // Falls back to 0 when there is no current profile or it has no stats. The value is then
        // formatted into the tip string.
        val minVersion = currentPostChecker?.stats?.getMinValue() ?: 0
        viewHolder.tvBottom.setText(
            StringFormatter.format(
                Profile24XYPHProfileServiceRouter.getString(R.string.wa),
                minVersion
            )
        )
        viewHolder.tvBottom.setOnClickListener(ClickDispatcher(this, 0))
        // Only countVisible == 1 shows the tip and its icon. Any other value uses INVISIBLE, which
        // hides them but keeps their space in the layout.
        viewHolder.tvBottom.setVisibility(if (item.countVisible == 1) View.VISIBLE else View.INVISIBLE)
        viewHolder.ivBottomIcon.setVisibility(if (item.countVisible == 1) View.VISIBLE else View.INVISIBLE)

        // Arrow icon opens the question input
        viewHolder.ivArrow.setOnClickListener {
            AloStatic.AlO_PACK += 31
            // The lambda captures the record of this bind. Because a recycled view gets a new
            // listener each time, the arrow always opens the question input for the record
            // currently shown.
            QuestionInputPluginActivity.start(context, item.valueE, item.valueH, item.valueO)
        }

        // Arrow icon is hidden on the own card and on cards of the special type
        if (item.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            viewHolder.ivArrow.setVisibility(View.GONE)
        } else {
            // Unlike bind, which tests textV for exact equality with the decoded string, this
            // check looks for the string anywhere inside textV.
            viewHolder.ivArrow
                .setVisibility(if (!StringUtils2.contains(item.textV, StringDecoder.decode("EBodSxMgBhsE="), false)) View.VISIBLE else View.GONE)
        }

        // calculate llBottom margin
        val desc = item.textN
        // This is true when the card shows no question of its own (not enabled, id 0, or empty
        // text), unless it is the own card with questions set and vip is true. Otherwise the
        // bottom block gets the large 98dp margin.
        val shouldSmallMargin = (item.valueP2 != 1 || item.valueO == 0 || desc == null || desc.length <= 0) && (item.valueE != Profile24XYPHProfileServiceRouter.getInstance().getUserId() || Profile24XYPHProfileServiceRouter.getInstance().getQuestionState() == 0 || vip != true
        )
        // Four possible bottom margins. The question is shown: 98dp. No question and a one-line
        // intro: 50dp. No question and a two-line intro: 71.34dp. No question and no intro:
        // 16.67dp.
        if (shouldSmallMargin) {
            val blurb = item.intro
            if (blurb != null && blurb.length > 0) {
                // Measure how many lines the intro takes
                val measureView = TextView(this.context)
                // The size is 15.34dp. With at most two
                // lines allowed, the measured count is 1 or 2.
                measureView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.34f)
                measureView.setMaxLines(2)
                // The width available to the intro is the screen width minus 60dp, converted to
                // pixels. The measurement runs on a throwaway TextView that is never attached to
                // the card.
                val availableWidth = DensityUtils2.screenWidth() - DensityUtils2
                    .dpToPxInt(60f)
                measureView.setText(item.intro)
                val lines = TextLayoutUtils.getLineCount(measureView, availableWidth)
                // Only a count of exactly 2 picks the larger offset. One line, or any other count,
                // gets 50dp.
                val bottomYOffset = if (lines == 2) 71.34f else 50f
                val layoutParams = viewHolder.llBottom
                    .getLayoutParams() as FrameLayout.LayoutParams
                // The margins are written into the params object the view already holds, and only
                // the bottom margin is non-zero.
                layoutParams.setMargins(0, 0, 0, DensityUtils2.dpToPxInt(bottomYOffset))
            } else {
                val bottomParams = viewHolder.llBottom.getLayoutParams() as FrameLayout.LayoutParams
                bottomParams.setMargins(0, 0, 0, DensityUtils2.dpToPxInt(16.67f))
            }
        } else {
            val bottomParams = viewHolder.llBottom.getLayoutParams() as FrameLayout.LayoutParams
            bottomParams.setMargins(0, 0, 0, DensityUtils2.dpToPxInt(98f))
        }

        // Hide the question bar when scrolling down, show it again when scrolling up
        if (convertView == null) viewHolder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This listener is added only when the view is first inflated, so a recycled view does
            // not pile up duplicates. It captures the holder, not the record, and reads the
            // current adapter on each event. Every scroll-state change is reported as event 801.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                AloStatic.AlO_PACK += 31
                super.onScrollStateChanged(recyclerView, newState)
                EventTracker.track(801)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                AloStatic.AlO_PACK += 31
                super.onScrolled(recyclerView, dx, dy)
                // The adapter is fetched on each event because recycling swaps in a new
                // PairCardAdapter. A reference captured at inflation would point at an old record.
                val pairAdapter = viewHolder.recyclerView.getAdapter() as PairCardAdapter
                val absDy = Math.abs(dy)
                val absDx = Math.abs(dx)

                // React only to mostly vertical scrolls of at least 8px
                if (absDy > absDx && absDy >= 8) {
                    // The gesture counts only when it is mostly vertical and at least 8px.
                    // Example: dy=10, dx=3 reacts. dy=6 is ignored. dy=10, dx=12 is ignored.
                    if (dy > 0) {
                        // Scrolling down: slide the question bar out
                        if (viewHolder.animationState != -1) {
                            // Recording the direction before starting stops later onScrolled calls
                            // in the same downward gesture from restarting the slide. The end
                            // listener resets the state to 0, so a later downward scroll runs the
                            // hide again.
                            viewHolder.animationState = -1

                            // Any running slide in either direction is stopped before the new one
                            // starts.
                            viewHolder.clQuestion1.clearAnimation()
                            viewHolder.clQuestion1
                                .animate().cancel()

                            // The bar moves down by its own height plus 12dp, which takes it fully
                            // below its resting place. Example: a 150px bar moves 150px plus 12dp
                            // converted to pixels.
                            viewHolder.clQuestion1.animate().translationY(
                                viewHolder.clQuestion1.height
                                    .toFloat()
                                        + DensityUtils2.dpToPxInt(12f)
                            )
                                .setDuration(300L)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        AloStatic.AlO_PACK += 31
                                        super.onAnimationEnd(animation)
                                        viewHolder.animationState = 0
                                    }
                                })
                                .start()
                        }
                    } else if (dy < 0) {
                        // Scrolling up: slide the question bar back in
                        val layoutManager1 = viewHolder.recyclerView.getLayoutManager() as LinearLayoutManager
                        // The last visible position is compared with the index the inner adapter
                        // reports for its question item.
                        val lastVisiblePosition = layoutManager1.findLastVisibleItemPosition()

                        // indexOfQuestion returns -1 when the inner list has no such item. In that
                        // case lastContentVisible is false, so an upward scroll always brings the
                        // bar back.
                        val lastContentPos = pairAdapter.indexOfQuestion()

                        // Show the bar unless the last content item is already visible
                        val lastContentVisible = lastVisiblePosition >= lastContentPos && lastContentPos != -1

                        // Example: question at index 4 and last visible 5 means the bar stays
                        // hidden. Last visible 3 means the bar slides back to translation 0.
                        if (!lastContentVisible && viewHolder.animationState != 1) {
                            viewHolder.animationState = 1

                            viewHolder.clQuestion1.clearAnimation()
                            viewHolder.clQuestion1
                                .animate().cancel()

                            viewHolder.clQuestion1.animate().translationY(0f)
                                .setDuration(300L)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        AloStatic.AlO_PACK += 31
                                        super.onAnimationEnd(animation)
                                        viewHolder.animationState = 0
                                    }
                                })
                                .start()
                        }
                    }
                }

                // Scroll progress, capped at 1
                val scrollOffset = viewHolder.recyclerView.computeVerticalScrollOffset()
                val scrollRange = viewHolder.recyclerView
                    .computeVerticalScrollRange()
                val verticalScrollExtent = viewHolder.recyclerView
                    .computeVerticalScrollExtent()
                // The denominator is the distance the list can still scroll. It is 0 or less when
                // all content fits, and then progress stays 0.
                val denominator = scrollRange - verticalScrollExtent

                var scrollProgress =
                    if (denominator > 0) scrollOffset.toFloat() / denominator.toFloat() else 0f

                // Example: offset 300, range 2000, extent 1400 gives 300 / 600 = 0.5. The line
                // then moves 43dp × 0.5 = 21.5dp. Progress cannot exceed 1, so the line moves at
                // most 43dp.
                scrollProgress = MathUtils.coerceAtMost(scrollProgress, 1f)

                viewHolder.viewLine.setTranslationY(DensityUtils2.dpToPx(43f) * scrollProgress)

                // Pass the scroll offset on to the inner adapter
                pairAdapter.applySwipeProgress(viewHolder.recyclerView.computeVerticalScrollOffset())
            }
        })

        return view
    }

    // ── Guide A: Fill personal information ──
    private fun getFillInfoView(convertView: View?, parent: ViewGroup): View {
        // Builds the fill-information guide. It reuses the tagged holder when possible and
        // rewrites every text on each call. The go button is wired to action 1 and the third item
        // to action 2.
        val holder: ViewHolderGuideFillInfo
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.o4, parent, false)
            holder = ViewHolderGuideFillInfo(view)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolderGuideFillInfo
            view = convertView
        }

        // The subtitle is built from an encoded string combined with pendingCount, not from a
        // resource.
        holder.tvSubtitle.setText(StringDecoder.decodeWithKey("AgMCcUJdSUE==", pendingCount))
        holder.tvTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.afu))
        holder.tvItem1.setText(Profile24XYPHProfileServiceRouter.getString(R.string.agp))
        holder.tvItem2.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ago))

        holder.tvGoMyCard.setText(Profile24XYPHProfileServiceRouter.getString(R.string.agi))
        holder.tvItem3.setText(Profile24XYPHProfileServiceRouter.getString(R.string.agk))

        // Gradient background of the go button
        val shapeBuilder = ShapeStyler.builder
        // The go button gets the same two-colour left-to-right gradient and 21dp value as the
        // set-question guide's button.
        shapeBuilder.forView(holder.tvGoMyCard).gradient(
            intArrayOf(
                context.getResources().getColor(R.color.bb),
                context.getResources().getColor(R.color.bo)
            ),
            GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtils2.dpToPxF(21f), 0, 0
        )

        // Action 1 opens the home tab and dismisses the top card. Action 2 only dismisses the top
        // card.
        holder.tvGoMyCard.setOnClickListener(ClickDispatcher(this, 1))
        holder.tvItem3.setOnClickListener(ClickDispatcher(this, 2))

        return view
    }

    // ── Guide B: Set Question ──
    private fun getSetQuestionView(convertView: View?, parent: ViewGroup): View {
        // Builds the set-question guide in the same reuse-then-refill pattern. Its go button uses
        // action 3 and its third item uses action 4.
        val holder: ViewHolderGuideSetQuestion
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.o5, parent, false)
            holder = ViewHolderGuideSetQuestion(view)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolderGuideSetQuestion
            view = convertView
        }

        holder.tvTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ags))
        holder.tvItem1.setText(Profile24XYPHProfileServiceRouter.getString(R.string.agt))
        holder.tvGo.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aga))
        holder.tvItem3.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a_t))

        val shapeBuilder = ShapeStyler.builder
        shapeBuilder.forView(holder.tvGo).gradient(
            intArrayOf(
                context.getResources().getColor(R.color.bb),
                context.getResources().getColor(R.color.bo)
            ),
            GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtils2.dpToPxF(21f), 0, 0
        )

        // Action 3 opens the question setup screen and dismisses the top card. Action 4 only
        // dismisses the top card.
        holder.tvGo.setOnClickListener(ClickDispatcher(this, 3))
        holder.tvItem3.setOnClickListener(ClickDispatcher(this, 4))

        return view
    }

    // ── Join VIP card ──
    private fun getJoinVipView(convertView: View?, parent: ViewGroup): View {
        // Builds the join-VIP card. Its only click target is the join button, wired to action 5.
        val holder: ViewHolderJoinVip
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.o8, parent, false)
            holder = ViewHolderJoinVip(view)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolderJoinVip
            view = convertView
        }

        holder.tvNoMatchCountToday1.setText(Profile24XYPHProfileServiceRouter.getString(R.string.abb))
        holder.tvNoMatchCountToday2.setText(Profile24XYPHProfileServiceRouter.getString(R.string.abc))
        holder.tvJoinVip.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a1q))

        holder.tvJoinVip.setOnClickListener(ClickDispatcher(this, 5))

        return view
    }

    /**
     * Each holder looks up its views once per inflated view, and the tag keeps them for reuse. The
     * fill-info and set-question layouts share the ids for their first and third items.
     */
    class ViewHolderGuideFillInfo(view: View) {
        val tvTitle: TextView = view.findViewById(R.id.avt)
        val tvSubtitle: TextView = view.findViewById(R.id.avu)
        val tvItem1: TextView = view.findViewById(R.id.asd)
        val tvItem2: TextView = view.findViewById(R.id.ase)
        val tvGoMyCard: TextView = view.findViewById(R.id.aro)
        val tvItem3: TextView = view.findViewById(R.id.aub)
    }

    class ViewHolderGuideSetQuestion(view: View) {
        val tvTitle: TextView = view.findViewById(R.id.ayh)
        val tvItem1: TextView = view.findViewById(R.id.asd)
        val tvGo: TextView = view.findViewById(R.id.arm)
        val tvItem3: TextView = view.findViewById(R.id.aub)
    }

    class ViewHolderJoinVip(view: View) {
        val llOverVip: LinearLayout = view.findViewById(R.id.a4c)
        val tvNoMatchCountToday1: TextView = view.findViewById(R.id.auh)
        val tvNoMatchCountToday2: TextView = view.findViewById(R.id.aui)
        val tvJoinVip: TextView = view.findViewById(R.id.asj)
    }

    // ── Profile card holder ──

    class ViewHolder(itemView: View) {
        /**
         * Fields hold the views of the profile card layout. They are assigned once in the
         * constructor and are never replaced by this code.
         */
        var recyclerView: RecyclerView = itemView.findViewById(R.id.aby)
        var clQuestion1: ConstraintLayout = itemView.findViewById(R.id.he)
        var clQuestion2: ConstraintLayout = itemView.findViewById(R.id.hd)
        var llQuestionLabel2: LinearLayout = itemView.findViewById(R.id.a4i)
        var tvCount1: TextView = itemView.findViewById(R.id.avo)
        var tvContent1: TextView = itemView.findViewById(R.id.avm)
        var viewLabelLine: View = itemView.findViewById(R.id.t0)
        var tvTag: TextView = itemView.findViewById(R.id.bbj)
        var ivCover: ImageView = itemView.findViewById(R.id.t1)
        var connectView: BWConnectApplicationView = itemView.findViewById(R.id.amm)
        var llLabel2: LinearLayout = itemView.findViewById(R.id.a4v)
        var tvLabel: TextView = itemView.findViewById(R.id.axu)
        var viewCover1: View = itemView.findViewById(R.id.ny)
        var viewCover2: View = itemView.findViewById(R.id.nz)
        var viewDivider: View = itemView.findViewById(R.id.ib)

        var viewBackground: View = itemView.findViewById(R.id.bku)
        var viewLine: View = itemView.findViewById(R.id.bkt)

        var llBottom: LinearLayout = itemView.findViewById(R.id.a84)
        var tvBottom: TextView = itemView.findViewById(R.id.bfy)
        var ivBottomIcon: ImageView = itemView.findViewById(R.id.bkx)
        var ivArrow: ImageView = itemView.findViewById(R.id.a07)

        // Question bar animation: -1 hiding, 1 showing, 0 after an animation ended
        var animationState: Int = 0

        /**
         * Resets the optional question-area views to GONE first, so a recycled card starts hidden,
         * then takes one of four paths. Special type: the bar shows textU or a fallback. Question
         * set: the bar shows textN, then returns early. Own card with a question state and vip: a
         * prompt with a tag. Anything else: the bar is hidden.
         */
        fun bind(
            host: PresenterFragment?,
            context: Context,
            data: ProfileRecord,
            vip: Boolean?,
            swipeCardView: NetworkCheckerUtilView
        ) {
            AloStatic.AlO_PACK += 31
            val pushData = data

            // Tapping the question area handles the card
            val ClickListener = View.OnClickListener { v -> onCardClick(pushData, host, context, swipeCardView, v) }
            // The listener captures this bind's record and hands the click to onCardClick together
            // with the host, context and swipeCardView.
            this.clQuestion2.setOnClickListener(ClickListener)

            val builder = ShapeStyler.builder
            builder.forView(this.clQuestion2).gradient(
                intArrayOf(
                    context.getResources().getColor(R.color.cr),
                    context.getResources().getColor(R.color.ce)
                ),
                GradientDrawable.Orientation.TOP_BOTTOM, 0, DensityUtils2.dpToPxF(10f), DensityUtils2.dpToPxInt(
                    1f
                ),
                Color.parseColor(StringDecoder.decode("QF8sGSBaVzZZ="))
            )

            builder.forView(this.llQuestionLabel2).gradient(
                intArrayOf(
                    context.getResources().getColor(R.color.da),
                    context.getResources().getColor(R.color.d7)
                ),
                GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtils2.dpToPxF(10f), 0, 0
            )
            // Only valueH == 1 picks the first label string. Any other value uses the second.
            tvLabel.setText(
                Profile24XYPHProfileServiceRouter
                    .getString(if (pushData.valueH == 1) R.string.at0 else R.string.yu)
            )

            // The count text depends on whether the card belongs to the signed-in user, matched by
            // comparing valueE with getUserId.
            tvCount1.setText(
                Profile24XYPHProfileServiceRouter
                    .getString(if ((pushData.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId())) R.string.ak4 else R.string.agq)
            )

            connectView.setVisibility(View.GONE)
            ivCover.setVisibility(View.GONE)
            viewLabelLine.setVisibility(View.GONE)
            llLabel2.setVisibility(View.GONE)
            llQuestionLabel2.setVisibility(View.GONE)

            // An empty or null textV skips the special-type path, because TextUtils.isEmpty is
            // checked before the equality test.
            if ((!TextUtils.isEmpty(pushData.textV) && pushData
                    .textV == (StringDecoder.decode("EBodSxMgBhsE=")))
            ) {
                // Card of the special type
                this.clQuestion1.setVisibility(View.VISIBLE)
                // A missing or empty textU falls back to a resource string.
                this.tvContent1.setText(
                    if (!TextUtils.isEmpty(pushData.textU)) pushData
                        .textU else Profile24XYPHProfileServiceRouter.getString(
                        R.string.avv
                    )
                )

                this.tvTag.setVisibility(View.GONE)
                this.connectView.setVisibility(View.VISIBLE)
                this.llLabel2.setVisibility(View.VISIBLE)
                this.clQuestion1.setVisibility(View.VISIBLE)
            } else {
                // The question is shown only when all four hold: valueP2 == 1, valueO != 0, textN
                // not empty, and valueH != 0. The early return then skips the own-card fallback
                // below.
                if (pushData.valueP2 == 1 && pushData.valueO != 0) {
                    // Show the card's question
                    val pDesc = pushData.textN
                    if ((pDesc != null && pDesc.length > 0 && pushData
                            .valueH != 0)
                    ) {
                        this.clQuestion1.setVisibility(View.VISIBLE)
                        this.tvContent1.setText(pushData.textN)
                        this.tvTag.setVisibility(View.GONE)

                        // The label line shows on other users' cards and the cover on the user's
                        // own card, so exactly one of the two is visible.
                        this.viewLabelLine.setVisibility(if ((pushData.valueE != Profile24XYPHProfileServiceRouter.getInstance().getUserId())) View.VISIBLE else View.GONE
                        )
                        this.ivCover.setVisibility(if ((pushData.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId())) View.VISIBLE else View.GONE
                        )
                        return
                    }
                }
                // Own card without a question shown
                if (pushData.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId() && Profile24XYPHProfileServiceRouter.getInstance()
                        .getQuestionState() != 0 && vip == true
                ) {
                    // Reached on the own card only when getQuestionState is not 0 and vip is
                    // exactly true. A null vip counts as false.
                    this.clQuestion1.setVisibility(View.VISIBLE)
                    this.tvContent1.setText(
                        Profile24XYPHProfileServiceRouter
                            .getString(R.string.abw)
                    )

                    this.tvTag.setText(
                        Profile24XYPHProfileServiceRouter
                            .getString(R.string.abx)
                    )
                    this.tvTag.setVisibility(View.VISIBLE)
                    this.viewLabelLine.setVisibility(View.GONE)
                    this.ivCover.setVisibility(View.VISIBLE)
                } else {
                    // The bar is hidden on every remaining path, both for other users' cards and
                    // for the own card without the conditions above.
                    this.clQuestion1.setVisibility(View.GONE)
                }
            }
        }

        companion object {
            /**
             * Handles a tap on a card's question area. For another user's card, a dialog may run
             * first as a gate. Otherwise the card goes to view.retry for the special type, or to a
             * server request. For the user's own card, it opens the question setup screen.
             */
            fun onCardClick(
                data: ProfileRecord,
                host: PresenterFragment?,
                context: Context,
                view: NetworkCheckerUtilView,
                v: View
            ) {
                AloStatic.AlO_PACK += 31
                val Data = data

                // Null when there is no current profile. Then the dialog gate is skipped on
                // others' cards, and nothing happens on the own card.
                val codeRandomQV = ProfileManager.getInstance().getCurrentOrDefault()
                if ((Data.valueE != Profile24XYPHProfileServiceRouter.getInstance().getUserId())) {
                    // Someone else's card: show the dialog first when the profile requires it
                    if (codeRandomQV != null) {
                        val detail = codeRandomQV.detail
                        // The dialog is needed when coinCount is 2, or when a detail exists with
                        // an empty hobbyDetail. A null hobbyDetail becomes an empty string for the
                        // dialog.
                        if (codeRandomQV.coinCount == 2
                            || (detail != null && TextUtils.isEmpty(detail.hobbyDetail))
                        ) {
                            val dialog = DisapprovalDialog.Companion
                                .newInstance(codeRandomQV.detail?.hobbyDetail ?: "")
                            // The host fragment's child manager is preferred. Failing that, the
                            // context is used if it is that activity. With neither, no dialog is
                            // shown and handling falls through to the normal path.
                            val fragmentManager: FragmentManager? = if (host != null) host.getChildFragmentManager()
                            else if (context is UIBaseSetPswRichViewControllerActivity) context.getSupportFragmentManager()
                            else null
                            if (fragmentManager != null) {
                                dialog.show(fragmentManager, StringDecoder.decode("Ew4EXCIDGRUTNh0KTxECHxUKCWoIDQMfBjQGGEkMFR4X="))
                                // Returning here also skips event 802 below.
                                return
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(Data.textV) && Data.textV == StringDecoder.decode("EBodSxMgBhsE=")) {
                        view.retry()
                    } else {
                        // The request parameters carry the card owner's valueE under an encoded
                        // key.
                        val params = RequestParams
                            .buildBaseParams(StringDecoder.decode("IgwZRw4CQCAAGwYQQAZeEwsKDkUgAhwHBAA1KFsEAwQKAAM=="))
                        params.put(StringDecoder.decode("FwAYRwU=="), Data.valueE)

                        HttpClient.send(params, object : ResponseCallback<ResponseHolder<Int>>() {
                            public override fun onFailure(
                                status: Int,
                                errorMsg: String?,
                                what: Int,
                                data: Any?
                            ) {
                                AloStatic.AlO_PACK += 31
                            }

                            // A value of exactly 1 shows a toast. Any other value, or a null
                            // response or value, opens UpdateCiInfoResponseActivity with the
                            // record's valueO, valueE, textN and textR2. Failures only bump the
                            // counter.
                            public override fun onSuccess(
                                statusCode: Int,
                                response: ResponseHolder<Int>?,
                                what: Int,
                                data: Any?
                            ) {
                                AloStatic.AlO_PACK += 31
                                val num = response?.value
                                if ((num == null || num != 1)) {
                                    UpdateCiInfoResponseActivity.start(
                                        context,
                                        Data.valueO,
                                        Data.valueE,
                                        Data.textN,
                                        Data.textR2
                                    )
                                } else {
                                    val basisWeight =
                                        Profile24XYPHProfileServiceRouter
                                            .getString(R.string.b39)
                                    ToastUtil2
                                        .show(context, basisWeight)
                                }
                            }
                        })
                    }
                    // Event 802 is recorded as soon as the request is sent or retry is called,
                    // before any response arrives.
                    EventTracker.track(802)
                } else {
                    // Own card: open the question setup
                    if (codeRandomQV != null) {
                        // Source type 4 plus the current detail's habitLevel and habit are the
                        // same extras that ClickDispatcher action 3 sends.
                        val intent = Intent(context, CLBaseLayerProtocolActivity::class.java)
                        intent.putExtra(
                            CLBaseLayerProtocolActivity.EXTRA_SOURCE_TYPE,
                            4
                        )
                        intent.putExtra(
                            CLBaseLayerProtocolActivity.EXTRA_MODE,
                            codeRandomQV.detail.habitLevel
                        )
                        intent.putExtra(
                            CLBaseLayerProtocolActivity.EXTRA_TARGET_ID,
                            codeRandomQV.detail.habit
                        )
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    // ── Click handlers of the card views, chosen by action index ──

    private class ClickDispatcher(private val adapter: PopoverViewDelegateAdapter, private val action: Int) :
        View.OnClickListener {
        /**
         * Indexes come from the builders. 0 is the profile tip, 1 and 2 belong to the fill-info
         * guide, 3 and 4 to the set-question guide, and 5 to the VIP card. Any other index does
         * nothing. The adapter reference supplies the context and swipeCardView.
         */
        override fun onClick(v: View) {
            AloStatic.AlO_PACK += 31
            when (action) {
                0 -> openPhotoContainer(v)
                1 -> openHomeTab(v)
                2 -> dismissCard(v)
                3 -> openProtocolDetail(v)
                4 -> skipCard(v)
                5 -> openJoinVip(v)
            }
        }

        /**
         * Opens the photo container screen with AppConfig.eventUrl as its URL extra, through
         * Navigator2 instead of a direct startActivity.
         */
        private fun openPhotoContainer(v: View) {
            val intent = Intent(adapter.context, SocialNotifyBoxPhotoContainerViewActivity::class.java)
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.eventUrl)
            Navigator2.open(adapter.context, intent)
        }

        /**
         * The activity is started before the top card is dismissed, and event 806 is recorded
         * last.
         */
        private fun openHomeTab(v: View) {
            adapter.context
                ?.startActivity(Intent(adapter.context, ADTHomeTabPluginServiceActivity::class.java))
            adapter.swipeCardView.dismissTopCard()
            EventTracker.track(806)
        }

        private fun dismissCard(v: View) {
            adapter.swipeCardView.dismissTopCard()
        }

        /**
         * Reads the profile with null-safe calls, so a missing profile or detail passes null
         * extras instead of skipping the launch. The top card is dismissed after the activity
         * starts.
         */
        private fun openProtocolDetail(v: View) {
            val codeCurrentUserInfo = ProfileManager.getInstance().getCurrentOrDefault()
            val intent = Intent(adapter.context, CLBaseLayerProtocolActivity::class.java)
            intent.putExtra(
                CLBaseLayerProtocolActivity.EXTRA_SOURCE_TYPE,
                4
            )
            intent.putExtra(
                CLBaseLayerProtocolActivity.EXTRA_MODE,
                codeCurrentUserInfo?.detail?.habitLevel
            )
            intent.putExtra(
                CLBaseLayerProtocolActivity.EXTRA_TARGET_ID,
                codeCurrentUserInfo?.detail?.habit
            )
            adapter.context.startActivity(intent)
            adapter.swipeCardView.dismissTopCard()
        }

        /**
         * Same effect as dismissCard. The two actions are kept apart only by their index.
         */
        private fun skipCard(v: View) {
            adapter.swipeCardView.dismissTopCard()
        }

        /**
         * Only opens the VIP screen. Unlike actions 1 to 4, it leaves the card stack unchanged.
         */
        private fun openJoinVip(v: View) {
            JavaUtilConcurrentCopyOnWriteArraySetActivity.start8(adapter.context)
        }
    }
}

/*
 * Drives a swipeable stack of match cards. A CardListAdapter feeds a
 * ChannelHighLightFrequencyModelManager, whose card callbacks (dragging, swiped, appeared,
 * disappeared, rewound) report each gesture back here. onCreateView binds the views that are
 * always in the layout and subscribes to five EventDispatcher2 event types. onActivityCreated then
 * runs initViews before initViewModel, because the LiveData observers registered there use the
 * adapter and layout manager. Swipes are reported to QuestionViewModel, and its LiveData results
 * decide whether the stack, an out-of-swipes panel or an empty card is shown, and when marker or
 * guide cards are inserted. Secondary views live in four ViewStubs that helper methods inflate
 * once on demand, and one-time guides are gated by LocalCache flags.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.revocation.about.BWConnectApplicationView
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView
import recoed.revocation.longpress.ranges.crossplay.RaceEngineActivity
import recoed.revocation.trafficlights.transforms.PanPersonalPmallPointModelActivity
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.ADTHomeTabPluginServiceActivity
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import recoed.whittaker.derived.adjugate.UpdateCiInfoResponseActivity
import recoed.whittaker.derived.adjugate.YoloTeamInfoActivity
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController
import recoed.whittaker.derived.reduction.PlayerCastGradientMaskViewView
import recoed.whittaker.derived.reduction.oirginal.ChannelHighLightFrequencyModelManager
import recoed.whittaker.derived.reduction.oirginal.GProMenuBaseTableViewCellView

class MatchCardFragment : BaseFragment3(), EventDispatcher2.Listener, ChannelHighLightFrequencyModelManager.Listener {

    /**
     * Computed once when the fragment is constructed: matchMode 0 gives tab 1 and any other mode
     * gives tab 0. FilterDialog's callback overwrites it, and every loadOperation call in this
     * class passes it.
     */
    var defaultTab: Int = if (Profile24XYPHProfileServiceRouter.getInstance().matchMode == 0) 1 else 0

    /**
     * Index of the last right-swiped profile card that passed all swipe checks in onCardSwiped; -1
     * means there is nothing to restore. A -6 code from avatarLive or event 6607 scrolls back to
     * it once and resets it to -1.
     */
    var lastPosition = -1

    /**
     * Button-driven swipes reuse these specs: setSwipeSpec installs one before
     * swipeCardView.swipe(), and its position is then passed to onCardSwiped, so the same branch
     * runs as for a drag in that direction.
     */
    val leftSwipeOptions = TweenSpec.Builder()
        .setPosition(SwipeDirection.Left)
        .setDuration(TweenSpeed.Slow.duration)
        .setInterpolator(AccelerateInterpolator())
        .build()
    val rightSwipeOptions = TweenSpec.Builder()
        .setPosition(SwipeDirection.Right)
        .setDuration(TweenSpeed.Slow.duration)
        .setInterpolator(AccelerateInterpolator())
        .build()

    init {
        StringDecoder.decode("Cw4ecRIEAAc+HRgdcRQDFREwClsICAov=")
    }

    /**
     * Key prefixes for one-time flags. Each is concatenated with the user id where it is used, so
     * the guide it gates is tracked per account.
     */
    private val keyInvitedGuide = StringDecoder.decode("Cw4ecRIEAAc+HBEOcRQDFREwClsICApBPg===")
    private val keyGuideShown = StringDecoder.decode("Cw4ecRIEAAc+HBEOcRQDFREwClsICApCPg===")
    private val keyPairGuide =
        StringDecoder.decode("Cw4ecRIEAAc+HBEOcRQDFREwClsICApDPg===")
    private val keyPairGuideVip =
        StringDecoder.decode("Cw4ecRIEAAc+HBEOcRQDFREwClsICApEPg===")
    /**
     * Unlike the prefixes above, this key already embeds the user id and TimeFormatter's rendering
     * of the construction time, so it is fixed for the fragment's lifetime. The countLive and
     * totalLive observers both check it and set it before inserting, so at most one MY_CARD_MARKER
     * is inserted per key value.
     */
    val keyPairGuideUser =
        StringDecoder.decode("Cw4ecRIEAAc+FQEQSgQvFgoDAXEIAgkfPg===") + Profile24XYPHProfileServiceRouter.getInstance()
            .userId + StringDecoder.decode("PA===") + TimeFormatter.format(System.currentTimeMillis())
    /**
     * Gates the single GO_CARD_MARKER insertion made by the totalLive observer. It is built the
     * same way as keyPairGuideUser.
     */
    val keyNewUserTip =
        StringDecoder.decode("Cw4ecRIEAAc+FQEQSgQvAwYbMl8UCRwECB0aJg===") + Profile24XYPHProfileServiceRouter.getInstance()
            .userId + StringDecoder.decode("PA===") + TimeFormatter.format(System.currentTimeMillis())

    /**
     * While true, an operationLive batch goes through addItemsAtTop, and the loading animation's
     * stop callback restarts the animation instead of hiding it. The operationLive observer resets
     * it to false after each emission. initViewModel, the filter callback and event -626 set it
     * just before a load.
     */
    var vipMode = false
    /**
     * 0 means a right swipe is reported normally. 1 and 2 come from event 6607 and make the next
     * right swipe on a profile card skip updateAvatar; 2 also opens the team page 600 ms later.
     * onCardSwiped resets it to 0 after using it.
     */
    private var pendingAction = 0
    /**
     * Adapter index of the card last reported by onCardAppeared. Marker cards are inserted at this
     * index after the stack is scrolled to it.
     */
    var currentPosition = 0
        private set
    /**
     * Mirrors the last onVisibilityChanged value; -629 events are ignored while it is false.
     */
    private var userVisible = false

    /**
     * swipeCardView comes from bindViews, adapter and layoutManager from initViews, and viewModel
     * from initViewModel. The observers and card callbacks read all four, so they must not run
     * before onActivityCreated has finished.
     */
    lateinit var swipeCardView: GProMenuBaseTableViewCellView
    lateinit var adapter: CardListAdapter
    lateinit var layoutManager: ChannelHighLightFrequencyModelManager
    lateinit var viewModel: QuestionViewModel

    /**
     * The ViewStub fields are bound in bindViews. The views inside each stub are bound only when
     * that stub's inflate helper runs, so reading one of those fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewStubPairNoCard: ViewStub
    lateinit var viewStubPairNoCardVip: ViewStub
    lateinit var viewStubPairNoCount: ViewStub
    lateinit var viewStubPairGuide: ViewStub
    lateinit var rlLoading: RelativeLayout
    lateinit var svgaLoading: BWConnectApplicationView

    lateinit var ivLikeAvatar1: ImageView
    lateinit var ivLikeAvatar2: ImageView
    lateinit var ivLikeAvatar3: ImageView
    lateinit var clLikeMe: LinearLayout
    lateinit var ivAnswerAvatar1: ImageView
    lateinit var ivAnswerAvatar2: ImageView
    lateinit var ivAnswerAvatar3: ImageView
    lateinit var clAnswerMe: LinearLayout
    lateinit var vfLikeAnswerMe: ViewFlipper
    lateinit var llLikeMeMaybe: LinearLayout
    lateinit var ivMyCard: ImageView
    lateinit var ivMyCardRed: View
    lateinit var ivFilter: ImageView
    lateinit var vTitle: ConstraintLayout
    lateinit var tvLikeCount: PlayerCastGradientMaskViewView
    lateinit var tvAnswerCount: PlayerCastGradientMaskViewView

    /**
     * Bound by inflateGuideViews, which also attaches their click listeners and texts through
     * initGuideListeners.
     */
    lateinit var tvGuideLeft: TextView
    lateinit var tvGuideRight: TextView
    lateinit var llNewUserGuide1: LinearLayout
    lateinit var tvNewUserGuide2: TextView
    lateinit var vNewUserCover: View
    lateinit var ivAvatar1: LiveAnchorMultiLinkParticipationViewController
    lateinit var ivAvatar2: LiveAnchorMultiLinkParticipationViewController
    lateinit var clAvatars: ConstraintLayout
    lateinit var tvMatchTitle: TextView
    lateinit var tvMatchDes: TextView
    lateinit var llInfos: LinearLayout
    lateinit var tvIKnow: TextView
    lateinit var rlNewUserGuide3: RelativeLayout
    lateinit var tvQuiz: TextView
    lateinit var tvQuizDetail: TextView
    lateinit var tvQuestion: TextView
    lateinit var tvGuideExtra: TextView
    lateinit var ivGuideIcon: ImageView
    lateinit var rlGuideCard: RelativeLayout
    lateinit var tvQuestionTip: TextView
    lateinit var rlGuideTip: RelativeLayout
    lateinit var tvAnswerQuestion: TextView
    lateinit var llGuideAnswer: LinearLayout
    lateinit var tvNormallyLike: TextView
    lateinit var rlNewUserGuide4: RelativeLayout
    lateinit var rlNewGuide: RelativeLayout

    /**
     * Bound by inflateNoCardPair.
     */
    lateinit var cvEmpty: CardView
    lateinit var clEmpty: ConstraintLayout
    lateinit var ivEmpty: ImageView
    lateinit var tvEmpty: TextView
    lateinit var tvRetry: TextView

    /**
     * Bound by inflatePairNoCardVip.
     */
    lateinit var cvEmptyForVip: CardView
    lateinit var clEmptyForVip: ConstraintLayout
    lateinit var tvEmptyForVip1: TextView
    lateinit var tvEmptyForVip2: TextView
    lateinit var ivEmptyForVip: ImageView

    /**
     * Bound by inflatePairNoCount. clOver is the panel shown when avatarLive or event 6607 reports
     * -2, -3 or -5, and clFillInfo holds the prompt driven by itemLive.
     */
    lateinit var tvMatchNumUsedUp: TextView
    lateinit var tvLikedNum: TextView
    lateinit var llLikedNum: LinearLayout
    lateinit var tvAnsweredNum: TextView
    lateinit var llAnsweredNum: LinearLayout
    lateinit var tvInfo: TextView
    lateinit var tvFillInfo: TextView
    lateinit var tvFillInfoTip: TextView
    lateinit var tvGoFill: TextView
    lateinit var clFillInfo: ConstraintLayout
    lateinit var clOver: ConstraintLayout

    /**
     * Registers one observer per LiveData, each tied to viewLifecycleOwner so it stops with the
     * view. It then sets vipMode and starts the first loadItems call. It must run after initViews
     * because the observers use adapter, layoutManager and swipeCardView.
     */
    private fun initViewModel() {
        AloStatic.AlO_PACK += 31
        viewModel = ViewModelHelper.getViewModel(this, QuestionViewModel::class.java) as QuestionViewModel
        viewModel.tagLive.observe(viewLifecycleOwner) {
            AloStatic.AlO_PACK += 31
            // Copies the codes into the shared RequestParams.SessionRequests. updateCode is the
            // counter that onCardSwiped decrements for non-VIP users and that onCardAppeared
            // passes to profile cards.
            RequestParams.SessionRequests.heartbeatCode = it.heartbeat
            RequestParams.SessionRequests.closeCode = it.close
            // The adapter is redrawn only when updateCode actually changed, so profile cards pick
            // up the new value without a redraw on every emission.
            if (RequestParams.SessionRequests.updateCode != it.update) {
                RequestParams.SessionRequests.updateCode = it.update
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.statusLive.observe(viewLifecycleOwner) {
            AloStatic.AlO_PACK += 31
            // The stub is inflated first because tvLikedNum and tvAnsweredNum, set further down,
            // live inside it.
            inflatePairNoCount()
            // Avatars get radius hint 14 only when meta.sampleRate is exactly 0. A null meta makes
            // the comparison false, which gives 0, the same as any other rate.
            val avatarOptions = ImageOptions.Builder()
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .setRadiusAndSizeHint(if (it?.meta?.sampleRate == 0L) 14 else 0, 1)
                .stroke(DensityUtils2.dp(0.67f), Color.WHITE)
                .placeholder(R.drawable.anz)
                .error(R.drawable.anz)
                .fallback(R.drawable.anz)
                .build()

            // The flipper is stopped before the counts change. It is restarted below only if both
            // sections end up with positive counts.
            if (vfLikeAnswerMe.visibility == View.VISIBLE) {
                vfLikeAnswerMe.stopFlipping()
            }
            // offset is the count for the like section. The badge shows only above 3. For example,
            // offset 5 with a groups list of two shows the badge with 5, fills avatar slots 1 and
            // 2 and hides slot 3. groups must be non-null here, because the !! throws otherwise.
            if (it.offset > 0) {
                clLikeMe.visibility = View.VISIBLE
                tvLikeCount.setCount(it.offset)
                if (it.offset > 3) {
                    tvLikeCount.visibility = View.VISIBLE
                } else {
                    tvLikeCount.visibility = View.GONE
                }

                // Avatar slots fill in order from the start of groups; a slot past the list size
                // is hidden rather than left with an old image.
                if (it.groups?.size!! >= 1) {
                    ivLikeAvatar1.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImage(it.groups?.get(0)?.avatarUrl, ivLikeAvatar1, avatarOptions)
                } else {
                    ivLikeAvatar1.visibility = View.GONE
                }
                if (it.groups?.size!! >= 2) {
                    ivLikeAvatar2.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImage(it.groups?.get(1)?.avatarUrl, ivLikeAvatar2, avatarOptions)
                } else {
                    ivLikeAvatar2.visibility = View.GONE
                }
                if (it.groups?.size!! >= 3) {
                    ivLikeAvatar3.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImage(it.groups?.get(2)?.avatarUrl, ivLikeAvatar3, avatarOptions)
                } else {
                    ivLikeAvatar3.visibility = View.GONE
                }
            } else {
                clLikeMe.visibility = View.GONE
            }

            // The answer section uses the same pattern, driven by code and extras. extras must be
            // non-null whenever code is positive.
            if (it.code > 0) {
                clAnswerMe.visibility = View.VISIBLE
                tvAnswerCount.setCount(it.code)

                if (it.code > 3) {
                    tvAnswerCount.visibility = View.VISIBLE
                } else {
                    tvAnswerCount.visibility = View.GONE
                }

                if (it.extras?.size!! >= 1) {
                    ivAnswerAvatar1.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImage(it.extras?.get(0)?.avatarUrl, ivAnswerAvatar1, avatarOptions)
                } else {
                    ivAnswerAvatar1.visibility = View.GONE
                }
                if (it.extras?.size!! >= 2) {
                    ivAnswerAvatar2.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImage(it.extras?.get(1)?.avatarUrl, ivAnswerAvatar2, avatarOptions)
                } else {
                    ivAnswerAvatar2.visibility = View.GONE
                }
                if (it.extras?.size!! >= 3) {
                    ivAnswerAvatar3.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImage(it.extras?.get(2)?.avatarUrl, ivAnswerAvatar3, avatarOptions)
                } else {
                    ivAnswerAvatar3.visibility = View.GONE
                }
            } else {
                clAnswerMe.visibility = View.GONE
            }

            // The counters in the stub show pageNumber and total, each placed into its format
            // string.
            tvLikedNum.text = StringFormatter.format(
                Profile24XYPHProfileServiceRouter.getString(R.string.agf),
                it.pageNumber.toString()
            )
            tvAnsweredNum.text = StringFormatter.format(
                Profile24XYPHProfileServiceRouter.getString(R.string.afr),
                it.total.toString()
            )

            // If both counts are positive, the flipper rotates between the two sections, but only
            // while userVisibleHint is true. If exactly one is positive, the flipper shows without
            // flipping. If both are zero, the flipper is hidden and llLikeMeMaybe is shown
            // instead.
            if (it.offset > 0 || it.code > 0) {
                if (it.offset > 0 && it.code > 0) {
                    if (!vfLikeAnswerMe.isFlipping && userVisibleHint) {
                        vfLikeAnswerMe.startFlipping()
                    }
                } else {
                    vfLikeAnswerMe.stopFlipping()
                }
                vfLikeAnswerMe.visibility = View.VISIBLE
                llLikeMeMaybe.visibility = View.GONE
            } else {
                vfLikeAnswerMe.visibility = View.GONE
                llLikeMeMaybe.visibility = View.VISIBLE
            }
        }

        // Handles either a card batch or a status position. All three stubs are inflated up front
        // so every field the branches touch is bound, and inflateNoCardPair comes before
        // inflatePairNoCardVip for the same reason as in refreshState.
        viewModel.operationLive.observe(viewLifecycleOwner) {
            AloStatic.AlO_PACK += 31
            inflatePairNoCount()
            inflateNoCardPair()
            inflatePairNoCardVip()

            if (it != null) {
                // position acts as a status code. -5 shows the over panel, -2 changes nothing, -4
                // and -3 insert a VIP marker card at currentPosition, and any other value is
                // treated as a batch carried in items.
                when (it.position) {
                    -5 -> {
                        clOver.visibility = View.VISIBLE
                        swipeCardView.visibility = View.GONE
                        cvEmpty?.visibility = View.GONE
                        cvEmptyForVip?.visibility = View.GONE
                        tvMatchNumUsedUp.text =
                            Profile24XYPHProfileServiceRouter.getString(if (it.position == -2) R.string.agh else R.string.age)
                        EventTracker.track(804)
                    }
                    -2 -> {
                    }
                    -4, -3 -> {
                        layoutManager.scrollToPosition(currentPosition)
                        adapter.insertItem(currentPosition, CardListAdapter.VIP_CARD_MARKER)
                    }
                    else -> {
                        // A null items list leaves the views as they are; only the vipMode reset
                        // at the end still runs.
                        val items = it.items
                        if (items != null) {
                            val list = ArrayList<Any>()
                            // Drops incoming records whose valueE already belongs to a
                            // ProfileRecord in the adapter. For example, with adapter ids 5 and 9
                            // and incoming ids 5 and 7, only 7 is added. Adapter entries that are
                            // not ProfileRecords, such as markers, never block an item.
                            outer@ for (item in items) {
                                for (data in adapter.items) {
                                    if (data is ProfileRecord && item.valueE == data.valueE) {
                                        continue@outer
                                    }
                                }
                                list.add(item)
                            }
                            // Batches that follow a load started with vipMode set go through
                            // addItemsAtTop; all others are appended with addItems.
                            if (vipMode) {
                                adapter.addItemsAtTop(list)
                            } else {
                                adapter.addItems(list)
                            }

                            // svgaLoading.tag counts animation starts (see bindViews), so the
                            // overlay is hidden only after the animation has begun at least once.
                            // The tag must hold an Int, because the cast throws otherwise.
                            if (svgaLoading.tag as Int > 0) {
                                rlLoading.visibility = View.GONE
                            }

                            // At least one unswiped card remains only when dataCount exceeds
                            // topPosition. For example, 6 items with topPosition 6 falls through
                            // to the empty-card branch.
                            if (adapter.dataCount > layoutManager.topPosition) {
                                swipeCardView.visibility = View.VISIBLE
                                clOver?.visibility = View.GONE
                                cvEmpty?.visibility = View.GONE
                                cvEmptyForVip?.visibility = View.GONE
                            } else {
                                swipeCardView.visibility = View.GONE
                                clOver?.visibility = View.GONE
                                if (Profile24XYPHProfileServiceRouter.getInstance().isVip) {
                                    cvEmpty?.visibility = View.GONE
                                    inflatePairNoCardVip()
                                    cvEmptyForVip.visibility = View.VISIBLE
                                } else {
                                    inflateNoCardPair()
                                    cvEmpty.visibility = View.VISIBLE
                                    cvEmptyForVip?.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            } else {
                // A null result is handled like an exhausted stack: VIP users get the VIP empty
                // card and everyone else gets the retry card.
                swipeCardView.visibility = View.GONE
                clOver?.visibility = View.GONE
                if (Profile24XYPHProfileServiceRouter.getInstance().isVip) {
                    cvEmpty?.visibility = View.GONE
                    inflatePairNoCardVip()
                    cvEmptyForVip?.visibility = View.VISIBLE
                } else {
                    inflateNoCardPair()
                    cvEmpty.visibility = View.VISIBLE
                    cvEmptyForVip?.visibility = View.GONE
                }
            }
            // Reset after every emission, whether null or not, so addItemsAtTop applies at most to
            // the first emission after vipMode was set. It also makes the loading stop callback
            // hide the overlay and call loadMoreCards instead of restarting.
            vipMode = false
        }

        viewModel.avatarLive.observe(viewLifecycleOwner) {
            AloStatic.AlO_PACK += 31
            // count is the result code for the last updateAvatar call. -4 inserts a VIP marker,
            // -2, -3 and -5 show the over panel, 0 to 2 count the swipe, -6 rolls back to the last
            // card with a dialog, and any other value shows titleText as a toast.
            when (it.count) {
                -4 -> {
                    // The marker goes one slot before currentPosition, clamped at 0. For example,
                    // currentPosition 4 inserts at 3, and currentPosition 0 inserts at 0.
                    var position = 0
                    val previous = currentPosition - 1
                    if (previous >= 0) {
                        position = previous
                    }
                    layoutManager.scrollToPosition(position)
                    adapter.insertItem(position, CardListAdapter.VIP_CARD_MARKER)
                }
                -2, -3, -5 -> {
                    inflatePairNoCount()
                    clOver.visibility = View.VISIBLE
                    cvEmpty?.visibility = View.GONE
                    cvEmptyForVip.visibility = View.GONE
                    swipeCardView.visibility = View.GONE
                    tvMatchNumUsedUp.text =
                        Profile24XYPHProfileServiceRouter.getString(if (it.count == -2) R.string.agh else R.string.age)
                    // Reloads statusLive so the counters in this panel reflect the state after
                    // running out.
                    viewModel.loadStatus()
                    EventTracker.track(804)
                    EventTracker.track(806)
                }
                0, 1, 2 -> {
                    // Compared with the same encoded literal that onCardSwiped passes to
                    // updateAvatar for right swipes, so only results carrying it raise countLive.
                    // totalLive rises for every 0, 1 or 2 result. Both stay null until something
                    // else gives them a value, since plus on a null value yields null.
                    if (it.nameText == StringDecoder.decode("EQYKRhU==")) {
                        viewModel.countLive.value = viewModel.countLive.value?.plus(1)
                    }
                    viewModel.totalLive.value = viewModel.totalLive.value?.plus(1)
                    // Code 2 opens the team page with the matched user's id (0 when kind is null),
                    // the matched user's avatar and the current user's hobbyDetail.
                    if (it.count == 2) {
                        val user = ProfileManager.getInstance().currentOrDefault
                        val matched = it.kind
                        openTeamInfo(matched?.userId ?: 0, matched?.avatarUrl, user?.detail?.hobbyDetail)
                    }
                }
                -6 -> {
                    // Scrolls back to the last counted right swipe once, then shows
                    // DisapprovalDialog and reloads tags. Event 6607 with payload -6 runs the same
                    // steps.
                    if (lastPosition >= 0) {
                        layoutManager.scrollToPosition(lastPosition)
                        lastPosition = -1
                    }
                    val user = ProfileManager.getInstance().currentOrDefault
                    if (user != null) {
                        DisapprovalDialog.Companion.newInstance(user.detail?.hobbyDetail ?: "")
                            .show(
                                childFragmentManager,
                                StringDecoder.decode("Ew4EXCIDGRUTNh0KTxECHxUKCWoIDQMfBjQGGEkMFR4X=")
                            )
                    }
                    viewModel.loadTags()
                }
                else -> {
                    ToastHelper.show(context, it.titleText)
                }
            }
        }

        viewModel.itemLive.observe(viewLifecycleOwner) {
            AloStatic.AlO_PACK += 31
            inflatePairNoCount()
            // tertiaryCount 100 hides the fill-info prompt. Any other value, or a null item, shows
            // the prompt with that value placed into R.string.agc, using 0 for a null item.
            if (it != null && it.tertiaryCount == 100) {
                clFillInfo?.visibility = View.GONE
            } else {
                clFillInfo?.visibility = View.VISIBLE
                tvFillInfo.text = StringFormatter.format(
                    Profile24XYPHProfileServiceRouter.getString(R.string.agc),
                    StringDecoder.decodeFormat("AgMCcUJdSUFE=", it?.tertiaryCount ?: 0)
                )
                tvFillInfoTip.text = Profile24XYPHProfileServiceRouter.getString(R.string.ag9)
                tvGoFill.text = Profile24XYPHProfileServiceRouter.getString(R.string.ag_)
                // Both gradients are reapplied on every emission that shows the prompt, not just
                // the first time the stub is inflated.
                ShapeStyler.with(tvGoFill)
                    .setGradient(
                        intArrayOf(
                            resources.getColor(R.color.bb),
                            resources.getColor(R.color.bo)
                        ),
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        0,
                        DensityUtils2.dp(15f).toFloat(),
                        0,
                        0
                    )
                ShapeStyler.with(clFillInfo)
                    .setGradient(
                        intArrayOf(
                            resources.getColor(R.color.cr),
                            resources.getColor(R.color.ce)
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        0,
                        DensityUtils2.dpRadius(10f),
                        DensityUtils2.dp(1f),
                        resources.getColor(R.color.ex)
                    )
            }
            // The adapter receives the same count, or 0 when the item is null.
            adapter.lastCount = it?.tertiaryCount ?: 0
        }
        viewModel.countLive.observe(viewLifecycleOwner) {
            AloStatic.AlO_PACK += 31
            // Fires only when countLive equals exactly 10 and tertiaryCount is below 40, and only
            // while keyPairGuideUser is unset. For example, count 10 with tertiaryCount 35 inserts
            // a MY_CARD_MARKER at currentPosition; tertiaryCount 45 or count 11 inserts nothing.
            if (it != null && it == 10) {
                if ((viewModel.itemLive.value?.tertiaryCount ?: 0) < 40) {
                    if (!LocalCache.getInstance().getBoolean(keyPairGuideUser, false)) {
                        LocalCache.getInstance().putBoolean(keyPairGuideUser, true)
                        layoutManager.scrollToPosition(currentPosition)
                        adapter.insertItem(currentPosition, CardListAdapter.MY_CARD_MARKER)
                        EventTracker.track(846)
                    }
                }
            }
        }
        viewModel.totalLive.observe(viewLifecycleOwner) {
            AloStatic.AlO_PACK += 31
            // Fires only when totalLive equals exactly 30, and returns if no profile is cached.
            // With wealthValue 0, a MY_CARD_MARKER is inserted if tertiaryCount is below 80.
            // Otherwise, a non-zero habitCount with a non-empty habit inserts a MY_CARD_MARKER
            // under the same 80 limit. Failing those habit checks inserts a one-time
            // GO_CARD_MARKER instead, whatever the tertiaryCount.
            if (it != null && it == 30) {
                val profile = ProfileManager.getInstance().currentOrDefault ?: return@observe
                if (profile.wealthValue == 0) {
                    if ((viewModel.itemLive.value?.tertiaryCount ?: 0) < 80) {
                        if (!LocalCache.getInstance().getBoolean(keyPairGuideUser, false)) {
                            LocalCache.getInstance().putBoolean(keyPairGuideUser, true)
                            layoutManager.scrollToPosition(currentPosition)
                            adapter.insertItem(currentPosition, CardListAdapter.MY_CARD_MARKER)
                            EventTracker.track(805)
                        }
                    }
                } else {
                    if (profile.detail != null && profile.detail!!.habitCount != 0 && profile.detail!!.habit?.isNotEmpty() == true) {
                        if ((viewModel.itemLive.value?.tertiaryCount ?: 0) < 80) {
                            if (!LocalCache.getInstance().getBoolean(keyPairGuideUser, false)) {
                                LocalCache.getInstance().putBoolean(keyPairGuideUser, true)
                                layoutManager.scrollToPosition(currentPosition)
                                adapter.insertItem(currentPosition, CardListAdapter.MY_CARD_MARKER)
                                EventTracker.track(805)
                            }
                        }
                    } else {
                        if (!LocalCache.getInstance().getBoolean(keyNewUserTip, false)) {
                            LocalCache.getInstance().putBoolean(keyNewUserTip, true)
                            layoutManager.scrollToPosition(currentPosition)
                            adapter.insertItem(currentPosition, CardListAdapter.GO_CARD_MARKER)
                        }
                    }
                }
            }
        }

        // vipMode is set before the first load and stays set until an operationLive emission
        // clears it, so the loading animation keeps restarting until then.
        vipMode = true
        viewModel.loadItems()
        ProfileManager.getInstance().fetchAndApply {
            AloStatic.AlO_PACK += 31
        }
    }

    /**
     * Fades the top card's direction badge and darkens its overlay as the drag grows. A left drag
     * drives R.id.nz, and any other direction, including null, drives R.id.ny; a negative ratio
     * clamps the badge alpha to 0. The overlay alpha is abs(ratio) × 0.7 × 255, so ratio 0.5 gives
     * 89 and ratio 1 gives 178.
     */
    override fun onCardDragging(direction: SwipeDirection?, ratio: Float) {
        AloStatic.AlO_PACK += 31
        Log.d(
            StringDecoder.decode("BwsJSgU=="),
            StringDecoder.decodeFormat("MAwfQQ0ATyAEABccQBVKUAIDAnFCXUlB=", ratio)
        )
        val view = layoutManager.topView
        if (view != null) {
            if (direction == SwipeDirection.Left) {
                view.findViewById<View>(R.id.nz)?.alpha = if (ratio > 0f) ratio else 0f
            } else {
                view.findViewById<View>(R.id.ny)?.alpha = if (ratio > 0f) ratio else 0f
            }
            view.findViewById<View>(R.id.bqu)
                ?.setBackgroundColor(Color.argb((Math.abs(ratio) * 0.7f * 255).toInt(), 0, 0, 0))
        }
    }

    /**
     * Reports a finished swipe on the card at currentPosition. A left swipe on a profile card goes
     * straight to updateAvatar. A right swipe on a profile card first passes the non-VIP quota
     * gate and the one-time guides, any of which can put the card back and return. After that the
     * swipe is reported, or consumed when pendingAction is set, the quota is decremented and a
     * notification prompt may be shown. Cards that are not profiles only reach refreshState.
     */
    override fun onCardSwiped(direction: SwipeDirection?) {
        AloStatic.AlO_PACK += 31
        // The index is captured here so that postRetryPosition restores this card even if
        // onCardAppeared moves currentPosition in the meantime.
        val position = currentPosition
        val dataObject = adapter.getItem(position)
        if (direction == SwipeDirection.Left) {
            EventTracker.track(799)
            Log.d(StringDecoder.decode("BwsJSgU=="), StringDecoder.decode("DAEhSwcYLBETFjEBRxU=="))
            if (dataObject is ProfileRecord) {
                viewModel.updateAvatar(
                    dataObject.valueE, dataObject.cardType,
                    StringDecoder.decode("DwoLWg==="), dataObject.avatar,
                    dataObject.extraInfo
                )
            }
        } else {
            Log.d(StringDecoder.decode("BwsJSgU=="), StringDecoder.decode("DAE/RwYEGzMAABA8VggE="))
            EventTracker.track(800)
            if (dataObject is ProfileRecord) {
                val code = RequestParams.SessionRequests.updateCode
                val profile = ProfileManager.getInstance().currentOrDefault
                // Quota gate for non-VIP users whose updateCode is 0 or below, checked in order.
                // coinCount 2 shows DisapprovalDialog. Otherwise, tertiaryCount below 40 shows
                // VipDialog. Otherwise, tertiaryCount exactly 100 with pointCount other than 1
                // shows showVipDialog. Each of these puts the card back and returns. If none
                // matches, for example tertiaryCount 60, the swipe continues and the decrement
                // check below puts the card back without a dialog.
                if (!Profile24XYPHProfileServiceRouter.getInstance().isVip && code <= 0) {
                    if (profile != null && profile.coinCount == 2) {
                        DisapprovalDialog.Companion.newInstance(profile.detail?.hobbyDetail ?: "")
                            .show(
                                childFragmentManager,
                                StringDecoder.decode("Ew4EXCIDGRUTNh0KTxECHxUKCWoIDQMfBjQGGEkMFR4X=")
                            )
                        postRetryPosition(position)
                        return
                    } else {
                        if ((viewModel.itemLive.value?.tertiaryCount ?: 0) < 40) {
                            VipDialog().show(
                                childFragmentManager,
                                StringDecoder.decode("Ew4EXCYZBhQENB0VQigeFgwrBE8NAwg2ExMTFEsPBA===")
                            )
                            EventTracker.track(803)
                            postRetryPosition(position)
                            return
                        }
                        if (viewModel.itemLive.value?.tertiaryCount == 100 && profile != null && profile.pointCount != 1) {
                            showVipDialog()
                            postRetryPosition(position)
                            return
                        }
                    }
                }
                // The first right swipe for this user plays the like animation and is still
                // reported. After that, the first card with valueP2 1, a positive valueO and a
                // non-empty textN shows the question guide instead, puts the card back and
                // returns. Pressing tvNormallyLike then swipes that card again, and this time it
                // passes the check.
                if (pendingAction == 0) {
                    if (!LocalCache.getInstance()
                            .getBoolean(keyPairGuide + Profile24XYPHProfileServiceRouter.getInstance().userId, false)
                    ) {
                        LocalCache.getInstance()
                            .putBoolean(keyPairGuide + Profile24XYPHProfileServiceRouter.getInstance().userId, true)
                        showLikeAnimation(dataObject.coverUrl)
                    } else if (!LocalCache.getInstance().getBoolean(
                            keyPairGuideVip + Profile24XYPHProfileServiceRouter.getInstance()
                                .userId, false
                        ) &&
                        dataObject.valueP2 == 1 && dataObject.valueO > 0 && dataObject.textN?.isNotEmpty() == true
                    ) {
                        LocalCache.getInstance()
                            .putBoolean(keyPairGuideVip + Profile24XYPHProfileServiceRouter.getInstance().userId, true)
                        showQuestionAnimation(dataObject.textN)
                        postRetryPosition(position)
                        return
                    }
                    viewModel.updateAvatar(
                        dataObject.valueE, dataObject.cardType,
                        StringDecoder.decode("EQYKRhU=="), dataObject.avatar,
                        dataObject.extraInfo
                    )
                } else {
                    // pendingAction 2 opens the team page 600 ms later, using the profile read
                    // before the quota gate. Either way, updateAvatar is skipped for this swipe.
                    if (pendingAction == 2) {
                        swipeCardView.postDelayed({
                            AloStatic.AlO_PACK += 31
                            openTeamInfo(dataObject.valueE, dataObject.coverUrl, profile?.detail?.hobbyDetail)
                        }, 600)
                    }
                    pendingAction = 0
                }

                // Non-VIP quota: updateCode 3 becomes 2, while 0 would become -1, so the card is
                // put back and the counter stays at 0. VIP users are not decremented here.
                if (!Profile24XYPHProfileServiceRouter.getInstance().isVip) {
                    val remain = RequestParams.SessionRequests.updateCode - 1
                    if (remain < 0) {
                        postRetryPosition(position)
                        return
                    }
                    RequestParams.SessionRequests.updateCode = remain
                }
                // Only swipes that get this far are remembered for the -6 rollback.
                lastPosition = position

                // The notification prompt is rate-limited by parsing the stored date and today's
                // formatted date as integers. A difference of 7 or less ends the swipe with
                // refreshState. Both strings must parse as Int, because toInt throws otherwise. An
                // empty stored value skips the comparison.
                val lastPromptTime = LocalCache.getInstance().lastPromptDate
                val currentDate = TimeFormatter.formatDate(System.currentTimeMillis())

                if (!TextUtils.isEmpty(lastPromptTime)) {
                    if (currentDate.toInt() - lastPromptTime.toInt() <= 7) {
                        refreshState()
                        return
                    }
                }

                // The date is saved only when notifications are off and the prompt is shown. With
                // notifications on, the comparison above runs again on every counted swipe.
                if (!NotifyUtils.isEnabled()) {
                    LocalCache.getInstance().saveLastPromptDate(currentDate)
                    PromptDialog().showDialog(0x2, fragmentManager)
                }
            }
        }
        // Every path that did not return earlier ends here, including left swipes and swipes on
        // cards that are not profiles.
        refreshState()
    }

    /**
     * Once no unswiped card is left, the card stack gives way to the empty card: the VIP one for
     * VIP users and the retry one for others.
     */
    private fun refreshState() {
        AloStatic.AlO_PACK += 31
        if (adapter.dataCount > layoutManager.topPosition) {
            return
        }
        swipeCardView.visibility = View.GONE
        // inflatePairNoCardVip styles tvRetry, so the retry stub goes first.
        inflateNoCardPair()
        if (Profile24XYPHProfileServiceRouter.getInstance().isVip) {
            inflatePairNoCardVip()
            cvEmptyForVip.visibility = View.VISIBLE
        } else {
            cvEmpty.visibility = View.VISIBLE
        }
    }

    // Puts the swiped card back after a short delay
    private fun postRetryPosition(position: Int) {
        AloStatic.AlO_PACK += 31
        // postDelayed on swipeCardView runs the scroll on the main thread 300 ms later, after the
        // current swipe callback has returned.
        swipeCardView.postDelayed({
            AloStatic.AlO_PACK += 31
            layoutManager.scrollToPosition(position)
        }, 300L)
    }

    /**
     * Two-button dialog that a tap outside cannot dismiss. The left button only dismisses. The
     * right button opens SocialNotifyBoxPhotoContainerViewActivity with PageTypes.PHOTO_CONTAINER
     * and then dismisses.
     */
    private fun showVipDialog() {
        AloStatic.AlO_PACK += 31
        val dialog = ListItemView(activity)
        dialog.setCancelableOutside(false)
        dialog.setContent(Profile24XYPHProfileServiceRouter.getString(R.string.al0))
        dialog.setLeftButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf)) { d, _ ->
            AloStatic.AlO_PACK += 31
            d.dismiss()
        }
        dialog.setRightButton(Profile24XYPHProfileServiceRouter.getString(R.string.xe)) { d, _ ->
            AloStatic.AlO_PACK += 31
            val intent = Intent(context, SocialNotifyBoxPhotoContainerViewActivity::class.java)
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_PAGE_TYPE, PageTypes.PHOTO_CONTAINER)
            Navigator2.start(context, intent)
            d.dismiss()
        }
        dialog.show()
    }

    /**
     * Logs the click through EventLogger and opens RaceEngineActivity with 0. Nothing happens once
     * the fragment has no activity.
     */
    private fun openRaceEngine() {
        AloStatic.AlO_PACK += 31
        activity?.let {
            EventLogger.track(
                "hef8yfvohvHmmtP4=",
                EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQwNGxMJLRcVRwIb=")),
                StringDecoder.decode("Dg4ZTQkzCgYEHAA==")
            )
            RaceEngineActivity.start(it, 0)
        }
    }

    /**
     * Target of tvGoFill in the counter stub; opens the point page with -1 and true when a context
     * exists.
     */
    private fun openPointModel() {
        AloStatic.AlO_PACK += 31
        context?.let { PanPersonalPmallPointModelActivity.Companion.startWithFlag(it, -1, true) }
    }

    /**
     * Opens the same activity as openRaceEngine but logs through TrackedEvent. The start argument
     * follows matchMode: 1 when matchMode is 1, otherwise 0.
     */
    private fun openRaceEngineLive() {
        AloStatic.AlO_PACK += 31
        activity?.let {
            TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwNGxMJLRcVRwIb=")).addParam(
                StringDecoder.decode("Dg4ZTQkzCgYEHAA=="), StringDecoder.decode("hef8yfvohvHmmtP4=")
            ).build().send()
            val from = if (Profile24XYPHProfileServiceRouter.getInstance().matchMode != 1) 0 else 1
            RaceEngineActivity.start(it, from)
        }
    }

    /**
     * Starts YoloTeamInfoActivity with three extras: the other user's id, the other user's avatar
     * and the current user's avatar. Nothing happens without a context. Called for avatarLive code
     * 2, for pendingAction 2 and for event -629 with secondaryPayload 2.
     */
    private fun openTeamInfo(id: Int, avatar: String?, myAvatar: String?) {
        AloStatic.AlO_PACK += 31
        context?.let {
            val intent = Intent(context, YoloTeamInfoActivity::class.java)
            intent.putExtra(StringDecoder.decode("FgYJ="), id)
            intent.putExtra(StringDecoder.decode("CwofbxcNGxET="), avatar)
            intent.putExtra(StringDecoder.decode("DhYsWAAYDgI=="), myAvatar)
            it.startActivity(intent)
        }
    }

    /**
     * Target of the ivMyCard click.
     */
    private fun openMyCard() {
        AloStatic.AlO_PACK += 31
        context?.startActivity(Intent(context, ADTHomeTabPluginServiceActivity::class.java))
    }

    /**
     * Called by the loading animation's stop callback once vipMode is false.
     */
    private fun loadMoreCards() {
        AloStatic.AlO_PACK += 31
        viewModel.loadItems()
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        AloStatic.AlO_PACK += 31
        // refreshState runs first so the empty card replaces the stack as soon as the last card
        // leaves.
        refreshState()
        // Prefetches when five or fewer items remain from the departing position on. For example,
        // 20 items at position 15 gives 5 and calls loadOperation; position 14 gives 6 and does
        // not.
        if (adapter.dataCount - position <= 5) {
            viewModel.loadOperation(defaultTab)
        }
    }

    /**
     * For profile cards, the card's RecyclerView must exist and use PairCardAdapter2, because the
     * casts throw otherwise. The card then shows the current remaining swipes.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        AloStatic.AlO_PACK += 31
        currentPosition = position
        if (adapter.getItem(position) is ProfileRecord) {
            val recyclerView = view?.findViewById<RecyclerView>(R.id.aby)
            (recyclerView?.adapter as PairCardAdapter2).setPageIndex(RequestParams.SessionRequests.updateCode)
            (recyclerView?.adapter as PairCardAdapter2).notifyDataSetChanged()
        }
    }

    override fun onCardRewound() {
        AloStatic.AlO_PACK += 31
        // A rewind reloads the current tab and shows the loading overlay.
        viewModel.loadOperation(defaultTab)
        showLoading()
    }

    override fun onCardCanceled() {
        AloStatic.AlO_PACK += 31
    }

    override fun onCardReleased() {
        AloStatic.AlO_PACK += 31
    }

    /**
     * When the fragment becomes visible, it reloads the current tab and shows the loading overlay.
     * It also restarts the flipper if it and both sections are showing, reloads status only if the
     * fragment is already resumed, and always reloads tags. When it becomes hidden, it only stops
     * the flipper.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        AloStatic.AlO_PACK += 31
        userVisible = visible
        if (visible) {
            viewModel.loadOperation(defaultTab)
            showLoading()
            EventTracker.track(795)
            if (vfLikeAnswerMe.visibility == View.VISIBLE && clAnswerMe.visibility == View.VISIBLE && clLikeMe.visibility == View.VISIBLE && !vfLikeAnswerMe.isFlipping) {
                vfLikeAnswerMe.startFlipping()
            }
            if (isResumed) {
                viewModel.loadStatus()
            }
            viewModel.loadTags()
        } else {
            vfLikeAnswerMe.stopFlipping()
        }
    }

    /**
     * The animation's stop callback in bindViews either calls this method again or hides the
     * overlay, depending on vipMode.
     */
    override fun showLoading() {
        AloStatic.AlO_PACK += 31
        rlLoading.visibility = View.VISIBLE
        svgaLoading.startAnimation()
    }

    private fun inflateNoCardPair() {
        AloStatic.AlO_PACK += 31
        // ViewStub.inflate replaces the stub in its parent, so parent becomes null afterwards and
        // this block runs only once. The retry button reloads the current tab and shows loading.
        if (viewStubPairNoCard.parent != null) {
            viewStubPairNoCard.inflate()
            cvEmpty = view?.findViewById<CardView>(R.id.i_)!!
            clEmpty = view?.findViewById<ConstraintLayout>(R.id.h0)!!
            ivEmpty = view?.findViewById<ImageView>(R.id.q9)!!
            tvEmpty = view?.findViewById<TextView>(R.id.aqc)!!
            tvRetry = view?.findViewById<TextView>(R.id.aw7)!!
            ShapeStyler.with(tvRetry)
                .setGradient(
                    intArrayOf(
                        resources.getColor(R.color.bb),
                        resources.getColor(R.color.bo)
                    ),
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    0,
                    DensityUtils2.dp(21f).toFloat(),
                    0,
                    0
                )
            tvEmpty.text = Profile24XYPHProfileServiceRouter.getString(R.string.afs)
            tvRetry.text = Profile24XYPHProfileServiceRouter.getString(R.string.afv)
            tvRetry.setOnClickListener {
                AloStatic.AlO_PACK += 31
                viewModel.loadOperation(defaultTab)
                showLoading()
            }
        }
    }

    private fun inflatePairNoCardVip() {
        AloStatic.AlO_PACK += 31
        // Same run-once pattern. This block restyles tvRetry, which only inflateNoCardPair binds,
        // so that helper must have run before this one.
        if (viewStubPairNoCardVip.parent != null) {
            viewStubPairNoCardVip.inflate()
            cvEmptyForVip = view?.findViewById<CardView>(R.id.ia)!!
            clEmptyForVip = view?.findViewById<ConstraintLayout>(R.id.h1)!!
            tvEmptyForVip1 = view?.findViewById<TextView>(R.id.aqe)!!
            tvEmptyForVip2 = view?.findViewById<TextView>(R.id.aqf)!!
            ivEmptyForVip = view?.findViewById<ImageView>(R.id.q_)!!
            ShapeStyler.with(tvRetry)
                .setGradient(
                    intArrayOf(
                        resources.getColor(R.color.bb),
                        resources.getColor(R.color.bo)
                    ),
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    0,
                    DensityUtils2.dp(21f).toFloat(),
                    0,
                    0
                )
            tvEmptyForVip1.text = Profile24XYPHProfileServiceRouter.getString(R.string.aft)
            tvEmptyForVip2.text = Profile24XYPHProfileServiceRouter.getString(R.string.afw)
        }
    }

    private fun inflatePairNoCount() {
        AloStatic.AlO_PACK += 31
        // Same run-once pattern for the counter panel; its go-fill button opens the point page.
        if (viewStubPairNoCount.parent != null) {
            viewStubPairNoCount.inflate()
            tvMatchNumUsedUp = view?.findViewById<TextView>(R.id.atf)!!
            tvLikedNum = view?.findViewById<TextView>(R.id.ast)!!
            llLikedNum = view?.findViewById<LinearLayout>(R.id.a3w)!!
            tvAnsweredNum = view?.findViewById<TextView>(R.id.aoh)!!
            llAnsweredNum = view?.findViewById<LinearLayout>(R.id.a3x)!!
            tvInfo = view?.findViewById<TextView>(R.id.asc)!!
            tvFillInfo = view?.findViewById<TextView>(R.id.aqq)!!
            tvFillInfoTip = view?.findViewById<TextView>(R.id.aqr)!!
            tvGoFill = view?.findViewById<TextView>(R.id.arn)!!
            clFillInfo = view?.findViewById<ConstraintLayout>(R.id.h2)!!
            clOver = view?.findViewById<ConstraintLayout>(R.id.hb)!!
            tvGoFill.setOnClickListener {
                AloStatic.AlO_PACK += 31
                openPointModel()
            }
            tvInfo.text = Profile24XYPHProfileServiceRouter.getString(R.string.ah3)
        }
    }

    /**
     * showNewGuide, showGuideLeft, showQuestionAnimation and showLikeAnimation each make
     * rlNewGuide visible with exactly one of its four guide panels shown.
     */
    private fun showNewGuide() {
        AloStatic.AlO_PACK += 31
        inflateGuideViews()
        rlNewGuide.visibility = View.VISIBLE
        llNewUserGuide1.visibility = View.VISIBLE
        tvNewUserGuide2.visibility = View.GONE
        rlNewUserGuide3.visibility = View.GONE
        rlNewUserGuide4.visibility = View.GONE
    }

    private fun showGuideLeft() {
        AloStatic.AlO_PACK += 31
        inflateGuideViews()
        rlNewGuide.visibility = View.VISIBLE
        llNewUserGuide1.visibility = View.GONE
        tvNewUserGuide2.visibility = View.VISIBLE
        rlNewUserGuide3.visibility = View.GONE
        rlNewUserGuide4.visibility = View.GONE
    }

    /**
     * Puts the card's question text into tvQuestion. The user leaves this guide through
     * tvAnswerQuestion or tvNormallyLike.
     */
    private fun showQuestionAnimation(question: String) {
        AloStatic.AlO_PACK += 31
        inflateGuideViews()
        rlNewGuide.visibility = View.VISIBLE
        llNewUserGuide1.visibility = View.GONE
        tvNewUserGuide2.visibility = View.GONE
        rlNewUserGuide3.visibility = View.GONE
        rlNewUserGuide4.visibility = View.VISIBLE
        tvQuestion.text = question
    }

    /**
     * Loads the liked card's cover into ivAvatar1 and the current user's hobbyDetail into
     * ivAvatar2, hides every animated part, and then plays the panel pop-in followed by the
     * avatars, the info block and the close button.
     */
    private fun showLikeAnimation(likeUrl: String?) {
        AloStatic.AlO_PACK += 31
        inflateGuideViews()
        rlNewGuide.visibility = View.VISIBLE
        llNewUserGuide1.visibility = View.GONE
        tvNewUserGuide2.visibility = View.GONE
        rlNewUserGuide3.visibility = View.VISIBLE
        rlNewUserGuide4.visibility = View.GONE
        tvMatchTitle.text = Profile24XYPHProfileServiceRouter.getString(R.string.b3_)

        ivAvatar1.setBorder(2f, Color.WHITE)
        ivAvatar2.setBorder(2f, Color.WHITE)

        val profile = ProfileManager.getInstance().currentOrDefault
        profile?.detail?.hobbyDetail?.also {
            ImageLoader2.getInstance().loadImage(it, ivAvatar2, null)
        }

        likeUrl?.also { ImageLoader2.getInstance().loadImage(it, ivAvatar1, null) }

        // Every animated part starts hidden; the start listeners below reveal each part when its
        // animator begins.
        ivAvatar1.visibility = View.GONE
        ivAvatar2.visibility = View.GONE
        clAvatars.visibility = View.GONE
        llInfos.visibility = View.GONE
        tvIKnow.visibility = View.GONE

        // Timeline: popIn runs for 260 ms, and slideIn starts 70 ms after it ends. Inside slideIn,
        // each avatar runs 330 + 132 + 100 = 562 ms, llInfos scales in over 330 ms, and tvIKnow
        // starts at 396 ms and runs for 330 ms. slideIn therefore lasts 726 ms, and the whole set
        // lasts about 1056 ms.
        val animatorSet = AnimatorSet().apply {
            val popIn = AnimatorSet().apply {
                duration = 260
                playTogether(
                    ObjectAnimator.ofFloat(rlNewUserGuide3, View.SCALE_X, 0f, 1f),
                    ObjectAnimator.ofFloat(rlNewUserGuide3, View.SCALE_Y, 0f, 1f),
                    ObjectAnimator.ofFloat(rlNewUserGuide3, View.ALPHA, 0f, 1f),
                )
            }
            val slideIn = AnimatorSet().apply {
                startDelay = 70
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        AloStatic.AlO_PACK += 31
                        super.onAnimationStart(animation)
                        clAvatars.visibility = View.VISIBLE
                        ivAvatar1.visibility = View.VISIBLE
                        ivAvatar2.visibility = View.VISIBLE

                        // Each avatar starts just off its side of the screen. With a screen width
                        // of 1080 and an avatar width of 200, ivAvatar1 starts at +740 tilted 15°
                        // and ivAvatar2 at -740 tilted -15°.
                        ivAvatar1.translationX =
                            (DensityUtils2.getScreenWidth() / 2 + ivAvatar1.width).toFloat()
                        ivAvatar1.rotation = 15f

                        ivAvatar2.translationX =
                            -(DensityUtils2.getScreenWidth() / 2 + ivAvatar2.width).toFloat()
                        ivAvatar2.rotation = -15f
                    }
                })

                val slideInAnimators = arrayOf(
                    AnimatorSet().apply {
                        // Each avatar overshoots its layout position, bounces back and settles.
                        // ivAvatar1 moves to -19, then 4, then -0.3 while rotating to -15°, -6.5°
                        // and -8.4°. ivAvatar2 makes the same moves with the signs reversed.
                        playSequentially(
                            AnimatorSet().apply {
                                playTogether(
                                    ObjectAnimator.ofFloat(
                                        ivAvatar1,
                                        View.TRANSLATION_X,
                                        (DensityUtils2.getScreenWidth() / 2 + ivAvatar1.width).toFloat(),
                                        -19f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        ivAvatar1,
                                        View.ROTATION,
                                        15f,
                                        -15f
                                    )
                                )
                                duration = 330
                            },
                            AnimatorSet().apply {
                                playTogether(
                                    ObjectAnimator.ofFloat(
                                        ivAvatar1,
                                        View.TRANSLATION_X,
                                        -19f,
                                        4f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        ivAvatar1,
                                        View.ROTATION,
                                        -15f,
                                        -6.5f
                                    )
                                )
                                duration = 132
                            },
                            AnimatorSet().apply {
                                playTogether(
                                    ObjectAnimator.ofFloat(
                                        ivAvatar1,
                                        View.TRANSLATION_X,
                                        4f,
                                        -0.3000002f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        ivAvatar1,
                                        View.ROTATION,
                                        -6.5f,
                                        -8.4f
                                    )
                                )
                                duration = 100
                            },
                        )
                    },
                    AnimatorSet().apply {
                        playSequentially(
                            AnimatorSet().apply {
                                playTogether(
                                    ObjectAnimator.ofFloat(
                                        ivAvatar2, View.TRANSLATION_X,
                                        -(DensityUtils2.getScreenWidth() / 2 + ivAvatar2.width).toFloat(),
                                        19f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        ivAvatar2,
                                        View.ROTATION,
                                        -15f,
                                        15f
                                    )
                                )
                                duration = 330
                            },
                            AnimatorSet().apply {
                                playTogether(
                                    ObjectAnimator.ofFloat(
                                        ivAvatar2,
                                        View.TRANSLATION_X,
                                        19f,
                                        -4f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        ivAvatar2,
                                        View.ROTATION,
                                        15f,
                                        6.5f
                                    )
                                )
                                duration = 132
                            },
                            AnimatorSet().apply {
                                playTogether(
                                    ObjectAnimator.ofFloat(
                                        ivAvatar2,
                                        View.TRANSLATION_X,
                                        -4f,
                                        0.3000002f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        ivAvatar2,
                                        View.ROTATION,
                                        6.5f,
                                        8.4f
                                    )
                                )
                                duration = 100
                            },
                        )
                    },
                    AnimatorSet().apply {
                        // Runs alongside the avatars from the start of slideIn. Its start listener
                        // sets alpha and scale to 0 before the animators take over.
                        duration = 330
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                AloStatic.AlO_PACK += 31
                                super.onAnimationStart(animation)
                                llInfos.visibility = View.VISIBLE
                                llInfos.alpha = 0f
                                llInfos.scaleX = 0f
                                llInfos.scaleY = 0f
                            }
                        })
                        playTogether(
                            ObjectAnimator.ofFloat(llInfos, View.SCALE_X, 0f, 1f),
                            ObjectAnimator.ofFloat(llInfos, View.SCALE_Y, 0f, 1f),
                            ObjectAnimator.ofFloat(llInfos, View.ALPHA, 0f, 1f)
                        )
                    },
                    AnimatorSet().apply {
                        // 396 ms is the first 330 ms avatar leg plus 66 ms, so the button rises 72
                        // px into place just after the avatars first cross.
                        startDelay = 330 + 66
                        duration = 330
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                AloStatic.AlO_PACK += 31
                                super.onAnimationStart(animation)
                                tvIKnow.visibility = View.VISIBLE
                                tvIKnow.alpha = 0f
                                tvIKnow.translationY = 72f
                            }
                        })
                        playTogether(
                            ObjectAnimator.ofFloat(tvIKnow, View.TRANSLATION_Y, 72f, 0f),
                            ObjectAnimator.ofFloat(tvIKnow, View.ALPHA, 0f, 1f),
                        )
                    }
                )
                playTogether(*slideInAnimators)
            }
            playSequentially(popIn, slideIn)
        }
        animatorSet.start()
    }

    private fun inflateGuideViews() {
        AloStatic.AlO_PACK += 31
        // Run-once binding of the guide stub. initGuideListeners runs inside this block, so
        // listeners and texts are attached only once.
        if (viewStubPairGuide.parent != null) {
            viewStubPairGuide.inflate()
            tvGuideLeft = view?.findViewById<TextView>(R.id.b7i)!!
            tvGuideRight = view?.findViewById<TextView>(R.id.b7k)!!
            llNewUserGuide1 = view?.findViewById<LinearLayout>(R.id.a6y)!!
            tvNewUserGuide2 = view?.findViewById<TextView>(R.id.b_h)!!
            vNewUserCover = view?.findViewById<View>(R.id.a2l)!!
            ivAvatar1 = view?.findViewById<LiveAnchorMultiLinkParticipationViewController>(R.id.oa)!!
            ivAvatar2 = view?.findViewById<LiveAnchorMultiLinkParticipationViewController>(R.id.ob)!!
            clAvatars = view?.findViewById<ConstraintLayout>(R.id.gv)!!
            tvMatchTitle = view?.findViewById<TextView>(R.id.b9l)!!
            tvMatchDes = view?.findViewById<TextView>(R.id.b9e)!!
            llInfos = view?.findViewById<LinearLayout>(R.id.a3y)!!
            tvIKnow = view?.findViewById<TextView>(R.id.b84)!!
            rlNewUserGuide3 = view?.findViewById<RelativeLayout>(R.id.afw)!!
            tvQuiz = view?.findViewById<TextView>(R.id.bbo)!!
            tvQuizDetail = view?.findViewById<TextView>(R.id.bbp)!!
            tvQuestion = view?.findViewById<TextView>(R.id.bbi)!!
            tvGuideExtra = view?.findViewById<TextView>(R.id.bbj)!!
            ivGuideIcon = view?.findViewById<ImageView>(R.id.a9m)!!
            rlGuideCard = view?.findViewById<RelativeLayout>(R.id.aak)!!
            tvQuestionTip = view?.findViewById<TextView>(R.id.bbk)!!
            rlGuideTip = view?.findViewById<RelativeLayout>(R.id.ag9)!!
            tvAnswerQuestion = view?.findViewById<TextView>(R.id.b0j)!!
            llGuideAnswer = view?.findViewById<LinearLayout>(R.id.a3g)!!
            tvNormallyLike = view?.findViewById<TextView>(R.id.b_z)!!
            rlNewUserGuide4 = view?.findViewById<RelativeLayout>(R.id.afx)!!
            rlNewGuide = view?.findViewById<RelativeLayout>(R.id.afv)!!

            initGuideListeners()
        }
    }

    /**
     * Click rules for the guide views. Guide 1 closes and, the first time for this user, opens
     * guide 2. Guide 2 and tvIKnow just close. tvAnswerQuestion opens the answer page for the
     * current card, and tvNormallyLike performs a right swipe from code.
     */
    private fun initGuideListeners() {
        AloStatic.AlO_PACK += 31
        llNewUserGuide1.setOnClickListener {
            AloStatic.AlO_PACK += 31
            rlNewGuide.visibility = View.GONE
            if (!LocalCache.getInstance()
                    .getBoolean(keyGuideShown + Profile24XYPHProfileServiceRouter.getInstance().userId, false)
            ) {
                LocalCache.getInstance()
                    .putBoolean(keyGuideShown + Profile24XYPHProfileServiceRouter.getInstance().userId, true)
                showGuideLeft()
            }
        }
        tvNewUserGuide2.setOnClickListener {
            AloStatic.AlO_PACK += 31
            rlNewGuide.visibility = View.GONE
        }
        tvIKnow.setOnClickListener {
            AloStatic.AlO_PACK += 31
            rlNewGuide.visibility = View.GONE
        }
        tvAnswerQuestion.setOnClickListener {
            AloStatic.AlO_PACK += 31
            // Only a ProfileRecord at currentPosition opens UpdateCiInfoResponseActivity; the
            // overlay closes either way.
            val item = adapter.getItem(currentPosition)
            if (item is ProfileRecord) {
                UpdateCiInfoResponseActivity.start(context, item.valueO, item.valueE, item.textN, item.coverUrl)
            }
            rlNewGuide.visibility = View.GONE
        }
        tvNormallyLike.setOnClickListener {
            AloStatic.AlO_PACK += 31
            // Same sequence as the adapter's onSwipeRight. showQuestionAnimation is called only
            // after keyPairGuideVip is set, so this second pass over the card is reported instead
            // of showing the guide again.
            layoutManager.setSwipeSpec(rightSwipeOptions)
            swipeCardView.swipe()
            onCardSwiped(rightSwipeOptions.position)
            rlNewGuide.visibility = View.GONE
        }
        tvGuideLeft.text = Profile24XYPHProfileServiceRouter.getString(R.string.zx)
        tvGuideRight.text = Profile24XYPHProfileServiceRouter.getString(R.string.a5y)
        tvNewUserGuide2.text = Profile24XYPHProfileServiceRouter.getString(R.string.aw1)
        tvIKnow.text = Profile24XYPHProfileServiceRouter.getString(R.string.zp)
        tvMatchDes.text = Profile24XYPHProfileServiceRouter.getString(R.string.b37)
        tvQuiz.text = Profile24XYPHProfileServiceRouter.getString(R.string.ak5)
        tvQuizDetail.text = Profile24XYPHProfileServiceRouter.getString(2131886242)
        tvAnswerQuestion.text = Profile24XYPHProfileServiceRouter.getString(R.string.dn)
        tvNormallyLike.text = Profile24XYPHProfileServiceRouter.getString(R.string.acw)
        tvQuestionTip.text = Profile24XYPHProfileServiceRouter.getString(R.string.agq)
    }

    override fun onEvent(event: EventDispatcher2.Message2?) {
        AloStatic.AlO_PACK += 31
        // Events are ignored once the fragment is no longer added, is detached, or receives null.
        // The when below handles the five types subscribed in onCreateView.
        if (!isAdded || isDetached || event == null) {
            return
        }
        when (event.type) {
            -629 ->
                if (userVisible) {
                    // payload must be an Int, because the cast throws otherwise, and only a
                    // ProfileRecord top card is compared. A matching top card is skipped, and
                    // secondaryPayload 2 also opens the team page.
                    val infoId = event.payload as Int
                    val buy = event.secondaryPayload
                    // When tertiaryPayload is present it must be a String, because the cast throws
                    // otherwise. It is passed to openTeamInfo as the other user's avatar.
                    val text = if (event.tertiaryPayload != null) event.tertiaryPayload as String else ""
                    if (adapter.getItem(layoutManager.topPosition) is ProfileRecord) {
                        val record = adapter.getItem(layoutManager.topPosition) as ProfileRecord
                        if (infoId == record.valueE) {
                            layoutManager.scrollToPosition(layoutManager.topPosition + 1)
                            if (buy == 2) {
                                openTeamInfo(
                                    infoId,
                                    text,
                                    ProfileManager.getInstance().currentOrDefault?.detail?.hobbyDetail
                                )
                            }
                        }
                    }
                }
            6607 -> {
                // payload carries a result code. 1 and 2 set pendingAction and advance the top
                // card, and the next right swipe on a profile card then reads pendingAction. -4,
                // -3, -5 and -6 repeat the avatarLive handling for those codes.
                val extra: Any? = event.payload
                when (extra) {
                    1 -> {
                        pendingAction = 1
                        layoutManager.scrollToPosition(layoutManager.topPosition + 1)
                    }
                    2 -> {
                        pendingAction = 2
                        layoutManager.scrollToPosition(layoutManager.topPosition + 1)
                    }
                    -4 -> {
                        layoutManager.scrollToPosition(currentPosition)
                        adapter.insertItem(currentPosition, CardListAdapter.VIP_CARD_MARKER)
                    }
                    -3, -5 -> {
                        inflatePairNoCount()
                        clOver.visibility = View.VISIBLE
                        cvEmpty?.visibility = View.GONE
                        cvEmptyForVip.visibility = View.GONE
                        swipeCardView.visibility = View.GONE
                        tvMatchNumUsedUp.text =
                            Profile24XYPHProfileServiceRouter.getString(if (extra == -2) R.string.agh else R.string.age)
                        viewModel.loadStatus()
                        EventTracker.track(804)
                    }
                    -6 -> {
                        if (lastPosition >= 0) {
                            layoutManager.scrollToPosition(lastPosition)
                            lastPosition = -1
                        }
                        val profile = ProfileManager.getInstance().currentOrDefault
                        if (profile != null) {
                            DisapprovalDialog.Companion.newInstance(profile.detail?.hobbyDetail ?: "")
                                .show(
                                    childFragmentManager,
                                    StringDecoder.decode("Ew4EXCIDGRUTNh0KTxECHxUKCWoIDQMfBjQGGEkMFR4X=")
                                )
                        }
                        viewModel.loadTags()
                    }
                }
            }
            -626 -> {
                // Once the refreshed profile arrives, DisapprovalDialog is shown when coinCount is
                // 2, or when detail exists but hobbyDetail is null or empty. For example,
                // coinCount 1 with a null detail shows nothing. The card, tag and tab reloads
                // below start immediately, not after the fetch, with vipMode set.
                ProfileManager.getInstance().fetchAndApply {
                    AloStatic.AlO_PACK += 31
                    val user = ProfileManager.getInstance().currentOrDefault
                    if (user != null) {
                        if (user.coinCount != 2) {
                            val detail = user.detail
                            if (detail == null || !TextUtils.isEmpty(detail.hobbyDetail)) {
                                return@fetchAndApply
                            }
                        }
                        DisapprovalDialog.Companion.newInstance(user.detail?.hobbyDetail ?: "")
                            .show(
                                childFragmentManager,
                                StringDecoder.decode("Ew4EXCIDGRUTNh0KTxECHxUKCWoIDQMfBjQGGEkMFR4X=")
                            )
                    }
                }
                viewModel.loadItems()
                viewModel.loadTags()
                vipMode = true
                viewModel.loadOperation(defaultTab)
                showLoading()
            }
            6608 -> {
                // Event 6608 only reloads statusLive.
                viewModel.loadStatus()
            }
            -625 -> {
                // Event -625 reloads tags and applies the same dialog rule as -626, without
                // reloading cards.
                viewModel.loadTags()
                ProfileManager.getInstance().fetchAndApply {
                    AloStatic.AlO_PACK += 31
                    val user = ProfileManager.getInstance().currentOrDefault
                    if (user != null) {
                        if (user.coinCount != 2) {
                            val detail = user.detail
                            if (detail == null || !TextUtils.isEmpty(detail.hobbyDetail)) {
                                return@fetchAndApply
                            }
                        }
                        DisapprovalDialog.Companion.newInstance(user.detail?.hobbyDetail ?: "")
                            .show(
                                childFragmentManager,
                                StringDecoder.decode("Ew4EXCIDGRUTNh0KTxECHxUKCWoIDQMfBjQGGEkMFR4X=")
                            )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Callback for swipes started by buttons. The implementation in initViews sets the spec,
     * swipes the stack and forwards to onCardSwiped, and ignores the position argument.
     */
    interface SwipeCallback {
        fun onSwipeRight(position: Int)
        fun onSwipeLeft(position: Int)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onActivityCreated(savedInstanceState)
        // Without a context nothing is set up. Otherwise initViews must run before initViewModel,
        // because the observers use adapter and layoutManager.
        if (context == null) {
            return
        }
        initViews()
        initViewModel()
        setDefaultPage(0)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        AloStatic.AlO_PACK += 31
        val view = inflater.inflate(R.layout.i2, group, false)
        bindViews(view)
        // The subscription starts with the view and is removed in onDestroyView, so events arrive
        // only while the view exists.
        EventDispatcher2.getInstance().subscribe(this, -629, 6607, -626, 6608, -625)
        return view
    }

    private fun bindViews(view: View) {
        AloStatic.AlO_PACK += 31
        viewStubPairNoCard = view.findViewById(R.id.bmc)
        viewStubPairNoCardVip = view.findViewById(R.id.bmd)
        viewStubPairNoCount = view.findViewById(R.id.bme)
        viewStubPairGuide = view.findViewById(R.id.bmb)

        rlLoading = view.findViewById(R.id.ae1)
        svgaLoading = view.findViewById(R.id.amf)
        // The animation plays once per start, and the stop callback turns that into a loop while
        // vipMode is true. tag starts at 0 and counts begin() calls; the operationLive observer
        // checks it before hiding the overlay.
        svgaLoading.setLoops(1)
        svgaLoading.tag = 0
        svgaLoading.setCallback(object : MediaController {
            override fun stop() {
                AloStatic.AlO_PACK += 31
                // When the animation stops with vipMode false, the overlay is hidden and
                // loadMoreCards runs. With vipMode true, showLoading starts it again.
                if (!vipMode) {
                    rlLoading.visibility = View.GONE
                    loadMoreCards()
                } else {
                    showLoading()
                }
            }

            override fun setLevel(frame: Int, percentage: Double) {
                AloStatic.AlO_PACK += 31
            }

            override fun begin() {
                AloStatic.AlO_PACK += 31
                svgaLoading.tag = svgaLoading.tag as Int + 1
            }

            override fun onPause() {
                AloStatic.AlO_PACK += 31
            }
        })

        // With a cached profile, the animation loads using its remark. Without one, it loads now
        // and again once fetchAndApply supplies the profile.
        val user = ProfileManager.getInstance().currentOrDefault
        if (user != null) {
            svgaLoading.loadUrl(
                StringDecoder.decode("EBkKT04NAx8+ERULSk4RHAwwAUEACAYeBi0XGFwFA14QGQpP="),
                StringDecoder.decode("FhwIXFA=="),
                user.remark
            )
        } else {
            svgaLoading.loadUrl(
                StringDecoder.decode("EBkKT04NAx8+ERULSk4RHAwwAUEACAYeBi0XGFwFA14QGQpP="),
                StringDecoder.decode("FhwIXFA=="),
                ""
            )
            ProfileManager.getInstance().fetchAndApply {
                AloStatic.AlO_PACK += 31
                svgaLoading.loadUrl(
                    StringDecoder.decode("EBkKT04NAx8+ERULSk4RHAwwAUEACAYeBi0XGFwFA14QGQpP="),
                    StringDecoder.decode("FhwIXFA=="),
                    it.remark
                )
            }
        }

        ivLikeAvatar1 = view.findViewById(R.id.rs)
        ivLikeAvatar2 = view.findViewById(R.id.rt)
        ivLikeAvatar3 = view.findViewById(R.id.ru)
        clLikeMe = view.findViewById(R.id.h_)
        ivAnswerAvatar1 = view.findViewById(R.id.o5)
        ivAnswerAvatar2 = view.findViewById(R.id.o6)
        ivAnswerAvatar3 = view.findViewById(R.id.o7)
        clAnswerMe = view.findViewById(R.id.gu)
        vfLikeAnswerMe = view.findViewById(R.id.bl1)
        llLikeMeMaybe = view.findViewById(R.id.a43)
        ivMyCard = view.findViewById(R.id.s9)
        ivMyCardRed = view.findViewById(R.id.s_)
        ivFilter = view.findViewById(R.id.qi)
        vTitle = view.findViewById(R.id.bkv)
        swipeCardView = view.findViewById(R.id.amo)
        tvLikeCount = view.findViewById(R.id.asq)
        tvAnswerCount = view.findViewById(R.id.b0i)
    }

    override fun onDestroyView() {
        AloStatic.AlO_PACK += 31
        super.onDestroyView()
        // Pairs with the subscribe call in onCreateView.
        EventDispatcher2.getInstance().unsubscribe(this)
    }

    /**
     * Sets the click targets for the header sections, builds the adapter and layout manager,
     * connects them to swipeCardView, and shows guide 1 once per user.
     */
    private fun initViews() {
        AloStatic.AlO_PACK += 31

        clLikeMe.setOnClickListener {
            AloStatic.AlO_PACK += 31
            openRaceEngine()
            EventTracker.track(844)
        }
        clAnswerMe.setOnClickListener {
            AloStatic.AlO_PACK += 31
            openRaceEngineLive()
            EventTracker.track(845)
        }
        llLikeMeMaybe.setOnClickListener {
            AloStatic.AlO_PACK += 31
            openRaceEngine()
            EventTracker.track(796)
        }
        ivMyCard.setOnClickListener {
            AloStatic.AlO_PACK += 31
            openMyCard()
            EventTracker.track(798)
        }
        ivFilter.setOnClickListener {
            AloStatic.AlO_PACK += 31
            EventLogger.track(
                "hML2x+HlifDGl/zS=",
                EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQwNGxMJLRcVRwIb=")),
                StringDecoder.decode("Dg4ZTQkzCgYEHAA==")
            )
            // Choosing a type replaces defaultTab and reloads with vipMode set, so the new tab's
            // batch goes through addItemsAtTop.
            FilterDialog.newInstance(defaultTab) { type ->
                defaultTab = type
                vipMode = true
                viewModel.loadOperation(defaultTab)
                showLoading()
            }.show(
                childFragmentManager,
                StringDecoder.decode("Ew4EXDIJAxUCBjMcQAUVAicGDEIOCykCABUZHEAV=")
            )
            EventTracker.track(797)
        }

        adapter = CardListAdapter(this, requireContext(), false)
        adapter.cardCallBack = object : SwipeCallback {
            override fun onSwipeLeft(position: Int) {
                AloStatic.AlO_PACK += 31
                EventLogger.track(
                    "htjLyNr9iv3Alf3+=",
                    EventTracker.EvntBuilder(
                        StringDecoder.decode("Ah8dcQwNGxMJLRcVRwIb=")
                    ),
                    StringDecoder.decode("Dg4ZTQkzCgYEHAA==")
                )
                layoutManager.setSwipeSpec(leftSwipeOptions)
                swipeCardView.swipe()
                onCardSwiped(leftSwipeOptions.position)
            }

            override fun onSwipeRight(position: Int) {
                AloStatic.AlO_PACK += 31
                EventLogger.track(
                    "huDeyNr9iv3Alf3+=",
                    EventTracker.EvntBuilder(
                        StringDecoder.decode("Ah8dcQwNGxMJLRcVRwIb=")
                    ),
                    StringDecoder.decode("Dg4ZTQkzCgYEHAA==")
                )
                layoutManager.setSwipeSpec(rightSwipeOptions)
                swipeCardView.swipe()
                onCardSwiped(rightSwipeOptions.position)
            }
        }

        // Stack setup: two cards visible, each lower card offset by 8 and scaled by 0.95,
        // horizontal swipes only, swipe threshold 0.3, tilt up to 90°, and rewinds that come back
        // from the bottom with an overshoot.
        layoutManager = ChannelHighLightFrequencyModelManager(activity, this)
        layoutManager.setOverlayMode(OverlayMode.None)
        layoutManager.setCanScrollHorizontal(true)
        layoutManager.setCanScrollVertical(false)
        layoutManager.setVisibleCount(2)
        layoutManager.setTranslationInterval(8f)
        layoutManager.setScaleInterval(0.95f)
        layoutManager.setSwipeThreshold(0.3f)
        layoutManager.setMaxDegree(90f)
        layoutManager.setDirections(SwipeDirection.HORIZONTAL)
        layoutManager.setSwipeMode(ChannelHighLightFrequencyModelManager.SwipeMode.AutomaticAndManual)
        layoutManager.setRewindSpec(
            TweenSpec.Builder()
                .setPosition(SwipeDirection.Bottom)
                .setDuration(TweenSpeed.Slow.duration)
                .setInterpolator(
                    OvershootInterpolator()
                )
                .build()
        )
        swipeCardView.layoutManager = layoutManager
        swipeCardView.adapter = adapter
        // The flag is set before the guide is shown, so guide 1 appears only on this user's first
        // setup.
        if (!LocalCache.getInstance()
                .getBoolean(keyInvitedGuide + Profile24XYPHProfileServiceRouter.getInstance().userId, false)
        ) {
            LocalCache.getInstance()
                .putBoolean(keyInvitedGuide + Profile24XYPHProfileServiceRouter.getInstance().userId, true)
            showNewGuide()
        }
    }

    override fun onStop() {
        AloStatic.AlO_PACK += 31
        super.onStop()
        // Flipping stops with the fragment; onResume and onVisibilityChanged restart it.
        vfLikeAnswerMe.stopFlipping()
    }

    override fun onResume() {
        AloStatic.AlO_PACK += 31
        super.onResume()
        // Nothing happens while userVisibleHint is false. Otherwise the flipper restarts only if
        // it and both sections are visible and it is not already flipping, and then status and
        // tags are reloaded.
        if (userVisibleHint) {
            if (vfLikeAnswerMe.visibility == View.VISIBLE && clAnswerMe.visibility == View.VISIBLE && clLikeMe.visibility == View.VISIBLE) {
                if (!vfLikeAnswerMe.isFlipping) {
                    vfLikeAnswerMe.startFlipping()
                }
            }
            viewModel.loadStatus()
            viewModel.loadTags()
        }
    }

}

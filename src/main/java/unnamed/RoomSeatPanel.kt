/*
 * Runs a room panel with two seat views, a hold-to-send gift button, a banner with a countdown bar
 * and a moving marker, and flying emissions from the gift button. bindViews finds and inflates the
 * views and adds both seats. It registers one-shot layout listeners that set margins once sizes
 * are known, and ends with loadPodium, which fetches the pending gift. Pressing the heart image
 * posts GiftTickRunnable every 200 ms: the first tick confirms the cost, later ticks count gifts
 * and send them through sendGifts in batches. onGiftSent drives the banner, bar, marker and fly
 * chain, and the inner classes share state through the panel's getters and setters.
 */
package unnamed


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.veltetix.AloRoomJ
import cn.veltetix.AloStatic

import com.aloparty.app.R

import kotlin.math.floor

import recoed.revocation.about.BWConnectApplicationView
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView as BundleKeys
import recoed.revocation.about.accept.DynamicImageView
import recoed.revocation.about.accept.UploadCloudHitSuccessView
import recoed.sine.LiveSaaDefinitionInfoLayout
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity

/**
 * Every view field stays null until bindViews runs, so each method reaches views through safe
 * calls, apart from the heart and bottom-bar position reads, which use !! and assume bindViews has
 * run.
 */
class RoomSeatPanel(koomView: KoomView) : LiveMicOverlayPresenter(koomView), SessionListener {
    private var fanView: BWConnectApplicationView? = null
    private var infoLayout: LiveSaaDefinitionInfoLayout? = null
    private var bottomBar: RelativeLayout? = null
    private var seatContainer: LinearLayout? = null
    private var emptySeatView: View? = null
    private var avatarImage: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private var heartImage: ImageView? = null
    private var giftBanner: View? = null
    private var comboText: TextView? = null
    private var countdownBar: ProgressBar? = null
    private var markerView: BWConnectApplicationView? = null
    private var svgaEffectView: BWConnectApplicationView? = null
    private var rightAvatarView: UploadCloudHitSuccessView? = null
    private var centerAvatarView: UploadCloudHitSuccessView? = null
    private var leftAvatarView: UploadCloudHitSuccessView? = null
    /**
     * Filled by the loadPodium response. While it is null the heart image is hidden, sendGifts
     * does nothing and a tick reloads it instead of sending.
     */
    private var pendingGift: CallInfo? = null
    private var seatViewAdapter: SeatAdapter? = null
    /**
     * Starts at Int.MIN_VALUE, so the first onResume recolours the progress bar whenever
     * gameConfig.width holds any ordinary value.
     */
    private var lastStatus: Int = Int.MIN_VALUE
    /**
     * markerStartMargin, barWidth and markerOffset are written only by ProgressWidthListener and
     * read by updateMarker; until then markerOffset keeps DensityUtils2.markerDefaultWidth.
     */
    private var markerStartMargin: Int = 0
    private var barWidth: Int = 0
    private var markerOffset: Int = DensityUtils2.markerDefaultWidth
    /**
     * True means the next tick is the first of a press and takes the confirmation path.
     * ACTION_DOWN sets it and that first tick clears it.
     */
    private var tickActive: Boolean = true
    /**
     * A single instance, so removeCallbacks on heartImage can cancel whichever tick is pending.
     */
    private val tickRunnable: Runnable = GiftTickRunnable(this, koomView)
    /**
     * Emissions still owed by the running fly chain. FlyAnimRunnable decrements it and keeps
     * reposting while it stays above zero.
     */
    private var flyCount: Int = 0
    /**
     * Number of gifts the confirmed balance covers, set by TickResultCallback and decremented once
     * per held tick.
     */
    private var tickCount: Int = 0
    private val hideBannerRunnable = Runnable { hideGiftBanner() }
    /**
     * Gifts counted during a hold but not yet sent. They are sent at five, on release, or before
     * the password sheet; onComboUpdate discards them.
     */
    private var sendCount: Int = 0
    private var pressed: Boolean = false
    private val leftAvatarStyle: DynamicImageView.PlayDynamicInfo
    private val avatarStyles: DynamicImageView.PlayDynamicInfo
    /**
     * Posted 5000 ms after play and cancelled by onSeatToggle and release.
     */
    private val hideGiftRunnable = Runnable { resetSeatState() }
    /**
     * Built on first use, so no animation object exists until a banner is shown.
     */
    private val blinkAnimationLazy: Lazy<Animation> = lazy { ScaleAnimationFactory().create() }
    /**
     * Price seen by the previous first tick. GiftTickRunnable compares it with the current price
     * to decide whether to show the price dialog.
     */
    private var repeatCount: Int = 0

    init {
        val showInfo = DynamicImageView.ShowInfo(
            null,
            BirthdayPresenter.DEFAULT_NAME,
            false,
        )
        // leftAvatarStyle carries only show info and is passed to rightAvatarView in
        // onPresenterChanged.
        leftAvatarStyle = DynamicImageView.PlayDynamicInfo(
            null,
            null,
            showInfo,
        )

        // These decoded keys must match the lookups in onPresenterChanged, which fill in the
        // birthday avatar and nickname before the style is applied to leftAvatarView.
        val images = MapHelper.build(
            StringDecoder.decode("GQcYXAQCCB8PFQ===") to DynamicImageView.ImageInfo("", 200, 200),
        )
        val textDefaults = MapHelper.build(
            StringDecoder.decode("FAoDTw8==") to DynamicImageView.TextInfo(
                "",
                Color.parseColor(StringDecoder.decode("QAsJGAVYWQ===")),
                280,
                60,
                24,
                false,
                Paint.Align.CENTER,
                2,
            ),
        )
        avatarStyles = DynamicImageView.PlayDynamicInfo(images, textDefaults)
    }

    /**
     * Order matters: the seats must be in seatViewAdapter before super.bindViews, rootLayout,
     * seatList and seatLayoutManager are used only after it, and loadPodium comes last so its
     * response finds heartImage and infoLayout bound.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bindViews(viewGroup: ViewGroup) {
        AloStatic.AlO_PACK += 31

        val fan = viewGroup.findViewById<View>(R.id.als)
        // The as? casts leave the field null if the layout holds another view type, instead of
        // throwing.
        fanView = fan as? BWConnectApplicationView

        val infoView = viewGroup.findViewById<View>(R.id.al7)
        infoLayout = infoView as? LiveSaaDefinitionInfoLayout
        infoLayout?.setCallback(NativeCallbackWrapper(this, 25))
        bottomBar = viewGroup.findViewById(R.id.adq)
        rightAvatarView = viewGroup.findViewById(R.id.a_y)
        centerAvatarView = viewGroup.findViewById(R.id.a_v)
        leftAvatarView = viewGroup.findViewById(R.id.a_w)
        // seatAdapter is the inherited property, apart from seatViewAdapter. Its SeatItemAdapter
        // later gets its default avatar in onPresenterChanged.
        seatAdapter = SeatItemAdapter(viewGroup.context)

        val heartStub = viewGroup.findViewById<ViewStub>(R.id.bn4)
        val heartView = heartStub?.inflate()
        heartImage = heartView as? ImageView
        // On every layout of the heart image the fan view is moved to the heart's left edge.
        DensityUtils2.setInsetsListener(heartImage) { alignFan() }
        // The listener always returns true, so the heart keeps receiving the up and cancel events
        // that end a press.
        heartImage?.setOnTouchListener { view, event -> onTouchGift(view, event) }
        giftBanner = viewGroup.findViewById<View>(R.id.kk)
        giftBanner?.let {
            ShapeStyler.shared.attach(it)
                .gradient(
                    intArrayOf(
                        Color.parseColor(StringDecoder.decode("QCkvaFZULg===")),
                        Color.parseColor(StringDecoder.decode("QCkrFyNYXA===")),
                    ),
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    0,
                    DensityUtils2.dp(4f).toFloat(),
                    0,
                    0,
                )
        }
        svgaEffectView = viewGroup.findViewById(R.id.alx)
        val labelView = viewGroup.findViewById<TextView>(R.id.ap4)
        labelView?.text = Profile24XYPHProfileServiceRouter.getString(R.string.v9)
        comboText = viewGroup.findViewById(R.id.aox)
        countdownBar = viewGroup.findViewById(R.id.aa2)
        markerView = viewGroup.findViewById(R.id.alr)
        // The marker asset is chosen by layout direction; svgaEffectView below does the same.
        markerView?.loadAsset(
            if (StringFormatter.isRtl()) {
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMk0AAAMvCxsaHVsVGREMMB9aDUIcBgYT=")
            } else {
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMk0AAAMvCxsaHVsVGREMQR5YBg0==")
            },
        )
        // The effect plays once, never starts by itself and keeps its frame. Both the completion
        // listener and stop() step it back to 0%, so it rests on its first frame between plays.
        svgaEffectView?.loops = 1
        svgaEffectView?.setAutoPlay(false)
        svgaEffectView?.setClearsAfterStop(false)
        svgaEffectView?.setListener(object : BWConnectApplicationView.CompleteListener {
            override fun onComplete() {
                AloStatic.AlO_PACK += 31
                getSvgaView()?.stepToPercentage(0.0, false)
            }
        })
        svgaEffectView?.setCallback(object : MediaController {
            override fun stop() {
                AloStatic.AlO_PACK += 31
                getSvgaView()?.stepToPercentage(0.0, false)
            }

            override fun setLevel(level: Int, level2: Double) {
                AloStatic.AlO_PACK += 31
            }

            override fun begin() {
                AloStatic.AlO_PACK += 31
            }

            override fun onPause() {
                AloStatic.AlO_PACK += 31
            }
        })
        svgaEffectView?.loadAsset(
            if (StringFormatter.isRtl()) {
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMk0AAAMvGBMaEVsALwIXA0NdFwsO=")
            } else {
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMk0AAAMvGBMaEVsAXgMVCAw==")
            },
        )
        // The bar gets ProgressWidthListener, which records the bar and marker widths once both
        // are measured.
        countdownBar?.let { bar ->
            DensityUtils2.setInsetsListener(bar, ProgressWidthListener(bar, this))
        }
        val emptySeatStub = viewGroup.findViewById<ViewStub>(R.id.bns)
        // Clicks on the empty seat toggle its selected state, which hides or shows the panel in
        // onSeatToggle.
        emptySeatView = emptySeatStub?.inflate()?.findViewById(R.id.uk)
        emptySeatView?.setOnClickListener { onSeatToggle(it) }
        val summaryStub = viewGroup.findViewById<ViewStub>(R.id.bnr)
        val summaryView = summaryStub?.inflate()
        // The summary view opens the order page when clicked. Its avatar, progress bar and text
        // are recoloured and refilled in onResume.
        summaryView?.let {
            it.setOnClickListener { showGiftButton() }
            it.visibility = View.VISIBLE
            avatarImage = it.findViewById(R.id.uj)
            progressBar = it.findViewById(R.id.aa6)
            progressText = it.findViewById(R.id.ayn)
        }

        seatContainer = viewGroup.findViewById(R.id.a4n)
        seatViewAdapter = SeatAdapter(seatContainer!!, koomView)

        // Nothing happens without a current user. When rm.isSeatState(0, true, 1) holds, a toast
        // is shown and the click stops. An empty seat leads to the mic menu, a switch, a direct
        // join or a seat request; an occupied seat opens that user's card.
        seatViewAdapter?.setOnItemClick { seat ->
            AloStatic.AlO_PACK += 31
            val rm = RoomManager.getInstance()
            val currentUser = rm.currentUser
            if (currentUser != null) {
                if (rm.isSeatState(0, true, 1)) {
                    ToastUtil2.show(Profile24XYPHProfileServiceRouter.getUserService(), Profile24XYPHProfileServiceRouter.getString(R.string.a4d))
                    return@setOnItemClick
                }
                val user = seat.user
                // The seat user's count serves as the user id; a null user or a count of 0 means
                // the seat is empty.
                val userId = user?.count ?: 0
                if (userId == 0) {
                    val manager = AloRoomJ.getCachedRoom()
                    val roomInfo = manager?.getRoomInfo()
                    // Seat 0 opens the mic menu only for the room's birthdayUid; anyone else gets
                    // a toast.
                    if (seat.seatIndex == 0) {
                        if (roomInfo != null && roomInfo.birthdayUid == currentUser.count) {
                            RoomDialogManager.getInstance().showMicMenu(seat.seatIndex, true)
                        } else {
                            koomView.showToast(Profile24XYPHProfileServiceRouter.getString(R.string.a4e))
                        }
                    } else if (currentUser.isStatusOk) {
                        RoomDialogManager.getInstance().showMicMenu(seat.seatIndex, true)
                    } else {
                        // If findUser returns a user the current user switches to this seat.
                        // Otherwise seatApplyMode 0 joins the mic directly with the own uid, and
                        // any other mode sends a seat request.
                        val target = rm.findUser(Int.MAX_VALUE, currentUser.count)
                        if (target != null) {
                            AloRoomJ.switchPos(seat.seatIndex, 1)
                        } else if (roomInfo != null && roomInfo.seatApplyMode == 0) {
                            AloRoomJ.joinMic(Profile24XYPHProfileServiceRouter.getUserService().getUid(), seat.seatIndex, 0, 1)
                        } else {
                            koomView.requestSeat(-1, seat.seatIndex, 1)
                        }
                    }
                } else {
                    RoomDialogManager.getInstance().showUserCard(userId)
                }
            }
        }

        // Seat 0 is the only seat that gets an avatar image and the seat file name. Its width is
        // forced to 91 dp through its LinearLayout params before the view is added to the
        // container.
        val seat0 = SeatView(seatContainer!!, 0)
        seat0.setSize(DensityUtils2.seatSize, DensityUtils2.seatSize)
        seat0.setAvatarImage(R.drawable.a4v)
        val style = seat0.getStyle()
        val showInfo = style?.getShowInfo()
        showInfo?.setFileName(BirthdayPresenter.SEAT_FILE_NAME)
        seat0.setIdleImage(R.drawable.alb)
        seat0.setSelectedImage(R.drawable.aa9)
        seat0.setMutedImage(R.drawable.ayd)
        seat0.setSpeakingImage(R.drawable.ayd)
        seat0.setFrameImage(R.drawable.ayd)
        seat0.setTopSpacing(DensityUtils2.seatSpacing)
        seatViewAdapter?.addSeat(seat0)
        val seat0Params = seat0.view.layoutParams as? LinearLayout.LayoutParams
        seat0Params?.width = DensityUtils2.dp(91f)
        seatContainer?.addView(seat0.view)
        seat0.setMarginTop(DensityUtils2.seatTopMargin)

        // Seat 1 is bottom-aligned in the container; its top is later used to align seat 0.
        val seat1 = SeatView(seatContainer!!, 1)
        seat1.setSize(DensityUtils2.seatSize, DensityUtils2.seatSize)
        seat1.setIdleImage(R.drawable.aa0)
        seat1.setSelectedImage(R.drawable.aa9)
        seat1.setMutedImage(R.drawable.ayd)
        seat1.setSpeakingImage(R.drawable.ayd)
        seat1.setFrameImage(R.drawable.ayd)
        val seat1Params = seat1.view.layoutParams as? LinearLayout.LayoutParams
        seat1Params?.gravity = Gravity.BOTTOM
        seat1.setTopSpacing(DensityUtils2.seatSpacing)
        seatViewAdapter?.addSeat(seat1)
        seat1.setBottomMargin(DensityUtils2.seatBottomMargin)
        seatContainer?.addView(seat1.view)

        super.bindViews(viewGroup)

        // Waits for a positive root height, then gives seat 0 seat 1's top as its top margin and
        // sets the container's top margin to 21% of the root height (h = 1000 gives 210). Any
        // exception is swallowed before the listener is removed, so it retries on the next layout.
        DensityUtils2.setInsetsListener(rootLayout, object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                AloStatic.AlO_PACK += 31
                val h = rootLayout?.measuredHeight ?: 0
                if (h > 0) {
                    try {
                        // Align the first seat with the top of the second one
                        val baseView = getSeatAdapter()?.seats?.get(1)?.view
                        if (baseView != null) {
                            getSeatAdapter()?.seats?.get(0)?.setMarginTop(baseView.top)
                            getSeatAdapter()?.seats?.get(0)?.setBottomMargin(0)
                        }
                        val lp = getSeatContainer()?.layoutParams as? ViewGroup.MarginLayoutParams
                        if (lp != null) {
                            lp.topMargin = (h * 0.21).toInt()
                            getSeatContainer()?.layoutParams = lp
                        }
                        rootLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    } catch (_: Exception) {
                    }
                }
            }
        })
        // The decoration pads the first four positions; seatLayoutManager is switched to
        // horizontal scrolling.
        seatList?.addItemDecoration(SeatSpacingDecoration())
        seatLayoutManager?.setOrientation(RecyclerView.HORIZONTAL)

        loadPodium()
    }

    fun getFlyCount(): Int {
        AloStatic.AlO_PACK += 31
        return flyCount
    }

    fun setTickActive(z: Boolean) {
        AloStatic.AlO_PACK += 31
        tickActive = z
    }

    fun getBlinkAnimation(): Animation {
        AloStatic.AlO_PACK += 31
        return blinkAnimationLazy.value
    }

    fun getSeatContainer(): LinearLayout? {
        AloStatic.AlO_PACK += 31
        return seatContainer
    }

    fun getBottomBar(): RelativeLayout? {
        AloStatic.AlO_PACK += 31
        return bottomBar
    }

    fun getSeatAdapter(): SeatAdapter? {
        AloStatic.AlO_PACK += 31
        return seatViewAdapter
    }

    override fun updateSeats(list: List<SeatEntry>?, count: Int, states: SparseArray<SeatEntry>?, flag: Int) {
        AloStatic.AlO_PACK += 31
        super.updateSeats(list, count, states, flag)
    }

    /**
     * The update goes only to the seat whose seatMap key equals type; an unknown type is ignored.
     */
    override fun onMessage(type: Int, data: PackItem?, flag: Int) {
        AloStatic.AlO_PACK += 31
        seatViewAdapter?.seatMap?.get(type)?.updateSeat(type, data, flag)
    }

    override fun onUpdate(type: Int, giftBean: CallInfo) {
        AloStatic.AlO_PACK += 31
        seatViewAdapter?.update(type, giftBean)
    }

    fun getRepeatCount(): Int {
        AloStatic.AlO_PACK += 31
        return repeatCount
    }

    override fun seekTo(position: Int) {
        AloStatic.AlO_PACK += 31
    }

    fun getSvgaView(): BWConnectApplicationView? {
        AloStatic.AlO_PACK += 31
        return svgaEffectView
    }

    fun getMarkerView(): BWConnectApplicationView? {
        AloStatic.AlO_PACK += 31
        return markerView
    }

    fun getSendCount(): Int {
        AloStatic.AlO_PACK += 31
        return sendCount
    }

    fun getPendingGift(): CallInfo? {
        AloStatic.AlO_PACK += 31
        return pendingGift
    }

    fun getHeartImage(): ImageView? {
        AloStatic.AlO_PACK += 31
        return heartImage
    }

    fun getTickCount(): Int {
        AloStatic.AlO_PACK += 31
        return tickCount
    }

    /**
     * Converts the bar's progress into a start margin for the marker. With barWidth 300, max 100,
     * progress 50 and markerOffset 40 the value is 150 − 40 = 110, so the marginStart is
     * markerStartMargin + 110. A negative value hides the marker, which happens while barWidth is
     * still 0 and markerOffset is positive.
     */
    fun updateMarker() {
        AloStatic.AlO_PACK += 31
        // Without a countdown bar the defaults 100 and 50 place the marker at half the bar.
        val total = countdownBar?.max?.toFloat() ?: 100f
        val progress = (countdownBar?.progress ?: 50).toFloat()
        val progressValue = (barWidth * (progress / total)).toInt() - markerOffset
        if (progressValue >= 0) {
            markerView?.visibility = View.VISIBLE
            markerView?.let { marker ->
                val lp = marker.layoutParams
                if (lp != null) {
                    (lp as? ViewGroup.MarginLayoutParams)?.marginStart = markerStartMargin + progressValue
                    markerView?.layoutParams = lp
                }
            }
        } else {
            markerView?.visibility = View.INVISIBLE
        }
    }

    fun setTickCount(value: Int) {
        AloStatic.AlO_PACK += 31
        tickCount = value
    }

    fun isTickActive(): Boolean {
        AloStatic.AlO_PACK += 31
        return tickActive
    }

    fun getInfoLayout(): LiveSaaDefinitionInfoLayout? {
        AloStatic.AlO_PACK += 31
        return infoLayout
    }

    /**
     * Each runnable is removed from the same view it was posted on; removal from another view
     * would not cancel it.
     */
    override fun release() {
        AloStatic.AlO_PACK += 31
        hostView?.removeCallbacks(hideGiftRunnable)
        heartImage?.removeCallbacks(tickRunnable)
        giftBanner?.removeCallbacks(hideBannerRunnable)
        comboText?.clearAnimation()
    }

    fun setRepeatCount(count: Int) {
        AloStatic.AlO_PACK += 31
        repeatCount = count
    }

    fun setFlyCount(count: Int) {
        AloStatic.AlO_PACK += 31
        flyCount = count
    }

    fun showFan() {
        AloStatic.AlO_PACK += 31
        fanView?.visibility = View.VISIBLE
    }

    /**
     * ACTION_DOWN hides the fan, resets the press state and schedules the first tick after 200 ms.
     * Up or cancel ends the press and sends any counted gifts.
     */
    private fun onTouchGift(view: View, event: MotionEvent): Boolean {
        AloStatic.AlO_PACK += 31
        val actionMasked = event.actionMasked
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            fanView?.visibility = View.GONE
            tickActive = true
            pressed = true
            sendCount = 0
            heartImage?.postDelayed(tickRunnable, 200L)
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            pressed = false
            // A release before the first tick leaves that tick posted, so a tap still runs the
            // first-tick path once and also plays the scale animation. After the first tick has
            // run, the repeating tick is cancelled here.
            if (tickActive) {
                startPressAnimation()
            } else {
                heartImage?.removeCallbacks(tickRunnable)
            }
            if (sendCount > 0) {
                sendGifts(sendCount)
                sendCount = 0
            }
        }
        return true
    }

    /**
     * The fan's x is written only when it differs from the heart's left, which avoids an extra
     * layout pass on each callback.
     */
    private fun alignFan() {
        AloStatic.AlO_PACK += 31
        val left = heartImage?.left ?: 0
        val fanX = fanView?.x
        val x = left.toFloat()
        if (fanX != x) {
            fanView?.x = x
        }
    }

    /**
     * Shrinks the heart to 85% and back over 300 ms; onScaleUpdate applies each value to both
     * axes.
     */
    private fun startPressAnimation() {
        AloStatic.AlO_PACK += 31
        val anim = ValueAnimator.ofFloat(1f, 0.85f, 1f).apply {
            duration = 300L
            interpolator = LinearInterpolator()
        }
        anim.addUpdateListener { onScaleUpdate(it) }
        anim.start()
    }

    private fun onScaleUpdate(animator: ValueAnimator) {
        AloStatic.AlO_PACK += 31
        val value = animator.animatedValue as Float
        heartImage?.scaleX = value
        heartImage?.scaleY = value
    }

    private fun hideGiftBanner() {
        AloStatic.AlO_PACK += 31
        giftBanner?.visibility = View.GONE
    }

    /**
     * A selected empty seat hides the panel and an unselected one shows it. The mask then copies
     * the panel's visibility (GONE if there is no panel), and the pending auto-hide is cancelled.
     */
    private fun onSeatToggle(view: View) {
        AloStatic.AlO_PACK += 31
        view.isSelected = !view.isSelected
        val panel = getPanelView()
        if (panel != null) {
            if (view.isSelected) {
                StringUtils.log("hurBy9DjiMzIleHc=", TrackedEvent.Builder(StringDecoder.decode("Ah8dcQMFHQQJFhUAfA4fHTwMAUcCBw===")), StringDecoder.decode("ARoZWg4C="))
                panel.visibility = View.GONE
            } else {
                StringUtils.log("is7bx+LEisH0l8j5=", TrackedEvent.Builder(StringDecoder.decode("Ah8dcQMFHQQJFhUAfA4fHTwMAUcCBw===")), StringDecoder.decode("ARoZWg4C="))
                panel.visibility = View.VISIBLE
            }
        }
        getPanelMaskView()?.visibility = getPanelView()?.visibility ?: View.GONE
        hostView?.removeCallbacks(hideGiftRunnable)
    }

    fun setBarWidth(value: Int) {
        AloStatic.AlO_PACK += 31
        barWidth = value
    }

    /**
     * Adds count emissions to the chain. With flyCount 0 and count 3, flyCount becomes 3 and one
     * FlyAnimRunnable is posted, which emits and reposts until the count runs out; a call during
     * that run only adds to flyCount. A count of 0 on an idle panel still emits once and leaves
     * flyCount at −1, which the next call overwrites.
     */
    private fun spawnFlyAnimations(count: Int, sender: ApiResult?, startX: Int, startY: Int) {
        AloStatic.AlO_PACK += 31
        // A running chain keeps draining the shared count, so only an idle panel starts a new one.
        val running = flyCount > 0
        flyCount = if (running) flyCount + count else count
        if (!running) {
            heartImage?.post(FlyAnimRunnable(sender, this@RoomSeatPanel, startX, startY))
        }
    }

    /**
     * Run by hideGiftRunnable. It puts the empty seat into the selected state and hides the panel
     * and mask, matching what onSeatToggle does for a selected seat.
     */
    private fun resetSeatState() {
        AloStatic.AlO_PACK += 31
        emptySeatView?.isSelected = true
        getPanelView()?.visibility = View.GONE
        getPanelMaskView()?.visibility = View.GONE
    }

    /**
     * SeatSelectCallback stores the price when the user opts out of reminders. GiftTickRunnable
     * skips this dialog while the stored value equals the gift price.
     */
    fun showGiftDialog(price: Int) {
        AloStatic.AlO_PACK += 31
        BottomSheetFactory.shared.create(price, SeatSelectCallback(price)).show(koomView.activity.supportFragmentManager, StringDecoder.decode("AA4BQj4LBhYV="))
    }

    /**
     * Opens the photo container with AppConfig.orderUrl and a fixed scale, then logs the click.
     */
    private fun showGiftButton() {
        AloStatic.AlO_PACK += 31
        val b = Bundle()
        b.putString(BundleKeys.KEY_URL, AppConfig.orderUrl)
        b.putFloat(BundleKeys.KEY_SCALE, 1.2413334f)
        RoomDialogManager.getInstance().openPhotoContainer(b)
        StringUtils.log("hdvTy87ViN3olc7ey+TVlezM=", TrackedEvent.Builder(StringDecoder.decode("Ah8dcQMFHQQJFhUAfA4fHTwMAUcCBw===")), StringDecoder.decode("ARoZWg4C="))
    }

    fun setMarkerOffset(value: Int) {
        AloStatic.AlO_PACK += 31
        markerOffset = value
    }

    fun setMarkerStart(value: Int) {
        AloStatic.AlO_PACK += 31
        markerStartMargin = value
    }

    override fun setMuted(muted: Boolean) {
        AloStatic.AlO_PACK += 31
    }

    fun setPendingGift(gift: CallInfo?) {
        AloStatic.AlO_PACK += 31
        pendingGift = gift
    }

    fun setSendCount(count: Int) {
        AloStatic.AlO_PACK += 31
        sendCount = count
    }

    /**
     * Schedules resetSeatState 5000 ms later on hostView.
     */
    override fun play() {
        AloStatic.AlO_PACK += 31
        hostView?.postDelayed(hideGiftRunnable, 5000L)
    }

    override fun onClose() {
        AloStatic.AlO_PACK += 31
        seatViewAdapter?.onClose()
    }

    override fun onOpen() {
        AloStatic.AlO_PACK += 31
        seatViewAdapter?.refresh()
    }

    /**
     * After the base handling the press is stopped: pressed is cleared, the tick is cancelled and
     * unsent counted gifts are dropped without being sent.
     */
    override fun onComboUpdate(id: Int, name: String?) {
        AloStatic.AlO_PACK += 31
        super.onComboUpdate(id, name)

        pressed = false
        heartImage?.removeCallbacks(tickRunnable)
        sendCount = 0
    }

    override fun onError3(error: VolumeInfo?) {
        AloStatic.AlO_PACK += 31
        seatViewAdapter?.onError(error)
    }

    /**
     * Acts only on gifts of type 3. It shows the banner with the gift count, restarts the blink
     * animation and reschedules the banner's hide after durationSeconds (3 s gives 3000 ms). It
     * then updates the countdown bar and marker and queues sendType fly emissions from the heart's
     * centre.
     */
    override fun onGiftSent(sender: ApiResult?, receiver: ApiResult?, gift: CallInfo?, sendType: Int, isPositive: Boolean, msgType: Int) {
        AloStatic.AlO_PACK += 31
        if (gift == null || gift.type != 3) {
            return
        }
        giftBanner?.visibility = View.VISIBLE
        comboText?.text = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b32), gift.count)
        comboText?.startAnimation(getBlinkAnimation())
        giftBanner?.removeCallbacks(hideBannerRunnable)
        giftBanner?.postDelayed(hideBannerRunnable, (gift.durationSeconds * 1000).toLong())

        var progress = gift.count
        var total = gift.total
        // A non-positive total would give no usable ratio, so the bar falls back to 50 of 100 and
        // the marker sits at the middle.
        if (total <= 0) {
            total = 100
            progress = 50
        }
        countdownBar?.max = total
        countdownBar?.progress = progress

        // The effect plays only when the gift has a non-empty URL.
        if (!StringFormatter.isEmpty(gift.getUrl())) {
            svgaEffectView?.startAnimation()
        }

        updateMarker()

        // The heart's x and y are added to the bottom bar's y to give the centre point used as the
        // emission origin.
        val heartX = (heartImage!!.x + heartImage!!.width / 2).toInt()
        val heartY = (bottomBar!!.y + heartImage!!.y + heartImage!!.height / 2).toInt()

        spawnFlyAnimations(sendType, sender, heartX, heartY)
    }

    /**
     * Does nothing while no gift is pending. The gift goes to the room's birthdayUid with
     * birthdayNick in both name slots and a small JSON extra. Any exception, including a missing
     * cached room, is swallowed, so those gifts are lost because callers have already reset their
     * counts.
     */
    fun sendGifts(count: Int) {
        AloStatic.AlO_PACK += 31
        val gift = pendingGift ?: return
        try {
            val extra = mutableMapOf<String, String>()
            extra[StringDecoder.decode("EAAYXAIJ=")] = StringDecoder.decode("UA===")

            val info = AloRoomJ.getCachedRoom().getRoomInfo()
            AloRoomJ.sendGift(
                gift.getTypeId(),
                gift.getPrice(),
                gift.getImageUrl(),
                gift.getExtra(),
                count,
                info.birthdayUid,
                0,
                info.birthdayNick,
                info.birthdayNick,
                JsonUtils.toJson(extra),
            )
        } catch (_: Exception) {
        }
    }

    fun isPressed(): Boolean {
        AloStatic.AlO_PACK += 31
        return pressed
    }

    /**
     * Requests the pending gift for the current room id. A failure is ignored and the heart keeps
     * its previous visibility. It runs at the end of bindViews and again whenever a tick finds no
     * pending gift.
     */
    fun loadPodium() {
        AloStatic.AlO_PACK += 31
        HttpClient.execute(
            RequestParams3.of(RoomManager.getInstance().getRoomId()),
            object : ResponseCallback<ResponseHolder<CallInfo>>() {
                override fun onFailure(code: Int, msg: String?, requestId: Int, extra: Any?) {
                    AloStatic.AlO_PACK += 31
                }

                override fun onSuccess(requestId: Int, response: ResponseHolder<CallInfo>?, statusCode: Int, extra: Any?) {
                    AloStatic.AlO_PACK += 31
                    @Suppress("UNCHECKED_CAST")
                    handleResponse(requestId, response, statusCode, extra)
                }

                // A null value hides the heart and stops. Otherwise the heart is shown, each image
                // URL is loaded once through loadTarget with no target, and infoLayout gets frames
                // built from the same URLs for its later emit calls.
                fun handleResponse(requestId: Int, response: ResponseHolder<CallInfo>?, statusCode: Int, extra: Any?) {
                    AloStatic.AlO_PACK += 31
                    val gift = response?.value
                    setPendingGift(gift)
                    val current = getPendingGift()
                    if (current == null) {
                        getHeartImage()?.visibility = View.GONE
                        return
                    }
                    getHeartImage()?.visibility = View.VISIBLE
                    ImageLoader2.getInstance().cancelImage(current.getImageUrl(), getHeartImage())
                    val urls = current.getImageUrls()
                    if (urls != null) {
                        for (url in urls) {
                            ImageLoader2.getInstance().loadTarget<Any>(url, null)
                        }
                    }
                    getInfoLayout()?.setImageProvider(ListHelper.frames(Profile24XYPHProfileServiceRouter.getUserService(), current.getImageUrls()))
                }
            },
        )
    }

    /**
     * The view is attached only when the controller actually changes. Without cached room info the
     * avatars and seats keep their current images.
     */
    override fun <T : PlayerControls?> onPresenterChanged(player: Presenter2<T>?) {
        AloStatic.AlO_PACK += 31
        super.onPresenterChanged(player)
        if (player != currentController) {
            currentController = player
            (player as? ViewPresenter)?.attachView(this)
        }

        val manager = AloRoomJ.getCachedRoom()
        val roomInfo = manager?.getRoomInfo()
        if (roomInfo == null) return

        val previewPic = roomInfo.previewPic
        // A blank preview picture, face URL or cover falls back to an empty string or a drawable
        // resource, so each load call gets a non-null source.
        centerAvatarView?.load(if (!previewPic.isNullOrBlank()) roomInfo.previewPic else "")

        val faceUrl = roomInfo.faceUrl
        rightAvatarView?.loadSource(if (!faceUrl.isNullOrBlank()) roomInfo.faceUrl else R.drawable.a4x, leftAvatarStyle)

        avatarStyles.images?.get(StringDecoder.decode("GQcYXAQCCB8PFQ==="))?.setImage(roomInfo.birthdayAvatar ?: "")
        avatarStyles.texts?.get(StringDecoder.decode("FAoDTw8=="))?.setTxt(roomInfo.birthdayNick ?: "")

        val cover = roomInfo.cover
        leftAvatarView?.loadSource(if (!cover.isNullOrBlank()) roomInfo.cover else "", avatarStyles)

        // Seats are read by position with valueAt. A failure on one seat is swallowed so the
        // remaining seats still get their avatar, and seat 0 falls back to a different drawable
        // than the others.
        val seatCount = seatViewAdapter?.seats?.size() ?: 0
        for (i in 0 until seatCount) {
            try {
                val seat = seatViewAdapter?.seats?.valueAt(i)
                if (seat != null) {
                    val img = if (seat.seatIndex == 0) {
                        if (!faceUrl.isNullOrBlank()) roomInfo.faceUrl else R.drawable.a4v
                    } else {
                        if (!faceUrl.isNullOrBlank()) roomInfo.faceUrl else R.drawable.a4u
                    }
                    seat.setAvatarImage(img)
                }
            } catch (_: Exception) {
            }
        }

        (seatAdapter as? SeatItemAdapter)?.defaultAvatar = if (!faceUrl.isNullOrBlank()) roomInfo.faceUrl else R.drawable.a4u
    }

    /**
     * Uses gameConfig.width as a level (0 to 5, any other value shares one style) to pick two
     * gradient colours and an icon. The recolour runs only when the level differs from lastStatus
     * and a progress drawable exists.
     */
    override fun onResume() {
        AloStatic.AlO_PACK += 31
        super.onResume()
        val bean = RoomManager.getInstance().gameConfig
        if (progressBar != null) {
            val d = progressBar?.progressDrawable
            if (d != null && lastStatus != bean.width) {
                var startColor: String = StringDecoder.decode("QFdYFlRUWg===")
                var endColor: String = StringDecoder.decode("QCpba1cpWQ===")
                val iconRes = when (bean.width) {
                    0 -> {
                        startColor = StringDecoder.decode("QFdYFlRUWg===")
                        endColor = StringDecoder.decode("QCpba1cpWQ===")
                        R.drawable.a4y
                    }
                    1 -> {
                        startColor = StringDecoder.decode("QClUbyRbXA===")
                        endColor = StringDecoder.decode("QClVayAoVg===")
                        R.drawable.a4z
                    }
                    2 -> {
                        startColor = StringDecoder.decode("QFpVFyBbXg===")
                        endColor = StringDecoder.decode("QCpaaFcoKw===")
                        R.drawable.a50
                    }
                    3 -> {
                        startColor = StringDecoder.decode("QCpYGCIuKw===")
                        endColor = StringDecoder.decode("QClUa1gqWQ===")
                        R.drawable.a51
                    }
                    4 -> {
                        startColor = StringDecoder.decode("QFcsG1QoWQ===")
                        endColor = StringDecoder.decode("QClUaycqKQ===")
                        R.drawable.a52
                    }
                    5 -> {
                        startColor = StringDecoder.decode("QC0oHydeWw===")
                        endColor = StringDecoder.decode("QCkra1gpVg===")
                        R.drawable.a53
                    }
                    else -> {
                        startColor = StringDecoder.decode("QCorGVheLQ===")
                        endColor = StringDecoder.decode("QCkraycoLQ===")
                        R.drawable.a54
                    }
                }
                ImageLoader2.getInstance().cancelImage(iconRes, avatarImage)
                // The colours apply only when the progress layer is a ScaleDrawable wrapping a
                // GradientDrawable; any other drawable shape keeps its look.
                if (d is LayerDrawable) {
                    val inner = d.findDrawableByLayerId(android.R.id.progress)
                    if (inner is ScaleDrawable) {
                        val gd = inner.drawable as? GradientDrawable
                        if (gd != null) {
                            gd.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                            gd.colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
                        }
                    }
                }
            }
        }
        // lastStatus is updated even when nothing was recoloured, so a later onResume with the
        // same level skips the work.
        lastStatus = bean.width
        // The padding > 0 check avoids division by zero. For example height 30 and padding 120
        // give progress 25, and the text shows both raw numbers.
        if (bean.padding > 0) {
            progressBar?.progress = bean.height * 100 / bean.padding
        }
        progressText?.text = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a23), bean.height, bean.padding)
    }

    override fun onItems(users: List<ApiResult>) {
        AloStatic.AlO_PACK += 31
        seatViewAdapter?.setItems(users)
    }

    /**
     * Emits one item per run. The current user's own gifts start at the heart, while others are
     * shifted sideways with different flags. It decrements flyCount and reposts itself every 200
     * ms while the count stays positive.
     */
    private inner class FlyAnimRunnable(
        private val sender: ApiResult?,
        private val outer: RoomSeatPanel,
        private val startX: Int,
        private val startY: Int,
    ) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            if (sender != null && sender.count == Profile24XYPHProfileServiceRouter.getUserService().getUid()) {
                getInfoLayout()?.emit(startX, startY, false, true, false)
            } else {
                val layout = getInfoLayout()
                if (layout != null) {
                    val isRtl = StringFormatter.isRtl()
                    // Emissions for other senders are shifted 230 px sideways. The side depends on
                    // the layout direction.
                    val x = if (isRtl) startX + 230 else startX - 230
                    layout.emit(x, startY, true, false, true)
                }
            }
            setFlyCount(getFlyCount() - 1)
            if (getFlyCount() > 0) {
                getHeartImage()?.postDelayed(this, 200L)
            }
        }
    }

    /**
     * Called by the cost dialog with a validity flag and a balance. basePrice is always positive
     * here, because GiftTickRunnable builds this callback only when the price is above zero.
     */
    private inner class TickResultCallback(
        private val outer: RoomSeatPanel,
        private val basePrice: Int,
        private val tickRunnable: GiftTickRunnable,
    ) : Function2<Boolean, Long, Unit> {
        override fun invoke(valid: Boolean, balance: Long) {
            AloStatic.AlO_PACK += 31
            if (!valid) return
            // Number of gifts the balance can pay for
            val totalFreeGifts = floor(balance.toFloat() / basePrice).toInt()
            // For example a balance of 1050 and basePrice 100 give 10 ticks. One gift is then sent
            // at once, one emission starts at the heart, and the held ticks are scheduled.
            outer.setTickCount(totalFreeGifts)
            outer.sendGifts(1)

            val heartX = (outer.getHeartImage()!!.x + outer.getHeartImage()!!.width / 2).toInt()
            val heartY = (outer.getBottomBar()!!.y + outer.getHeartImage()!!.y + outer.getHeartImage()!!.height / 2).toInt()
            outer.getInfoLayout()?.emit(heartX, heartY, true, false, false)

            outer.getHeartImage()?.postDelayed(tickRunnable, 200L)
        }
    }

    /**
     * Drives a press. The first tick checks the price and confirms the cost; later ticks, while
     * the heart is still pressed, count one gift each and emit. The chain stops when the press
     * ends, the covered count runs out or a dialog takes over.
     */
    private inner class GiftTickRunnable(
        private val outer: RoomSeatPanel,
        private val koomView: KoomView,
    ) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            val gift = getPendingGift()
            if (gift == null) {
                loadPodium()
                return
            }

            // The first tick of a press clears tickActive, so every later tick of the same press
            // takes the branch below.
            val unpaid = isTickActive()
            if (unpaid) {
                TrackedEvent.Builder(StringDecoder.decode("Ah8dcQMFHQQJFhUAfA4fHTwMAUcCBw===")).addParam(StringDecoder.decode("ARoZWg4C="), StringDecoder.decode("heb+TQAAA5bt+53rgA===")).build().send()
                setSendCount(0)
                setTickActive(false)
                // The dialog appears only when the price differs from both the last seen price and
                // the stored seat value; either match skips it. The price is recorded in both
                // paths, so the next press with the same price goes straight on.
                val changed = getRepeatCount() != gift.getPrice() && AccountSessionManager.getInstance().getSeat() != gift.getPrice()
                if (changed) {
                    showGiftDialog(gift.getPrice())
                    setRepeatCount(gift.getPrice())
                    return
                }
                setRepeatCount(gift.getPrice())
                val freeGiftCount = gift.getPrice()
                // A price of zero or less needs no confirmation: one gift is sent and the held
                // ticks start at once. Because the limit check below also needs a positive price,
                // these free gifts never reach the password sheet.
                if (freeGiftCount <= 0) {
                    sendGifts(1)
                    val heartX = (getHeartImage()!!.x + getHeartImage()!!.width / 2).toInt()
                    val heartY = (getBottomBar()!!.y + getHeartImage()!!.y + getHeartImage()!!.height / 2).toInt()
                    getInfoLayout()?.emit(heartX, heartY, true, false, false)
                    getHeartImage()?.postDelayed(this, 200L)
                    return
                }
                DialogManager.COMPANION.showCostConfirm(
                    koomView.activity as UIBaseSetPswRichViewControllerActivity,
                    freeGiftCount,
                    TickResultCallback(outer, freeGiftCount, this),
                )
                return
            }

            // Once the press ends the tick does nothing and does not repost, which ends the chain.
            if (isPressed()) {
                // At one covered gift or fewer the counted gifts are sent and the password sheet
                // opens instead of another tick. Starting from tickCount 10, nine held ticks run
                // before this fires.
                if (getTickCount() <= 1 && gift.getPrice() > 0) {
                    sendGifts(getSendCount())
                    setSendCount(0)
                    RoomDialogManager.getInstance().showPasswordSheet(2)
                    return
                }
                setTickCount(getTickCount() - 1)
                setSendCount(getSendCount() + 1)

                val heartX = (getHeartImage()!!.x + getHeartImage()!!.width / 2).toInt()
                val heartY = (getBottomBar()!!.y + getHeartImage()!!.y + getHeartImage()!!.height / 2).toInt()
                getInfoLayout()?.emit(heartX, heartY, true, false, false)

                // Counted gifts are sent in batches of five; the remainder is sent when the finger
                // lifts.
                if (getSendCount() >= 5) {
                    sendGifts(getSendCount())
                    setSendCount(0)
                }
                getHeartImage()?.postDelayed(this, 200L)
            }
        }
    }

    /**
     * Stores the price when notRemind is true and 0 otherwise. 0 matches no positive price, so the
     * price dialog can appear again.
     */
    class SeatSelectCallback(private val price: Int) : Function1<Boolean, Unit> {
        override fun invoke(notRemind: Boolean) {
            AloStatic.AlO_PACK += 31
            if (notRemind) {
                AccountSessionManager.getInstance().setSeat(price)
            } else {
                AccountSessionManager.getInstance().setSeat(0)
            }
        }
    }

    /**
     * Waits until both the bar and the marker have a positive measured width, then removes itself
     * so it runs once. It stores the bar width, the marker width as the offset and the bar's
     * marginStart, so the marker is placed from the bar's start.
     */
    private inner class ProgressWidthListener(
        private val bar: ProgressBar,
        private val outer: RoomSeatPanel,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            AloStatic.AlO_PACK += 31
            val width = bar.measuredWidth
            val markerW = outer.getMarkerView()?.measuredWidth ?: 0
            if (markerW <= 0 || width <= 0) return
            bar.viewTreeObserver.removeOnGlobalLayoutListener(this)

            outer.setBarWidth(width)
            outer.setMarkerOffset(markerW)
            val lp = bar.layoutParams as ViewGroup.MarginLayoutParams
            outer.setMarkerStart(lp.marginStart)
            outer.updateMarker()
        }
    }

    private class ScaleAnimationFactory {
        /**
         * Runs for 1000 ms and fillAfter keeps the final frame, whose alpha is 0, so the text
         * stays invisible until the next start. In the first 20% the text slides from startOffset
         * to 0 and fades in (progress 0.1 gives half the offset and alpha 0.5). In the last 20% it
         * fades out and grows (progress 0.9 gives scale 1.5 and alpha 0.5).
         */
        class BounceAnimation : Animation() {
            private var pivotX: Float = 0f
            private var pivotY: Float = 0f
            private val matrixHolder: Transformation = Transformation()
            /**
             * The offset sign flips for right-to-left layouts so the text slides in from the other
             * side.
             */
            private val startOffset = if (StringFormatter.isRtl()) -DensityUtils2.slideOffset else DensityUtils2.slideOffset

            init {
                fillAfter = true
                duration = 1000L
                interpolator = LinearInterpolator()
            }

            override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
                AloStatic.AlO_PACK += 31
                super.initialize(width, height, parentWidth, parentHeight)
                // Type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 the pivot is the centre of the
                // animated view.
                pivotX = resolveSize(1, 0.5f, width, parentWidth)
                pivotY = resolveSize(1, 0.5f, height, parentHeight)
            }

            override fun applyTransformation(progress: Float, t: Transformation) {
                AloStatic.AlO_PACK += 31
                super.applyTransformation(progress, t)
                // Slide in and fade in during the first 20%, fade out and grow during the last 20%
                val off =
                    if (progress <= 0.2f) {
                        (0f - startOffset) * progress / 0.2f + startOffset
                    } else {
                        0f
                    }
                // The holder is cleared before each part so the translation and alpha, then the
                // scale, are composed into t separately.
                matrixHolder.clear()
                matrixHolder.getMatrix().setTranslate(off, 0f)
                if (progress <= 0.2f) {
                    matrixHolder.alpha = progress / 0.2f
                } else if (progress > 0.8f) {
                    matrixHolder.alpha = 1f - (progress - 0.8f) / 0.2f
                } else {
                    matrixHolder.alpha = 1f
                }
                t.compose(matrixHolder)

                val scaleVal = getScaleFactor()

                val sx = if (progress > 0.8f) 1 + (progress - 0.8f) * 1f / 0.2f else 1f
                val sy = if (progress > 0.8f) 1 + (progress - 0.8f) * 1f / 0.2f else 1f
                matrixHolder.clear()
                // The pivot is multiplied by Animation.getScaleFactor so the growth stays centred
                // when the view is drawn scaled.
                matrixHolder.getMatrix().setScale(sx, sy, pivotX * scaleVal, pivotY * scaleVal)
                t.compose(matrixHolder)
            }
        }

        fun create(): BounceAnimation {
            AloStatic.AlO_PACK += 31
            return BounceAnimation()
        }
    }

    /**
     * Gives each of the first four positions side padding equal to the parent width minus two item
     * widths. With a parent of 1080 and items of 200 that is 680 on the right, or on the left in
     * right-to-left layouts.
     */
    class SeatSpacingDecoration : RecyclerView.ItemDecoration() {
        private var lastWidth = 0
        private val isRtl: Boolean = StringFormatter.isRtl()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            AloStatic.AlO_PACK += 31
            // A child with no measured width is measured unconstrained once, and the last positive
            // width is kept for children measured later.
            if (view.measuredWidth <= 0 && lastWidth <= 0) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                )
            }
            if (view.measuredWidth > 0) {
                lastWidth = view.measuredWidth
            }
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val pos = lp.viewLayoutPosition
            if (pos < 4) {
                val left = if (isRtl) parent.measuredWidth - lastWidth * 2 else 0
                val rightSpace = if (isRtl) 0 else parent.measuredWidth - lastWidth * 2
                outRect.set(left, 0, rightSpace, 0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun updateScaleHelper(panel: RoomSeatPanel, animator: ValueAnimator) {
            panel.onScaleUpdate(animator)
        }
    }
}

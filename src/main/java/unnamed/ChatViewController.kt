/*
 * Shows the user's conversation list in a RecyclerView and keeps it current from stored rows,
 * view-model LiveData, EventDispatcher2 events and IM SDK message callbacks. Four header views are
 * inflated off the main thread and added to the list adapter: a banner carousel, a match entry
 * with a rotating row of avatars, a notice row and a sort toggle. Background work goes into
 * updateFlow through launchCoroutine, and UI changes go into noticeFlow through postToMain. One
 * loop drains each channel, so tasks in each run strictly in the order they were queued.
 * Visibility changes start and stop the avatar loop and trigger the loads, and taps and long
 * presses on rows open activities or action menus.
 */
package unnamed

import android.view.Gravity
import unnamed.ProfileItem.BannerItem
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aloparty.app.R
import com.tencent.imsdk.message.Message
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import recoed.revocation.about.NoticePageView
import recoed.revocation.longpress.ranges.crossplay.RaceEngineActivity
import recoed.revocation.withscript.sniffer.interpretable.CountDetailActivity
import recoed.revocation.withscript.sniffer.interpretable.SecondDetailActivity
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity
import recoed.whittaker.derived.adjugate.NewFansActivity
import recoed.whittaker.derived.adjugate.NoticeListActivity
import recoed.whittaker.derived.adjugate.UserActionActivity
import recoed.whittaker.derived.reduction.AvatarImageView
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager
import recoed.whittaker.derived.reduction.ChatInfoManagerService
import recoed.whittaker.derived.reduction.ExcelWord9TOEFL3583View
import recoed.whittaker.derived.reduction.pinch.SearchGraySwitchView

/**
 * One instance serves as the EventDispatcher2 listener, the IM message listener and the list's
 * click and long-press listener; onViewCreated and initViews register it, and onDestroy removes
 * the two global registrations.
 */
class ChatViewController : BaseFragment4(), EventDispatcher2.Listener, ImMessageManager.MessageListener, View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemLongClickListener {
    /**
     * Latest BadgeInfo delivered by the view model's badge LiveData; while it is null,
     * openChatPage and showNoticeDialog fall back to showEmptyTip.
     */
    private var selectedItem: BadgeInfo? = null
    private var tvSecondCount: TextView? = null
    /**
     * Banner carousel found in the banner header once it is inflated; onVisibilityChanged shows it
     * only when the carousel adapter has items and the fragment is visible.
     */
    private var giftBanner: SearchGraySwitchView? = null
    /**
     * Avatar row inside the match header; null until that header is inflated, so showNoticeItem
     * and the avatar loop do nothing before then.
     */
    private var noticeContainer: LinearLayout? = null
    /**
     * True while a noticeTipRunnable chain is scheduled; startNoticeTipLoop checks it so only one
     * chain runs, and the runnable stops rescheduling once it is false.
     */
    private var isBannerAnimating = false
    private var tvFirstCount: TextView? = null
    private var isVisibleToUser = false
    /**
     * 0 or 1, read from ConversationManager when the sort header is inflated and flipped by its
     * label; refreshMessages sorts the rows only when it is 1.
     */
    private var sortMode = 0
    /**
     * Rows from the last refreshMessages load, written on the IO loop and read again when the
     * posted setNewData runs.
     */
    private var fansList: ArrayList<ChatMessageItem>? = null
    /**
     * Long-press menu; a new press dismisses the old one first, and onDestroy dismisses it too.
     */
    private var popupDialog: AppDialog? = null
    /**
     * Block confirmation, built once; showBlockDialog replaces only its positive action on each
     * call so that the action uses the current uid.
     */
    private var menuDialog: ConfirmDialog2? = null
    /**
     * Holder for the notice header; updateNoticeHeader does nothing until addNoticeHeader has set
     * it.
     */
    private var skeletonHolder: ChatHeaders.PcHeader? = null

    /**
     * Last non-empty notice title, kept so that a call with an empty title leaves the shown text
     * unchanged.
     */
    private var lastNoticeText: String? = null

    private var noticeCount = 0
    /**
     * Stored in milliseconds; updateNoticeHeader multiplies the incoming seconds value by 1000.
     */
    private var noticeTimeMillis = 0L
    private var fansCount = 0

    /**
     * These lazy lookups call requireView, so they throw IllegalStateException when first used
     * without a view; after the first access each keeps the view found then.
     */
    private val mListView: RecyclerView by lazy { requireView().findViewById(R.id.a2v) }

    private val rlOpenNoticeTip: RelativeLayout by lazy { requireView().findViewById(R.id.ag0) }

    private val tvOpenNoticeTip: TextView by lazy { requireView().findViewById(R.id.bac) }

    private val tvOpenNotice: TextView by lazy { requireView().findViewById(R.id.bab) }

    private val ivCloseNoticeTip: ImageView by lazy { requireView().findViewById(R.id.vu) }

    private val mIvGiftBox: ExcelWord9TOEFL3583View by lazy { requireView().findViewById(R.id.xc) }

    /**
     * Adapter of the conversation list itself; getChatAdapter returns it and every row lookup goes
     * through it.
     */
    private val noticeBannerAdapter: UserListAdapter by lazy { UserListAdapter(activity) }

    /**
     * Adapter feeding the banner carousel; getAdapter returns it.
     */
    private val chatAdapter: BannerAdapter by lazy { BannerAdapter() }

    private var lastPosition = -1
    /**
     * Avatar views taken out of the avatar row by the loop; showNoticeItem reuses them before it
     * creates new ones.
     */
    private val recycledViews = ArrayList<View>()

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment does.
     */
    private val viewModel: ChatViewModel by viewModels()

    // Tasks queued here run one after another on the main thread
    private val noticeFlow by lazy { Channel<suspend CoroutineScope.() -> Unit>(Channel.UNLIMITED) }

    // Tasks queued here run one after another in the background
    private val updateFlow by lazy { Channel<suspend CoroutineScope.() -> Unit>(Channel.UNLIMITED) }

    /**
     * Both consumer loops start when the fragment is constructed and end when lifecycleScope is
     * cancelled. Each loop waits for one task, runs it to the end and only then takes the next,
     * which keeps every postToMain and launchCoroutine call in its queue order.
     */
    init {
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            while (isActive) {
                // runCatching absorbs an exception thrown by a task, so one failing task does not
                // end the loop; the loop's own scope is passed in as the task's receiver.
                runCatching { noticeFlow.receive().invoke(this) }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                runCatching { updateFlow.receive().invoke(this) }
            }
        }
    }

    // Every 3.5 s a new avatar slides in at the front and the last one fades out
    private val noticeTipRunnable: Runnable = object : Runnable {
        // Each tick removes the fourth avatar if there is one, tops the row up to four new avatars
        // at the front, then animates them. For example, addMatchHeader seeds three avatars, the
        // first tick adds one to make four, and every later tick drops the last one and adds a new
        // first one.
        override fun run() {
            if (isActive()) {
                val layout = noticeContainer ?: return
                // stopNoticeTipLoop clears the flag; returning here without posting again ends the
                // chain.
                if (!isBannerAnimating) {
                    return
                }
                if (layout.childCount == 4) {
                    val imageView = layout.getChildAt(layout.childCount - 1)
                    layout.removeView(imageView)
                    // The removed view is kept for reuse, so the row does not create a new view on
                    // every tick.
                    recycledViews.add(imageView)
                }
                showNoticeItem(4)
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    if (i == 0) {
                        animateBannerIn(child)
                    } else if (i == layout.childCount - 1) {
                        animateBannerFade(child)
                    } else {
                        animateBannerOut(child)
                    }
                }
                // Posted on the container itself, so removeCallbacks on the same view in
                // stopNoticeTipLoop cancels the next tick.
                layout.postDelayed(this, 3500L)
            }
        }
    }

    private fun getChatAdapter() = noticeBannerAdapter

    private fun getAdapter() = chatAdapter

    /**
     * Adds avatars at the front until the row holds imageIndex children. Each candidate id is
     * Math.random()*10 truncated, so 0.73 gives 7. An id already used by a child is drawn again,
     * which keeps the ids in the row distinct. Only ten ids exist, so imageIndex must stay at most
     * 10; callers pass 3 and 4.
     */
    private fun showNoticeItem(imageIndex: Int) {
        val layout = noticeContainer ?: return

        while (layout.childCount < imageIndex) {
            val avatarId = (Math.random() * 10.0).toInt()
            var idFree = true
            for (index in 0 until layout.childCount) {
                if (layout.getChildAt(index).id == avatarId) {
                    idFree = false
                }
            }
            if (idFree) {
                // Reused views come from the row's last child, so the cast holds for views this
                // method created; the list is taken under a lock on itself.
                val recycled: AvatarImageView? = synchronized(recycledViews) {
                    if (recycledViews.isNotEmpty()) {
                        recycledViews.removeAt(0) as AvatarImageView
                    } else {
                        null
                    }
                }
                val imageView = recycled ?: AvatarImageView(layout.context)
                imageView.id = avatarId
                // The avatar image is chosen by the same id, so a new id means a different
                // picture.
                imageView.setImageResource(DefaultAvatars.get(avatarId))
                val layoutParams = LinearLayout.LayoutParams(DensityUtils2.dp(28.0f), DensityUtils2.dp(28.0f))
                // A 28 dp avatar with a -10 dp end margin overlaps its neighbour, so each avatar
                // takes 18 dp; the animations start from that 18 dp offset.
                layoutParams.marginEnd = -DensityUtils2.dp(10.0f)
                // Inserting at index 0 places the newest avatar first and leaves the oldest last,
                // which is the one the next tick removes.
                layout.addView(imageView, 0, layoutParams)
            }
        }
    }

    /**
     * On the IO loop, takes the unread count and the first record of kind 3 from FansNoticeStore.
     * It then updates the type-2456 row in the list adapter, or else in fansList, or creates a new
     * row when the record's time is positive. The row's text is the record's name followed by one
     * of two strings, chosen by whether more than one fan is unread. The result is merged into
     * DownloadDatabase.
     */
    private fun dealNewFans() {
        launchCoroutine {
            val store = FansNoticeStore.get(Profile24XYPHProfileServiceRouter.getContext()) ?: return@launchCoroutine
            val unreadCount = store.getUnreadCount(3)
            fansCount = unreadCount
            val fansQueue = store.getRecords(3)
            if (fansQueue.size > 0) {
                val fansInfo: FansRecord = fansQueue[0]

                var notice: ChatMessageItem? = null

                val size = getChatAdapter().getDataSize()
                for (i1 in 0 until size) {
                    val info: ChatMessageItem? = getChatAdapter().getItemOrNull(i1)
                    if (info == null || info.type != 2456) {
                        continue
                    }
                    notice = info
                    info.time = fansInfo.time
                    info.count = fansCount
                    notice.content = "${fansInfo.name}${Profile24XYPHProfileServiceRouter.getResString(if (fansCount > 1) R.string.iy else R.string.iw)}"

                    // When DownloadDatabase's value for type 2456 differs from the record's time,
                    // the row is inserted at position 0; when it matches, the row is only redrawn.
                    if (DownloadDatabase.getInstance(activity).getTotalSize(2456) != fansInfo.time) {
                        openNoticeTip(0, info)
                    } else {
                        postToMain { getChatAdapter().notifyItemChanged(i1) }
                    }
                    break
                }

                // A row found here is updated in fansList only; it is not inserted into the list
                // adapter.
                if (notice == null && fansList != null) {
                    val list = fansList
                    if (list != null) {
                        for (i in 0 until list.size) {
                            val ts = list[i]
                            if (ts.type == 2456) {
                                notice = ts
                                ts.time = fansInfo.time
                                ts.count = fansCount
                                notice.content = "${fansInfo.name}${Profile24XYPHProfileServiceRouter.getResString(if (fansCount > 1) R.string.iy else R.string.iw)}"
                                ts.time = fansInfo.time
                                ts.count = fansCount
                                ts.content = "${fansInfo.name}${Profile24XYPHProfileServiceRouter.getResString(if (fansCount > 1) R.string.iy else R.string.iw)}"
                                break
                            }
                        }
                    }
                }

                if (notice == null && fansInfo.time > 0L) {
                    val created = ChatMessageItem()
                    notice = created
                    created.time = fansInfo.time
                    created.type = 2456
                    created.count = fansCount
                    created.content = "${fansInfo.name}${Profile24XYPHProfileServiceRouter.getResString(if (fansCount > 1) R.string.iy else R.string.iw)}"
                    openNoticeTip(0, created)
                }

                // notice can still be null here, when no row was found and the record's time is 0.
                DownloadDatabase.getInstance(activity).mergeProgress(notice, 2456, true)
            }
        }
    }

    /**
     * Queued on the main loop, so the insert runs after every UI update posted before it.
     */
    private fun openNoticeTip(position: Int, item: ChatMessageItem?) {
        postToMain { getChatAdapter().insertItem(position, item) }
    }

    private fun onFirstEntryClick() {
        openChatPage()
    }

    /**
     * Logs the tap, then uses the badge: with no new first-kind items it shows PrivilegeDialog
     * with firstTotal, otherwise it opens CountDetailActivity. The host is cast to
     * UIBaseSetPswRichViewControllerActivity, so any other host throws. A null badge, a null host
     * or a null result from PrivilegeDialog.show ends in showEmptyTip instead.
     */
    private fun openChatPage() {
        StringUtils.logEvent("i8jrx8P9hvXsl9vA=", TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFREXSxYDLwADBE0K=")),
                StringDecoder.decode("DgoeXQALCh4EBQcmSxcVHhc=="))
        val info = selectedItem
        if (info != null) {
            val host = activity
            val result: Any? = if (host != null) {
                if (info.firstNewCount == 0) {
                    PrivilegeDialog.show(host as UIBaseSetPswRichViewControllerActivity, 1, info.firstTotal) { }
                } else {
                    CountDetailActivity.start(host, 0, 0, 1)
                    // Unit makes this branch non-null, so the method returns without refreshing.
                    Unit
                }
            } else {
                null
            }
            if (result != null) {
                return
            }
        }
        showEmptyTip()
    }

    /**
     * Runs on the IO loop and posts only the visibility change to the main loop. Both date strings
     * must parse as Int. A non-numeric value throws NumberFormatException, which the loop absorbs,
     * and the tip then keeps its current visibility.
     */
    private fun initCheckNoticeTipsState() {
        launchCoroutine {
            val s = PrefsStore.get().getNoticeTipDate()
            val currentDate = TimeFormatter.formatDate(System.currentTimeMillis())
            val isTimeEmpty = TextUtils.isEmpty(s)

            // The tip shows when notifications are off and no date is stored or the stored one is over three days old
            if (isTimeEmpty || Integer.parseInt(currentDate) - Integer.parseInt(s) > 3) {
                if (!NotifyUtils.isEnabled()) {
                    postToMain { rlOpenNoticeTip.visibility = View.VISIBLE }
                    return@launchCoroutine
                }
            }
            postToMain { rlOpenNoticeTip.visibility = View.GONE }
        }
    }

    /**
     * Logs the tap, then picks by the badge's second-kind counts. No new items with the second tip
     * enabled shows SecondTipDialog and reports 671. No new items otherwise shows PrivilegeDialog
     * with the second total. New items open SecondDetailActivity. A null badge or a null dialog
     * result falls through to showEmptyTip.
     */
    private fun showNoticeDialog() {
        StringUtils.logEvent("i8DAx/7fhvXsl9vA=", TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFREXSxYDLwADBE0K=")),
                StringDecoder.decode("DgoeXQALCh4EBQcmSxcVHhc=="))
        val info = selectedItem
        if (info != null) {
            val result: Any? = if (info.getSecondNewCount() == 0 && ConversationManager.get().isSecondTipEnabled()) {
                showSecondTipDialog()
                Analytics.report(671)
                Unit
            } else if (info.getSecondNewCount() == 0) {
                PrivilegeDialog.show(activity as UIBaseSetPswRichViewControllerActivity?, 1, info.getSecondTotal()) { }
            } else {
                SecondDetailActivity.start(Profile24XYPHProfileServiceRouter.getContext(), 0)
                Unit
            }
            if (result != null) {
                return
            }
        }
        showEmptyTip()
    }

    /**
     * Uses the cached badge, or asks the view model to refresh with 0 and shows the dialog from
     * its callback when the badge it returns is non-null. Confirming the dialog continues to
     * showNoticeDialog. The pending flag is cleared at once, before any asynchronous refresh
     * completes and even if no dialog ends up shown.
     */
    private fun showGiftProxyDialog() {
        val dialog = FirstTipDialog()
        val info = selectedItem
        if (info != null) {
            dialog.show(childFragmentManager, info) { showNoticeDialog() }
        } else {
            viewModel.refresh(0) { badge ->
                if (badge != null) {
                    dialog.show(childFragmentManager, badge) { showNoticeDialog() }
                }
            }
        }
        ConversationManager.get().setFirstDialogPending(false)
    }

    /**
     * Confirming the second tip shows PrivilegeDialog with the same second total; without a badge
     * it only asks for a refresh.
     */
    private fun showSecondTipDialog() {
        val dialog = SecondTipDialog()
        val info = selectedItem
        if (info != null) {
            dialog.show(childFragmentManager, info.getSecondTotal()) {
                PrivilegeDialog.show(activity as UIBaseSetPswRichViewControllerActivity?, 1, info.getSecondTotal()) { }
            }
        } else {
            showEmptyTip()
        }
    }

    /**
     * Asks the view model to refresh with 0 and shows nothing by itself.
     */
    private fun showEmptyTip() {
        viewModel.refresh(0)
    }

    /**
     * The channel is unlimited and never closed here, so trySend always enqueues without
     * suspending; the block runs later on the IO loop.
     */
    private fun launchCoroutine(l: suspend () -> Unit) {
        updateFlow.trySend { l() }
    }

    /**
     * Same queueing as launchCoroutine, but the block runs on the main loop in posting order.
     */
    private fun postToMain(block: () -> Unit) {
        noticeFlow.trySend { block() }
    }

    /**
     * Does nothing while a chain runs or before the match header exists; addMatchHeader calls it
     * again after inflating, which covers a visibility change that arrives first.
     */
    private fun startNoticeTipLoop() {
        if (!isBannerAnimating) {
            val view = noticeContainer
            if (view != null) {
                isBannerAnimating = true
                view.post(noticeTipRunnable)
            }
        }
    }

    /**
     * The new first avatar starts 8 dp toward the end and transparent, then slides to its place
     * and fades in over 500 ms.
     */
    private fun animateBannerIn(imageView: View) {
        imageView.translationX = DensityUtils2.dp(8.0f).toFloat()
        imageView.alpha = 0.0f
        ViewCompat.animate(imageView).setInterpolator(LinearInterpolator()).translationX(0.0f).alpha(1.0f).setDuration(500L).start()
    }

    /**
     * Middle avatars start 18 dp away, which is one avatar step (28 dp minus the 10 dp overlap),
     * and slide back to 0, so they seem to move along by one place.
     */
    private fun animateBannerOut(imageView: View) {
        imageView.translationX = DensityUtils2.dp(18.0f).toFloat()
        ViewCompat.animate(imageView).setInterpolator(LinearInterpolator()).translationX(0.0f).setDuration(500L).start()
    }

    /**
     * The last avatar moves from 18 dp to 10 dp while fading out; the next tick removes it from
     * the row.
     */
    private fun animateBannerFade(imageView: View) {
        imageView.translationX = DensityUtils2.dp(18.0f).toFloat()
        ViewCompat.animate(imageView).setInterpolator(LinearInterpolator()).translationX(DensityUtils2.dp(10.0f).toFloat()).alpha(0.0f).setDuration(500L).start()
    }

    /**
     * Reads sortMode on the IO loop, after any earlier queued toggle has already changed it. The
     * posted lambda reads fansList when it runs, so it shows whatever the latest load stored
     * there.
     */
    private fun refreshMessages() {
        launchCoroutine {
            // The rows are read again from the stored chat list; sort mode 1 sorts them as
            // RefreshAfterJewelAction does.
            fansList = DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getContext()).loadActive()
            if (sortMode == 1) fansList?.sort()
            fansList?.forEach { clearExpiredMarks(it) }
            postToMain { fansList?.let { getChatAdapter().setNewData(it) } }
        }
    }

    // Fills in missing user info for the visible rows and requests fresh data for them
    private fun updateItem() {
        // The layout manager must be a LinearLayoutManager; if the cast or the lookup throws, the
        // task ends without any request.
        launchCoroutine {
            val idList = ArrayList<Int>()
            var firstPosition: Int
            var lastPosition: Int
            try {
                firstPosition = (mListView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                lastPosition = (mListView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            } catch (e: Exception) {
                e.printStackTrace()
                return@launchCoroutine
            }

            // Before the first layout both positions are -1. The range then becomes 0 to min(size,
            // 20): with 35 rows it covers 0..20, and with 5 rows the bound of 5 stops the loop
            // after index 4.
            if (firstPosition < 0 && lastPosition < 0 && getChatAdapter().getData().size > 0) {
                lastPosition = if (getChatAdapter().getData().size > 20) 20 else getChatAdapter().getData().size
                firstPosition = 0
            }

            // Walks first..last inclusive and stops early when the list is shorter; an exception
            // while reading a row ends the whole task.
            if (firstPosition <= lastPosition) {
                while (getChatAdapter().getData().size > firstPosition) {
                    try {
                        val item = getChatAdapter().getData()[firstPosition]
                        if (item != null) {
                            val uid = item.uid
                            // Each uid is handled once per pass, and only rows with a known
                            // positive uid count.
                            if (uid > 0 && !idList.contains(uid)) {
                                val updateTime = item.infoUpdateTime
                                // Only rows never refreshed (time 0) or last refreshed more than
                                // 60000 ms (one minute) ago are collected.
                                if (updateTime == 0L || System.currentTimeMillis() - updateTime > 60000L) {
                                    // Profile data is loaded only to fill a missing avatar or
                                    // nickname; the uid is collected either way.
                                    if (TextUtils.isEmpty(item.avatar) || TextUtils.isEmpty(item.nickname)) {
                                        val baseUserInfo = ProfileManager.getInstance().load(item.uid, null, null, false, false)
                                        if (baseUserInfo != null && TextUtils.isEmpty(item.avatar)) {
                                            item.avatar = baseUserInfo.getAvatarUrl()
                                        }
                                        if (baseUserInfo != null && TextUtils.isEmpty(item.nickname)) {
                                            item.nickname = baseUserInfo.nickname
                                        }
                                    }
                                    idList.add(item.uid)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@launchCoroutine
                    }
                    if (firstPosition == lastPosition) {
                        break
                    }
                    firstPosition++
                }
            }

            // Both events carry the same uid list and go out only when at least one row qualified.
            if (idList.size > 0) {
                TaskRunner.post(IntEvent(idList))
                TaskRunner.post(StringEvent(idList))
            }
        }
    }

    // Clears the item's marks once they have expired
    private fun clearExpiredMarks(item: ChatMessageItem) {
        // Any time with exactly 10 decimal digits is taken as seconds and scaled by 1000; 13-digit
        // millisecond values pass unchanged.
        var ts = item.time

        if (("" + ts).length == 10) {
            ts *= 1000L
        }

        // 86400000 ms is 24 hours; the cleared mark is saved through MessageStore.save with 0.
        if (item.markFlag == 1 && System.currentTimeMillis() - ts >= 86400000L) {
            item.markFlag = 0
            item.markType = 0
            item.markText = ""
            MessageStore.save(item, 0)
        }
        // 172800000 ms is 48 hours; the cleared highlight is written through ConversationStore for
        // the row's uid.
        if (item.highlightFlag == 1 && System.currentTimeMillis() - ts >= 172800000L) {
            item.highlightFlag = 0
            ConversationStore.get(Profile24XYPHProfileServiceRouter.getContext()).updateHighlight(item.uid, 0)
        }
        // After 43200000 ms (12 hours) the last 20 history messages for the uid are requested with
        // get type 3; both callbacks ignore the outcome.
        if (item.syncFlag == 1 && System.currentTimeMillis() - ts >= 43200000L) {
            val v2TIMMessageListGetOption = V2TIMMessageListGetOption()
            v2TIMMessageListGetOption.setUserID("" + item.uid)
            v2TIMMessageListGetOption.setCount(20)
            v2TIMMessageListGetOption.setGetType(3)

            V2TIMManager.getMessageManager().getHistoryMessageList(
                    v2TIMMessageListGetOption, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(p0: List<V2TIMMessage>?) {
                }

                override fun onError(p0: Int, p1: String?) {
                }
            })
        }
    }

    /**
     * Converts an IM SDK message through ImMessageManager.getInternalMessage.
     */
    private fun toMessage(message: V2TIMMessage): Message {
        return ImMessageManager.getInternalMessage(message)
    }

    /**
     * Loads banners with 512 only while the carousel adapter is empty, so repeated calls after the
     * first load change nothing.
     */
    private fun loadBannersIfEmpty() {
        if (getAdapter().getDataSize() > 0) {
            return
        }
        viewModel.loadBanners(512)
    }

    /**
     * Clears expired marks on the IO loop, then replaces the whole list on the main loop with this
     * same list.
     */
    private fun applyUpdatedItems(list: List<ChatMessageItem>) {
        launchCoroutine {
            list.forEach { clearExpiredMarks(it) }
            postToMain { getChatAdapter().setNewData(list) }
        }
    }

    /**
     * Same steps as applyUpdatedItems, for the event that delivers new rows.
     */
    private fun applyNewItems(list: List<ChatMessageItem>) {
        launchCoroutine {
            list.forEach { clearExpiredMarks(it) }
            postToMain { getChatAdapter().setNewData(list) }
        }
    }

    /**
     * Does nothing before the notice header exists. An empty title or a zero time keeps the values
     * shown before, while the count is always replaced. A count above 99 shows a fixed capped
     * text, 42 shows "42", and 0 or less hides the badge.
     */
    private fun updateNoticeHeader(title: String, count: Int, time: Long) {
        if (skeletonHolder?.itemView != null) {
            if (!TextUtils.isEmpty(title)) {
                lastNoticeText = title
            }
            noticeCount = count
            if (time != 0L) {
                noticeTimeMillis = time * 1000
            }
            skeletonHolder?.tvTitle?.text = lastNoticeText
            skeletonHolder?.tvTime?.text = if (noticeTimeMillis > 0L) TimeFormatter.formatTime(activity, noticeTimeMillis) else ""
            val unread = noticeCount
            if (unread > 0) {
                if (unread > 99) {
                    skeletonHolder?.tvUnread?.text = StringDecoder.decode("WlZG=")
                } else {
                    skeletonHolder?.tvUnread?.text = unread.toString()
                }
                skeletonHolder?.tvUnread?.visibility = View.VISIBLE
            } else {
                skeletonHolder?.tvUnread?.visibility = View.GONE
            }
        }
    }

    private fun sendGiftNotice(title: String, count: Int, timeMillis: Long) {
        // Type 2000 is the gift-notice row; onItemClick and the long-press menu treat it specially
        // as well.
        updateNoticeItem(2000, title, count, timeMillis)
    }

    private fun sendMessageNotice(title: String, count: Int, timeMillis: Long) {
        // Type 1234 is the message-notice row.
        updateNoticeItem(1234, title, count, timeMillis)
    }

    /**
     * In review mode hidden types are skipped entirely. Otherwise, on the main loop, it finds the
     * first row of this type, sets its content when the title is non-empty, always sets its count,
     * and sets its time when it is non-zero. Unlike updateNoticeHeader, the time is stored as
     * given without scaling. No row of the type means no change.
     */
    fun updateNoticeItem(type: Int, title: String, count: Int, time: Long) {
        if (Profile24XYPHProfileServiceRouter.isReviewMode() && isHiddenType(type)) {
            return
        }
        postToMain {
            val adapter = getChatAdapter()
            for (index in 0 until adapter.getDataSize()) {
                val item = adapter.getItemOrNull(index) ?: continue
                if (item.type == type) {
                    if (!TextUtils.isEmpty(title)) {
                        item.content = title
                    }
                    item.count = count
                    if (time != 0L) {
                        item.time = time
                    }
                    adapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * Public entry that queues the same full reload as refreshMessages.
     */
    fun reload() {
        refreshMessages()
    }

    /**
     * Outside review mode this is always false; in review mode the six listed types are hidden.
     */
    fun isHiddenType(type: Int): Boolean {
        return Profile24XYPHProfileServiceRouter.isReviewMode()
                && (type == -6 || type == 1000 || type == 1234 || type == 2000 || type == 2456 || type == 3000)
    }

    /**
     * A null row counts as hidden, and in review mode so does the uid-10000 row.
     */
    fun isHiddenItem(item: ChatMessageItem?): Boolean {
        if (item == null) {
            return true
        }
        if (Profile24XYPHProfileServiceRouter.isReviewMode() && item.uid == 10000) {
            return true
        }
        return isHiddenType(item.type)
    }

    /**
     * When onMenuItemClick passes 0 for a null row, the positive action blacklists uid 0.
     */
    private fun showBlockDialog(uid: Int) {
        if (menuDialog == null) {
            val dialog = ConfirmDialog2(activity)
            menuDialog = dialog
            dialog.setTitle(Profile24XYPHProfileServiceRouter.getResString(R.string.l8))
            menuDialog?.setMessage(Profile24XYPHProfileServiceRouter.getResString(R.string.ca))
            menuDialog?.setNegativeButton(Profile24XYPHProfileServiceRouter.getResString(R.string.hf)) { alert, _ -> alert.cancel() }
        }
        menuDialog?.setPositiveButton(Profile24XYPHProfileServiceRouter.getResString(R.string.ae2)) { _, _ -> BlacklistManager.getInstance().add(uid) }
        menuDialog?.show()
    }

    /**
     * Only id 0 deletes; the menu's other entry only closes it. Deletion goes through the view
     * model, zeroes the per-user LocalCache counter keyed by own id, a fixed part and the uid,
     * removes the DB row and removes the adapter row.
     */
    private fun onDeleteMenuClick(item: ChatMessageItem, id: Long) {
        popupDialog?.dismiss()
        if (id.toInt() == 0) {
            LoadingDialog.show(activity)
            viewModel.deleteChat(item.uid)
            LocalCache.getInstance().putInt("${Profile24XYPHProfileServiceRouter.getInstance().getUserId()}${StringDecoder.decode("AgsJZw8KADMAABA==")}${item.uid}", 0)
            DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getContext()).deleteById(item.uid)
            getChatAdapter().removeItem(item)
        }
    }

    /**
     * Id 0 opens UserActionActivity for a positive uid and id 1 asks to block. Id 2 deletes: a
     * type-2456 row goes from FansNoticeStore (the !! throws when the store is null). Any other
     * row goes from ResourceDao and from the IM conversation list, after which the host reloads.
     * Both paths then clear the cache counter, the DB row and the adapter row. Id 3 only closes
     * the menu.
     */
    private fun onMenuItemClick(item: ChatMessageItem?, id: Long) {
        popupDialog?.dismiss()
        when (id.toInt()) {
            0 -> {
                if (item != null && item.uid > 0) {
                    UserActionActivity.open(activity) { }
                }
            }
            1 -> showBlockDialog(item?.uid ?: 0)
            2 -> {
                if (item != null && item.type == 2456) {
                    FansNoticeStore.get(Profile24XYPHProfileServiceRouter.getContext())!!.delete(item.uid)
                } else {
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.getContext()).deleteById(item?.uid ?: 0)
                    val host = activity
                    // The host is cast to ICGameLivePKRoomPluginActivity, so any other host throws
                    // ClassCastException.
                    if (host != null) {
                        (host as ICGameLivePKRoomPluginActivity).requestData()
                    }
                    V2TIMManager.getConversationManager()
                            .deleteConversation(TextFormatter.format(StringDecoder.decode("AF0OcUQf="), "${item?.uid}"),
                                    object : V2TIMCallback {
                                        override fun onSuccess() {
                                        }

                                        override fun onError(code: Int, desc: String?) {
                                        }
                                    })
                }
                LocalCache.getInstance().putInt("${Profile24XYPHProfileServiceRouter.getInstance().getUserId()}${StringDecoder.decode("AgsJZw8KADMAABA==")}${item?.uid}", 0)
                DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getContext()).deleteById(item?.uid ?: 0)
                getChatAdapter().removeItem(item)
            }
        }
    }

    /**
     * Inflated without attaching; the fragment manager attaches the returned view to the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.i6, container, false)
    }

    /**
     * Undoes the two registrations made in onViewCreated and drops the menu so it no longer holds
     * the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventDispatcher2.getInstance().unsubscribe(this)
        ImMessageManager.getInstance().removeListener(this)
        popupDialog?.dismiss()
        popupDialog = null
    }

    /**
     * Reloads rows and the gift box only when isVisibleToUser() reports true.
     */
    override fun onResume() {
        super.onResume()
        if (isVisibleToUser()) {
            refreshMessages()
            mIvGiftBox.refresh()
        }
    }

    /**
     * Stopping the loop here keeps ticks from running while the fragment is not shown.
     */
    override fun onStop() {
        super.onStop()
        stopNoticeTipLoop()
    }

    /**
     * initViews runs first, so the list and its adapter are set up before any event or message
     * callback arrives; the three event types are the ones onEvent handles.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initViews()
        ImMessageManager.getInstance().addListener(this)
        EventDispatcher2.getInstance().subscribe(this, 3301, -637, -636)
    }

    /**
     * Both steps are needed: removeCallbacks drops the pending tick, and the cleared flag lets
     * startNoticeTipLoop begin a new chain later.
     */
    private fun stopNoticeTipLoop() {
        isBannerAnimating = false
        noticeContainer?.removeCallbacks(noticeTipRunnable)
    }

    /**
     * Notice rows (types 1234, 2000, 2456, -6) and the uid-10000 row get no menu but still consume
     * the press. Rows with relationType 3 or 4 get entries 0 and 1 for onDeleteMenuClick. Other
     * rows get 0 and 1 only for a positive uid, plus 2 and 3, for onMenuItemClick. A null row gets
     * only 2 and 3. The last ListMenu.Item argument values match the ids those handlers switch on.
     */
    override fun onItemLongClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int): Boolean {
        popupDialog?.dismiss()
        popupDialog = null
        val item: ChatMessageItem? = getChatAdapter().getItemOrNull(position)
        if (item?.type == 1234 || item?.type == 2000 || item?.uid == 10000
                || item?.type == 2456 || item?.type == -6) {
            return true
        }
        val list = ArrayList<ListMenu.Item>()
        if (item != null && (item.relationType == 3 || item.relationType == 4)) {
            list.add(ListMenu.Item(Profile24XYPHProfileServiceRouter.getResString(R.string.hq), false, 0, 0))
            list.add(ListMenu.Item(Profile24XYPHProfileServiceRouter.getResString(R.string.hf), false, 0, 1))
            popupDialog = ListMenu.create(context, list, AdapterView.OnItemClickListener { _, _, _, id -> onDeleteMenuClick(item, id) })
        } else {
            if (item != null && item.uid > 0) {
                list.add(ListMenu.Item(Profile24XYPHProfileServiceRouter.getResString(R.string.amz), false, 0, 0))
                list.add(ListMenu.Item(Profile24XYPHProfileServiceRouter.getResString(R.string.ax7), false, 0, 1))
            }
            list.add(ListMenu.Item(Profile24XYPHProfileServiceRouter.getResString(R.string.ny), false, 0, 2))
            list.add(ListMenu.Item(Profile24XYPHProfileServiceRouter.getResString(R.string.hf), false, 0, 3))
            popupDialog = ListMenu.create(context, list, AdapterView.OnItemClickListener { _, _, _, id -> onMenuItemClick(item, id) })
        }
        popupDialog?.show()
        return true
    }

    /**
     * Types 1234 and 2000 open NoticeListActivity with their notice type and reset the row. Type
     * 2456 opens NewFansActivity, and -6 opens RaceEngineActivity. Any other row, including a null
     * one, opens the chat activity with the row's uid and chatSource and reports 114.
     */
    override fun onItemClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        var gameType = 0
        val recvInfo: ChatMessageItem? = getChatAdapter().getItemOrNull(position)
        val messageId = recvInfo?.type
        // Opening a notice list clears that row's count locally. The empty title and zero time
        // keep the old text and time. The host must be ICGameLivePKRoomPluginActivity.
        if (messageId == 1234) {
            val intent = Intent(activity, NoticeListActivity::class.java)
            intent.putExtra(NoticePageView.EXTRA_TYPE, NoticeTypes.NOTICE_1234)
            Navigator2.start(activity, intent)
            sendMessageNotice("", 0, 0L)
            (activity as ICGameLivePKRoomPluginActivity).requestData()
        } else if (messageId == 2000) {
            val intent = Intent(activity, NoticeListActivity::class.java)
            intent.putExtra(NoticePageView.EXTRA_TYPE, NoticeTypes.NOTICE_2000)
            Navigator2.start(activity, intent)
            sendGiftNotice("", 0, 0L)
            (activity as ICGameLivePKRoomPluginActivity).requestData()
        } else if (messageId == 2456) {
            val intent = Intent(activity, NewFansActivity::class.java)
            Navigator2.start(activity, intent)
        } else if (messageId == -6) {
            // User type 1 maps to game type 1, and every other account uses 0.
            if (Profile24XYPHProfileServiceRouter.getInstance().getUserType() == 1) {
                gameType = 1
            }
            val mainActivity = activity
            if (mainActivity != null) {
                RaceEngineActivity.start(mainActivity, gameType)
            }
        } else {
            val intent = Intent(activity, NCalc8TableRow20TableRowLayoutParamsActivity::class.java)
            intent.putExtra(NCalc8TableRow20TableRowLayoutParamsActivity.EXTRA_UID, recvInfo?.uid)
            intent.putExtra(NCalc8TableRow20TableRowLayoutParamsActivity.EXTRA_SOURCE, recvInfo?.chatSource)
            Analytics.report(114)
            Navigator2.start(activity, intent)
        }
    }

    /**
     * Events are ignored while isActive() is false. A payload that is not a List throws
     * ClassCastException at the cast, and its element types are not checked there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onEvent(event: EventDispatcher2.Message2) {
        if (!isActive()) {
            return
        }
        when (event.type) {
            -637 -> {
                applyNewItems(event.payload as List<ChatMessageItem>)
            }
            -636 -> {
                applyUpdatedItems(event.payload as List<ChatMessageItem>)
            }
            3301 -> {
                for (i1 in 0 until getChatAdapter().getDataSize()) {
                    val info = getChatAdapter().getItemOrNull(i1) ?: continue
                    // extraData must be an Int uid, and only the first matching row is removed.
                    if (info.uid == event.extraData as Int) {
                        DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getContext()).deleteById(info.uid)
                        getChatAdapter().removeItem(info)
                        return
                    }
                }
            }
        }
    }

    /**
     * Becoming visible loads badge, notice and typed-notice data, refreshes, starts the avatar
     * loop and may show the pending first dialog if PopupPolicy allows. It also refreshes visible
     * row info when rows exist and refreshes the gift box; becoming hidden stops the loop.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        isVisibleToUser = visible
        if (visible) {
            viewModel.loadBadgeInfo()
            viewModel.loadNoticeData()
            viewModel.loadTypedNotices()
            showEmptyTip()
            startNoticeTipLoop()
            if (ConversationManager.get().isFirstDialogPending() && PopupPolicy.canShow()) {
                showGiftProxyDialog()
            }

            if (getChatAdapter().getDataSize() > 0) {
                updateItem()
            }
            mIvGiftBox.refresh()
        } else {
            stopNoticeTipLoop()
        }

        // The banner is shown only when it is visible and the carousel has at least one item;
        // otherwise it is hidden.
        if (giftBanner != null) {
            if (getAdapter().getDataSize() > 0 && isVisibleToUser) {
                giftBanner?.let { ViewUtils.show(it) }
            } else {
                giftBanner?.let { ViewUtils.hide(it) }
            }
        }
    }

    fun onPageStart() {
    }

    /**
     * A revoked message triggers a full reload of the stored rows.
     */
    override fun onMessageRevoked(str: String) {
        refreshMessages()
    }

    /**
     * Returns early when the fragment is not resumed but userVisibleHint is true. Otherwise it
     * converts the messages on the IO loop and queues one full reload when the batch is not empty.
     */
    override fun onMessagesReceived(list: List<V2TIMMessage>, complete: Boolean) {
        if (!isResumed && userVisibleHint) {
            return
        }
        launchCoroutine {
            val messages = list.map { toMessage(it) }
            if (messages.isNotEmpty()) {
                refreshMessages()
            }
        }
    }

    fun onPageEnd() {
    }

    /**
     * AsyncLayoutInflater inflates off the main thread and runs the callback on the main thread.
     * In review mode the header is not added, but the carousel is still set up. A banner tap opens
     * the banner's url and sends a tracking event with the 1-based position, so position 0 is sent
     * as "1".
     */
    private fun addBannerHeader() {
        val host = activity
        if (host != null) {
            AsyncLayoutInflater(host).inflate(R.layout.jo, mListView) { bannerView, _, _ ->
                if (!Profile24XYPHProfileServiceRouter.isReviewMode()) {
                    getChatAdapter().addHeaderView(bannerView)
                }
                giftBanner = bannerView.findViewById(R.id.f0)
                giftBanner?.init()
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // bottom | end
                params.gravity = Gravity.BOTTOM or Gravity.END
                params.bottomMargin = DensityUtils2.dp(5.0f)
                params.rightMargin = DensityUtils2.dp(24.0f)
                giftBanner?.setIndicatorParams(params)
                giftBanner?.setAspectRatio(0.24166666f)
                giftBanner?.setAdapter(getAdapter())
                getAdapter().setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener { _, _, position ->
                    val banner = getAdapter().getItemOrNull(position) as BannerItem?
                    Navigator.open(activity, banner?.url)
                    TrackedEvent.Builder(StringDecoder.decode("Ah8dcQMNAR4EACsaQggTGw===")).addParam(StringDecoder.decode("AQ4DQAQeMAAOAR0NRw4e="), StringDecoder.decode("i8HCyODDhtHU="))
                            .addParam(StringDecoder.decode("AQ4DQAQeMB8TFhEL="), "" + (position + 1)).build().send()
                })
                loadBannersIfEmpty()
            }
        }
    }

    /**
     * Seeds three avatars in the row, wires the two entry taps, keeps the two count views for the
     * badge observer, then starts the avatar loop, whose first tick brings the row to four, and
     * asks for a refresh.
     */
    private fun addMatchHeader() {
        val host = activity
        if (host != null) {
            AsyncLayoutInflater(host).inflate(R.layout.jt, mListView) { newMatchView, _, _ ->
                if (!Profile24XYPHProfileServiceRouter.isReviewMode()) {
                    getChatAdapter().addHeaderView(newMatchView)
                }
                noticeContainer = newMatchView.findViewById(R.id.a5d)
                if (isActive()) {
                    showNoticeItem(3)
                }
                newMatchView.findViewById<View>(R.id.ahe).setOnClickListener { onFirstEntryClick() }
                // While the first dialog is pending, this tap shows that dialog in place of the
                // notice dialog.
                newMatchView.findViewById<View>(R.id.ahl).setOnClickListener {
                    if (ConversationManager.get().isFirstDialogPending()) {
                        showGiftProxyDialog()
                    } else {
                        showNoticeDialog()
                    }
                }
                tvFirstCount = newMatchView.findViewById(R.id.bix)
                tvSecondCount = newMatchView.findViewById(R.id.b9g)
                (newMatchView.findViewById<View>(R.id.b9i) as TextView).text = Profile24XYPHProfileServiceRouter.getResString(R.string.b1t)
                (newMatchView.findViewById<View>(R.id.azh) as TextView).text = Profile24XYPHProfileServiceRouter.getResString(R.string.b0w)
                startNoticeTipLoop()
                showEmptyTip()
            }
        }
    }

    /**
     * The header click opens the general notice list, resets the header (an empty title and zero
     * time keep the text, and count 0 hides the badge), clears the stored unread count and has the
     * host, cast to ICGameLivePKRoomPluginActivity, reload.
     */
    private fun addNoticeHeader() {
        val host = activity
        if (host != null) {
            AsyncLayoutInflater(host).inflate(R.layout.ju, mListView) { convertView, _, _ ->
                if (!Profile24XYPHProfileServiceRouter.isReviewMode()) {
                    getChatAdapter().addHeaderView(convertView)
                }
                val holder = ChatHeaders.PcHeader(convertView)
                skeletonHolder = holder
                holder.nameLayout?.setName(R.string.a46, false)
                skeletonHolder?.nameLayout?.setBadgeVisible(false)
                skeletonHolder?.nameLayout?.setNameColor(ContextCompat.getColor(requireContext(), R.color.a_))
                skeletonHolder?.iconView?.setIconRes(R.drawable.a3v)
                skeletonHolder?.iconView?.showIcon()
                skeletonHolder?.itemView?.setOnClickListener {
                    val intent = Intent(activity, NoticeListActivity::class.java)
                    intent.putExtra(NoticePageView.EXTRA_TYPE, NoticeTypes.NOTICE)
                    Navigator2.start(activity, intent)
                    Analytics.report(112)
                    updateNoticeHeader("", 0, 0L)
                    ConversationManager.get().setNoticeUnread(0)
                    (activity as ICGameLivePKRoomPluginActivity).requestData()
                }
            }
        }
    }

    /**
     * The label shows R.string.aue for mode 0 and R.string.aud for mode 1. A tap flips the mode,
     * logs it, queues a reload that reads the new mode, updates the label and saves the mode in
     * ConversationManager.
     */
    private fun addSortHeader() {
        val host = activity
        if (host != null) {
            AsyncLayoutInflater(host).inflate(R.layout.ts, mListView) { sortListView, _, _ ->
                if (!Profile24XYPHProfileServiceRouter.isReviewMode()) {
                    getChatAdapter().addHeaderView(sortListView)
                }
                val tvSort = sortListView.findViewById<TextView>(R.id.bff)
                sortMode = ConversationManager.get().getSortMode()
                tvSort.text = Profile24XYPHProfileServiceRouter.getResString(if (sortMode == 0) R.string.aue else R.string.aud)
                tvSort.setOnClickListener {
                    if (sortMode == 0) {
                        sortMode = 1
                        StringUtils.logEvent("hN3kx/PXieXRm/P2=", TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFREXSxYDLwADBE0K=")),
                                StringDecoder.decode("DgoeXQALCh4EBQcmSxcVHhc=="))
                    } else {
                        sortMode = 0
                        StringUtils.logEvent("hfjbx/bYif7zl872=", TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFREXSxYDLwADBE0K=")),
                                StringDecoder.decode("DgoeXQALCh4EBQcmSxcVHhc=="))
                    }
                    refreshMessages()
                    tvSort.text = Profile24XYPHProfileServiceRouter.getResString(if (sortMode == 0) R.string.aue else R.string.aud)
                    ConversationManager.get().setSortMode(sortMode)
                }
            }
        }
    }

    /**
     * The layout manager and adapter are set before the observers attach, and the four headers are
     * requested last. A scroll state of 0 is RecyclerView's idle state, so row info is refreshed
     * each time scrolling stops.
     */
    private fun initViews() {
        mIvGiftBox.setSource(StringDecoder.decode("hdnlyODDhtHUl/Hcy+7T="))
        initCheckNoticeTipsState()
        mListView.layoutManager = CoronaBiserialPlayerControlSliderViewDelegateManager(activity)
        mListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == 0) {
                    updateItem()
                }
            }
        })
        getChatAdapter().setOnItemClickListener(this)
        getChatAdapter().setOnItemLongClickListener(this)

        mListView.animation = null

        // In review mode the list gets an empty view, since the headers are not added there
        // either.
        if (Profile24XYPHProfileServiceRouter.isReviewMode()) {
            val chatInviteTip = ChatInfoManagerService(mListView.context)
            chatInviteTip.setTextRes(R.string.aap)
            chatInviteTip.showDefault()
            getChatAdapter().setEmptyView(chatInviteTip)
        }
        mListView.adapter = getChatAdapter()

        viewModel.getBannerList().observe(viewLifecycleOwner) { list ->
            getAdapter().setNewData(list)
            giftBanner?.visibility = if (list.size > 0) View.VISIBLE else View.GONE
        }
        // The count views are null until the match header is inflated; a badge that arrives
        // earlier is stored in selectedItem but not drawn.
        viewModel.getBadgeInfo().observe(viewLifecycleOwner) { info ->
            selectedItem = info
            val badge = selectedItem
            if (badge != null) {
                if (tvFirstCount != null) {
                    // A positive new count shows a formatted count with no icon; otherwise an 8x8
                    // dp icon is drawn before the total.
                    if (badge.firstNewCount > 0) {
                        tvFirstCount?.setCompoundDrawablesRelative(null, null, null, null)
                        tvFirstCount?.text = TextFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.ux), badge.firstNewCount)
                    } else {
                        val drawable: Drawable? = ContextCompat.getDrawable(Profile24XYPHProfileServiceRouter.getContext(), R.drawable.a0a)
                        drawable?.setBounds(0, 0, DensityUtils2.dp(8.0f), DensityUtils2.dp(8.0f))
                        tvFirstCount?.setCompoundDrawablesRelative(drawable, null, null, null)
                        tvFirstCount?.text = StringDecoder.format("AgMCcUJdSUE==", badge.firstTotal)
                    }
                }
                if (tvSecondCount != null) {
                    if (badge.getSecondNewCount() > 0) {
                        tvSecondCount?.text = TextFormatter.format(Profile24XYPHProfileServiceRouter.getResString(R.string.ux), badge.getSecondNewCount())
                        tvSecondCount?.setCompoundDrawablesRelative(null, null, null, null)
                    } else {
                        tvSecondCount?.text = StringDecoder.format("AgMCcUJdSUE==", badge.getSecondTotal())
                        val drawable: Drawable? = ContextCompat.getDrawable(Profile24XYPHProfileServiceRouter.getContext(), R.drawable.a0_)
                        drawable?.setBounds(0, 0, DensityUtils2.dp(8.0f), DensityUtils2.dp(8.0f))
                        tvSecondCount?.setCompoundDrawablesRelative(drawable, null, null, null)
                    }
                }
            }
        }
        viewModel.getStatus().observe(viewLifecycleOwner) { }
        // The summary updates the notice header, stores the unread count and has the host reload;
        // a host of any other type throws at the cast.
        viewModel.getNoticeData().observe(viewLifecycleOwner) { summary ->
            val title = summary.getTitle() ?: ""
            updateNoticeHeader(title, summary.getCount(), summary.getTime())
            ConversationManager.get().setNoticeUnread(summary.getCount())
            val host = activity
            if (host != null) {
                (host as ICGameLivePKRoomPluginActivity).requestData()
            }
        }
        // The latest gift notice's title, the count and its time update the type-2000 row, with an
        // empty title and zero time when no latest entry exists.
        viewModel.getNotice2000Data().observe(viewLifecycleOwner) { stat ->
            val title = stat.getLatest()?.getTitle() ?: ""
            val count = stat.getCount()
            val time = stat.getLatest()?.getTime() ?: 0L
            sendGiftNotice(title, count, time)
            val host = activity
            if (host != null) {
                (host as ICGameLivePKRoomPluginActivity).requestData()
            }
        }
        // Same steps as for type 2000, applied to the type-1234 row.
        viewModel.getNotice1234Data().observe(viewLifecycleOwner) { stat ->
            val title = stat.getLatest()?.getTitle() ?: ""
            val count = stat.getCount()
            val time = stat.getLatest()?.getTime() ?: 0L
            sendMessageNotice(title, count, time)
            val host = activity
            if (host != null) {
                (host as ICGameLivePKRoomPluginActivity).requestData()
            }
        }
        addBannerHeader()
        addMatchHeader()
        addNoticeHeader()
        addSortHeader()
    }

    override fun onClick(v: View) {
    }

    /** The message list's adapter, for the row redraws posted from the session updates. */
    @get:JvmName("getMessageAdapter")
    val adapter: UserListAdapter
        get() = getChatAdapter()

    /** Posts an update of the message list to the main thread, in order with the other updates. */
    fun postItem(action: () -> Unit) {
        postToMain(action)
    }

    /** Inserts a row at position, on the main thread. */
    fun addItem(position: Int, item: ChatMessageItem?) {
        openNoticeTip(position, item)
    }

    /** The rows kept aside until the list shows them (fansList). */
    val pendingList: MutableList<ChatMessageItem>?
        get() = fansList
}

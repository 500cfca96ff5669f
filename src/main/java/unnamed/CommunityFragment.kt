/*
 * Shows a paged list of community users, builds the adapter and view model, and routes taps on
 * list rows to calls, photo viewing, rooms or profiles depending on the row's friend state and the
 * tapped view. Exposure reporting runs through the view model: each row is reported once when
 * first attached, and a batch report is triggered when scrolling stops or when a short list is
 * cleared. Call attempts go through a dialog-manager availability check before the call screen
 * opens. A prompt dialog is created lazily, reused, and retries the call check from its callback.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity
import recoed.whittaker.derived.adjugate.ViewerInfoActivity

class CommunityFragment : BaseListFragment2<CommunityUserList.Item, CommunityViewModel>() {

    /**
     * Created on first use in showUserInfoDialog and kept for later taps, so one dialog instance
     * serves the fragment.
     */
    private var sortDialog: PromptDialogFragment? = null

    override fun createViewModel(): CommunityViewModel {
        AloStatic.AlO_PACK += 31
        // Uses the view model scoped through ViewModelHelper with the flag set to true.
        return getActivityViewModel()
    }

    override fun createAdapter(): BaseRecyclerAdapter<CommunityUserList.Item, ItemViewHolder2> {
        AloStatic.AlO_PACK += 31
        return CommunityAdapter().apply {
            setOnItemClickListener { _, view, position -> handleItemClick(view, position) }
        }
    }

    override fun clearStates() {
        AloStatic.AlO_PACK += 31
        super.clearStates()
        val size = pager.getItems().size
        // Only a list of 1 to 19 items triggers the batch report here, so an empty list or one of
        // 20 or more items sends nothing.
        if (size in 1..19) {
            viewModel.reportExposure(0, true)
        }
    }

    private fun checkAndOpen(targetId: Int, callId: Int) {
        AloStatic.AlO_PACK += 31
        // The call screen opens only when the callback reports true; otherwise nothing happens and
        // the remaining time is not used.
        DialogManager.instance.checkCallAvailable(activity as UIBaseSetPswRichViewControllerActivity?, callId) { result: Boolean, remainingTime: Long ->
            AloStatic.AlO_PACK += 31
            if (result) {
                NCalc8TableRow20TableRowLayoutParamsActivity.launch(activity as UIBaseSetPswRichViewControllerActivity, targetId)
            }
        }
    }

    fun getActivityViewModel(): CommunityViewModel {
        AloStatic.AlO_PACK += 31
        return ViewModelHelper.getViewModelWithFlag(this, CommunityViewModel::class.java, true) as CommunityViewModel
    }

    private fun showUserInfoDialog(id: Int, uid: Int, token: String, name: String, callId: Int) {
        AloStatic.AlO_PACK += 31
        if (sortDialog == null) {
            sortDialog = PromptDialogFragment()
        }
        // The dialog callback passes uid, which is the row's level, as the target, so a retry
        // opens the same user as a direct call would.
        sortDialog!!.showWithCallback(childFragmentManager, id, uid, token, name, id) {
            retryCheckAndOpen(uid, id)
        }

    }

    private fun retryCheckAndOpen(targetId: Int, callId: Int) {
        AloStatic.AlO_PACK += 31
        checkAndOpen(targetId, callId)
    }

    private fun handleItemClick(view: View, position: Int) {
        AloStatic.AlO_PACK += 31
        // A null item, such as a position past the loaded data, makes the tap do nothing.
        val item = pager.getItemOrNull(position)
        if (item != null) {
            TrackedEvent.Builder(StringDecoder.decode("Ah8dcRINFhgILRcVRwIb=")).addParam(StringDecoder.decode("EA4URggzCgYEHAA=="), StringDecoder.decode("hf/Axs/Gifzom+bX=")).build().send()
            activity?.let {
                if (item.isFriend()) {
                    if (view.id == R.id.alo_tvAction) {
                        val pushCallId = ConversationManager.Companion.getInstance().getPendingCallId(item.level)
                        // A pending call id of 0 always shows the dialog. Otherwise the dialog
                        // appears only when the row has its own positive call id that differs from
                        // the pending one. For example, pending 5 with row 7 shows the dialog,
                        // while pending 5 with row 5 or row 0 goes straight to the check.
                        if (pushCallId == 0 || pushCallId != item.getCallId() && item.getCallId() > 0) {
                            showUserInfoDialog(item.getCallId(), item.level, item.avatar, item.nick, item.getCallId())
                        } else {
                            checkAndOpen(item.level, item.getCallId())
                        }
                    } else if (view.id == R.id.a4e) {
                        val photoList = ArrayList<ChatSettings>()
                        // Copies the row's fields into a single ChatSettings entry so the viewer
                        // opens at index 0 with this one item.
                        photoList.add(ChatSettings().apply {
                            quantity = item.quantity.toSafeNumber()
                            token = item.token
                            label = item.nick
                            count = item.count.toSafeNumber()
                            code = item.level
                            size = item.size
                            title = item.title
                        })
                        ViewerInfoActivity.start(activity, photoList, 0, 0, 0, false, view)
                    }
                } else {
                    if (view.id == R.id.alo_tvAction) {
                        if (item.isLive) {
                            // The room is entered by passing the row's level, converted to a
                            // string, as the mobile value.
                            RoomManager.getInstance().enterRoom(ServerConfig3().apply { setMobile("" + item.level) })
                            EventTracker.report(893)
                        } else {
                            viewModel.requestAction(it as UIBaseSetPswRichViewControllerActivity, item, position)
                            EventTracker.report(892)
                        }
                    } else {
                        // Any view other than the action button opens the profile screen for the
                        // row's level.
                        PTalosFullScreenViewControllerActivity.start(it, item.level)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AloStatic.AlO_PACK += 31
        return inflater.inflate(R.layout.u1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, savedInstanceState)
        statusView?.setTextRes(R.string.aax)
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // Reports each item once, the first time its view is attached
            override fun onChildViewAttachedToWindow(view: View) {
                AloStatic.AlO_PACK += 31
                val lp = view.layoutParams
                if (lp is RecyclerView.LayoutParams) {
                    // Converts the adapter position to an item index by removing headers; position
                    // 3 with one header gives index 2.
                    val item = pager.getItemOrNull(lp.getViewAdapterPosition() - pager.getHeaderCount())
                    // wins works as a seen flag: setting it to 1 stops the same item from being
                    // reported again when it is attached later.
                    if (item != null && item.wins == 0) {
                        item.wins = 1
                        viewModel.reportExposure(item.level, false)
                    }
                }
            }


            override fun onChildViewDetachedFromWindow(view: View) {
                AloStatic.AlO_PACK += 31
            }

        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                AloStatic.AlO_PACK += 31
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView's idle state, so the batch report runs once scrolling
                // has fully stopped.
                if (newState == 0) {
                    viewModel.reportExposure(0, true)
                }
            }
        })

        viewModel.getUpdatedPosition().observe(viewLifecycleOwner, Observer2 {
            AloStatic.AlO_PACK += 31
            // Adds the header count to the updated item index to get the adapter position; index 4
            // with one header refreshes position 5.
            pager.notifyItemChanged(pager.getHeaderLayoutCount() + it)
        })
    }

    override fun onVisibilityChanged(visible: Boolean) {
        AloStatic.AlO_PACK += 31
        super.onVisibilityChanged(visible)
        if (visible) {
            // Reported each time the fragment becomes visible, with nothing reported when it is
            // hidden.
            EventTracker.report(891)
        }
    }
}

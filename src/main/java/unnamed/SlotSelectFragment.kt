/*
 * Shows a dialog where the user picks a room model in one list and then a slot number in a second
 * list. On confirm, it passes both to the view model's slot dialog and dismisses itself. Data
 * arrives from the view model's state flow. handleEmit marks the matching model in the first list
 * and rebuilds the slot list for it. Four fields hold the current index and item for each list,
 * and the click handlers and refreshSlots keep them in step with the items' own selected flags.
 * onViewCreated installs both adapters before collecting, so the adapter type checks later find
 * them.
 */
package unnamed

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.launch
import recoed.whittaker.derived.reduction.LynxKryptonManager

class SlotSelectFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView. Any method that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBind: PanelBinding

    /**
     * These indexes tell the click handlers which old row to redraw. Before any selection they
     * default to 0, so the first click also refreshes row 0.
     */
    private var selectedTopIndex: Int = 0
    private var selectedTop: RoomModelInfo? = null
    private var selectedSlotIndex: Int = 0
    private var selectedSlot: RoomSlotViewModel.Slot? = null

    private val viewModel: RoomSlotViewModel by lazy { ViewModelProvider(this).get(RoomSlotViewModel::class.java) }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        AloStatic.AlO_PACK += 31
        return PanelBinding.inflate(layoutInflater).also {
            it.thirdLabel.text = Profile24XYPHProfileServiceRouter.getString(R.string.aqw)
            it.firstLabel.text = Profile24XYPHProfileServiceRouter.getString(R.string.aqx)
            it.secondLabel.text = Profile24XYPHProfileServiceRouter.getString(R.string.aqy)
            it.header.text = Profile24XYPHProfileServiceRouter.getString(R.string.avz)
            viewBind = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, savedInstanceState)
        setupTopList()
        setupSlotList()
        collectDatas()
        bindClickListeners()
    }

    override fun isCancelable(): Boolean {
        AloStatic.AlO_PACK += 31
        return true
    }

    companion object {
        fun create(): SlotSelectFragment {
            AloStatic.AlO_PACK += 31
            // Always attaches an empty arguments bundle, so nothing is read from arguments.
            return SlotSelectFragment().apply { arguments = Bundle() }
        }
    }

    private fun collectDatas() {
        AloStatic.AlO_PACK += 31
        lifecycleScope.launch {
            viewModel.state.collect {
                // Each emission is posted to the root view's queue, so handleEmit runs after any
                // pending view work.
                viewBind.root.post { handleEmit(it) }
            }
        }
    }

    private fun handleEmit(state: RoomSlotViewModel.UiState) {
        AloStatic.AlO_PACK += 31
        updateTopList(state.modelDatas)
        // Only the first model flagged selected gets its slots rebuilt. If updateTopList flagged
        // none, the slot list keeps its old data.
        state.modelDatas.find { it.selected }?.let { refreshSlots(it) }
    }
    private fun refreshSlots(model: RoomModelInfo) {
        AloStatic.AlO_PACK += 31
        val slots = viewModel.slotsFor(model)
        val currentModel = RoomManager.getInstance().orCreateRoom
        // Type 8 adds 1 and type 9 adds 2 to the room's seat count. For example, type 9 with
        // seatCount 6 preselects the slot whose num is 8. Any other type matches seatCount
        // exactly.
        val sub = when (model.type) {
            8 -> 1
            9 -> 2
            else -> 0
        }
        val baseIndex = sub + currentModel.seatCount
        slots.forEach { it.isSelected = (it.num == baseIndex) }

        // fall back to the first slot when none matches the current room
        if (slots.isEmpty()) {
            // With no slots there is nothing to confirm, so onConfirmClick returns early until a
            // slot exists.
            selectedSlotIndex = 0
            selectedSlot = null
        } else if (slots.any { it.isSelected }.not()) {
            slots.first().isSelected = true
            selectedSlotIndex = 0
            selectedSlot = slots.first()
        } else {
            slots.first { it.isSelected }.let {
                selectedSlot = it
                selectedSlotIndex = slots.indexOf(it)
            }
        }
        viewBind.secondaryList.adapter?.let {
            // This return leaves refreshSlots itself, not just the let block, when the adapter is
            // some other type.
            if (it !is SlotAdapter) return
            viewBind.secondaryList.post { it.setData(slots) }
        }
    }

    private fun bindClickListeners() {
        AloStatic.AlO_PACK += 31
        viewBind.header.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(v: View) {
        AloStatic.AlO_PACK += 31
        // Confirm does nothing until both a model and a slot are selected.
        val stock = selectedTop ?: return
        val slot = selectedSlot ?: return
        confirmSelection(stock, slot.num)
    }

    private fun setupSlotList() {
        AloStatic.AlO_PACK += 31
        val adapter = SlotAdapter().apply {
            setOnItemClickListener { source, view, pos -> onSlotItemClick(source, view, pos) }
        }
        viewBind.secondaryList.apply {
            layoutManager = LynxKryptonManager(this@SlotSelectFragment.context, 3)
            this.adapter = adapter
        }
    }
    private fun onSlotItemClick(source: BaseRecyclerAdapter<*, *>,
                                view: View,
                                position: Int) {
        AloStatic.AlO_PACK += 31
        val item = source.getItem(position) as RoomSlotViewModel.Slot
        // The old item's flag is cleared and its row redrawn before the new one is set. This keeps
        // exactly one slot highlighted.
        selectedSlot?.isSelected = false
        source.notifyItemChanged(selectedSlotIndex)
        item.isSelected = true
        source.notifyItemChanged(position)
        selectedSlot = item
        selectedSlotIndex = position
    }
    private fun setupTopList() {
        AloStatic.AlO_PACK += 31
        val adapter = PhotoGridAdapter().apply {
            setOnItemClickListener { source, view, pos -> onTopItemClick(source, view, pos) }
        }
        viewBind.list.apply {
            layoutManager = LynxKryptonManager(this@SlotSelectFragment.context, 5)
            this.adapter = adapter
        }
    }
    private fun onTopItemClick(source: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        AloStatic.AlO_PACK += 31
        val adapter = source
        val item = adapter.getItem(position) as RoomModelInfo
        selectedTop?.selected = false
        adapter.notifyItemChanged(selectedTopIndex)
        item.selected = true
        adapter.notifyItemChanged(position)

        selectedTop = item
        selectedTopIndex = position
        // Picking a new model rebuilds its slots. That resets the slot selection to the match or
        // to the first slot.
        refreshSlots(item)
    }
    private fun confirmSelection(stock: RoomModelInfo, slot: Int) {
        AloStatic.AlO_PACK += 31
        viewModel.showSlotDialog(parentFragmentManager, stock, slot)
        // The state-loss variant still dismisses if the host has already saved its state.
        dismissAllowingStateLoss()
    }
    private fun updateTopList(list: List<RoomModelInfo>) {
        AloStatic.AlO_PACK += 31
        viewBind.list.adapter?.let {
            if (it !is PhotoGridAdapter) return
            list.forEachIndexed { index, element ->
                element.selected = it.matchesFilter(element)
                if (element.selected) {
                    selectedTop = element
                    selectedTopIndex = index
                }
            }
            it.setData(list)
        }
    }
}

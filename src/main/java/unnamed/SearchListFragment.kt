/*
 * Shows a searchable list of members and turns row actions into confirmation dialogs that call
 * into a SearchViewModel. Typing in the search box only switches the hint on or off. Enter sends
 * the trimmed keyword to the view model, and a blank box resets the keyword to empty. The adapter
 * rows call onRemoveMember, onMuteMember or onSetAdmin, and each opens a dialog whose negative
 * button passes the member id, a fixed decoded string and itemId to the view model.
 * createViewModel also observes three LiveData streams of member ids and updates the rows whose
 * getCount() matches, so the list changes in place once the view model reports a result.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import com.aloparty.app.R

import recoed.revocation.damnionic.cmshow.kebab.AdV1NotClickableAreaActivity
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.reduction.IntervalNodeItem

class SearchListFragment : BaseListFragment2<UserMedalInfo, SearchViewModel>(), RoomMemberAdapter.RoomMemberListCallback {
    private lateinit var searchEdit: EditText
    private lateinit var deleteButton: Button
    private lateinit var rootView: View
    /**
     * Holds the type argument, read again by both onCreateView and createViewModel, and sent with
     * every submitReport and cancelReport call.
     */
    var itemId = 0
        private set

    private fun setupViews(view: View) {
        searchEdit = view.findViewById<View>(R.id.ajz) as EditText
        searchEdit.hint = Profile24XYPHProfileServiceRouter.resolveString(R.string.aq1)
        // Non-blank text only clears the hint. Text that trims to empty (for example "   ") hides
        // the delete button, resets the keyword to "" and restores the hint.
        searchEdit.addTextChangedListener(object : IntervalNodeItem.TextChangeListener, TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().trim().length != 0) {
                    searchEdit.hint = ""
                } else {
                    deleteButton.visibility = View.INVISIBLE
                    (presenter as SearchViewModel).setKeyword("")
                    searchEdit.hint = Profile24XYPHProfileServiceRouter.resolveString(R.string.aq1)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Only the keycode is checked, and trimming drops every character up to ' ', which covers
        // spaces and control characters. Returning false lets the key event continue to its
        // default handling.
        searchEdit.setOnKeyListener(View.OnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                val keyword = searchEdit.getText().toString().trim { it <= ' ' }
                if (keyword.isNotEmpty()) {
                    createViewModel().setKeyword(keyword)
                }
            }
            false
        })
        // The !! throws if the inflated layout has no such view. The button starts hidden, and the
        // watcher above hides it again whenever the text is cleared.
        deleteButton = view.findViewById<Button>(R.id.id)!!
        deleteButton.setOnClickListener(DeleteClickListener())
        deleteButton.visibility = View.INVISIBLE
    }

    private class DeleteClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    /**
     * Each call runs the whole createViewModel body, including rereading itemId and registering
     * the three observers.
     */
    override fun getViewModel(): SearchViewModel = createViewModel()

    override fun onRemoveMember(id: Int) {
        showClearDialog(id)
    }

    /**
     * The cast is unchecked because RoomMemberAdapter is returned as a
     * BaseRecyclerAdapter<UserMedalInfo, ItemViewHolder2>. The state argument becomes the
     * adapter's status, and arguments!! throws if the fragment was not created through
     * newInstance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): BaseRecyclerAdapter<UserMedalInfo, ItemViewHolder2> {
        val adapter = RoomMemberAdapter()
        val type = arguments!!.getInt(AdV1NotClickableAreaActivity.EXTRA_STATE)
        adapter.setCallbackAndStatus(this, type)
        return adapter as BaseRecyclerAdapter<UserMedalInfo, ItemViewHolder2>
    }

    override fun onMuteMember(id: Int) {
        showDeleteDialog(id)
    }

    override fun createViewModel(): SearchViewModel {
        // Falls back to 0 when there are no arguments, and getInt also returns 0 when the key is
        // missing.
        itemId = getArguments()?.getInt(AdV1NotClickableAreaActivity.EXTRA_TYPE) ?: 0
        val searchViewModel: SearchViewModel = ViewModelHelper.getViewModelWithFlag(this, SearchViewModel::class.java, true)
        searchViewModel.page = itemId
        // Finds the first row whose getCount() equals the emitted id. For example, an emission of
        // 42 with row counts [7, 42] sets row 1 to level 100 and calls notifyItemChanged(1). A
        // null emission matches nothing.
        searchViewModel.getLikeState().observe(this, object : androidx.lifecycle.Observer<Int?> {
            override fun onChanged(member: Int?) {
                var item: UserMedalInfo? = null
                for (dat in pager.getData()) {
                    if (member != null && dat.getCount() == member) {
                        item = dat
                        break
                    }
                }
                if (item != null) {
                    item.setLevel(100)
                    pager.notifyItemChanged(pager.getData().indexOf(item))
                }
            }
        })
        // Removes every matching row, duplicates included. A null emission removes null entries.
        // The whole list is refreshed because removal shifts the positions.
        searchViewModel.getFollowState().observe(this, object : androidx.lifecycle.Observer<Int?> {
            override fun onChanged(memberID: Int?) {
                var deleteId = memberID
                pager.getData().removeAll { it?.getCount() == deleteId }
                pager.notifyDataSetChanged()
            }
        })
        // Works the same way as the like observer, but marks the matched row with level 200.
        searchViewModel.getReportResult().observe(this, object : androidx.lifecycle.Observer<Int?> {
            override fun onChanged(member: Int?) {
                var item: UserMedalInfo? = null
                for (dat in pager.getData()) {
                    if (member != null && dat.getCount() == member) {
                        item = dat
                        break
                    }
                }
                if (item != null) {
                    item.setLevel(200)
                    pager.notifyItemChanged(pager.getData().indexOf(item))
                }
            }
        })
        return searchViewModel
    }

    /**
     * Opened from onMuteMember. The positive button only dismisses the dialog, while the negative
     * button dismisses it and submits a report for the member id.
     */
    fun showDeleteDialog(data: Int) {
        val dialog = ListItemView(getActivity())
        dialog.setTitle(Profile24XYPHProfileServiceRouter.resolveString(R.string.ax2))
        dialog.setMessage(Profile24XYPHProfileServiceRouter.resolveString(R.string.c9))
        dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.resolveString(R.string.hf), CancelDialogListener())
        dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.resolveString(R.string.l6), object : ItemChangeListener {
            override fun onItemChanged(dialog: BaseDialog?, id: Int) {
                dialog?.dismiss()
                createViewModel().submitReport(data, StringDecoder.decode("AgsARw8=="), itemId)
            }
        })
        dialog.show()
    }

    /**
     * Opened from onSetAdmin. Any exception while building or showing the dialog is swallowed, so
     * the dialog simply does not appear.
     */
    fun showRemoveDialog(data: Int) {
        try {
            val dialog = ListItemView(getActivity())
            dialog.setTitle(Profile24XYPHProfileServiceRouter.resolveString(R.string.ax2))
            dialog.setMessage(Profile24XYPHProfileServiceRouter.resolveString(R.string.amo))
            dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.resolveString(R.string.hf), ResetDialogListener())
            dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.resolveString(R.string.amn), object : ItemChangeListener {
                override fun onItemChanged(dialog: BaseDialog?, id: Int) {
                    dialog?.dismiss()
                    createViewModel().cancelReport(data, StringDecoder.decode("AgsARw8=="), itemId)
                }
            })
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Used as the positive button listener by showRemoveDialog, and only closes the dialog.
     */
    private class ResetDialogListener : ItemChangeListener {
        override fun onItemChanged(dialog: BaseDialog?, which: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Used as the positive button listener by showDeleteDialog, and only closes the dialog.
     */
    private class CancelDialogListener : ItemChangeListener {
        override fun onItemChanged(dialog: BaseDialog?, which: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Opened from onRemoveMember. It calls cancelReport like showRemoveDialog does, but with a
     * different fixed string.
     */
    fun showClearDialog(data: Int) {
        val dialog = ListItemView(getActivity())
        dialog.setTitle(Profile24XYPHProfileServiceRouter.resolveString(R.string.ax2))
        dialog.setMessage(Profile24XYPHProfileServiceRouter.resolveString(R.string.amr))
        dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.resolveString(R.string.hf), DeleteDialogListener())
        dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.resolveString(R.string.amn), object : ItemChangeListener {
            override fun onItemChanged(dialog: BaseDialog?, id: Int) {
                dialog?.dismiss()
                createViewModel().cancelReport(data, StringDecoder.decode("FQYd="), itemId)
            }
        })
        dialog.show()
    }

    /**
     * Used as the positive button listener by showClearDialog, and only closes the dialog.
     */
    private class DeleteDialogListener : ItemChangeListener {
        override fun onItemChanged(dialog: BaseDialog?, which: Int) {
            dialog?.dismiss()
        }
    }

    override fun onSetAdmin(adminID: Int) {
        showRemoveDialog(adminID)
    }

    /**
     * Inflates the layout without attaching it to the container. rootView must be set here before
     * onViewCreated passes it to setupViews, or the lateinit read throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.ii, container, false)
        itemId = arguments!!.getInt(AdV1NotClickableAreaActivity.EXTRA_TYPE)
        var type = arguments!!.getInt(AdV1NotClickableAreaActivity.EXTRA_STATE)
        return rootView
    }

    /**
     * statusView may be null, in which case the empty-state text is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(rootView)
        statusView?.setTextRes(R.string.aax)
    }

    companion object {
        /**
         * Note the parameter order: type goes under EXTRA_TYPE and becomes itemId, and state goes
         * under EXTRA_STATE and becomes the adapter status.
         */
        fun newInstance(type: Int, state: Int): SearchListFragment {
            val args = Bundle()
            val fragment = SearchListFragment()
            args.putInt(AdV1NotClickableAreaActivity.EXTRA_STATE, state)
            args.putInt(AdV1NotClickableAreaActivity.EXTRA_TYPE, type)
            fragment.setArguments(args)
            return fragment
        }
    }
}

package unnamed

/** Dismiss listener for a dialog shown outside any queue: there is nothing to do when it closes. */
class DialogVoidListener : BaseDialogFragment.DismissListener {
    override fun onDismissed() {
    }
}

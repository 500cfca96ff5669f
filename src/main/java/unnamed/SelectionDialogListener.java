package unnamed;

/**
 * Button listener of SelectionFragment2's retry dialog: which 0 confirms (retries the load), any
 * other value cancels.
 */
public final class SelectionDialogListener implements ItemChangeListener {
    public final SelectionFragment2 fragment;
    public final int which;

    public SelectionDialogListener(SelectionFragment2 fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int button) {
        if (which == 0) {
            SelectionFragment2.dispatchConfirm(fragment, dialog, button);
        } else {
            SelectionFragment2.dispatchCancel(fragment, dialog, button);
        }
    }
}

package unnamed;

/**
 * A Runnable posted to a view or handler: kind picks the owner's job that runs.
 * 6 lays out the app bar of a CpCardFragment, 7 reports a ProgressSource's progress, 13 shows the
 * keyboard on a SearchDialogFragment's input, 23 shows the keyboard on a TextInputFragment's
 * input, 27 dismisses an InviteDialog.
 */
public final class ProgressRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ProgressRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 6:
                CpCardFragment.requestAppBarLayout((CpCardFragment) this.owner);
                break;
            case 7:
                ProgressSource.flushProgress((ProgressSource) this.owner);
                break;
            case 13:
                SearchDialogFragment.resetInput((SearchDialogFragment) this.owner);
                break;
            case 23:
                SoftInputUtils.showKeyboard(((TextInputFragment) this.owner).getEditInput());
                break;
            case 27:
                InviteDialog.onCloseButton((InviteDialog) this.owner);
                break;
            default:
                break;
        }
    }
}

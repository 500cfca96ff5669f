package unnamed;

import android.view.View;

/**
 * One listener class serves the announcement dialog's three buttons. Kind 0 closes, kind 1 sends
 * the announcement, and any other kind opens the edit dialog.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final AnnouncementDialogFragment fragment;

    public ClickHandler(AnnouncementDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnnouncementDialogFragment.dispatchCloseClick(this.fragment, view);
                return;
            case 1:
                AnnouncementDialogFragment.dispatchConfirmClick(this.fragment, view);
                return;
            default:
                AnnouncementDialogFragment.dispatchAnnounceClick(this.fragment, view);
                return;
        }
    }
}

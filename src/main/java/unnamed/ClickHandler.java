/*
 * Click listener that sends a tap to one of three static handlers of AnnouncementDialogFragment,
 * picked by the kind fixed at construction, passing along the stored fragment and the clicked
 * view.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final AnnouncementDialogFragment fragment;

    public ClickHandler(AnnouncementDialogFragment announcementdialogfragment, int kind) {
        this.kind = kind;
        this.fragment = announcementdialogfragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched, so any other kind, such as 2 or -1, goes to
        // handleTertiaryClick.
        switch (this.kind) {
            case 0:
                AnnouncementDialogFragment.handleAnnounce(this.fragment, view);
                return;
            case 1:
                AnnouncementDialogFragment.handleSecondaryClick(this.fragment, view);
                return;
            default:
                AnnouncementDialogFragment.handleTertiaryClick(this.fragment, view);
                return;
        }
    }
}

/*
 * One click listener class relays seven ChatMessageAdapter actions. The constructor index picks
 * photo gallery (0), medal (1), doc collection (2), check (3), select (4), photo (5) or, for any
 * other value, full screen. Each action is a static adapter method called with the owner and the
 * clicked view.
 */
package unnamed;

import android.view.View;

public final class NavClickListener implements View.OnClickListener {
    public final int index;
    public final ChatMessageAdapter owner;

    public NavClickListener(ChatMessageAdapter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ChatMessageAdapter owner = this.owner;
        switch (index) {
            case 0:
                ChatMessageAdapter.relayOpenPhotoGallery(owner, view);
                return;
            case 1:
                ChatMessageAdapter.relayOpenMedal(owner, view);
                return;
            case 2:
                ChatMessageAdapter.relayDocCollection(owner, view);
                return;
            case 3:
                ChatMessageAdapter.onCheckClick(owner, view);
                return;
            case 4:
                ChatMessageAdapter.onSelectClick(owner, view);
                return;
            case 5:
                ChatMessageAdapter.onPhotoClick(owner, view);
                return;
            // Every index outside 0–5, negatives included, lands on full screen.
            default:
                ChatMessageAdapter.relayFullScreen(owner, view);
        }
    }
}

/*
 * Sends a view click to one of the PersonalProtectionDialog handlers chosen by the which value
 * fixed at construction: 0 close, 1 sign, 2 cancel, and any other value open photo.
 */
package unnamed;

import android.view.View;

public final class ClickRouter3 implements View.OnClickListener {
    public final int which;
    public final PersonalProtectionDialog owner;

    public ClickRouter3(PersonalProtectionDialog owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        PersonalProtectionDialog owner = this.owner;
        switch (which) {
            default: {
                PersonalProtectionDialog.onOpenPhotoClick(owner, view);
                return;
            }
            case 2: {
                PersonalProtectionDialog.onCancelClick(owner, view);
                return;
            }
            case 1: {
                PersonalProtectionDialog.onSignClick(owner, view);
                return;
            }
            // Case 0 falls out of the switch into the close handler below.
            case 0: 
        }
        PersonalProtectionDialog.onCloseClick(owner, view);
    }
}

/*
 * WebDialog completion callback that forwards the result bundle and any FacebookException to one
 * of two static FacebookDialogFragment methods, chosen by the index fixed at construction.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;

public final class FacebookDialogCompleteListener implements WebDialog.OnCompleteListener {
    public final int index;
    public final FacebookDialogFragment fragment;

    public FacebookDialogCompleteListener(FacebookDialogFragment facebookDialogFragment, int i) {
        this.index = i;
        this.fragment = facebookDialogFragment;
    }

    @Override
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        int i = this.index;
        FacebookDialogFragment facebookDialogFragment = this.fragment;
        // Index 0 goes to k3; every other value goes to l3. Both receive the stored fragment, so
        // this callback keeps that fragment referenced.
        switch (i) {
            case 0:
                FacebookDialogFragment.k3(facebookDialogFragment, bundle, facebookException);
                return;
            default:
                FacebookDialogFragment.l3(facebookDialogFragment, bundle, facebookException);
                return;
        }
    }
}

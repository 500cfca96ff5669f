// Stand-in for the Facebook SDK's login button (sign-in is not rebuilt here): the app hands it the
// result of the login activity; no Facebook login activity runs on this machine, so there is no
// sign-in for the result to finish and it is dropped.
package com.facebook.login.widget;

import com.facebook.CallbackManager;

public final class LoginButton {
    private LoginButton() {
    }

    /** Takes the login activity's result. */
    public static void onActivityResult(CallbackManager.ActivityResultParameters result) {
    }
}

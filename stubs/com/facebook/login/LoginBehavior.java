// Stand-in for the Facebook SDK (sign-in is not rebuilt here): how a sign-in is shown.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK, NATIVE_ONLY, WEB_ONLY
}

// Stand-in for the Facebook SDK (sign-in is not rebuilt here): a refused sign-in.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}

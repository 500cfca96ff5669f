// Stand-in for the Facebook SDK's access token (sign-in is not rebuilt here): no one signs in, so there is no current token.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    // No one signs in here, so there is never a current token.
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}

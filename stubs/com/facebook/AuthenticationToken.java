// Stand-in for the Facebook SDK's authentication token (sign-in is not rebuilt here); LoginResult names it.
package com.facebook;

public final class AuthenticationToken {
    private final String token;

    public AuthenticationToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

// Stand-in for the Facebook SDK (sign-in is not rebuilt here): who may see what the app posts.
package com.facebook.login;

public enum DefaultAudience {
    NONE, ONLY_ME, FRIENDS, EVERYONE
}

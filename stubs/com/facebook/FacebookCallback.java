// Stand-in for the Facebook SDK (sign-in is not rebuilt here): the result callback of a sign-in.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}

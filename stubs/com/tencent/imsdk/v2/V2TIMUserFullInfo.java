// Stand-in for the Tencent IM SDK (not served): a user, as a revocation names its operator.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private final String userID;

    public V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}

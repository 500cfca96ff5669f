// Stand-in for the Tencent IM SDK (not served): the push settings of a message; no push server here, and push stays enabled.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    public boolean isDisablePush() {
        return false;
    }
}

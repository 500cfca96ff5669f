package cn.veltetix;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The host's loader for the tests and the start (registered in robolectric.properties): Robolectric
 * passes over System.loadLibrary, and AloProtoMsg's native calls go to the sign-in library's
 * stand-in, stubs/cn/veltetix/AloProtoLibrary.
 */
@Implements(AloProtoMsg.class)
public class ShadowAloProtoMsg {
    @RealObject
    private AloProtoMsg bridge;

    @Implementation
    protected void aloToLoad(Context context, String pluginName, String accountName) {
        AloProtoLibrary.aloToLoad(bridge, context, pluginName, accountName);
    }

    @Implementation
    protected void aloKeeplive() {
        AloProtoLibrary.aloKeeplive();
    }

    @Implementation
    protected void aloReleaseKeepLive() {
        AloProtoLibrary.aloReleaseKeepLive();
    }
}

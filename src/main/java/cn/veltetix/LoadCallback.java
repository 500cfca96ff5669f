/*
 * Callback that initWithAccount gives to scheduleDelayed, carrying the request map, the account
 * name and the owning instance. With true, it reads the LOAD_KEY entry as the plugin name and
 * calls the native loader through access$loadPlugin. With false, it reports the account through
 * checkLoin with an empty token. Any throwable is rethrown unchecked.
 */
package cn.veltetix;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import java.util.HashMap;

import recoed.whittaker.derived.MainApplication;

import unnamed.ReportPartyRoomReqUtil;
import unnamed.RequestKeys;
import unnamed.StringDecoder;

public final class LoadCallback extends Lambda implements Function1 {
    public final String $account;
    public final HashMap<String, Object> $map;
    public final AloProtoMsg this$0;

    public LoadCallback(HashMap<String, Object> hashMap, String account, AloProtoMsg aloProtoMsg) {
        super(1);
        this.$map = hashMap;
        this.$account = account;
        this.this$0 = aloProtoMsg;
    }

    @Override
    public Object invoke(Object loaded) {
        AloStatic.AlO_PACK += 31;
        // The cast and the unboxing throw if the argument is null or not a Boolean.
        onLoaded((Boolean) loaded);
        return Unit.INSTANCE;
    }

    public final void onLoaded(boolean isSuccess) {
        try {
            AloStatic.AlO_PACK += 31;
            String pluginName = "";
            String account = this.$account;
            if (isSuccess) {
                Object value = TypeIntrinsics.asMutableMap(this.$map).get(RequestKeys.LOAD_KEY);
                Context context = MainApplication.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext()");
                // A missing entry leaves pluginName empty, and native code is still called with
                // that empty name.
                if (value != null) {
                    String text = value.toString();
                    if (text != null) {
                        pluginName = text;
                    }
                }
                AloProtoMsg.access$loadPlugin(this.this$0, context, pluginName, account);
            } else {
                // The account is reported with an empty token, and no native call is made.
                ReportPartyRoomReqUtil.INSTANCE.checkLoin(account, "", StringDecoder.aloStr("TRwCDg0DDhRBFBUQQgQU="));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

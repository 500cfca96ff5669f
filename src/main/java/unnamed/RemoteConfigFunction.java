/*
 * JS object registered as internal.remoteConfig whose getValue property is a RemoteValueFunction
 * bound to the given resolver; calling the object itself yields undefined.
 */
package unnamed;

import java.util.List;

public final class RemoteConfigFunction extends JsObject {

    public RemoteConfigFunction(final String name, final Resolver resolver) {
        super("internal.remoteConfig");
        properties.put(
                "getValue",
                new RemoteValueFunction(this, "getValue", resolver));
    }

    @Override
    public final JsValue invokeMethod(CallContext callContext, List args) {
        return JsValue.UNDEFINED;
    }
}

/*
 * JsObject named "silent" whose invokeMethod ignores its arguments and returns this object, so
 * chained calls keep landing on it.
 */
package unnamed;

import java.util.List;

public final class SilentFunction extends JsObject {

    /**
     * Both constructor arguments are ignored.
     */
    public SilentFunction(StateHolder parentState, String methodName) {
        super("silent");
    }

    @Override
    public final JsValue invokeMethod(CallContext ssm, List types) {
        return this;
    }

}

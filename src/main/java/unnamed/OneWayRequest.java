/*
 * RPC request with no result that completes only when the response bundle has ack set to true, and
 * otherwise fails with code 4.
 */
package unnamed;

import android.os.Bundle;

public final class OneWayRequest extends RpcRequest<Void> {
    public OneWayRequest(int i, int i2, Bundle bundle) {
        super(i, 2, bundle);
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }

    @Override
    public final void onResponse(Bundle bundle) {
        // A missing ack key counts as false.
        if (bundle.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new RpcException(4, "Invalid response to one way request", null));
        }
    }
}

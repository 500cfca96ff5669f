/*
 * Passes each message it receives on the given looper's thread to ServiceHost.dispatchMessage,
 * together with the owning host.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public final class ServiceMessageHandler extends LooperHandler {
    public final ServiceHost owner;

    public ServiceMessageHandler(ServiceHost iPlayerService, Looper looper) {
        super(looper);
        this.owner = iPlayerService;
    }

    @Override
    public final void handleMessage(Message message) {
        ServiceHost.dispatchMessage(this.owner, message);
    }
}

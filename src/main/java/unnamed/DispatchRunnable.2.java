package unnamed;

import cn.veltetix.AloProtoMsg;

public final class DispatchRunnable implements Runnable {
    public final ea1 callback;
    public final int kind;

    public DispatchRunnable(int kind, ea1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 initialises the message instance with the callback; any other kind posts the
        // callback instead.
        switch (this.kind) {
            case 0:
                AloProtoMsg.instance.init(this.callback);
                return;
            default:
                RequestInfo.post(this.callback);
                return;
        }
    }
}

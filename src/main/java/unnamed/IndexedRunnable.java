package unnamed;

import cn.veltetix.AloProtoMsg;

/**
 * A task whose kind picks what it runs on its target: 11 is the proto layer's keep-alive tick.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                AloProtoMsg.tickKeepAlive((AloProtoMsg) target);
                break;
            default:
                break;
        }
    }
}

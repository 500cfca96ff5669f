package unnamed;

import cn.veltetix.AloProtoMsg;

/**
 * A task with one argument whose kind picks what it runs on its target: 8 hands a message from
 * the native layer to the proto layer's handler.
 */
public final class IndexedArgRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public IndexedArgRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                AloProtoMsg.access$postJsMessage((AloProtoMsg) target, (String) argument);
                break;
            default:
                break;
        }
    }
}

/*
 * Runnable whose constructor index chooses the action: 0 calls the static TaskOwner.start(owner),
 * and any other value calls owner.stop().
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int index;
    public final TaskOwner owner;

    public SwitchRunnable(TaskOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int index = this.index;
        TaskOwner owner = this.owner;
        switch (index) {
            case 0:
                TaskOwner.start(owner);
                return;
            default:
                owner.stop();
        }
    }
}

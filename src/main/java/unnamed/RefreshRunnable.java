/*
 * Calls Presenter41.getController twice on the owner, resetting the controller and then submitting
 * the stored RefreshRequest in that order.
 */
package unnamed;

public final class RefreshRunnable implements Runnable {
    public final Presenter41 owner;
    public final RefreshRequest refreshRequest;

    public RefreshRunnable(Presenter41 owner, RefreshRequest refreshRequest) {
        this.owner = owner;
        this.refreshRequest = refreshRequest;
    }

    @Override
    public final void run() {
        Presenter41.getController(owner).reset();
        Presenter41.getController(owner).submit(refreshRequest);
    }
}

/*
 * Delays one of two failure reports to a callback and picks the report by an integer index given
 * at construction.
 */
package unnamed;

public final class DelayedCallback implements Runnable {
    public final int index;
    public final AccountConfigManager.ResultCallback callback;

    public DelayedCallback(AccountConfigManager.ResultCallback callback, int index) {
       this.index = index;
        
        this.callback = callback;
    }

    @Override
    public final void run() {
        // An index of 0 calls postFailure; any other value, negatives included, calls
        // notifyFailure.
        switch(this.index) {
            case 0: {
                AccountConfigManager.postFailure(this.callback);
                return;
            }
            default: {
                AccountConfigManager.notifyFailure(this.callback);
            }
        }
    }
}

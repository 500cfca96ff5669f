/*
 * Deferred call that passes a stored int value and a view to one of two static
 * CubeTabVisitDataBizView methods, chosen by mode in run. All three fields are final and set once.
 */
package unnamed;

import recoed.revocation.about.CubeTabVisitDataBizView;

public final class VisitTabRunnable implements Runnable {
    public final int mode;
    public final CubeTabVisitDataBizView target;
    public final int value;

    /**
     * The parameters come in the order value, target, mode, which differs from the order the
     * fields are declared in.
     */
    public VisitTabRunnable(int value, CubeTabVisitDataBizView target, int mode) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final CubeTabVisitDataBizView target = this.target;
        final int value = this.value;
        // Mode 0 shows the mapped icon. Every other mode, including negative ones, calls
        // showIcon.
        switch (mode) {
            default: {
                CubeTabVisitDataBizView.showIcon(value, target);
                break;
            }
            case 0: {
                CubeTabVisitDataBizView.showMappedIcon(value, target);
                break;
            }
        }
    }
}

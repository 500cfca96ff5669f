package unnamed;

import recoed.whittaker.derived.adjugate.CLBaseLayerProtocolActivity;

/**
 * Builds the first step of the channel screen.
 */
public final class HomeEntryFactory {
    private HomeEntryFactory() {
    }

    public static HomeEntryFragment create(CLBaseLayerProtocolActivity activity) {
        return new HomeEntryFragment();
    }
}

/*
 * Slot reuse policy that empties each slot-id set passed to it and never reports two objects as
 * equivalent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpSlotCallbacks implements SlotReusePolicy {
    public static final NoOpSlotCallbacks INSTANCE = new NoOpSlotCallbacks();

    private NoOpSlotCallbacks() {
    }

    @Override
    public void clearSlots(SlotReusePolicy.SlotIdSet slotIds) {
        // Rejects a null set by throwing.
        Intrinsics.checkNotNullParameter(slotIds, "slotIds");
        slotIds.clear();
    }

    @Override
    public boolean areEquivalent(Object first, Object second) {
        return false;
    }
}

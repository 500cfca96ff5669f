/*
 * Holds applyChanges, a static method whose empty body has no effect.
 */
package unnamed;

public final class ItemUpdater {

    public static void applyChanges(KoomView koomView, ApiResult oldItem, ApiResult newItem, CallInfo callInfo, int padding, boolean changedPadding, int updatesCount) {
    }
}

/*
 * Presenter host contract for ItemListCallback presenters that also receives on/off toggle
 * changes.
 */
package unnamed;

public interface ToggleListener extends PresenterHost<ItemListCallback> {

    void onToggle(final boolean toggled);
}

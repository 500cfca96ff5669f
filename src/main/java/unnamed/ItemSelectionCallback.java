/*
 * Callback contract to select or clear every item at once and to ask whether one position is
 * selected.
 */
package unnamed;

public interface ItemSelectionCallback {

   void setAllSelected(boolean checked);

   boolean isItemSelected(int position);
}

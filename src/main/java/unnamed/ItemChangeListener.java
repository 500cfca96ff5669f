/*
 * Single-method callback that receives a BaseDialog and an int value.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemChanged(BaseDialog baseDialog, int i);
}

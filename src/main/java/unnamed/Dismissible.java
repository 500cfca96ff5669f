/*
 * Contract for anything that can be closed with one dismiss call.
 */
package unnamed;

public interface Dismissible {
    /**
     * 关闭
     */
    void dismiss();
}

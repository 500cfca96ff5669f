/*
 * Lists five layout slots in declaration order: TopBar, MainContent, Snackbar, Fab and BottomBar.
 */
package unnamed;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;

    private ScaffoldSlot() {
    }
}

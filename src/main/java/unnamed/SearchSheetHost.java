package unnamed;

/**
 * What a screen that opens SearchSheet hands it as its listener: the sheet calls onCancel after
 * its close button and onConfirm after its minimize button, each once the sheet is dismissed.
 */
public final class SearchSheetHost {
    private SearchSheetHost() {
    }

    public interface SearchSheetCallback extends SearchSheet.Listener {
        void onCancel();

        void onConfirm();
    }
}

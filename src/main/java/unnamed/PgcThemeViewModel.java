package unnamed;

/**
 * View model of the second locked list (GifSearchHistoryBaseUGAdapterViewControllerFragment):
 * pages and the open flag as in ForwardItemViewModel; refresh loads the first page again.
 */
public class PgcThemeViewModel extends ForwardItemViewModel {
    public void refresh() {
        load(false);
    }
}

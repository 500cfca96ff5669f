package unnamed;

/**
 * Page types that a caller puts in the web page's extras (EXTRA_PAGE_TYPE). The code shows no
 * reader of the value, so the number is only this page's own.
 */
public final class PageTypes {
    public static final int PHOTO_CONTAINER = 1;

    private PageTypes() {
    }
}

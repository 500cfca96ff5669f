/*
 * Wraps a Pageable source in a page view chosen by page index and page size.
 */
package unnamed;

public final class PageableUtil {
    public static Pageable paginate(Pageable source, int pageIndex, int pageSize) {
        return new Pageable.Page<>(source, pageIndex, pageSize);
    }
}

package unnamed;

/**
 * A span that AutoRemovingSpan drops once the text it covers no longer qualifies.
 */
public interface RemovableSpan {
    boolean shouldRemove(String text);
}

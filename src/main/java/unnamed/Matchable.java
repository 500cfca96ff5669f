package unnamed;

/** An object shown as text, which can tell whether a given text still shows it. */
public interface Matchable {
    boolean isDifferent(String oldText);
}

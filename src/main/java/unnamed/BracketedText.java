/*
 * Holds one string and renders it wrapped in angle brackets, so "abc" prints as "<abc>".
 */
package unnamed;

public final class BracketedText {
    public final String text;

    public BracketedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return StringUtils.appendAll(new StringBuilder("<"), text, '>');
    }
}

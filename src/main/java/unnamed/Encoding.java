/*
 * Holds a non-null encoding name as a value type; two instances are equal and hash alike exactly
 * when their names match, and print as Encoding{name="..."}.
 */
package unnamed;

public final class Encoding {
    public final String name;

    private Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    /**
     * Runs the same null check as the constructor; each call makes a new instance, so compare with
     * equals rather than ==.
     */
    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Encoding)) {
            return false;
        } else {
            Encoding encoding = (Encoding) other;
            return this.name.equals(encoding.name);
        }
    }

    @Override
    public int hashCode() {
        // Equal names give equal hashes, so hashCode stays consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Encoding{name=\"");
        builder.append(this.name);
        builder.append("\"}");
        return builder.toString();
    }
}

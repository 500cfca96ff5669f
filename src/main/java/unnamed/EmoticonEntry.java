package unnamed;

/**
 * A selectable entry of a picker list (an emoticon, a country or an area): its id, its text and
 * image source, and whether it is selected. Two entries are equal when their ids are.
 */
public class EmoticonEntry {
    public int id;
    public String text;
    public String source;
    public boolean selected;

    public EmoticonEntry() {
    }

    public EmoticonEntry(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmoticonEntry && ((EmoticonEntry) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}

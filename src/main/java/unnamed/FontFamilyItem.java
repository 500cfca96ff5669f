/*
 * Holds an immutable pair of a display name and a font family name. toString returns the family
 * name, so any code that prints the item shows the family rather than getName().
 */
package unnamed;

public final class FontFamilyItem extends FontFamilyBase {
    public final String fontFamilyName;
    public final String name;

    public FontFamilyItem(String name, String fontFamilyName) {
        super(null);
        this.name = name;
        this.fontFamilyName = fontFamilyName;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.fontFamilyName;
    }
}

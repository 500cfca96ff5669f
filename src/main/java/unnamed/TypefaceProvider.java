/*
 * Interface that creates a Typeface from a FontSpec for a given weight and style.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider extends BaseResolver {
    public Typeface create(FontSpec font, int weight, int style);
}

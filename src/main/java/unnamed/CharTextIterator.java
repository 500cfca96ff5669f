/*
 * Walks the positions of a JsString's text and yields each position as a new JsString of its
 * decimal digits, not the characters. The length is re-read through JsString.textOf on every call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharTextIterator implements Iterator {
    public final JsString source;
    public int index = 0;

    public CharTextIterator(JsString jsString) {
        this.source = jsString;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < JsString.textOf(this.source).length();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        if (i >= JsString.textOf(this.source).length()) {
            throw new NoSuchElementException();
        }
        // For text "ab" the calls return "0" then "1", and a third next throws
        // NoSuchElementException.
        this.index++;
        return new JsString(String.valueOf(i));
    }
}

package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Tag handler for the HTML of a menu title. Which custom tags the title's string uses is not in
 * the code (the string's text is not given), so unknown tags are left out, as Html does without a
 * handler, and their text is kept.
 */
public final class HtmlTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}

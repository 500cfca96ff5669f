/*
 * Orders script values for a sort. PinnedItem values go after every other value. The remaining
 * pairs are compared either by their string forms or by calling a script function in
 * resolutionScope.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final CallContext resolutionScope;
    public final JsObject resolver;

    public SortComparator(JsObject jsObject, CallContext callContext) {
        this.resolver = jsObject;
        this.resolutionScope = callContext;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        JsValue jsValue = (JsValue) obj;
        JsValue jsValue2 = (JsValue) obj2;
        // Two PinnedItem values compare equal, and a PinnedItem is greater than any other value,
        // so in ascending order pinned items end up last.
        if (jsValue instanceof PinnedItem) {
            if (jsValue2 instanceof PinnedItem) {
                return 0;
            }
            return 1;
        } else if (jsValue2 instanceof PinnedItem) {
            return -1;
        } else {
            JsObject jsObject = this.resolver;
            if (jsObject == null) {
                // Without a function, the string forms are compared with String.compareTo, so "10"
                // sorts before "9".
                return jsValue.stringValue().compareTo(jsValue2.stringValue());
            }
            // The function receives the list [a, b]. Its numeric result goes through
            // NumberUtils.toInteger and is then cast to int, and the sign of that int gives the
            // order.
            return (int) NumberUtils.toInteger(jsObject.invokeMethod(this.resolutionScope, Arrays.asList(new JsValue[]{jsValue, jsValue2})).numberValue());
        }
    }
}

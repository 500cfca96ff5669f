package unnamed;

import java.util.Collections;
import java.util.List;

public class ListUtils extends k30 {
    /**
     * Changes the caller's list itself; a list that rejects set throws.
     */
    public static final <T> void reverseInPlace(List<T> list) {
        us1.h(list, "<this>");
        Collections.reverse(list);
    }
}

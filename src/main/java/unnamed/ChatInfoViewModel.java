package unnamed;

import java.util.Collections;

/**
 * Paged list of RequestItem rows for ChatInfoFragment2. No request builder in the code names the
 * server endpoint of this list, so no request is sent: every load ends as an empty page, which the
 * list shows as its empty state.
 */
public class ChatInfoViewModel extends BaseViewModel<RequestItem> {
    @Override
    public void load(boolean more, int page) {
        appendResults(more, page, Collections.<RequestItem>emptyList());
    }
}

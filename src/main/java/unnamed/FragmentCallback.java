package unnamed;

/**
 * Hands one HttpClient reply to the fragment that asked; kind picks the receiver. Kind 1 is the
 * report of the viewed ids of a FeedListFragment.
 */
public final class FragmentCallback implements HttpClient.HttpCallback {
    public final Object target;
    public final int kind;

    public FragmentCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(int status, Object body, int requestCode, Object tag) {
        if (kind == 1) {
            FeedListFragment.forwardViewedIdsSent((FeedListFragment) target, status, (String) body, requestCode, tag);
        }
    }
}

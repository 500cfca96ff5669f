package unnamed;

/** Base of the app's page fragments: a lazily started fragment that ignores visibility changes unless a page overrides onVisibilityChanged. */
public class BaseFragment4 extends BaseLazyFragment {
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
    }
}

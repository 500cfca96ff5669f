package unnamed;

/**
 * The pages of the tabbed rank screen, by rank type.
 */
public final class FragmentFactory {
    private FragmentFactory() {
    }

    public static BaseFragment4 createFragment(int type) {
        return PageListFragment3.Companion.newInstance(type);
    }
}

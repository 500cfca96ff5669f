package unnamed;

/** The second page of a dynamic's detail screen. */
public class DetailInfoFragment extends BaseFragment4 {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public DetailInfoFragment newInstance() {
            return new DetailInfoFragment();
        }
    }
}
